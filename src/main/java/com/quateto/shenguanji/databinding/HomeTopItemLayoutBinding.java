/*
 * Declares the twenty-three id'd views of home_top_item_layout as public final fields. It also
 * declares two bindable variables, a HomeMainViewBinder holder and its ClickProxy, which the
 * concrete subclass applies. The protected constructor fills the fields once, in the order the
 * subclass casts them from its bindings array. The variable setters are abstract, so the subclass
 * can mark its dirty flags and request a rebind; the getters here only read the stored fields. The
 * static inflate and bind helpers go to inflateInternal or ViewDataBinding.bind with
 * R.layout.home_top_item_layout, using DataBindingUtil's default component unless one is passed.
 */
package com.quateto.shenguanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.common.widget.StrokeTextView;
import com.quateto.home.binder.HomeMainViewBinder;
import com.quateto.home.widget.HomeProgressBar;
import com.quateto.shenguanji.R;

/**
 * Binding for home_top_item_layout: the home page's one row (top info, withdraw progress and ticker, the tile grid).
 */
public abstract class HomeTopItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView answerImg;

  /**
   * Once a click proxy is bound, a click on this view calls ClickProxy.gotoByhb.
   */
  @NonNull
  public final FrameLayout baiyuanLay;

  @NonNull
  public final LottieAnimationView byhdAnim;

  @NonNull
  public final TextView chengyuTap;

  @NonNull
  public final TextView dwText;

  @NonNull
  public final TextView energyText;

  @NonNull
  public final FrameLayout flTranslucent;

  /**
   * Once a click proxy is bound, a click on this view calls ClickProxy.gotoAnswerCash.
   */
  @NonNull
  public final FrameLayout fllottie;

  @NonNull
  public final RecyclerView flowRecycler;

  @NonNull
  public final ImageView flyTargetImg;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final TextView highText;

  @NonNull
  public final TextView ketixianText;

  @NonNull
  public final TextView ketixianText2;

  @NonNull
  public final StrokeTextView livesText;

  @NonNull
  public final RecyclerView lunBoRecycler;

  @NonNull
  public final HomeProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final LottieAnimationView signAnim;

  @NonNull
  public final FrameLayout signLay;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final LinearLayout topGroup;

  @NonNull
  public final TextView withdrawTipsTv;

  /**
   * Changed through setHolder, which marks dirty bit 0x1 and requests a rebind.
   */
  @Bindable
  protected HomeMainViewBinder mHolder;

  /**
   * Backs the five click listeners the concrete class builds; null makes those listeners null.
   */
  @Bindable
  protected HomeMainViewBinder.ClickProxy mClickProxy;

  /**
   * The subclass passes views by position, casting slots 4 to 26, so the parameters and fields
   * must keep this order.
   */
  protected HomeTopItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView answerImg,
      FrameLayout baiyuanLay,
      LottieAnimationView byhdAnim,
      TextView chengyuTap,
      TextView dwText,
      TextView energyText,
      FrameLayout flTranslucent,
      FrameLayout fllottie,
      RecyclerView flowRecycler,
      ImageView flyTargetImg,
      TextView goldText,
      TextView highText,
      TextView ketixianText,
      TextView ketixianText2,
      StrokeTextView livesText,
      RecyclerView lunBoRecycler,
      HomeProgressBar progressBar,
      TextView progressText,
      LottieAnimationView signAnim,
      FrameLayout signLay,
      TextView signTv,
      LinearLayout topGroup,
      TextView withdrawTipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerImg = answerImg;
    this.baiyuanLay = baiyuanLay;
    this.byhdAnim = byhdAnim;
    this.chengyuTap = chengyuTap;
    this.dwText = dwText;
    this.energyText = energyText;
    this.flTranslucent = flTranslucent;
    this.fllottie = fllottie;
    this.flowRecycler = flowRecycler;
    this.flyTargetImg = flyTargetImg;
    this.goldText = goldText;
    this.highText = highText;
    this.ketixianText = ketixianText;
    this.ketixianText2 = ketixianText2;
    this.livesText = livesText;
    this.lunBoRecycler = lunBoRecycler;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.signAnim = signAnim;
    this.signLay = signLay;
    this.signTv = signTv;
    this.topGroup = topGroup;
    this.withdrawTipsTv = withdrawTipsTv;
  }

  /**
   * Implementations store mHolder and flag the change before requesting a rebind, so the next
   * executeBindings sees it.
   */
  public abstract void setHolder(@Nullable HomeMainViewBinder holder);

  @Nullable
  public HomeMainViewBinder getHolder() {
    return mHolder;
  }

  public abstract void setClickProxy(@Nullable HomeMainViewBinder.ClickProxy clickProxy);

  @Nullable
  public HomeMainViewBinder.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static HomeTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTopItemLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_top_item_layout into root, attaching it only when attachToRoot
    // is true, and returns its binding.
    return ViewDataBinding.<HomeTopItemLayoutBinding>inflateInternal(inflater, R.layout.home_top_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTopItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument inflateWithComponent, which inflates with no parent and does
    // not attach.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeTopItemLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params on the XML root are not resolved against one.
    return ViewDataBinding.<HomeTopItemLayoutBinding>inflateInternal(inflater, R.layout.home_top_item_layout, null, false, component);
  }

  public static HomeTopItemLayoutBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTopItemLayoutBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a home_top_item_layout.
    return (HomeTopItemLayoutBinding)bind(component, view, R.layout.home_top_item_layout);
  }
}
