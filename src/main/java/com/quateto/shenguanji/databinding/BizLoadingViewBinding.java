/*
 * Gives callers the loadingBar of the biz_loading_view layout and builds the binding either by
 * inflating that layout or by attaching to a view already inflated from it. The overloads without
 * a component pass DataBindingUtil's default component, and every path ends in inflateInternal or
 * bind with R.layout.biz_loading_view.
 */
package com.quateto.shenguanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quateto.shenguanji.R;

/**
 * Binding for biz_loading_view: the page loading bar.
 */
public abstract class BizLoadingViewBinding extends ViewDataBinding {
  /**
   * This is assigned once by the subclass constructor from the view tree, and the layout root
   * stays reachable through getRoot().
   */
  @NonNull
  public final ProgressBar loadingBar;

  protected BizLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingBar = loadingBar;
  }

  @NonNull
  public static BizLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BizLoadingViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BizLoadingViewBinding>inflateInternal(inflater, R.layout.biz_loading_view, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static BizLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BizLoadingViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BizLoadingViewBinding>inflateInternal(inflater, R.layout.biz_loading_view, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from biz_loading_view, and the result is cast to this
   * type.
   */
  public static BizLoadingViewBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BizLoadingViewBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    return (BizLoadingViewBinding)bind(component, view, R.layout.biz_loading_view);
  }
}
