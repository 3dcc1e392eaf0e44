/*
 * Gives typed access to nine views of the mine_withdraw_info_new layout: four TextViews, one
 * RecyclerView, and two LinearLayout rows, alipayLayout and wechatLayout, each with an ImageView.
 * Unlike MineWithdrawInfoBinding, the root has no field here and is reached only through getRoot.
 * The static inflate and bind overloads pass this layout id to ViewDataBinding. The concrete
 * subclass then calls the constructor with the views in slot order.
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
 * 我的页(新) 提现信息
 */
public abstract class MineWithdrawInfoNewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView txHistoryTv;
    @NonNull
    public final android.widget.TextView ruleTv;
    /**
     * Comes from slot 3; the caller attaches the adapter and layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView withdrawRecycler;
    /**
     * The two option rows and their icons use slots 4 to 7, alternating layout then icon, which
     * matches the parameter order below.
     */
    @NonNull
    public final android.widget.LinearLayout alipayLayout;
    @NonNull
    public final android.widget.ImageView alipayIcon;
    @NonNull
    public final android.widget.LinearLayout wechatLayout;
    @NonNull
    public final android.widget.ImageView wechatIcon;
    @NonNull
    public final android.widget.TextView typeTv;
    /**
     * withdrawBtn is a TextView, not a Button, so it responds to taps only through a listener the
     * caller sets.
     */
    @NonNull
    public final android.widget.TextView withdrawBtn;

    /**
     * Views arrive by position, in the order MineWithdrawInfoNewBindingImpl casts them from its bindings array.
     */
    protected MineWithdrawInfoNewBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView txHistoryTvParam
        , android.widget.TextView ruleTvParam
        , androidx.recyclerview.widget.RecyclerView withdrawRecyclerParam
        , android.widget.LinearLayout alipayLayoutParam
        , android.widget.ImageView alipayIconParam
        , android.widget.LinearLayout wechatLayoutParam
        , android.widget.ImageView wechatIconParam
        , android.widget.TextView typeTvParam
        , android.widget.TextView withdrawBtnParam
    ) {
        super(bindingComponent, root, localFieldCount);
        // Each field copies the parameter of the same name. Because four parameters are TextViews,
        // reordering them would still compile but bind the wrong view.
        this.txHistoryTv = txHistoryTvParam;
        this.ruleTv = ruleTvParam;
        this.withdrawRecycler = withdrawRecyclerParam;
        this.alipayLayout = alipayLayoutParam;
        this.alipayIcon = alipayIconParam;
        this.wechatLayout = wechatLayoutParam;
        this.wechatIcon = wechatIconParam;
        this.typeTv = typeTvParam;
        this.withdrawBtn = withdrawBtnParam;
    }

    @NonNull
    public static MineWithdrawInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineWithdrawInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null, in which case it lends no layout params to the inflated view.
        return ViewDataBinding.<MineWithdrawInfoNewBinding>inflateInternal(inflater, com.quateto.shenguanji.R.layout.mine_withdraw_info_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineWithdrawInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MineWithdrawInfoNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineWithdrawInfoNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated mine_withdraw_info_new layout.
        return (MineWithdrawInfoNewBinding) bind(bindingComponent, view, com.quateto.shenguanji.R.layout.mine_withdraw_info_new);
    }
}
