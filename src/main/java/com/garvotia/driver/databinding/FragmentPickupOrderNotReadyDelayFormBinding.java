/*
 * Exposes the views of R.layout.fragment_pickup_order_not_ready_delay_form as public final fields
 * and offers static inflate and bind factories for that layout. The fields are two radio groups
 * with their radio buttons, two header texts, a body text, a frame container and a Material submit
 * button. Every factory overload passes the layout id to a ViewDataBinding helper and returns the
 * result as this type. No variables are declared, so reading the chosen options and handling the
 * submit button are left to callers, which go through these references.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

public abstract class FragmentPickupOrderNotReadyDelayFormBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final TextView orderNotReadyBody;

  @NonNull
  public final RadioButton orderNotReadyDelayCauseBusyRestaurantOption;

  @NonNull
  public final TextView orderNotReadyDelayCauseHeader;

  @NonNull
  public final RadioButton orderNotReadyDelayCauseOrderNotStartedOption;

  @NonNull
  public final RadioButton orderNotReadyDelayCauseOrderStillPreparedOption;

  /**
   * Typed as RadioGroup, so the standard group API such as getCheckedRadioButtonId and clearCheck
   * can be called on it directly.
   */
  @NonNull
  public final RadioGroup orderNotReadyDelayCauseRadioGroup;

  @NonNull
  public final RadioButton orderNotReadyDelayCauseSomethingElseOption;

  @NonNull
  public final RadioButton orderNotReadyDelayTime1020Option;

  @NonNull
  public final RadioButton orderNotReadyDelayTime2030Option;

  @NonNull
  public final RadioButton orderNotReadyDelayTime3045Option;

  @NonNull
  public final RadioButton orderNotReadyDelayTimeAnHourOption;

  @NonNull
  public final TextView orderNotReadyDelayTimeHeader;

  @NonNull
  public final RadioButton orderNotReadyDelayTimeIDoNotKnowOption;

  /**
   * Like the other group field, this reference offers getCheckedRadioButtonId for reading the
   * current choice; it returns -1 when nothing is checked.
   */
  @NonNull
  public final RadioGroup orderNotReadyDelayTimeRadioGroup;

  /**
   * The only MaterialButton in this binding; any click listener for it must be attached by the
   * caller.
   */
  @NonNull
  public final MaterialButton submitBtn;

  /**
   * The sixteen view parameters are sorted alphabetically by field name, not by layout order. For
   * example, the cause options come before the time options, and submitBtn comes last after
   * orderNotReadyDelayTimeRadioGroup. A subclass passing its views up must follow this exact
   * order, or the casts at the call site put views into the wrong fields. _localFieldCount is
   * forwarded unchanged.
   */
  public FragmentPickupOrderNotReadyDelayFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout buttonContainer, TextView orderNotReadyBody,
      RadioButton orderNotReadyDelayCauseBusyRestaurantOption, TextView orderNotReadyDelayCauseHeader,
      RadioButton orderNotReadyDelayCauseOrderNotStartedOption,
      RadioButton orderNotReadyDelayCauseOrderStillPreparedOption,
      RadioGroup orderNotReadyDelayCauseRadioGroup,
      RadioButton orderNotReadyDelayCauseSomethingElseOption,
      RadioButton orderNotReadyDelayTime1020Option, RadioButton orderNotReadyDelayTime2030Option,
      RadioButton orderNotReadyDelayTime3045Option, RadioButton orderNotReadyDelayTimeAnHourOption,
      TextView orderNotReadyDelayTimeHeader, RadioButton orderNotReadyDelayTimeIDoNotKnowOption,
      RadioGroup orderNotReadyDelayTimeRadioGroup, MaterialButton submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.orderNotReadyBody = orderNotReadyBody;
    this.orderNotReadyDelayCauseBusyRestaurantOption = orderNotReadyDelayCauseBusyRestaurantOption;
    this.orderNotReadyDelayCauseHeader = orderNotReadyDelayCauseHeader;
    this.orderNotReadyDelayCauseOrderNotStartedOption = orderNotReadyDelayCauseOrderNotStartedOption;
    this.orderNotReadyDelayCauseOrderStillPreparedOption = orderNotReadyDelayCauseOrderStillPreparedOption;
    this.orderNotReadyDelayCauseRadioGroup = orderNotReadyDelayCauseRadioGroup;
    this.orderNotReadyDelayCauseSomethingElseOption = orderNotReadyDelayCauseSomethingElseOption;
    this.orderNotReadyDelayTime1020Option = orderNotReadyDelayTime1020Option;
    this.orderNotReadyDelayTime2030Option = orderNotReadyDelayTime2030Option;
    this.orderNotReadyDelayTime3045Option = orderNotReadyDelayTime3045Option;
    this.orderNotReadyDelayTimeAnHourOption = orderNotReadyDelayTimeAnHourOption;
    this.orderNotReadyDelayTimeHeader = orderNotReadyDelayTimeHeader;
    this.orderNotReadyDelayTimeIDoNotKnowOption = orderNotReadyDelayTimeIDoNotKnowOption;
    this.orderNotReadyDelayTimeRadioGroup = orderNotReadyDelayTimeRadioGroup;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static FragmentPickupOrderNotReadyDelayFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, so no custom binding component is supplied.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentPickupOrderNotReadyDelayFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the form is added to root; with false, root (possibly null) only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentPickupOrderNotReadyDelayFormBinding>inflateInternal(inflater, R.layout.fragment_pickup_order_not_ready_delay_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickupOrderNotReadyDelayFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload with a null component.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentPickupOrderNotReadyDelayFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add getRoot()
    // to the hierarchy.
    return ViewDataBinding.<FragmentPickupOrderNotReadyDelayFormBinding>inflateInternal(inflater, R.layout.fragment_pickup_order_not_ready_delay_form, null, false, component);
  }

  public static FragmentPickupOrderNotReadyDelayFormBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentPickupOrderNotReadyDelayFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the helper's result is cast to this type.
    return (FragmentPickupOrderNotReadyDelayFormBinding)bind(component, view, R.layout.fragment_pickup_order_not_ready_delay_form);
  }
}
