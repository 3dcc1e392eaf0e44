/*
 * Declares the typed handle for the item_tool_home_idiom layout, holding the included single-idiom
 * binding and the bound ToolIdiomBean, while ItemToolHomeIdiomBindingImpl supplies setItem and the
 * view mapping. Callers either build a new view tree through an inflate overload or attach to an
 * existing one with bind. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_tool_home_idiom, so the layout and this type must stay
 * in step.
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
 * Binding for item_tool_home_idiom: one page of the home banner. singleIdiom is the included
 * layout_single_idiom_home, whose characters and pinyin the banner adapter fills.
 */
public abstract class ItemToolHomeIdiomBinding extends ViewDataBinding {
  /**
   * Child binding for the included layout, passed in by the subclass constructor; being final, it
   * stays tied to one included view tree for this binding's life.
   */
  @NonNull
  public final LayoutSingleIdiomHomeBinding singleIdiom;

  /**
   * Last value given to setItem, null until one is set; only the subclass writes it, and getItem
   * only reads it.
   */
  @Bindable
  protected ToolIdiomBean mItem;

  protected ItemToolHomeIdiomBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutSingleIdiomHomeBinding singleIdiom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleIdiom = singleIdiom;
  }

  public abstract void setItem(@Nullable ToolIdiomBean item);

  @Nullable
  public ToolIdiomBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemToolHomeIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which may be null when the app has set none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolHomeIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params to the new root view, but the
    // view is not added to it.
    return ViewDataBinding.<ItemToolHomeIdiomBinding>inflateInternal(inflater, R.layout.item_tool_home_idiom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToolHomeIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolHomeIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params until a container adds it.
    return ViewDataBinding.<ItemToolHomeIdiomBinding>inflateInternal(inflater, R.layout.item_tool_home_idiom, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_tool_home_idiom layout.
   */
  public static ItemToolHomeIdiomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolHomeIdiomBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind looks up a binding for this layout id, and the cast assumes the view came
    // from item_tool_home_idiom.
    return (ItemToolHomeIdiomBinding)bind(component, view, R.layout.item_tool_home_idiom);
  }
}
