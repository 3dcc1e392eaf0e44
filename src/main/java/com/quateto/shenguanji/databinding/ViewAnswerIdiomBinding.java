/*
 * Abstract binding for view_answer_idiom with no view fields; its inflate and bind methods end in
 * ViewDataBinding's inflateInternal or bind with this layout id and the default binding component.
 */
package com.quateto.shenguanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quateto.shenguanji.R;

/**
 * Binding for view_answer_idiom: one idiom view of the quiz.
 */
public abstract class ViewAnswerIdiomBinding extends ViewDataBinding {
  protected ViewAnswerIdiomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewAnswerIdiomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewAnswerIdiomBinding>inflateInternal(inflater, R.layout.view_answer_idiom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAnswerIdiomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root keeps no parent-based layout params.
    return inflate(inflater, null, false);
  }

  public static ViewAnswerIdiomBinding bind(@NonNull View view) {
    // The cast holds only when the view is the root of a view_answer_idiom inflation.
    return (ViewAnswerIdiomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_answer_idiom);
  }
}
