/*
 * Declares the binding for dialog_task_video_double, exposing tvDoubleGiveUp, tvDoubleRed and
 * tvDoubleWatch as final TextView fields set once by the constructor. The static inflate and bind
 * methods each end in a variant that takes a binding component. That variant passes this layout id
 * to the data binding library, which builds the concrete binding and returns it as this abstract
 * type.
 */
package com.quateto.shenguanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quateto.shenguanji.R;

/**
 * Binding for dialog_task_video_double: a task reward to claim, doubled with a video or taken as it is.
 */
public abstract class DialogTaskVideoDoubleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDoubleGiveUp;

  @NonNull
  public final android.widget.TextView tvDoubleRed;

  @NonNull
  public final android.widget.TextView tvDoubleWatch;

  protected DialogTaskVideoDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDoubleGiveUp, android.widget.TextView tvDoubleRed, android.widget.TextView tvDoubleWatch) {
    // The subclass passes 0, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDoubleGiveUp = tvDoubleGiveUp;
    this.tvDoubleRed = tvDoubleRed;
    this.tvDoubleWatch = tvDoubleWatch;
  }

  @NonNull
  public static DialogTaskVideoDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskVideoDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the view is added to root, but the returned
    // binding still covers the inflated layout.
    return ViewDataBinding.<DialogTaskVideoDoubleBinding>inflateInternal(inflater, R.layout.dialog_task_video_double, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskVideoDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument overload with the default component, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskVideoDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean nothing is attached, and the root's layout params are not
    // resolved against a container.
    return ViewDataBinding.<DialogTaskVideoDoubleBinding>inflateInternal(inflater, R.layout.dialog_task_video_double, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_task_video_double layout.
   */
  public static DialogTaskVideoDoubleBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskVideoDoubleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to create; the result comes back as ViewDataBinding and is
    // cast here.
    return (DialogTaskVideoDoubleBinding)bind(component, view, R.layout.dialog_task_video_double);
  }
}
