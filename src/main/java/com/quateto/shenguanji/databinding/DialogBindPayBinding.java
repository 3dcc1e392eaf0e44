/*
 * Holds the four views of the dialog_bind_pay layout, namely a close icon, a title, a content text
 * and a confirm text, and builds the binding by inflating the layout or by attaching to an
 * existing view. Overloads without a component pass DataBindingUtil's default component. Here the
 * variants that take a component are overloads of inflate and bind, rather than the
 * inflateWithComponent and bindWithComponent names used by the other bindings here.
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
 * 绑定提现账号
 */
public abstract class DialogBindPayBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvConfirm;

    /**
     * Views arrive by position, in the order DialogBindPayBindingImpl casts them from its bindings array.
     */
    protected DialogBindPayBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivCloseParam
        , android.widget.TextView tvTitleParam
        , android.widget.TextView tvContentParam
        , android.widget.TextView tvConfirmParam
    ) {
        super(bindingComponent, root, localFieldCount);
        // Each field is final and assigned only here, so a binding's views never change after
        // construction.
        this.ivClose = ivCloseParam;
        this.tvTitle = tvTitleParam;
        this.tvContent = tvContentParam;
        this.tvConfirm = tvConfirmParam;
    }

    @NonNull
    public static DialogBindPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBindPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<DialogBindPayBinding>inflateInternal(inflater, com.quateto.shenguanji.R.layout.dialog_bind_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogBindPayBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates detached, with no parent and attachToRoot false, so the caller attaches
        // getRoot() itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogBindPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBindPayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding machinery which layout the view came from, and the
        // result is cast to this type.
        return (DialogBindPayBinding) bind(bindingComponent, view, com.quateto.shenguanji.R.layout.dialog_bind_pay);
    }
}
