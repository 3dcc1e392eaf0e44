/*
 * Declares the binding for dialog_mine_user_tip, with four TextViews held as final fields that are
 * set once by the constructor. The static inflate and bind entry points all pass this layout id
 * and a binding component to the data binding library, which builds the concrete binding. Callers
 * either inflate the layout fresh or bind a root view that is already inflated, and both paths
 * return this abstract type.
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
 * 提现提示
 */
public abstract class DialogMineUserTipBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvCancel;

    /**
     * Views arrive by position, in the order DialogMineUserTipBindingImpl casts them from its bindings array.
     */
    protected DialogMineUserTipBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvTitleParam
        , android.widget.TextView tvMessageParam
        , android.widget.TextView tvConfirmParam
        , android.widget.TextView tvCancelParam
    ) {
        // localFieldCount sets how many observable fields the binding may watch; the subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitleParam;
        this.tvMessage = tvMessageParam;
        this.tvConfirm = tvConfirmParam;
        this.tvCancel = tvCancelParam;
    }

    @NonNull
    public static DialogMineUserTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component stays null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMineUserTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is non-null and attachToRoot is true, the new view is added to root, but the
        // binding still covers the inflated layout rather than root.
        return ViewDataBinding.<DialogMineUserTipBinding>inflateInternal(inflater, com.quateto.shenguanji.R.layout.dialog_mine_user_tip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogMineUserTipBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and nothing is attached, so the caller must place the returned root
        // view itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogMineUserTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMineUserTipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The library returns a ViewDataBinding, which is cast down to this type here.
        return (DialogMineUserTipBinding) bind(bindingComponent, view, com.quateto.shenguanji.R.layout.dialog_mine_user_tip);
    }
}
