package com.quateto.shenguanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

/**
 * 注册协议
 */
public abstract class DialogMineProtocolBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.hjq.shape.view.ShapeTextView tvAgree;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final android.widget.ImageView ivTop;
    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * Views arrive by position, in the order DialogMineProtocolBindingImpl casts them from its
     * bindings array. Changing the order on either side binds the wrong view or fails a cast.
     */
    protected DialogMineProtocolBinding(Object bindingComponent, View root, int localFieldCount
        , com.hjq.shape.view.ShapeTextView agreeTvParam
        , android.widget.ImageView ivCloseParam
        , TextView cancelTvParam
        , Space spaceParam
        , android.widget.ImageView ivCloseParamId
        , android.widget.TextView contentTvParam
        , android.widget.ImageView topIvParam
        , android.widget.TextView topTvParam
    ) {
        // localFieldCount is the number of observed fields. DialogMineProtocolBindingImpl passes
        // 0.
        super(bindingComponent, root, localFieldCount);
        this.tvAgree = agreeTvParam;
        this.ivClose = ivCloseParam;
        this.tvCancel = cancelTvParam;
        this.ivTop = ivCloseParamId;
        this.tvContent = contentTvParam;
    }


    @NonNull
    public static DialogMineProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static DialogMineProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated hierarchy is added to root. When false, root may
        // still supply layout params.
        return ((DialogMineProtocolBinding)ViewDataBinding.<DialogMineProtocolBinding>inflateInternal(inflater, com.quateto.shenguanji.R.layout.dialog_mine_protocol, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static DialogMineProtocolBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static DialogMineProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((DialogMineProtocolBinding)ViewDataBinding.<DialogMineProtocolBinding>inflateInternal(inflater, com.quateto.shenguanji.R.layout.dialog_mine_protocol, null, false, bindingComponent));
    }

    public static DialogMineProtocolBinding bind(@NonNull View view) {
        // view must be the root inflated from R.layout.dialog_mine_protocol.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is mostly used by the Data Binding framework and usually is not used directly.
     * @param view The root view of the inflated layout.  Should be the result of calling {@link #getRoot()}.
     * @param bindingComponent The DataBindingComponent or null
     */
    @Deprecated
    public static DialogMineProtocolBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogMineProtocolBinding)bind(bindingComponent, view, com.quateto.shenguanji.R.layout.dialog_mine_protocol);
    }
}
