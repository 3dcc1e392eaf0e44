/*
 * Typed holder for the views of the fragment_tool_idiom_detail layout: public final fields expose
 * the status-bar frame, title bar, scroll view, content text views, the synonym, antonym and
 * no-data groups, and the included single-idiom dictionary binding. It carries no bindable values,
 * so it has no setters. The inflate and bind overloads all resolve to ViewDataBinding's
 * inflateInternal or bind with the fragment_tool_idiom_detail layout id, and the shorter ones fill
 * in DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.tool_cylkh.R;

public abstract class FragmentToolIdiomDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout flStatusBar;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so toggling it
   * shows or hides that whole section as a unit.
   */
  @NonNull
  public final Group gpAntonym;

  @NonNull
  public final Group gpNoData;

  @NonNull
  public final Group gpSynonym;

  /**
   * Binding of the included single-idiom dictionary layout; its views are reached through this
   * object rather than by searching the root.
   */
  @NonNull
  public final LayoutSingleIdiomDictionayBinding singleIdiomDictionary;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAntonymContent;

  @NonNull
  public final AppCompatTextView tvPinyin;

  @NonNull
  public final AppCompatTextView tvStatementContent;

  @NonNull
  public final AppCompatTextView tvSynonymContent;

  /**
   * Takes views and the include already resolved by the subclass. Because many parameters share a
   * type, the subclass passes them strictly by position, and reordering parameters here would
   * silently swap views of the same type.
   */
  protected FragmentToolIdiomDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout rootLayout, FrameLayout flStatusBar,
      Group gpAntonym, Group gpNoData, Group gpSynonym,
      LayoutSingleIdiomDictionayBinding singleIdiomDictionary, AppCompatImageView ivBgNoData,
      NestedScrollView contentScroll, TitleBar titleBar,
      AppCompatTextView tvAntonymContent, ShapeTextView tvAntonymTitle, AppCompatTextView tvNoData,
      AppCompatTextView tvPinyin, ShapeTextView tvPronounceTitle, AppCompatTextView tvStatementContent,
      ShapeTextView tvStatementTitle, AppCompatTextView tvSynonymContent,
      ShapeTextView tvSynonymTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.flStatusBar = flStatusBar;
    this.gpAntonym = gpAntonym;
    this.gpNoData = gpNoData;
    this.gpSynonym = gpSynonym;
    this.singleIdiomDictionary = singleIdiomDictionary;
    this.contentScroll = contentScroll;
    this.titleBar = titleBar;
    this.tvAntonymContent = tvAntonymContent;
    this.tvPinyin = tvPinyin;
    this.tvStatementContent = tvStatementContent;
    this.tvSynonymContent = tvSynonymContent;
  }

  @NonNull
  public static FragmentToolIdiomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolIdiomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolIdiomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tool_idiom_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentToolIdiomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller is responsible for attaching the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tool_idiom_detail, null, false, component);
  }

  public static FragmentToolIdiomDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolIdiomDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_tool_idiom_detail inflation; the base bind returns the
    // binding for that view and layout id, and it is cast here.
    return (FragmentToolIdiomDetailBinding)bind(component, view, R.layout.fragment_tool_idiom_detail);
  }
}
