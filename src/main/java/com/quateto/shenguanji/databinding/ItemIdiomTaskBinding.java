/*
 * Holds the four text views of an item_idiom_task row as public final fields, set once by the
 * protected constructor from the concrete class. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_idiom_task, and bind wraps a view that is
 * already inflated. When no component is passed, DataBindingUtil's default is used. No bindable
 * variables are declared.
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
 * Binding for item_idiom_task: one task row: title, progress, reward and action.
 */
public abstract class ItemIdiomTaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTaskAction;

  @NonNull
  public final android.widget.TextView tvTaskDesc;

  @NonNull
  public final android.widget.TextView tvTaskRed;

  @NonNull
  public final android.widget.TextView tvTaskTitle;

  /**
   * Parameters are positional and match the casts of slots 1 to 4 in the concrete class.
   */
  protected ItemIdiomTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTaskAction, android.widget.TextView tvTaskDesc, android.widget.TextView tvTaskRed, android.widget.TextView tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTaskAction = tvTaskAction;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskRed = tvTaskRed;
    this.tvTaskTitle = tvTaskTitle;
  }

  @NonNull
  public static ItemIdiomTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIdiomTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_idiom_task into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemIdiomTaskBinding>inflateInternal(inflater, R.layout.item_idiom_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIdiomTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIdiomTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML root's layout params are not resolved against one.
    return ViewDataBinding.<ItemIdiomTaskBinding>inflateInternal(inflater, R.layout.item_idiom_task, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_idiom_task layout.
   */
  public static ItemIdiomTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIdiomTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_idiom_task layout.
    return (ItemIdiomTaskBinding)bind(component, view, R.layout.item_idiom_task);
  }
}
