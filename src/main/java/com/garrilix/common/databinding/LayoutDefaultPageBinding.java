/*
 * Declares the typed handle to the shared loading and error page: its five views, its two
 * variables and static factories. Each factory inflates or binds R.layout.layout_default_page. The
 * concrete subclass fills in the views and implements the setters that redraw them.
 */
package com.garrilix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.R;
import com.garrilix.common.network.ClickProxy;
import com.garrilix.common.network.PageStatus;

/**
 * Binding for layout_default_page, the shared loading and error page that the screens include.
 * clickProxy carries the page's state; pageStatus is asked to load again from the retry button.
 */
public abstract class LayoutDefaultPageBinding extends ViewDataBinding {
  /**
   * The constructor sets the five views once from the laid-out page, and nothing reassigns them.
   */
  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final AppCompatTextView tvErrorDesc;

  @NonNull
  public final AppCompatTextView tvErrorTitle;

  @NonNull
  public final AppCompatTextView tvRetry;

  /**
   * Both variables start null. The subclass setters write them, and the getters only return the
   * last value written.
   */
  @Bindable
  protected PageStatus mPageStatus;

  @Bindable
  protected ClickProxy mClickProxy;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected LayoutDefaultPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llError, LinearLayout llLoading, AppCompatTextView tvErrorDesc,
      AppCompatTextView tvErrorTitle, AppCompatTextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llError = llError;
    this.llLoading = llLoading;
    this.tvErrorDesc = tvErrorDesc;
    this.tvErrorTitle = tvErrorTitle;
    this.tvRetry = tvRetry;
  }

  /**
   * Setting a variable only marks its part dirty and asks for a rebind; the views change when the
   * bindings next run.
   */
  public abstract void setPageStatus(@Nullable PageStatus pageStatus);

  @Nullable
  public PageStatus getPageStatus() {
    return mPageStatus;
  }

  public abstract void setClickProxy(@Nullable ClickProxy clickProxy);

  @Nullable
  public ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Every inflate overload ends in inflateInternal with this layout; overloads without a component
   * use DataBindingUtil's default.
   */
  @NonNull
  public static LayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDefaultPageBinding>inflateInternal(inflater, R.layout.layout_default_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the page is inflated unattached, and the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDefaultPageBinding>inflateInternal(inflater, R.layout.layout_default_page, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static LayoutDefaultPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDefaultPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDefaultPageBinding)bind(component, view, R.layout.layout_default_page);
  }
}
