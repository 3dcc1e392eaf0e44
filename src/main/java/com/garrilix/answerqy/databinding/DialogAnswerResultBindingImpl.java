/*
 * Connects the answer-result dialog layout to two variables, an int type and a ClickHandler, and
 * refreshes its views whenever either changes. The constructor finds the views, then invalidateAll
 * marks the binding dirty and schedules a pass. Each setter stores its value, sets the single
 * dirty bit, notifies listeners and schedules another pass. executeBindings then clears the bit
 * and uses type and the handler to choose which of two layouts is visible and to install three
 * click listeners. The dirty bit is read and written only under the object's lock.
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

public class DialogAnswerResultBindingImpl extends DialogAnswerResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCash, 6);
        sViewsWithIds.put(R.id.tvCountDown, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.tvMsg, 9);
        sViewsWithIds.put(R.id.tvSurplus, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public DialogAnswerResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 11 slots, one more than the
        // highest index used above (10), so each cast below finds its view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogAnswerResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.garrilix.common.widget.StrokeTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the one dirty bit; every expression depends on that bit, so the next
                // pass re-evaluates all of them.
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
        if (BR.type == variableId) {
            // The cast unboxes, so the value given for BR.type must be an Integer.
            setType((int) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.garrilix.answerqy.ui.dialog.AnswerResultDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable int Type) {
        this.mType = Type;
        synchronized(this) {
            // Every setter ORs the same bit, so several changes before a frame merge into one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable com.garrilix.answerqy.ui.dialog.AnswerResultDialog.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields to super, so nothing observable is registered and
        // there is no field change to handle.
        return false;
    }

    private static void visible(View view, boolean shown) {
        view.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the variables are read, so a setter that runs during this pass sets
            // the bit again and gets a pass of its own.
            mDirtyFlags = 0;
        }
        // Copied to locals, so the listeners capture this pass's handler; a later setClick takes
        // effect only after the next pass.
        int type = mType;
        com.garrilix.answerqy.ui.dialog.AnswerResultDialog.ClickHandler click = mClick;
        // Exactly one of the two layouts is visible. Type 0 or 2 shows mboundView2, and any other
        // value shows mboundView3; for example, type 1 hides mboundView2 and shows mboundView3.
        visible(this.mboundView2, type == 0 || type == 2);
        visible(this.mboundView3, type != 0 && type != 2);
        // With no handler each listener is set to null and taps run nothing; tvBack receives the
        // handler's onClick(View) directly.
        this.mboundView1.setOnClickListener(click == null ? null : v -> click.close());
        this.btnWithdraw.setOnClickListener(click == null ? null : v -> click.withdraw());
        this.tvBack.setOnClickListener(click == null ? null : click::onClick);
    }
    // dirty flag: every change rebinds all expressions
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
