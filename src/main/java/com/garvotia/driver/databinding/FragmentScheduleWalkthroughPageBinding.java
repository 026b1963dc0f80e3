/*
 * Declares the view holder for the fragment_schedule_walkthrough_page layout: a LinearLayout page
 * and its TextView. It also holds a bindable ScheduleWalkthroughPageFragmentViewModel that the
 * concrete subclass reads from. Callers create the binding through inflate or bind with that
 * layout id, then supply a model through setViewModel. The subclass shown observes that model and
 * copies its walkthrough text into the TextView.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.scheduling.ScheduleWalkthroughPageFragmentViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentScheduleWalkthroughPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout walkthroughPage;

  @NonNull
  public final TextView walkthroughPageTextview;

  /**
   * The subclass's setViewModel writes this field and registers a change listener on it.
   */
  @Bindable
  protected ScheduleWalkthroughPageFragmentViewModel mViewModel;

  public FragmentScheduleWalkthroughPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout walkthroughPage, TextView walkthroughPageTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.walkthroughPage = walkthroughPage;
    this.walkthroughPageTextview = walkthroughPageTextview;
  }

  /**
   * In the subclass shown, this stores the model, listens to it and schedules a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable ScheduleWalkthroughPageFragmentViewModel viewModel);

  @Nullable
  public ScheduleWalkthroughPageFragmentViewModel getViewModel() {
    // Returns whatever was last set, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static FragmentScheduleWalkthroughPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScheduleWalkthroughPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleWalkthroughPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout id and returns the binding typed by the generic argument.
    return ViewDataBinding.<FragmentScheduleWalkthroughPageBinding>inflateInternal(inflater, R.layout.fragment_schedule_walkthrough_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScheduleWalkthroughPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleWalkthroughPageBinding>inflateInternal(inflater, R.layout.fragment_schedule_walkthrough_page, null, false, component);
  }

  public static FragmentScheduleWalkthroughPageBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleWalkthroughPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentScheduleWalkthroughPageBinding)bind(component, view, R.layout.fragment_schedule_walkthrough_page);
  }
}
