/*
 * Binds the mine_task_empty layout, exposing its root LinearLayout and one TextView so callers can
 * fill them without lookups. The static inflate and bind overloads all reach ViewDataBinding with
 * this layout id. The concrete subclass then passes the two views in by position to the
 * constructor, which stores them in final fields.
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
 * 我的页 仅余额
 */
public abstract class MineTaskEmptyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout balanceLayout;
    /**
     * Comes from the view with id money_tv; the binding never sets its text, so callers must.
     */
    @NonNull
    public final android.widget.TextView moneyTv;

    /**
     * Views arrive by position, in the order MineTaskEmptyBindingImpl casts them from its bindings array.
     */
    protected MineTaskEmptyBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout balanceLayoutParam
        , android.widget.TextView moneyTvParam
    ) {
        super(bindingComponent, root, localFieldCount);
        // balanceLayout receives slot 0, the layout's root, so it is the same view getRoot
        // returns.
        this.balanceLayout = balanceLayoutParam;
        this.moneyTv = moneyTvParam;
    }

    @NonNull
    public static MineTaskEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineTaskEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates mine_task_empty and binds it in one call; with attachToRoot false the view
        // stays detached from root.
        return ViewDataBinding.<MineTaskEmptyBinding>inflateInternal(inflater, com.quateto.shenguanji.R.layout.mine_task_empty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineTaskEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MineTaskEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineTaskEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MineTaskEmptyBinding) bind(bindingComponent, view, com.quateto.shenguanji.R.layout.mine_task_empty);
    }
}
