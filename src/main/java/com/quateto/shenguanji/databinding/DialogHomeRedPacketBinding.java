/*
 * Exposes the views of the dialog_home_red_packet layout and four bindable variables for it. The
 * views arrive once, by position, through the protected constructor and stay fixed, and
 * layoutDefaultPage is not a view but the nested binding of an included layout. Each variable has
 * a protected field, an abstract setter left to the subclass and a getter that returns the field.
 * Inflation and bind go through inflateInternal or bind with R.layout.dialog_home_red_packet,
 * using DataBindingUtil's default component unless a component is given.
 */
package com.quateto.shenguanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.ClickProxy;
import com.garrilix.common.network.PageStatus;
import com.garrilix.common.widget.StrokeTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.quateto.home.dialog.HomeRedPacketDialog;
import com.quateto.shenguanji.R;

/**
 * Binding for dialog_home_red_packet: the home red packet dialog. showMoney shows the open button, eventHandler takes the watch-ad and close taps, viewModel and pageData go to the included default page.
 */
public abstract class DialogHomeRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOpenBtn;

  /**
   * This is a child binding, not a view, so its own views and variables are reached through it.
   */
  @NonNull
  public final LayoutDefaultPageBinding layoutDefaultPage;

  @NonNull
  public final ShapeableImageView ivAppLogo;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivCloseBtn;

  @NonNull
  public final AppCompatImageView ivRedPocket;

  @NonNull
  public final LottieAnimationView lavFingerGuide;

  @NonNull
  public final ProgressBar pbRedBottom;

  @NonNull
  public final ShapeConstraintLayout sclBottom;

  @NonNull
  public final ShapeTextView stvDescription;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final StrokeTextView tvPbNum;

  @NonNull
  public final AppCompatTextView tvWithdrawTip;

  /**
   * vLineOne, vLineTwo and vLineThree are typed as plain View, so only base View methods apply to
   * them.
   */
  @NonNull
  public final View vLineOne;

  @NonNull
  public final View vLineThree;

  @NonNull
  public final View vLineTwo;

  @Bindable
  protected HomeRedPacketDialog.AdClickHandler mEventHandler;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false, and the getter passes
   * null through unchanged.
   */
  @Bindable
  protected Boolean mShowMoney;

  @Bindable
  protected PageStatus mViewModel;

  @Bindable
  protected ClickProxy mPageData;

  /**
   * Parameters are matched by position, so the subclass must pass the views in exactly this order.
   * Several share a type, such as three AppCompatImageView, three AppCompatTextView and three
   * View, so a swap would still compile; note that vLineThree comes before vLineTwo.
   */
  protected DialogHomeRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOpenBtn,
      LayoutDefaultPageBinding layoutDefaultPage,
      ShapeableImageView ivAppLogo,
      AppCompatImageView ivBg,
      AppCompatImageView ivCloseBtn,
      AppCompatImageView ivRedPocket,
      LottieAnimationView lavFingerGuide,
      ProgressBar pbRedBottom,
      ShapeConstraintLayout sclBottom,
      ShapeTextView stvDescription,
      AppCompatTextView tvOpen,
      AppCompatTextView tvMoney,
      StrokeTextView tvPbNum,
      AppCompatTextView tvWithdrawTip,
      View vLineOne,
      View vLineThree,
      View vLineTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOpenBtn = clOpenBtn;
    this.layoutDefaultPage = layoutDefaultPage;
    this.ivAppLogo = ivAppLogo;
    this.ivBg = ivBg;
    this.ivCloseBtn = ivCloseBtn;
    this.ivRedPocket = ivRedPocket;
    this.lavFingerGuide = lavFingerGuide;
    this.pbRedBottom = pbRedBottom;
    this.sclBottom = sclBottom;
    this.stvDescription = stvDescription;
    this.tvOpen = tvOpen;
    this.tvMoney = tvMoney;
    this.tvPbNum = tvPbNum;
    this.tvWithdrawTip = tvWithdrawTip;
    this.vLineOne = vLineOne;
    this.vLineThree = vLineThree;
    this.vLineTwo = vLineTwo;
  }

  /**
   * This is abstract, so the subclass decides how the handler is stored and when the layout is
   * rebound.
   */
  public abstract void setEventHandler(@Nullable HomeRedPacketDialog.AdClickHandler eventHandler);

  /**
   * Returns the field as held, which is null until something assigns it.
   */
  @Nullable
  public HomeRedPacketDialog.AdClickHandler getEventHandler() {
    return mEventHandler;
  }

  public abstract void setShowMoney(@Nullable Boolean showMoney);

  @Nullable
  public Boolean getShowMoney() {
    return mShowMoney;
  }

  public abstract void setViewModel(@Nullable PageStatus viewModel);

  @Nullable
  public PageStatus getViewModel() {
    return mViewModel;
  }

  public abstract void setPageData(@Nullable ClickProxy pageData);

  @Nullable
  public ClickProxy getPageData() {
    return mPageData;
  }

  @NonNull
  public static DialogHomeRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, and the layout is attached to root only
    // when attachToRoot is true.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeRedPacketBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeRedPacketBinding>inflateInternal(inflater, R.layout.dialog_home_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and attachToRoot is false, so the caller attaches getRoot() itself, for
    // example as dialog content.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHomeRedPacketBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomeRedPacketBinding>inflateInternal(inflater, R.layout.dialog_home_red_packet, null, false, component);
  }

  public static DialogHomeRedPacketBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from dialog_home_red_packet instead of inflating a new
    // one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeRedPacketBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    return (DialogHomeRedPacketBinding)bind(component, view, R.layout.dialog_home_red_packet);
  }
}
