/*
 * Declares the binding for dialog_red_fall_result_ad, exposing its tvMoney and tvOk TextViews as
 * final fields set once by the constructor. Each static inflate or bind method passes through an
 * inflateWithComponent or bindWithComponent variant. That variant hands the layout id and a
 * binding component to the data binding library, which builds the concrete binding.
 */
package com.quateto.shenguanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quateto.shenguanji.R;

/**
 * Binding for dialog_red_fall_result_ad: the rain's reward when nothing was caught.
 */
public abstract class DialogRedFallResultAdBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOk;

  protected DialogRedFallResultAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoney,
      TextView tvOk) {
    // The subclass passes 0 for localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoney = tvMoney;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogRedFallResultAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and stays null unless the app has set one.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRedFallResultAdBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root, but the
    // binding still covers the inflated layout rather than root.
    return ViewDataBinding.<DialogRedFallResultAdBinding>inflateInternal(inflater, R.layout.dialog_red_fall_result_ad, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedFallResultAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument variant, which inflates with no parent and without attaching.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRedFallResultAdBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent, the caller must add the returned root view itself.
    return ViewDataBinding.<DialogRedFallResultAdBinding>inflateInternal(inflater, R.layout.dialog_red_fall_result_ad, null, false, component);
  }

  public static DialogRedFallResultAdBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedFallResultAdBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, which is cast to this type here.
    return (DialogRedFallResultAdBinding)bind(component, view, R.layout.dialog_red_fall_result_ad);
  }
}
