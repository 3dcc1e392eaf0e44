/*
 * Declares the public view fields of fragment_mine_user_new: seven views, two included
 * sub-bindings and the click handler variable. It also offers static factories that inflate the
 * layout or bind to an already inflated root. The concrete subclass casts the views from its
 * binding array and passes them in this constructor's parameter order. setClick is left to that
 * subclass, and getClick returns the handler it stored.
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
 * 我的(新)
 */
public abstract class FragmentMineUserNewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View flTranslucent;
    @NonNull
    public final android.widget.ImageView avatarIv;
    @NonNull
    public final android.widget.TextView nameTv;
    @NonNull
    public final android.widget.TextView userIdTv;
    @NonNull
    public final android.widget.TextView moneyTv;
    @NonNull
    public final android.widget.ImageView settingIv;
    @NonNull
    public final android.widget.TextView waiterTv;
    /**
     * Binding of the included withdrawal section, whose tabs, links and button the concrete class
     * wires to the click handler.
     */
    @NonNull
    public final MineWithdrawInfoNewBinding withdrawInfo;
    /**
     * Typed as the binding of the tx_task_new_empty include, which the concrete class supplies
     * from slot 3.
     */
    @NonNull
    public final TxTaskNewEmptyBinding taskInfo;

    // variables
    @Nullable
    protected com.quateto.mine.test.MineUserFragmentNew.MineClickHandler mClick;

    /**
     * Views arrive by position, in the order FragmentMineUserNewBindingImpl casts them from its bindings array.
     */
    protected FragmentMineUserNewBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View flTranslucentParam
        , android.widget.ImageView avatarIvParam
        , android.widget.TextView nameTvParam
        , android.widget.TextView userIdTvParam
        , android.widget.TextView moneyTvParam
        , android.widget.ImageView settingIvParam
        , android.widget.TextView waiterTvParam
        , MineWithdrawInfoNewBinding withdrawInfoParam
        , TxTaskNewEmptyBinding taskInfoParam
    ) {
        // The subclass supplies localFieldCount, and it passes 2.
        super(bindingComponent, root, localFieldCount);
        this.flTranslucent = flTranslucentParam;
        this.avatarIv = avatarIvParam;
        this.nameTv = nameTvParam;
        this.userIdTv = userIdTvParam;
        this.moneyTv = moneyTvParam;
        this.settingIv = settingIvParam;
        this.waiterTv = waiterTvParam;
        this.withdrawInfo = withdrawInfoParam;
        // Each include is registered as contained as soon as it is assigned, so its rebinds run
        // inside this binding's pass.
        setContainedBinding(this.withdrawInfo);
        this.taskInfo = taskInfoParam;
        setContainedBinding(this.taskInfo);
    }

    /**
     * The concrete setter stores the handler, sets its dirty bit and requests a rebind, which
     * re-attaches the listeners.
     */
    public abstract void setClick(@Nullable com.quateto.mine.test.MineUserFragmentNew.MineClickHandler click);

    @Nullable
    public com.quateto.mine.test.MineUserFragmentNew.MineClickHandler getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentMineUserNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineUserNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_mine_user_new and returns its binding. attachToRoot
        // decides whether the view is added to root.
        return ViewDataBinding.<FragmentMineUserNewBinding>inflateInternal(inflater, com.quateto.shenguanji.R.layout.fragment_mine_user_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMineUserNewBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attaching, so the caller must add the returned root view
        // itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineUserNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineUserNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated fragment_mine_user_new layout for the cast to
        // this type to hold.
        return (FragmentMineUserNewBinding) bind(bindingComponent, view, com.quateto.shenguanji.R.layout.fragment_mine_user_new);
    }
}
