/*
 * Gives typed access to the mine_task_info layout: its root LinearLayout and a RecyclerView for
 * the task rows. Instances come only from the static inflate and bind overloads, which hand the
 * layout id to ViewDataBinding. The concrete subclass then feeds the views to the constructor in
 * slot order.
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
 * 我的页 闯关提现任务
 */
public abstract class MineTaskInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout taskLayout;
    /**
     * Nothing here sets an adapter or layout manager on this list; the caller must attach both
     * before any rows appear.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView taskRecycler;

    /**
     * Views arrive by position, in the order MineTaskInfoBindingImpl casts them from its bindings array.
     */
    protected MineTaskInfoBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout taskLayoutParam
        , androidx.recyclerview.widget.RecyclerView taskRecyclerParam
    ) {
        super(bindingComponent, root, localFieldCount);
        // taskLayout is slot 0, the root itself.
        this.taskLayout = taskLayoutParam;
        this.taskRecycler = taskRecyclerParam;
    }

    @NonNull
    public static MineTaskInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineTaskInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates and binds mine_task_info in one call; root, when given, supplies layout params
        // and becomes the parent only if attachToRoot is true.
        return ViewDataBinding.<MineTaskInfoBinding>inflateInternal(inflater, com.quateto.shenguanji.R.layout.mine_task_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MineTaskInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineTaskInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects the root of an inflated mine_task_info layout.
        return (MineTaskInfoBinding) bind(bindingComponent, view, com.quateto.shenguanji.R.layout.mine_task_info);
    }
}
