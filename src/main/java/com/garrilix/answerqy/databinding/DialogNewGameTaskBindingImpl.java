/*
 * Implements the game-task binding. Each of the five setters stores its value, ORs the single
 * dirty bit under the object's lock, notifies property listeners and schedules a rebind.
 * executeBindings then clears the bit, draws on the tab type to mark one of the two tab labels as
 * selected and coloured, and wires the two tabs and the close image to the tab click handler.
 * Several setter calls before a frame collapse into one pass.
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

public class DialogNewGameTaskBindingImpl extends DialogNewGameTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached by id take slots 4 to 7, after the root at 0 and the three tagged views at
        // 1 to 3.
        sViewsWithIds.put(R.id.swipeRefresh, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.ivNewerRedDot, 6);
        sViewsWithIds.put(R.id.ivGrowRedDot, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public DialogNewGameTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots, indices 0 to 7; ivGrowRedDot at 7 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogNewGameTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so with no variables set both tabs show unselected in the
        // second colour and all three listeners are null.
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
        if (BR.click == variableId) {
            setClick((com.garrilix.answerqy.ui.dialog.GameTaskDialog) variable);
        }
        else if (BR.type == variableId) {
            // A null Integer is accepted here and leaves both tabs unselected.
            setType((java.lang.Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.garrilix.answerqy.viewmodel.AnswerHomeViewModel) variable);
        }
        else if (BR.proxy == variableId) {
            setProxy((com.garrilix.answerqy.ui.dialog.GameTaskDialog.TabClickHandler) variable);
        }
        else if (BR.result == variableId) {
            setResult((com.garrilix.common.network.ClickProxy) variable);
        }
        else {
            // Returning false lets a caller that sets variables by id see that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.garrilix.answerqy.ui.dialog.GameTaskDialog Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        // notifyPropertyChanged informs this binding's property callbacks; the views wait for the
        // scheduled pass.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.answerqy.viewmodel.AnswerHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setProxy(@Nullable com.garrilix.answerqy.ui.dialog.GameTaskDialog.TabClickHandler Proxy) {
        this.mProxy = Proxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.proxy);
        super.requestRebind();
    }

    @Override
    public void setResult(@Nullable com.garrilix.common.network.ClickProxy Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a setter that runs during the pass marks the binding again and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        // Read into locals once, so the listeners capture this pass's handler; a later setProxy
        // applies only after the next pass.
        Integer type = mType;
        com.garrilix.answerqy.ui.dialog.GameTaskDialog.TabClickHandler proxy = mProxy;
        // The null check short-circuits before unboxing. For example, type 2 leaves mboundView1
        // unselected and selects mboundView2, and any type other than 1 or 2 selects neither.
        this.mboundView1.setSelected(type != null && type == 1);
        this.mboundView2.setSelected(type != null && type == 2);
        // Uses the same test as the selection: the first ARGB colour goes to the selected tab and
        // the second to the other, so colour and selection always match.
        this.mboundView1.setTextColor(type != null && type == 1 ? 0xFFF34229 : 0xFF5A3310);
        this.mboundView2.setTextColor(type != null && type == 2 ? 0xFFF34229 : 0xFF5A3310);
        // A null handler clears all three listeners, so the tabs and the close image do nothing
        // when tapped.
        this.mboundView1.setOnClickListener(proxy == null ? null : v -> proxy.onNewerTabClick());
        this.mboundView2.setOnClickListener(proxy == null ? null : v -> proxy.onGrowTabClick());
        this.mboundView3.setOnClickListener(proxy == null ? null : v -> proxy.onCloseClick());
    }
    // dirty flag: every change rebinds all expressions
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
