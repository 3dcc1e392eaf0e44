/*
 * Offers typed ways to inflate the item_mine_task layout or to wrap a copy that is already
 * inflated. It exposes no view fields, so callers reach the row only through getRoot. Each
 * overload funnels into the four-argument inflate or the two-argument bind, which hand the layout
 * id to ViewDataBinding and cast what comes back to this type.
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
 * 闯关提现任务一行
 */
public abstract class ItemMineTaskBinding extends ViewDataBinding {


    /**
     * Views arrive by position, in the order ItemMineTaskBindingImpl casts them from its bindings array.
     */
    protected ItemMineTaskBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ItemMineTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false the row comes back unattached, and root, if given, only supplies
        // its layout params.
        return ViewDataBinding.<ItemMineTaskBinding>inflateInternal(inflater, com.quateto.shenguanji.R.layout.item_mine_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMineTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMineTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMineTaskBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated item_mine_task layout for the cast to this type
        // to hold.
        return (ItemMineTaskBinding) bind(bindingComponent, view, com.quateto.shenguanji.R.layout.item_mine_task);
    }
}
