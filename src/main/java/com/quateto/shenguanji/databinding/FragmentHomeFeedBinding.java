/*
 * Declares the binding for fragment_home_feed. It exposes two included-layout bindings,
 * bizLayEmpty and bizLoadingView, along with a RecyclerView and a SwipeRefreshLayout, as final
 * fields set once by the constructor. It also holds a HomeFragmentModel as a bindable view model:
 * getViewModel reads the protected field, while setViewModel is abstract and left to the concrete
 * subclass. The static inflate and bind methods pass this layout id and a binding component to the
 * data binding library.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quateto.home.model.HomeFragmentModel;
import com.quateto.shenguanji.R;

/**
 * Binding for fragment_home_feed: the pull-to-refresh home list with its loading bar and empty view.
 */
public abstract class FragmentHomeFeedBinding extends ViewDataBinding {
  /**
   * This field holds the binding of an included layout, not a view; its own root view is reached
   * through its getRoot.
   */
  @NonNull
  public final BizLayEmptyBinding bizLayEmpty;

  @NonNull
  public final BizLoadingViewBinding bizLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected HomeFragmentModel mViewModel;

  protected FragmentHomeFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BizLayEmptyBinding bizLayEmpty,
      BizLoadingViewBinding bizLoadingView,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    // The subclass chooses localFieldCount, which sets how many observable fields it can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.bizLayEmpty = bizLayEmpty;
    this.bizLoadingView = bizLoadingView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and applied to the views;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable HomeFragmentModel viewModel);

  @Nullable
  public HomeFragmentModel getViewModel() {
    // Returns the field as it is, which is null before any model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has set one.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeFeedBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root, but the
    // binding still covers the inflated layout.
    return ViewDataBinding.<FragmentHomeFeedBinding>inflateInternal(inflater, R.layout.fragment_home_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument variant, which inflates with no parent and without attaching.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeFeedBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentHomeFeedBinding>inflateInternal(inflater, R.layout.fragment_home_feed, null, false, component);
  }

  public static FragmentHomeFeedBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_home_feed, using the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeFeedBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, which is cast down to this type.
    return (FragmentHomeFeedBinding)bind(component, view, R.layout.fragment_home_feed);
  }
}
