/*
 * Holds the four id-bearing views of fragment_red_envelop_rain_fall and offers static factories
 * that inflate the layout or bind to an already inflated root. The binding declares no variables,
 * so it only exposes views. Overloads that take a component are named inflateWithComponent and
 * bindWithComponent, and the plain inflate and bind pass DataBindingUtil's default component to
 * them.
 */
package com.quateto.shenguanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quateto.shenguanji.R;

/**
 * Binding for fragment_red_envelop_rain_fall: the rain's start button, countdown, catch area and count.
 */
public abstract class FragmentRedEnvelopRainFallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rainArea;

  @NonNull
  public final TextView tvCaught;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvStart;

  protected FragmentRedEnvelopRainFallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rainArea,
      TextView tvCaught,
      TextView tvCountdown,
      TextView tvStart) {
    // The subclass supplies localFieldCount, and it passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rainArea = rainArea;
    this.tvCaught = tvCaught;
    this.tvCountdown = tvCountdown;
    this.tvStart = tvStart;
  }

  @NonNull
  public static FragmentRedEnvelopRainFallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only uses it for layout
    // parameters.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedEnvelopRainFallBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedEnvelopRainFallBinding>inflateInternal(inflater, R.layout.fragment_red_envelop_rain_fall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedEnvelopRainFallBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent and no attaching, so the caller must add the returned root
    // itself.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedEnvelopRainFallBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRedEnvelopRainFallBinding>inflateInternal(inflater, R.layout.fragment_red_envelop_rain_fall, null, false, component);
  }

  public static FragmentRedEnvelopRainFallBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedEnvelopRainFallBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_red_envelop_rain_fall layout for the cast
    // to hold.
    return (FragmentRedEnvelopRainFallBinding)bind(component, view, R.layout.fragment_red_envelop_rain_fall);
  }
}
