/*
 * Declares a handle over the eight text views of layout_single_idiom_dictionay. It has no
 * variables and no bound data, so the public fields are the only way to reach the views, and code
 * holding the binding sets their text itself. Inflate overloads create the view tree and bind
 * attaches to an existing one, both ending in ViewDataBinding calls with
 * R.layout.layout_single_idiom_dictionay. LayoutSingleIdiomDictionayBindingImpl locates the views
 * by id and hands them to the constructor.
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
 * Binding for layout_single_idiom_dictionay: an idiom's four characters, each under its pinyin.
 */
public abstract class LayoutSingleIdiomDictionayBinding extends ViewDataBinding {
  /**
   * Pinyin view for the first column; like the other pinyin fields, it is final and fixed for this
   * binding's life.
   */
  @NonNull
  public final AppCompatTextView tvIdiomFirstPinyin;

  /**
   * Pinyin view for the fourth column, listed second because the fields follow name order.
   */
  @NonNull
  public final AppCompatTextView tvIdiomFourPinyin;

  @NonNull
  public final AppCompatTextView tvIdiomSecondPinyin;

  @NonNull
  public final AppCompatTextView tvIdiomThirdPinyin;

  /**
   * Character view for the first column; the four word fields run in column order.
   */
  @NonNull
  public final AppCompatTextView tvWord1;

  @NonNull
  public final AppCompatTextView tvWord2;

  @NonNull
  public final AppCompatTextView tvWord3;

  @NonNull
  public final AppCompatTextView tvWord4;

  /**
   * Parameters follow the field names rather than the columns: first, four, second and third
   * pinyin, then tvWord1 to tvWord4. A subclass must pass the views in this same order, or pinyin
   * and characters land in the wrong fields.
   */
  protected LayoutSingleIdiomDictionayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvIdiomFirstPinyin,
      AppCompatTextView tvIdiomFourPinyin,
      AppCompatTextView tvIdiomSecondPinyin,
      AppCompatTextView tvIdiomThirdPinyin,
      AppCompatTextView tvWord1,
      AppCompatTextView tvWord2,
      AppCompatTextView tvWord3,
      AppCompatTextView tvWord4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIdiomFirstPinyin = tvIdiomFirstPinyin;
    this.tvIdiomFourPinyin = tvIdiomFourPinyin;
    this.tvIdiomSecondPinyin = tvIdiomSecondPinyin;
    this.tvIdiomThirdPinyin = tvIdiomThirdPinyin;
    this.tvWord1 = tvWord1;
    this.tvWord2 = tvWord2;
    this.tvWord3 = tvWord3;
    this.tvWord4 = tvWord4;
  }

  @NonNull
  public static LayoutSingleIdiomDictionayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSingleIdiomDictionayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only lends layout params unless attachToRoot is true.
    return ViewDataBinding.<LayoutSingleIdiomDictionayBinding>inflateInternal(inflater, R.layout.layout_single_idiom_dictionay, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSingleIdiomDictionayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSingleIdiomDictionayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params until a container adds it.
    return ViewDataBinding.<LayoutSingleIdiomDictionayBinding>inflateInternal(inflater, R.layout.layout_single_idiom_dictionay, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_single_idiom_dictionay layout.
   */
  public static LayoutSingleIdiomDictionayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSingleIdiomDictionayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of layout_single_idiom_dictionay.
    return (LayoutSingleIdiomDictionayBinding)bind(component, view, R.layout.layout_single_idiom_dictionay);
  }
}
