/*
 * Completes the take-money-success binding. mapBindings places the withdraw button and a second
 * tagged text view in slots 1 and 2, and puts the money text, cash tip and ad container in slots 3
 * to 5 by id. A single dirty bit covers the click handler: setClick or invalidateAll sets it and
 * schedules a rebind. executeBindings clears the bit, then points the withdraw button at
 * onWithdraw and the other text view at onCancel.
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

public class DialogTakeMoneySuccessBindingImpl extends DialogTakeMoneySuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMoney, 3);
        sViewsWithIds.put(R.id.tvCashTip, 4);
        sViewsWithIds.put(R.id.flAdContainer, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogTakeMoneySuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogTakeMoneySuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 has no entry in sViewsWithIds, so btnWithdraw is one of the tagged views, while
        // the other three base fields come from the id map.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag this binding uses.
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
        // Returns false for every id except BR.click and leaves the binding unchanged.
        if (BR.click == variableId) {
            setClick((com.garrilix.answerqy.ui.dialog.TakeMoneySuccessDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.garrilix.answerqy.ui.dialog.TakeMoneySuccessDialog.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the handler is read. A setClick that
            // runs during this pass sets the bit again and triggers another rebind, so the change
            // is not lost.
            mDirtyFlags = 0;
        }
        com.garrilix.answerqy.ui.dialog.TakeMoneySuccessDialog.ClickHandler click = mClick;
        this.btnWithdraw.setOnClickListener(click == null ? null : v -> click.onWithdraw());
        this.mboundView2.setOnClickListener(click == null ? null : v -> click.onCancel());
    }
    // dirty flag: every change rebinds all expressions
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
