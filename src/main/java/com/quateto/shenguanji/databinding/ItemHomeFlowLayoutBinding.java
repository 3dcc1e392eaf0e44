/*
 * Exposes the five id'd views of a home-grid tile, one ImageView and four TextViews, as public
 * final fields that the protected constructor fills once. No bindable variables are declared. The
 * inflate overloads end in ViewDataBinding.inflateInternal and bind ends in ViewDataBinding.bind,
 * each with R.layout.item_home_flow_layout. DataBindingUtil's default component is used when none
 * is given.
 */
package com.quateto.shenguanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quateto.shenguanji.R;

/**
 * Binding for item_home_flow_layout: one tile of the home grid.
 */
public abstract class ItemHomeFlowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTimer;

  /**
   * Parameters are positional and must match the casts of slots 1 to 5 in the concrete class.
   */
  protected ItemHomeFlowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvBar,
      TextView tvName,
      TextView tvTag,
      TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvBar = tvBar;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static ItemHomeFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFlowLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated root view.
    return ViewDataBinding.<ItemHomeFlowLayoutBinding>inflateInternal(inflater, R.layout.item_home_flow_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeFlowLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params on the XML root are not resolved against one.
    return ViewDataBinding.<ItemHomeFlowLayoutBinding>inflateInternal(inflater, R.layout.item_home_flow_layout, null, false, component);
  }

  public static ItemHomeFlowLayoutBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFlowLayoutBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_home_flow_layout.
    return (ItemHomeFlowLayoutBinding)bind(component, view, R.layout.item_home_flow_layout);
  }
}
