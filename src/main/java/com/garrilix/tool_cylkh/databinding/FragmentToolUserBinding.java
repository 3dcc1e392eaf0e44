/*
 * Declares the typed handle for the tool user layout. It exposes public final references to the
 * content frame, avatar, list, scroll view, back icon, title, edit text and the included default
 * page. It also carries four bindable values: a PageStatus, a ToolUserFragment.SignInClickHandler,
 * a ClickProxy and a user name string, whose abstract setters a concrete subclass supplies. The
 * inflate and bind overloads target fragment_tool_user. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take it.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.ClickProxy;
import com.garrilix.common.network.PageStatus;
import com.garrilix.tool_cylkh.fragment.ToolUserFragment;

public abstract class FragmentToolUserBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LayoutDefaultPageBinding layoutDefaultPage;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeRecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvEdit;

  /**
   * Each bindable field below is written only through its matching abstract setter, which a
   * concrete binding implements.
   */
  @Bindable
  protected PageStatus viewModel;

  @Bindable
  protected ToolUserFragment.SignInClickHandler clickHandler;

  @Bindable
  protected ClickProxy click;

  /**
   * Plain String, so a change is seen only when setUserName is called again, not when the caller's
   * data changes.
   */
  @Bindable
  protected String userName;

  /**
   * The subclass passes every view it mapped, but only the ones with fields here are kept.
   */
  protected FragmentToolUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, LayoutDefaultPageBinding layoutDefaultPage,
      ShapeableImageView ivAvatar, ShapeRecyclerView rvList, ShapeConstraintLayout scl,
      NestedScrollView scrollView, AppCompatImageView ivBack, AppCompatTextView tvTitle,
      AppCompatTextView tvDesc, AppCompatTextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.layoutDefaultPage = layoutDefaultPage;
    this.ivAvatar = ivAvatar;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvEdit = tvEdit;
  }

  public abstract void setViewModel(@Nullable PageStatus viewModel);

  /**
   * The handler type is declared inside ToolUserFragment, so this binding depends on that fragment
   * class.
   */
  public abstract void setClickHandler(@Nullable ToolUserFragment.SignInClickHandler clickHandler);

  public abstract void setClick(@Nullable ClickProxy click);

  public abstract void setUserName(@Nullable String userName);

  @NonNull
  public static FragmentToolUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is not
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_tool_user and returns the binding registered for that
    // layout.
    return ViewDataBinding.<FragmentToolUserBinding>inflateInternal(inflater, com.garrilix.tool_cylkh.R.layout.fragment_tool_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentToolUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the tree free-standing, with no parent layout
    // parameters.
    return ViewDataBinding.<FragmentToolUserBinding>inflateInternal(inflater, com.garrilix.tool_cylkh.R.layout.fragment_tool_user, null, false, component);
  }

  public static FragmentToolUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding by the fragment_tool_user layout id; the cast holds only for
    // views inflated from that layout.
    return (FragmentToolUserBinding)bind(component, view, com.garrilix.tool_cylkh.R.layout.fragment_tool_user);
  }
}
