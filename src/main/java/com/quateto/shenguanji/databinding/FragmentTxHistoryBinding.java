/*
 * Declares the views of fragment_tx_history, a RecyclerView and a TextView, as public final
 * fields, plus the static ways to get a binding for that layout. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_tx_history and use DataBindingUtil's
 * default component when none is passed. bind instead wraps a view that is already inflated. The
 * concrete subclass supplies the views through the protected constructor.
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
 * 提现记录
 */
public abstract class FragmentTxHistoryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHistory;
    @NonNull
    public final android.widget.TextView emptyTv;

    /**
     * Views arrive by position, in the order FragmentTxHistoryBindingImpl casts them from its bindings array.
     */
    protected FragmentTxHistoryBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvHistoryParam
        , android.widget.TextView emptyTvParam
    ) {
        // localFieldCount is how many observable fields the base class tracks; the concrete class
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.rvHistory = rvHistoryParam;
        this.emptyTv = emptyTvParam;
    }

    @NonNull
    public static FragmentTxHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTxHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding created for it.
        return ViewDataBinding.<FragmentTxHistoryBinding>inflateInternal(inflater, com.quateto.shenguanji.R.layout.fragment_tx_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTxHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so layout params on the XML root are not resolved against one.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTxHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTxHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when view is the root of a fragment_tx_history layout.
        return (FragmentTxHistoryBinding) bind(bindingComponent, view, com.quateto.shenguanji.R.layout.fragment_tx_history);
    }
}
