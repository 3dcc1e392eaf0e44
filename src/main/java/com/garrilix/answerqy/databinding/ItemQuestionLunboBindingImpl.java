/*
 * Concrete binding for one ticker line. A dirty-flag word tracks changes, a rebind is requested
 * whenever the Item changes, and executeBindings writes one sentence built from the item's
 * nickname and money into the single TextView. The constructor maps the view tree, clears the tags
 * the layout carried and calls invalidateAll, so the first frame binds whatever item is set. Flag
 * writes and the reset in executeBindings are both synchronized on the instance.
 */
package com.garrilix.answerqy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answerqy.BR;
import com.garrilix.answerqy.R;

public class ItemQuestionLunboBindingImpl extends ItemQuestionLunboBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemQuestionLunboBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 2 tagged views: slot 0 is the root and slot 1 the text
        // line. No included layouts or id-only views are registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemQuestionLunboBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.garrilix.common.bean.QuestionLunboBean.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garrilix.common.bean.QuestionLunboBean.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            // One flag bit is enough because there is one variable; OR-ing keeps any invalidation
            // that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.garrilix.common.bean.QuestionLunboBean.Item item = mItem;
        // A null item clears the text; otherwise nickname abc and money 5 give abc成功提现5元.
        this.mboundView1.setText(item == null ? null : item.getNickname() + "成功提现" + item.getMoney() + "元");
    }
    // dirty flag: every change rebinds all expressions
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
