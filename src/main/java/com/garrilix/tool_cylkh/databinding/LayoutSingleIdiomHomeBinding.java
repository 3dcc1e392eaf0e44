/*
 * Gives typed access to the views of layout_single_idiom_home. The constructor keeps the eight
 * text views it is handed in final fields, and the static inflate and bind methods pass the work
 * to ViewDataBinding along with this layout's resource id. Overloads without a component argument
 * fill in the default component from DataBindingUtil; the others pass the given component through
 * unchanged.
 */
package com.garrilix.tool_cylkh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.tool_cylkh.R;

/**
 * Binding for layout_single_idiom_home: the home banner's four characters, each under its pinyin.
 */
public abstract class LayoutSingleIdiomHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView pinyin1;

  @NonNull
  public final AppCompatTextView pinyin2;

  @NonNull
  public final AppCompatTextView pinyin3;

  @NonNull
  public final AppCompatTextView pinyin4;

  @NonNull
  public final AppCompatTextView word1;

  @NonNull
  public final AppCompatTextView word2;

  @NonNull
  public final AppCompatTextView word3;

  @NonNull
  public final AppCompatTextView word4;

  /**
   * The subclass calls this with _localFieldCount 0, so the binding watches no observable fields.
   */
  protected LayoutSingleIdiomHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView pinyin1,
      AppCompatTextView pinyin2,
      AppCompatTextView pinyin3,
      AppCompatTextView pinyin4,
      AppCompatTextView word1,
      AppCompatTextView word2,
      AppCompatTextView word3,
      AppCompatTextView word4) {
    super(_bindingComponent, _root, _localFieldCount);
    // The pinyin views come before the character views here, so the subclass passes slots 1, 3, 5
    // and 7 first and then slots 2, 4, 6 and 8.
    this.pinyin1 = pinyin1;
    this.pinyin2 = pinyin2;
    this.pinyin3 = pinyin3;
    this.pinyin4 = pinyin4;
    this.word1 = word1;
    this.word2 = word2;
    this.word3 = word3;
    this.word4 = word4;
  }

  @NonNull
  public static LayoutSingleIdiomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSingleIdiomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource into root, attaching it only when attachToRoot
    // is true, and returns the binding made for the inflated view.
    return ViewDataBinding.<LayoutSingleIdiomHomeBinding>inflateInternal(inflater, R.layout.layout_single_idiom_home, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSingleIdiomHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSingleIdiomHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are not applied against any parent, so the
    // caller must add the view and size it.
    return ViewDataBinding.<LayoutSingleIdiomHomeBinding>inflateInternal(inflater, R.layout.layout_single_idiom_home, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_single_idiom_home layout.
   */
  public static LayoutSingleIdiomHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSingleIdiomHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout is layout_single_idiom_home, because that id
    // picks which binding class is built.
    return (LayoutSingleIdiomHomeBinding)bind(component, view, R.layout.layout_single_idiom_home);
  }
}
