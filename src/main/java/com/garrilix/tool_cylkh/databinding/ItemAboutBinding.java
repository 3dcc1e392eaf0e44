/*
 * Declares the item_about binding type and its factories. The concrete binding is picked by the
 * data-binding library when a layout is inflated or bound. inflate and bind use the library's
 * default component unless one is passed in. With a null root and attachToRoot false, the row
 * comes back unattached.
 */
package com.garrilix.tool_cylkh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.bean.cytzj.ToolAboutBean;
import com.garrilix.tool_cylkh.R;

/**
 * Binding for item_about: one row of the about page's list, showing the item's text.
 */
public abstract class ItemAboutBinding extends ViewDataBinding {
  @Bindable
  protected ToolAboutBean.AboutItem mItem;

  /**
   * _localFieldCount is how many observable fields the concrete binding watches.
   */
  protected ItemAboutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the concrete binding, which stores the item and schedules the text update.
   */
  public abstract void setItem(@Nullable ToolAboutBean.AboutItem item);

  @Nullable
  public ToolAboutBean.AboutItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAboutBinding>inflateInternal(inflater, R.layout.item_about, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout params the parent would supply are not applied until
    // the row is added to a parent.
    return ViewDataBinding.<ItemAboutBinding>inflateInternal(inflater, R.layout.item_about, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_about layout.
   */
  public static ItemAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAboutBinding)bind(component, view, R.layout.item_about);
  }
}
