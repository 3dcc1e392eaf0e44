/*
 * Declares the typed handle for item_tool_story_idiom, holding the bound ToolStoryBean.StoryItem,
 * while ItemToolStoryIdiomBindingImpl supplies setItem and the text update. Inflate overloads
 * create the view tree and bind attaches to an existing one, and all of them end in
 * ViewDataBinding calls with R.layout.item_tool_story_idiom.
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

import com.garrilix.common.bean.cylkh.ToolStoryBean;
import com.garrilix.tool_cylkh.R;

/**
 * Binding for item_tool_story_idiom: one row of the story list, showing the story's name.
 */
public abstract class ItemToolStoryIdiomBinding extends ViewDataBinding {
  /**
   * Last story item given to setItem, null until one is set; the subclass writes it and reads it
   * when binding.
   */
  @Bindable
  protected ToolStoryBean.StoryItem mItem;

  /**
   * Exposes no view fields: the text view stays private in the subclass.
   */
  protected ItemToolStoryIdiomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ToolStoryBean.StoryItem item);

  @Nullable
  public ToolStoryBean.StoryItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemToolStoryIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolStoryIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout params unless attachToRoot is true.
    return ViewDataBinding.<ItemToolStoryIdiomBinding>inflateInternal(inflater, R.layout.item_tool_story_idiom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToolStoryIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolStoryIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params until a container adds it.
    return ViewDataBinding.<ItemToolStoryIdiomBinding>inflateInternal(inflater, R.layout.item_tool_story_idiom, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_tool_story_idiom layout.
   */
  public static ItemToolStoryIdiomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolStoryIdiomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_tool_story_idiom.
    return (ItemToolStoryIdiomBinding)bind(component, view, R.layout.item_tool_story_idiom);
  }
}
