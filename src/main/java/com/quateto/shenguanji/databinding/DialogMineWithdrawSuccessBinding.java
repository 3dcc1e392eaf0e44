/*
 * Declares the binding for dialog_mine_withdraw_success: a close ImageView and three TextViews,
 * held as final fields that are set once by the constructor. Each static inflate or bind entry
 * point hands this layout id and a binding component to the data binding library, which builds the
 * concrete binding and returns it as this abstract type.
 */
package com.quateto.shenguanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 提现成功
 */
public abstract class DialogMineWithdrawSuccessBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvTips;
    @NonNull
    public final android.widget.TextView tvTips2;
    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * Views arrive by position, in the order DialogMineWithdrawSuccessBindingImpl casts them from its bindings array.
     */
    protected DialogMineWithdrawSuccessBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivCloseParam
        , android.widget.TextView tvTipsParam
        , android.widget.TextView tvTips2Param
        , android.widget.TextView tvConfirmParam
    ) {
        // The subclass passes 0 as localFieldCount, so no observable fields are tracked.
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivCloseParam;
        this.tvTips = tvTipsParam;
        this.tvTips2 = tvTips2Param;
        this.tvConfirm = tvConfirmParam;
    }

    @NonNull
    public static DialogMineWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMineWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated view is added to root, yet the
        // returned binding still covers the inflated layout.
        return ViewDataBinding.<DialogMineWithdrawSuccessBinding>inflateInternal(inflater, com.quateto.shenguanji.R.layout.dialog_mine_withdraw_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogMineWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogMineWithdrawSuccessBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMineWithdrawSuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to create; the result is cast down from
        // ViewDataBinding.
        return (DialogMineWithdrawSuccessBinding) bind(bindingComponent, view, com.quateto.shenguanji.R.layout.dialog_mine_withdraw_success);
    }
}
