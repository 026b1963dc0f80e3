/*
 * Declares the typed view fields and the view-model slot for the fragment_unresponsive_diner
 * layout; a subclass supplies setViewModel and the ViewDataBinding callbacks that do the actual
 * binding. Every inflate and bind overload hands this layout id to ViewDataBinding's
 * inflateInternal or bind. The library builds the concrete binding and returns it cast to this
 * type. The view fields are assigned once in the constructor; a view model can be set at any time
 * after that.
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
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.unresponsive_diner.UnresponsiveDinerViewModel;
import com.garvotia.driver.views.SpinnerButton;

public abstract class FragmentUnresponsiveDinerBinding extends ViewDataBinding {
  @NonNull
  public final TextView deliveryInstructionsHeader;

  @NonNull
  public final View dimmer;

  @NonNull
  public final TextView dinerAddress;

  @NonNull
  public final TextView dinerInformationHeader;

  @NonNull
  public final TextView dinerInstructions;

  @NonNull
  public final TextView dinerName;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView importantImage;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final TextView nevermind;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final SpinnerButton startTimerButton;

  @NonNull
  public final View topDivider;

  /**
   * Written by the subclass's setViewModel. It stays null until a model is set, and getViewModel
   * returns it unchanged.
   */
  public UnresponsiveDinerViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observed-object slots to reserve for change
   * listeners.
   */
  public FragmentUnresponsiveDinerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deliveryInstructionsHeader, View dimmer, TextView dinerAddress,
      TextView dinerInformationHeader, TextView dinerInstructions, TextView dinerName,
      TextView header, ImageView importantImage, TextView instructions, TextView nevermind,
      ProgressBar spinner, SpinnerButton startTimerButton, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryInstructionsHeader = deliveryInstructionsHeader;
    this.dimmer = dimmer;
    this.dinerAddress = dinerAddress;
    this.dinerInformationHeader = dinerInformationHeader;
    this.dinerInstructions = dinerInstructions;
    this.dinerName = dinerName;
    this.header = header;
    this.importantImage = importantImage;
    this.instructions = instructions;
    this.nevermind = nevermind;
    this.spinner = spinner;
    this.startTimerButton = startTimerButton;
    this.topDivider = topDivider;
  }

  /**
   * The shown implementation stores the model, registers it for change events and schedules a
   * rebind, so storing the value alone would not refresh any views.
   */
  public abstract void setViewModel(@Nullable UnresponsiveDinerViewModel viewModel);

  @Nullable
  public UnresponsiveDinerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUnresponsiveDinerBinding inflate(@NonNull LayoutInflater inflater) {
    // This two-argument call resolves to the deprecated (inflater, component) overload with a null
    // component, so the root has no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentUnresponsiveDinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Same path as the four-argument form, with no binding component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static FragmentUnresponsiveDinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and creates its binding in one step; attachToParent decides whether the
    // root is added to parent.
    return ViewDataBinding.<FragmentUnresponsiveDinerBinding>inflateInternal(inflater, R.layout.fragment_unresponsive_diner, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUnresponsiveDinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnresponsiveDinerBinding>inflateInternal(inflater, R.layout.fragment_unresponsive_diner, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentUnresponsiveDinerBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentUnresponsiveDinerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class that matches this layout.
    return (FragmentUnresponsiveDinerBinding)bind(component, view, R.layout.fragment_unresponsive_diner);
  }
}
