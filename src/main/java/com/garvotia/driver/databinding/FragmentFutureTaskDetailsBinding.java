/*
 * Holds typed references to the views of the fragment_future_task_details layout and to the
 * FutureTaskDetailsViewModel bound to it, plus static factories that inflate that layout or attach
 * to an existing view. The map area is held as a ViewStubProxy, so its content exists only once
 * the stub is inflated, while the other fields point at views created with the layout. A concrete
 * subclass implements setTask and the code that moves model values into these views, and the
 * factories hand back that subclass through the data binding library.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.future.FutureTaskDetailsViewModel;
import com.garvotia.driver.views.GHTabLayout;
import com.garvotia.driver.views.ResizeViewPager;

public abstract class FragmentFutureTaskDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView deliveryDayText;

  @NonNull
  public final View dimmer;

  @NonNull
  public final LinearLayout footerButton;

  /**
   * Wraps a stub rather than a finished view; check isInflated before using its root or binding,
   * since neither exists until the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy mapView;

  @NonNull
  public final FrameLayout mapViewContainer;

  @NonNull
  public final ImageView navigate;

  @NonNull
  public final TextView navigateToAddress;

  @NonNull
  public final TextView previewMap;

  @NonNull
  public final TextView problemText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final GHTabLayout tabs;

  @NonNull
  public final LinearLayout tabsHeader;

  @NonNull
  public final ResizeViewPager tabsPager;

  @NonNull
  public final TextView taskAddressCity;

  @NonNull
  public final TextView taskAddressStreet;

  @NonNull
  public final RelativeLayout taskCard;

  @NonNull
  public final TextView taskDescriptor;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskType;

  /**
   * Current model, stored here by the subclass's setTask; getTask returns it and gives null before
   * any model is set.
   */
  @Bindable
  public FutureTaskDetailsViewModel mTask;

  /**
   * The parameters match the public fields one to one in declaration order, and the subclass
   * passes views it has already found.
   */
  public FragmentFutureTaskDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView callIcon, TextView contactName, TextView deliveryDayText,
      View dimmer, LinearLayout footerButton, ViewStubProxy mapView, FrameLayout mapViewContainer,
      ImageView navigate, TextView navigateToAddress, TextView previewMap, TextView problemText,
      NestedScrollView scrollView, ProgressBar spinner, GHTabLayout tabs, LinearLayout tabsHeader,
      ResizeViewPager tabsPager, TextView taskAddressCity, TextView taskAddressStreet,
      RelativeLayout taskCard, TextView taskDescriptor, TextView taskName, TextView taskType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callIcon = callIcon;
    this.contactName = contactName;
    this.deliveryDayText = deliveryDayText;
    this.dimmer = dimmer;
    this.footerButton = footerButton;
    this.mapView = mapView;
    this.mapViewContainer = mapViewContainer;
    this.navigate = navigate;
    this.navigateToAddress = navigateToAddress;
    this.previewMap = previewMap;
    this.problemText = problemText;
    this.scrollView = scrollView;
    this.spinner = spinner;
    this.tabs = tabs;
    this.tabsHeader = tabsHeader;
    this.tabsPager = tabsPager;
    this.taskAddressCity = taskAddressCity;
    this.taskAddressStreet = taskAddressStreet;
    this.taskCard = taskCard;
    this.taskDescriptor = taskDescriptor;
    this.taskName = taskName;
    this.taskType = taskType;
  }

  /**
   * Abstract, so the concrete binding decides how a new task is stored and when its views are
   * refreshed.
   */
  public abstract void setTask(@Nullable FutureTaskDetailsViewModel task);

  @Nullable
  public FutureTaskDetailsViewModel getTask() {
    return mTask;
  }

  /**
   * Every inflate overload ends in inflateInternal with fragment_future_task_details; a null
   * component selects the default binding component.
   */
  @NonNull
  public static FragmentFutureTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Marked deprecated; this is the only overload that takes both a parent and an explicit
   * component.
   */
  @NonNull
  @Deprecated
  public static FragmentFutureTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFutureTaskDetailsBinding>inflateInternal(inflater, R.layout.fragment_future_task_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static FragmentFutureTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFutureTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFutureTaskDetailsBinding>inflateInternal(inflater, R.layout.fragment_future_task_details, null, false, component);
  }

  /**
   * Only views inflated from fragment_future_task_details fit, because the lookup is keyed by that
   * layout id and the result is cast to this type.
   */
  public static FragmentFutureTaskDetailsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFutureTaskDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFutureTaskDetailsBinding)bind(component, view, R.layout.fragment_future_task_details);
  }
}
