/*
 * Declares the typed view fields and the two bindable variables of the fragment_tool_about layout,
 * plus the factory methods that inflate or wrap it. The included common default page is exposed as
 * its own LayoutDefaultPageBinding, and the subclass pushes the page status and click proxy into
 * that include. Callers set the variables through setCallback and setResource, which the subclass
 * implements to flag a change and schedule a rebind. All inflate and bind overloads go through
 * ViewDataBinding with R.layout.fragment_tool_about.
 */
package com.garrilix.tool_cylkh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.ClickProxy;
import com.garrilix.common.network.PageStatus;
import com.garrilix.tool_cylkh.R;

/**
 * Binding for fragment_tool_about with two variables. mCallback is bound under BR.callback and
 * mResource under BR.resource, as setVariable in the implementation maps them.
 */
public abstract class FragmentToolAboutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flStatusBar;

  /**
   * Child binding of the included layout_default_page. The subclass forwards its lifecycle owner
   * and its pending state to it.
   */
  @NonNull
  public final LayoutDefaultPageBinding layoutDefaultPage;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvAppName;

  /**
   * Typed PageStatus; executeBindings passes it to the include's setPageStatus.
   */
  @Bindable
  protected PageStatus mCallback;

  /**
   * Typed ClickProxy; executeBindings passes it to the include's setClickProxy.
   */
  @Bindable
  protected ClickProxy mResource;

  /**
   * Receives the views in the subclass's mapping order. The subclass passes _localFieldCount as 1,
   * which stands for the observed include.
   */
  protected FragmentToolAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, FrameLayout flStatusBar, LayoutDefaultPageBinding layoutDefaultPage,
      ShapeableImageView ivIcon, AppCompatImageView ivBack, RecyclerView rvList,
      NestedScrollView scrollView, AppCompatTextView tvAppName, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flStatusBar = flStatusBar;
    this.layoutDefaultPage = layoutDefaultPage;
    this.ivIcon = ivIcon;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvAppName = tvAppName;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change only
   * when that pass runs, not during this call.
   */
  public abstract void setCallback(@Nullable PageStatus callback);

  public abstract void setResource(@Nullable ClickProxy resource);

  @NonNull
  public static FragmentToolAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolAboutBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolAboutBinding>inflateInternal(inflater, R.layout.fragment_tool_about, null, false, component);
  }

  @NonNull
  public static FragmentToolAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolAboutBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolAboutBinding>inflateInternal(inflater, R.layout.fragment_tool_about, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view, which must be the root of a fragment_tool_about layout.
   */
  public static FragmentToolAboutBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolAboutBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolAboutBinding>bind(component, view, R.layout.fragment_tool_about);
  }
}
