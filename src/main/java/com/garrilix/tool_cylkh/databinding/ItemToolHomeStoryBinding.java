/*
 * Declares the typed handle for item_tool_home_story, holding the bound ToolIdiomBean, while
 * ItemToolHomeStoryBindingImpl supplies setItem and the text updates. Inflate overloads create the
 * view tree and bind attaches to an existing one, and all of them end in ViewDataBinding calls
 * with R.layout.item_tool_home_story.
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

import com.garrilix.common.bean.cylkh.ToolIdiomBean;
import com.garrilix.tool_cylkh.R;

/**
 * Binding for item_tool_home_story: one of today's idiom stories, showing its name and story text.
 */
public abstract class ItemToolHomeStoryBinding extends ViewDataBinding {
  /**
   * Last bean given to setItem, null until one is set; the subclass writes it and reads it when
   * binding.
   */
  @Bindable
  protected ToolIdiomBean mItem;

  /**
   * Exposes no view fields: the two text views stay private in the subclass.
   */
  protected ItemToolHomeStoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ToolIdiomBean item);

  @Nullable
  public ToolIdiomBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemToolHomeStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolHomeStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout params unless attachToRoot is true.
    return ViewDataBinding.<ItemToolHomeStoryBinding>inflateInternal(inflater, R.layout.item_tool_home_story, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToolHomeStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolHomeStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params until a container adds it.
    return ViewDataBinding.<ItemToolHomeStoryBinding>inflateInternal(inflater, R.layout.item_tool_home_story, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_tool_home_story layout.
   */
  public static ItemToolHomeStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolHomeStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_tool_home_story.
    return (ItemToolHomeStoryBinding)bind(component, view, R.layout.item_tool_home_story);
  }
}
