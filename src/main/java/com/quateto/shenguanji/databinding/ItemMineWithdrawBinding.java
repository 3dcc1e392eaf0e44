/*
 * Supplies typed inflate and bind entry points for the item_mine_withdraw layout, whose binding
 * exposes no view fields, so only getRoot reaches it. The convenience overloads pass the default
 * binding component down to the deprecated forms. Those forms give ViewDataBinding the layout id
 * and cast the binding it returns.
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
 * 提现金额一格
 */
public abstract class ItemMineWithdrawBinding extends ViewDataBinding {


    /**
     * Views arrive by position, in the order ItemMineWithdrawBindingImpl casts them from its bindings array.
     */
    protected ItemMineWithdrawBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemMineWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds globally, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMineWithdrawBinding>inflateInternal(inflater, com.quateto.shenguanji.R.layout.item_mine_withdraw, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMineWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the layout params of the cell's root are not resolved against any
        // container.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMineWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMineWithdrawBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works only on the root view of an item_mine_withdraw layout.
        return (ItemMineWithdrawBinding) bind(bindingComponent, view, com.quateto.shenguanji.R.layout.item_mine_withdraw);
    }
}
