/*
 * Typed holder for the views of the fragment_tool_home layout: public final fields give direct
 * access to the banner, list, scroll view, content layout, group, text views and the included
 * default-page binding, and two @Bindable fields hold a PageStatus and a ClickProxy for the layout
 * to use. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * the fragment_tool_home layout id, and the shorter overloads only supply DataBindingUtil's
 * default component. The setters are abstract, so the concrete subclass decides how a new value
 * reaches the views.
 */
package com.garrilix.tool_cylkh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.ClickProxy;
import com.garrilix.common.network.PageStatus;
import com.garrilix.tool_cylkh.R;
import com.youth.banner.Banner;

public abstract class FragmentToolHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerIdiom;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Group idiomStoryGroup;

  @NonNull
  public final LayoutDefaultPageBinding defaultPage;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvLookMore;

  @NonNull
  public final AppCompatTextView tvStudyDays;

  /**
   * The subclass reads this when bindings run; change it through setPageData so the change is
   * flagged and a rebind is scheduled, rather than by writing the field directly.
   */
  @Bindable
  protected PageStatus pageData;

  @Bindable
  protected ClickProxy pageState;

  /**
   * Takes views the subclass has already resolved; _localFieldCount sizes the base class's table
   * of observed fields.
   */
  protected FragmentToolHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerIdiom, ConstraintLayout contentLayout, Group idiomStoryGroup,
      LayoutDefaultPageBinding defaultPage, RecyclerView rvList, NestedScrollView scrollView,
      AppCompatTextView tvDailyIdiom, AppCompatTextView tvDailyIdiomStory,
      AppCompatTextView tvLookMore, AppCompatTextView tvStudyDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIdiom = bannerIdiom;
    this.contentLayout = contentLayout;
    this.idiomStoryGroup = idiomStoryGroup;
    this.defaultPage = defaultPage;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.tvLookMore = tvLookMore;
    this.tvStudyDays = tvStudyDays;
  }

  public abstract void setPageState(@Nullable ClickProxy pageState);

  public abstract void setPageData(@Nullable PageStatus pageData);

  @NonNull
  public static FragmentToolHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tool_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentToolHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout detached, so layout_ attributes on
    // its root view have no parent to resolve against until the caller adds the view somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tool_home, null, false, component);
  }

  public static FragmentToolHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_tool_home layout; the base bind returns
    // the binding for that view and layout id, and it is cast to this type here.
    return (FragmentToolHomeBinding)bind(component, view, R.layout.fragment_tool_home);
  }
}
