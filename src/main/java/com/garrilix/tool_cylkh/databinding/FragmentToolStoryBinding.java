/*
 * Typed holder for the fragment_tool_story layout: fields expose the root ConstraintLayout, the
 * list and the included default-page binding. Two @Bindable fields hold a PageStatus and a
 * ClickProxy behind abstract setters that a subclass implements. The inflate and bind overloads
 * all reach ViewDataBinding with the fragment_tool_story layout id, and the shorter ones supply
 * DataBindingUtil's default component.
 */
package com.garrilix.tool_cylkh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.ClickProxy;
import com.garrilix.common.network.PageStatus;
import com.garrilix.tool_cylkh.R;

public abstract class FragmentToolStoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LayoutDefaultPageBinding defaultPage;

  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected PageStatus pageData;

  @Bindable
  protected ClickProxy pageState;

  /**
   * Receives views resolved by a subclass; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected FragmentToolStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LayoutDefaultPageBinding defaultPage, RecyclerView rvList,
      AppCompatTextView tvStoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.defaultPage = defaultPage;
    this.rvList = rvList;
  }

  public abstract void setPageState(@Nullable ClickProxy pageState);

  public abstract void setPageData(@Nullable PageStatus pageData);

  @NonNull
  public static FragmentToolStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tool_story, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentToolStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with a null root and attachToRoot false nothing is added to a parent, so
    // the caller must attach the returned root itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tool_story, null, false, component);
  }

  public static FragmentToolStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_tool_story inflation; the binding found for that
    // view and layout id is cast to this type.
    return (FragmentToolStoryBinding)bind(component, view, R.layout.fragment_tool_story);
  }
}
