/*
 * Declares the data-bound view holder for the timer-ended layout: nine view fields, a bindable
 * view-model slot, and static factories that inflate or bind that layout through ViewDataBinding.
 * The class is abstract, and setViewModel is left to a subclass such as
 * FragmentUnresponsiveDinerTimerEndedBindingImpl, which also decides how view-model changes reach
 * the views.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.unresponsive_diner.UnresponsiveDinerTimerEndedViewModel;

public abstract class FragmentUnresponsiveDinerTimerEndedBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final TextView deliveredToDiner;

  @NonNull
  public final ImageView deliveredToDinerImage;

  @NonNull
  public final View dimmer;

  @NonNull
  public final TextView dinerDidntAnswer;

  @NonNull
  public final ImageView dinerDidntAnswerImage;

  @NonNull
  public final ImageView markerView;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final TextView timerEnded;

  /**
   * Holds the current view model; setViewModel writes it and getViewModel reads it, and it is null
   * until one is set.
   */
  @Bindable
  public UnresponsiveDinerTimerEndedViewModel mViewModel;

  /**
   * The views arrive already located by the caller; _localFieldCount is forwarded so the base
   * class knows how many observed objects this binding tracks.
   */
  public FragmentUnresponsiveDinerTimerEndedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body, TextView deliveredToDiner,
      ImageView deliveredToDinerImage, View dimmer, TextView dinerDidntAnswer,
      ImageView dinerDidntAnswerImage, ImageView markerView, ProgressBar spinner,
      TextView timerEnded) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.deliveredToDiner = deliveredToDiner;
    this.deliveredToDinerImage = deliveredToDinerImage;
    this.dimmer = dimmer;
    this.dinerDidntAnswer = dinerDidntAnswer;
    this.dinerDidntAnswerImage = dinerDidntAnswerImage;
    this.markerView = markerView;
    this.spinner = spinner;
    this.timerEnded = timerEnded;
  }

  public abstract void setViewModel(@Nullable UnresponsiveDinerTimerEndedViewModel viewModel);

  @Nullable
  public UnresponsiveDinerTimerEndedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUnresponsiveDinerTimerEndedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentUnresponsiveDinerTimerEndedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Resolves to the component overload with a null component, giving no parent and no attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentUnresponsiveDinerTimerEndedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding; the explicit type argument
    // fixes the return type.
    return ViewDataBinding.<FragmentUnresponsiveDinerTimerEndedBinding>inflateInternal(inflater, R.layout.fragment_unresponsive_diner_timer_ended, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentUnresponsiveDinerTimerEndedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnresponsiveDinerTimerEndedBinding>inflateInternal(inflater, R.layout.fragment_unresponsive_diner_timer_ended, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, delegating with a null component.
   */
  public static FragmentUnresponsiveDinerTimerEndedBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentUnresponsiveDinerTimerEndedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind looks the binding up by layout ID; the cast assumes the view was
    // inflated from this layout.
    return (FragmentUnresponsiveDinerTimerEndedBinding)bind(component, view, R.layout.fragment_unresponsive_diner_timer_ended);
  }
}
