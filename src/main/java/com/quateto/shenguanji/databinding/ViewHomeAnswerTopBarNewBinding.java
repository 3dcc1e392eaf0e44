/*
 * Abstract binding for view_home_answer_top_bar_new, holding its tvGold and tvLives TextViews as
 * final fields set once by the constructor. The plain inflate and bind methods pass the default
 * binding component to the deprecated WithComponent variants. Those variants call
 * ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package com.quateto.shenguanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quateto.shenguanji.R;

/**
 * Binding for view_home_answer_top_bar_new: lives and gold.
 */
public abstract class ViewHomeAnswerTopBarNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvLives;

  /**
   * ViewHomeAnswerTopBarNewBindingImpl passes bindings[1] as tvGold and bindings[2] as tvLives, so
   * the parameter order must match its sViewsWithIds slots.
   */
  protected ViewHomeAnswerTopBarNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGold,
      TextView tvLives) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGold = tvGold;
    this.tvLives = tvLives;
  }

  @NonNull
  public static ViewHomeAnswerTopBarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeAnswerTopBarNewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeAnswerTopBarNewBinding>inflateInternal(inflater, R.layout.view_home_answer_top_bar_new, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeAnswerTopBarNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument variant, which inflates with no parent and without attaching.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeAnswerTopBarNewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeAnswerTopBarNewBinding>inflateInternal(inflater, R.layout.view_home_answer_top_bar_new, null, false, component);
  }

  public static ViewHomeAnswerTopBarNewBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeAnswerTopBarNewBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a view_home_answer_top_bar_new inflation, since
    // bind selects the binding by that layout id.
    return (ViewHomeAnswerTopBarNewBinding)bind(component, view, R.layout.view_home_answer_top_bar_new);
  }
}
