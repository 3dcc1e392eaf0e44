/*
 * Abstract data-binding class for the item_question_lunbo layout. It holds the bound Item in mItem
 * and offers inflate and bind factories that go through the data-binding runtime with the default
 * component. The concrete subclass implements setItem, marks itself dirty and writes the text when
 * bindings execute.
 */
package com.garrilix.answerqy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answerqy.R;

/**
 * Binding for item_question_lunbo: one line of the withdrawal ticker.
 */
public abstract class ItemQuestionLunboBinding extends ViewDataBinding {
  @Bindable
  protected com.garrilix.common.bean.QuestionLunboBean.Item mItem;

  protected ItemQuestionLunboBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.garrilix.common.bean.QuestionLunboBean.Item item);

  @Nullable
  public com.garrilix.common.bean.QuestionLunboBean.Item getItem() {
    return mItem;
  }

  @NonNull
  public static ItemQuestionLunboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates R.layout.item_question_lunbo and returns the binding the runtime
    // builds for it. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemQuestionLunboBinding>inflateInternal(inflater, R.layout.item_question_lunbo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuestionLunboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemQuestionLunboBinding bind(@NonNull View view) {
    return (ItemQuestionLunboBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_question_lunbo);
  }
}
