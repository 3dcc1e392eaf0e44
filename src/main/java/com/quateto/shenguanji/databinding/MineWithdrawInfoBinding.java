/*
 * Gives typed access to the fifteen views of the mine_withdraw_info layout. These are three
 * LinearLayouts (the root and the zfb and wx rows), eight TextViews, three ImageViews and one
 * RecyclerView. Instances come only from the static inflate and bind overloads, which pass the
 * layout id to ViewDataBinding. The concrete subclass then calls the constructor with the views in
 * slot order, and each is copied into a final field. Nothing here sets text, images, adapters or
 * listeners, so all of that stays with the caller.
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
 * 我的页 提现信息
 */
public abstract class MineWithdrawInfoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout withdrawLayout;
    /**
     * Slot 1 of the array, found by the id money_tv.
     */
    @NonNull
    public final android.widget.TextView moneyTv;
    @NonNull
    public final android.widget.TextView txHistoryTv;
    @NonNull
    public final android.widget.TextView ruleTv;
    /**
     * This binding sets no adapter or layout manager on the list.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView withdrawRecycler;
    /**
     * zfbLayout, zfbCheckIv and zfbTipTv come from slots 5 to 7; the binding keeps no selection
     * state between this row and the wx row.
     */
    @NonNull
    public final android.widget.LinearLayout zfbLayout;
    @NonNull
    public final android.widget.ImageView zfbCheckIv;
    @NonNull
    public final android.widget.TextView zfbTipTv;
    /**
     * The wx row uses slots 8 to 12: its layout, check icon, icon, name and tip.
     */
    @NonNull
    public final android.widget.LinearLayout wxLayout;
    @NonNull
    public final android.widget.ImageView wxCheckIv;
    @NonNull
    public final android.widget.ImageView wxIconIv;
    @NonNull
    public final android.widget.TextView wxNameTv;
    @NonNull
    public final android.widget.TextView wxTipTv;
    @NonNull
    public final android.widget.TextView accountTv;
    /**
     * This is the last slot, 14. Adding a view means extending the parameter list, the Impl's id
     * map and its casts, all in the same order.
     */
    @NonNull
    public final android.widget.TextView withdrawBtnTv;

    /**
     * Views arrive by position, in the order MineWithdrawInfoBindingImpl casts them from its bindings array.
     */
    protected MineWithdrawInfoBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout withdrawLayoutParam
        , android.widget.TextView moneyTvParam
        , android.widget.TextView txHistoryTvParam
        , android.widget.TextView ruleTvParam
        , androidx.recyclerview.widget.RecyclerView withdrawRecyclerParam
        , android.widget.LinearLayout zfbLayoutParam
        , android.widget.ImageView zfbCheckIvParam
        , android.widget.TextView zfbTipTvParam
        , android.widget.LinearLayout wxLayoutParam
        , android.widget.ImageView wxCheckIvParam
        , android.widget.ImageView wxIconIvParam
        , android.widget.TextView wxNameTvParam
        , android.widget.TextView wxTipTvParam
        , android.widget.TextView accountTvParam
        , android.widget.TextView withdrawBtnTvParam
    ) {
        super(bindingComponent, root, localFieldCount);
        // Fields take the parameters in declared order. A swap between two parameters of the same
        // type, for example two TextViews, would still compile and point a field at the wrong
        // view.
        this.withdrawLayout = withdrawLayoutParam;
        this.moneyTv = moneyTvParam;
        this.txHistoryTv = txHistoryTvParam;
        this.ruleTv = ruleTvParam;
        this.withdrawRecycler = withdrawRecyclerParam;
        this.zfbLayout = zfbLayoutParam;
        this.zfbCheckIv = zfbCheckIvParam;
        this.zfbTipTv = zfbTipTvParam;
        this.wxLayout = wxLayoutParam;
        this.wxCheckIv = wxCheckIvParam;
        this.wxIconIv = wxIconIvParam;
        this.wxNameTv = wxNameTvParam;
        this.wxTipTv = wxTipTvParam;
        this.accountTv = accountTvParam;
        this.withdrawBtnTv = withdrawBtnTvParam;
    }

    @NonNull
    public static MineWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates and binds mine_withdraw_info in one call; the bindingComponent is passed
        // through untouched.
        return ViewDataBinding.<MineWithdrawInfoBinding>inflateInternal(inflater, com.quateto.shenguanji.R.layout.mine_withdraw_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MineWithdrawInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static MineWithdrawInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineWithdrawInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MineWithdrawInfoBinding) bind(bindingComponent, view, com.quateto.shenguanji.R.layout.mine_withdraw_info);
    }
}
