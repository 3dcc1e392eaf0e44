package com.quateto.shenguanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 注销提示
 */
public abstract class DialogLogoutTipBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvCancel;
    @NonNull
    public final android.widget.ImageView ivTop;
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvEnsure;

    /**
     * Views arrive by position, in the order DialogLogoutTipBindingImpl casts them from its
     * bindings array. Changing the order on either side binds the wrong view or fails a cast.
     */
    protected DialogLogoutTipBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivCloseParam
        , com.hjq.shape.view.ShapeTextView tvCancelParam
        , androidx.legacy.widget.Space centerParam
        , android.widget.ImageView closeIvParam
        , com.hjq.shape.view.ShapeTextView ensureParam
        , android.widget.TextView tipTvParam
        , android.widget.ImageView topIvParam
    ) {
        // localFieldCount is the number of observed fields. DialogLogoutTipBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivCloseParam;
        this.tvCancel = tvCancelParam;
        this.ivTop = closeIvParam;
        this.tvEnsure = ensureParam;
    }


    @NonNull
    public static DialogLogoutTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is mostly used by the Data Binding framework and usually is not used directly.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root The parent ViewGroup, or null.
     * @param attachToRoot Whether the View hierarchy should be attached to the parent.
     * @param bindingComponent The DataBindingComponent or null
     */
    @Deprecated
    @NonNull
    public static DialogLogoutTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated hierarchy is added to root. When false, root may
        // still supply layout params.
        return ((DialogLogoutTipBinding)ViewDataBinding.<DialogLogoutTipBinding>inflateInternal(inflater, com.quateto.shenguanji.R.layout.dialog_logout_tip, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static DialogLogoutTipBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and nothing is attached, so the caller must add getRoot() to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is mostly used by the Data Binding framework and usually is not used directly.
     * @param inflater The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent or null
     */
    @Deprecated
    @NonNull
    public static DialogLogoutTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((DialogLogoutTipBinding)ViewDataBinding.<DialogLogoutTipBinding>inflateInternal(inflater, com.quateto.shenguanji.R.layout.dialog_logout_tip, null, false, bindingComponent));
    }

    public static DialogLogoutTipBinding bind(@NonNull View view) {
        // view must be the root inflated from R.layout.dialog_logout_tip.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is mostly used by the Data Binding framework and usually is not used directly.
     * @param view The root view of the inflated layout.  Should be the result of calling {@link #getRoot()}.
     * @param bindingComponent The DataBindingComponent or null
     */
    @Deprecated
    public static DialogLogoutTipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogLogoutTipBinding)bind(bindingComponent, view, com.quateto.shenguanji.R.layout.dialog_logout_tip);
    }
}
