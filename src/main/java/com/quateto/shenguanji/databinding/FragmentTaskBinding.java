/*
 * Exposes the task layout's pull-refresh container and its two lists, rvAnswer and rvToday. Static
 * factories inflate fragment_task or bind an already inflated root. The concrete subclass supplies
 * the views through the protected constructor.
 */
package com.quateto.shenguanji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quateto.shenguanji.R;

/**
 * Binding for fragment_task: the task centre: the pull-to-refresh frame holding the daily and growth task lists.
 */
public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final com.quateto.base.PullRefreshLayout pullRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAnswer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvToday;

  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, com.quateto.base.PullRefreshLayout pullRefreshLayout, androidx.recyclerview.widget.RecyclerView rvAnswer, androidx.recyclerview.widget.RecyclerView rvToday) {
    // The subclass supplies localFieldCount, and the views arrive in the order the constructor
    // lists them.
    super(_bindingComponent, _root, _localFieldCount);
    this.pullRefreshLayout = pullRefreshLayout;
    this.rvAnswer = rvAnswer;
    this.rvToday = rvToday;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_task layout.
   */
  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an inflated fragment_task layout.
    return (FragmentTaskBinding)bind(component, view, R.layout.fragment_task);
  }
}
