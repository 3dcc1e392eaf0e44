/*
 * Gives callers the emptyView of the biz_lay_empty layout and builds the binding either by
 * inflating that layout or by attaching to a view already inflated from it. The overloads without
 * a component pass DataBindingUtil's default component, and every path ends in inflateInternal or
 * bind with R.layout.biz_lay_empty.
 */
package com.quateto.shenguanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quateto.shenguanji.R;

/**
 * Binding for biz_lay_empty: the empty view, tapped to retry.
 */
public abstract class BizLayEmptyBinding extends ViewDataBinding {
  /**
   * This is assigned once by the subclass constructor from the view tree, and the layout root
   * itself stays reachable through getRoot().
   */
  @NonNull
  public final LinearLayout emptyView;

  protected BizLayEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }

  @NonNull
  public static BizLayEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BizLayEmptyBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BizLayEmptyBinding>inflateInternal(inflater, R.layout.biz_lay_empty, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static BizLayEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BizLayEmptyBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BizLayEmptyBinding>inflateInternal(inflater, R.layout.biz_lay_empty, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from biz_lay_empty, and the result is cast to this
   * type.
   */
  public static BizLayEmptyBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BizLayEmptyBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    return (BizLayEmptyBinding)bind(component, view, R.layout.biz_lay_empty);
  }
}
