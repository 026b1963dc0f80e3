/*
 * Declares the typed handle for the schedule walkthrough screen's layout: twelve view fields plus
 * a bindable view model slot, with static entry points that either inflate the layout or attach to
 * a view that already exists. Each inflate and bind overload without a component forwards to its
 * counterpart taking DataBindingUtil's default component. Those counterparts hand this layout's
 * resource id to ViewDataBinding, which builds the concrete binding. The concrete subclass
 * supplies setViewModel and the pass that pushes view model state into the views.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.garvotia.driver.R;
import com.garvotia.driver.scheduling.ScheduleWalkthroughActivityViewModel;

public abstract class ActivityScheduleWalkthroughBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView finishedButton;

  @NonNull
  public final ImageView leftChevron;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final ImageView rightChevron;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final LinearLayout walkthrough;

  @NonNull
  public final LottieAnimationView walkthroughAnimation;

  @NonNull
  public final RelativeLayout walkthroughControls;

  @NonNull
  public final TabLayout walkthroughDotIndicator;

  @NonNull
  public final ViewPager walkthroughPager;

  @NonNull
  public final View walkthroughPagerSeparator;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it as stored, so it
   * reads null until a view model is set.
   */
  @Bindable
  protected ScheduleWalkthroughActivityViewModel mViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount tells the base class how many
   * observable objects it will track for change callbacks.
   */
  public ActivityScheduleWalkthroughBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backButton, TextView finishedButton, ImageView leftChevron,
      TextView nextButton, ImageView rightChevron, TextView skipButton, LinearLayout walkthrough,
      LottieAnimationView walkthroughAnimation, RelativeLayout walkthroughControls,
      TabLayout walkthroughDotIndicator, ViewPager walkthroughPager, View walkthroughPagerSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.finishedButton = finishedButton;
    this.leftChevron = leftChevron;
    this.nextButton = nextButton;
    this.rightChevron = rightChevron;
    this.skipButton = skipButton;
    this.walkthrough = walkthrough;
    this.walkthroughAnimation = walkthroughAnimation;
    this.walkthroughControls = walkthroughControls;
    this.walkthroughDotIndicator = walkthroughDotIndicator;
    this.walkthroughPager = walkthroughPager;
    this.walkthroughPagerSeparator = walkthroughPagerSeparator;
  }

  /**
   * Abstract so the concrete binding can register for the view model's property changes and
   * schedule a rebind along with storing the value.
   */
  public abstract void setViewModel(@Nullable ScheduleWalkthroughActivityViewModel viewModel);

  @Nullable
  public ScheduleWalkthroughActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityScheduleWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is what ties this call to the walkthrough layout; the tree joins root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityScheduleWalkthroughBinding>inflateInternal(inflater, R.layout.activity_schedule_walkthrough, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attach false yields a detached tree that the caller must place itself.
    return ViewDataBinding.<ActivityScheduleWalkthroughBinding>inflateInternal(inflater, R.layout.activity_schedule_walkthrough, null, false, component);
  }

  public static ActivityScheduleWalkthroughBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleWalkthroughBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base bind produces for this layout id, so the view must be the
    // root of that layout.
    return (ActivityScheduleWalkthroughBinding)bind(component, view, R.layout.activity_schedule_walkthrough);
  }
}
