/*
 * Declares the typed handle for the story detail layout. It exposes public final references to the
 * content container, status bar frame, scroll view, title bar, content text and two included
 * bindings, plus two bindable values, a PageStatus and a ClickProxy, whose setters a concrete
 * subclass must supply. The inflate and bind overloads all target fragment_tool_story_detail. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones
 * that take it. Those then go through ViewDataBinding's inflateInternal or its bind.
 */
package com.garrilix.tool_cylkh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.ClickProxy;
import com.garrilix.common.network.PageStatus;

public abstract class FragmentToolStoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flStatusBar;

  @NonNull
  public final LayoutSingleIdiomDictionayBinding layoutSingleIdiom;

  @NonNull
  public final LayoutDefaultPageBinding layoutDefaultPage;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Set only through setViewModel; the concrete binding forwards it to the included default page
   * as its page status.
   */
  @Bindable
  protected PageStatus mViewModel;

  /**
   * Set only through setClick; forwarded to the included default page as its click proxy.
   */
  @Bindable
  protected ClickProxy mClick;

  /**
   * Each view and included binding arrives already looked up by the subclass. _localFieldCount
   * tells the base class how many observed fields to track; the included bindings use those slots.
   */
  protected FragmentToolStoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, FrameLayout flStatusBar, LayoutSingleIdiomDictionayBinding layoutSingleIdiom, LayoutDefaultPageBinding layoutDefaultPage, NestedScrollView scrollView,
      TitleBar titleBar, AppCompatTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.flStatusBar = flStatusBar;
    this.layoutSingleIdiom = layoutSingleIdiom;
    this.layoutDefaultPage = layoutDefaultPage;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the value reaches the
   * views on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable PageStatus viewModel);

  public abstract void setClick(@Nullable ClickProxy click);

  @NonNull
  public static FragmentToolStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolStoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; inflateInternal returns the binding registered
    // for that layout.
    return ViewDataBinding.<FragmentToolStoryDetailBinding>inflateInternal(inflater, com.garrilix.tool_cylkh.R.layout.fragment_tool_story_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentToolStoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated free-standing and is not added
    // anywhere.
    return ViewDataBinding.<FragmentToolStoryDetailBinding>inflateInternal(inflater, com.garrilix.tool_cylkh.R.layout.fragment_tool_story_detail, null, false, component);
  }

  public static FragmentToolStoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolStoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_tool_story_detail; the base
    // bind looks up the binding by that layout id.
    return (FragmentToolStoryDetailBinding)bind(component, view, com.garrilix.tool_cylkh.R.layout.fragment_tool_story_detail);
  }
}
