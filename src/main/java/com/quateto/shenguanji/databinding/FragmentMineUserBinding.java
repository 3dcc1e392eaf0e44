/*
 * Declares the public view fields of the fragment_mine_user layout, its three included
 * sub-bindings and the click handler variable. It also offers static factories that inflate the
 * layout or attach to an already inflated root. The concrete subclass casts the views out of its
 * binding array and passes them to the protected constructor in parameter order. It also
 * implements setClick, and getClick returns what that setter stored. Each factory without a
 * component argument uses DataBindingUtil's default component.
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
 * 我的
 */
public abstract class FragmentMineUserBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View flTranslucent;
    @NonNull
    public final android.view.View updateTagView;
    @NonNull
    public final android.widget.ImageView avatarIv;
    @NonNull
    public final android.widget.TextView loginTv;
    @NonNull
    public final android.widget.TextView idTv;
    @NonNull
    public final android.widget.ImageView settingIv;
    @NonNull
    public final android.widget.TextView waiterTv;
    /**
     * Binding of the included withdrawal section. The concrete class puts click listeners on five
     * of its views.
     */
    @NonNull
    public final MineWithdrawInfoBinding withdrawInfo;
    @NonNull
    public final MineTaskInfoBinding taskInfo;
    /**
     * Typed as the binding of the mine_task_empty include, which the concrete class supplies from
     * slot 4.
     */
    @NonNull
    public final MineTaskEmptyBinding balanceInfo;

    // variables
    @Nullable
    protected com.quateto.mine.fragment.MineUserFragment.ClickProxy mClick;

    /**
     * Views arrive by position, in the order FragmentMineUserBindingImpl casts them from its bindings array.
     */
    protected FragmentMineUserBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View flTranslucentParam
        , android.view.View updateTagViewParam
        , android.widget.ImageView avatarIvParam
        , android.widget.TextView loginTvParam
        , android.widget.TextView idTvParam
        , android.widget.ImageView settingIvParam
        , android.widget.TextView waiterTvParam
        , MineWithdrawInfoBinding withdrawInfoParam
        , MineTaskInfoBinding taskInfoParam
        , MineTaskEmptyBinding balanceInfoParam
    ) {
        // The subclass supplies localFieldCount, and it passes 3.
        super(bindingComponent, root, localFieldCount);
        this.flTranslucent = flTranslucentParam;
        this.updateTagView = updateTagViewParam;
        this.avatarIv = avatarIvParam;
        this.loginTv = loginTvParam;
        this.idTv = idTvParam;
        this.settingIv = settingIvParam;
        this.waiterTv = waiterTvParam;
        this.withdrawInfo = withdrawInfoParam;
        // Each include is registered as contained as soon as its field is set, so all three belong
        // to this binding before the first pass.
        setContainedBinding(this.withdrawInfo);
        this.taskInfo = taskInfoParam;
        setContainedBinding(this.taskInfo);
        this.balanceInfo = balanceInfoParam;
        setContainedBinding(this.balanceInfo);
    }

    /**
     * The concrete setter stores the handler, marks it dirty and requests a rebind, which
     * re-attaches the listeners.
     */
    public abstract void setClick(@Nullable com.quateto.mine.fragment.MineUserFragment.ClickProxy click);

    @Nullable
    public com.quateto.mine.fragment.MineUserFragment.ClickProxy getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentMineUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding. attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.<FragmentMineUserBinding>inflateInternal(inflater, com.quateto.shenguanji.R.layout.fragment_mine_user, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMineUserBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attaching, so the caller must add the returned root view
        // itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an inflated fragment_mine_user layout for the cast to this
        // type to hold.
        return (FragmentMineUserBinding) bind(bindingComponent, view, com.quateto.shenguanji.R.layout.fragment_mine_user);
    }
}
