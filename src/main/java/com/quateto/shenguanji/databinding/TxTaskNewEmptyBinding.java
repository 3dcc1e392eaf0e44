/*
 * Data-binding class for the tx_task_new_empty layout, exposing its root LinearLayout and its
 * RecyclerView as final fields. Each static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind with this layout's id. Each passes the default binding component unless
 * the caller gives one. TxTaskNewEmptyBindingImpl fills the fields from its mapped view array.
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
 * 我的页(新) 闯关提现任务
 */
public abstract class TxTaskNewEmptyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView taskRecycler;

    /**
     * Views arrive by position, in the order TxTaskNewEmptyBindingImpl casts them from its bindings array.
     */
    protected TxTaskNewEmptyBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout emptyViewParam
        , androidx.recyclerview.widget.RecyclerView taskRecyclerParam
    ) {
        // localFieldCount is the number of observable fields the subclass watches;
        // TxTaskNewEmptyBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyViewParam;
        this.taskRecycler = taskRecyclerParam;
    }

    @NonNull
    public static TxTaskNewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TxTaskNewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The generic argument fixes the returned type; inflateInternal inflates the layout by id
        // and returns the binding made for its root.
        return ViewDataBinding.<TxTaskNewEmptyBinding>inflateInternal(inflater, com.quateto.shenguanji.R.layout.tx_task_new_empty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TxTaskNewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached, and the root's layout params are not resolved
        // against any parent.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static TxTaskNewEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TxTaskNewEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind picks the binding by layout id, so the view must be the root of a tx_task_new_empty
        // inflation for this cast to hold.
        return (TxTaskNewEmptyBinding) bind(bindingComponent, view, com.quateto.shenguanji.R.layout.tx_task_new_empty);
    }
}
