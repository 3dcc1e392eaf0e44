package com.quateto.shenguanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 登录
 */
public abstract class DialogMineUserLoginBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.CheckBox cbAgree;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.ImageView ivTop;
    @NonNull
    public final android.widget.TextView tvLogin;
    @NonNull
    public final android.widget.TextView tvProtocol;

    /**
     * Views arrive by position. Each argument must have the declared type, and changing the order
     * changes which view each field holds.
     */
    protected DialogMineUserLoginBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.CheckBox cbAgreeParam
        , android.widget.ImageView ivCloseParam
        , androidx.legacy.widget.Space centerSpaceParam
        , android.widget.ImageView cancelTvParam
        , android.widget.TextView confirmTvParam
        , android.widget.ImageView componentRemoteViewsParam
        , android.widget.TextView contentTvParam
        , android.widget.TextView tvLoginParam
        , android.widget.TextView tvProtocolParam
    ) {
        // localFieldCount is the number of observed fields this layout watches.
        super(bindingComponent, root, localFieldCount);
        this.cbAgree = cbAgreeParam;
        this.ivClose = ivCloseParam;
        this.tvTitle = confirmTvParam;
        this.ivTop = cancelTvParam;
        this.tvLogin = tvLoginParam;
        this.tvProtocol = tvProtocolParam;
    }


    @NonNull
    public static DialogMineUserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static DialogMineUserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated hierarchy is added to root. When false, root may
        // still supply layout params.
        return ((DialogMineUserLoginBinding)ViewDataBinding.<DialogMineUserLoginBinding>inflateInternal(inflater, com.quateto.shenguanji.R.layout.dialog_mine_user_login, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static DialogMineUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static DialogMineUserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((DialogMineUserLoginBinding)ViewDataBinding.<DialogMineUserLoginBinding>inflateInternal(inflater, com.quateto.shenguanji.R.layout.dialog_mine_user_login, null, false, bindingComponent));
    }

    public static DialogMineUserLoginBinding bind(@NonNull View view) {
        // view must be the root inflated from R.layout.dialog_mine_user_login.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version of the method is mostly used by the Data Binding framework and usually is not used directly.
     * @param view The root view of the inflated layout.  Should be the result of calling {@link #getRoot()}.
     * @param bindingComponent The DataBindingComponent or null
     */
    @Deprecated
    public static DialogMineUserLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DialogMineUserLoginBinding)bind(bindingComponent, view, com.quateto.shenguanji.R.layout.dialog_mine_user_login);
    }
}
