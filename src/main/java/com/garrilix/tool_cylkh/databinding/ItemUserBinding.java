/*
 * Declares the typed handle for item_user, exposing the divider view and holding the bound
 * ToolUserBean.MineItem, while ItemUserBindingImpl supplies setItem and the text update. Inflate
 * overloads create the view tree and bind attaches to an existing one, and all of them end in
 * ViewDataBinding calls with R.layout.item_user.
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

import com.garrilix.common.bean.cylkh.ToolUserBean;
import com.garrilix.tool_cylkh.R;

/**
 * Binding for item_user: one row of the user page's menu, showing the item's text above a divider.
 */
public abstract class ItemUserBinding extends ViewDataBinding {
  /**
   * Found by its id rather than by a binding tag; nothing here writes to it, so code holding the
   * binding changes it directly.
   */
  @NonNull
  public final View divider;

  /**
   * Last menu item given to setItem, null until one is set; the subclass writes it and reads it
   * when binding.
   */
  @Bindable
  protected ToolUserBean.MineItem mItem;

  protected ItemUserBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  public abstract void setItem(@Nullable ToolUserBean.MineItem item);

  @Nullable
  public ToolUserBean.MineItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout params unless attachToRoot is true.
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params until a container adds it.
    return ViewDataBinding.<ItemUserBinding>inflateInternal(inflater, R.layout.item_user, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_user layout.
   */
  public static ItemUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_user.
    return (ItemUserBinding)bind(component, view, R.layout.item_user);
  }
}
