/*
 * Drives the withdraw-way dialog from two variables, a click handler and an int withdraw type. The
 * constructor collects the root and four views by their binding tags and schedules a first pass.
 * Each setter records its value, sets the one dirty bit under the lock and schedules another pass.
 * executeBindings then labels and selects the option that matches the type, and routes close, the
 * two options and confirm to the handler.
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

public class DialogSelectWithdrawWayBindingImpl extends DialogSelectWithdrawWayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every bound view is found by its binding tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogSelectWithdrawWayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root at 0 and the four bound views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSelectWithdrawWayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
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
        if (BR.handler == variableId) {
            setHandler((com.garrilix.answerqy.ui.dialog.SelectWithdrawWayDialog.WithdrawClickHandler) variable);
        }
        else if (BR.withdrawType == variableId) {
            // The cast unboxes, so the value given for BR.withdrawType must be an Integer.
            setWithdrawType((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.garrilix.answerqy.ui.dialog.SelectWithdrawWayDialog.WithdrawClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setWithdrawType(@Nullable int WithdrawType) {
        this.mWithdrawType = WithdrawType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.withdrawType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the variables are read, so a change made during the
            // pass is not lost and triggers another pass.
            mDirtyFlags = 0;
        }
        com.garrilix.answerqy.ui.dialog.SelectWithdrawWayDialog.WithdrawClickHandler handler = mHandler;
        int withdrawType = mWithdrawType;
        // Type 0 adds the selected suffix to the first label, and type 1 adds it to the second.
        // For example, type 1 leaves the first label plain and suffixes the second; any other
        // value suffixes neither.
        this.mboundView2.setText(withdrawType == 0 ? "微信提现（已选）" : "微信提现");
        this.mboundView3.setText(withdrawType == 1 ? "支付宝提现（已选）" : "支付宝提现");
        // Uses the same tests as the labels, so the marked label and the selected state always
        // coincide.
        this.mboundView2.setSelected(withdrawType == 0);
        this.mboundView3.setSelected(withdrawType == 1);
        // The listeners capture the local handler. With no handler all four are cleared, and taps
        // do nothing until a handler is set and a pass runs.
        this.mboundView1.setOnClickListener(handler == null ? null : v -> handler.onCloseClick());
        this.mboundView2.setOnClickListener(handler == null ? null : v -> handler.onWechatClick());
        this.mboundView3.setOnClickListener(handler == null ? null : v -> handler.onAlipayClick());
        this.mboundView4.setOnClickListener(handler == null ? null : v -> handler.onConfirmClick());
    }
    // dirty flag: every change rebinds all expressions
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
