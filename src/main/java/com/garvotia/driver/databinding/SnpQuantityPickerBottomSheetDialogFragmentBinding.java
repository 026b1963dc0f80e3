/*
 * Wraps the quantity picker bottom-sheet layout: it holds final references to six of its views and
 * the current picker state. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource, so each
 * returns an instance of the concrete subclass. The subclass implements setState and writes the
 * state into the views, while getState only reads back what setState stored.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.tasks.shopAndPay.quantityPicker.SNPQuantityPickerStates;

/**
 * The casts in the factory methods below are unchecked, so this annotation silences those warnings
 * for the whole class.
 */
@SuppressWarnings("unchecked")
public abstract class SnpQuantityPickerBottomSheetDialogFragmentBinding extends ViewDataBinding {

  @NonNull
  public final View grippyHeader;
  @NonNull
  public final MaterialButton primaryActionButton;
  @NonNull
  public final NumberPicker quantityNumberPicker;
  @NonNull
  public final TextView requestedQuantity;
  @NonNull
  public final MaterialButton secondaryActionButton;
  @NonNull
  public final TextView selectQuantity;
  /**
   * This field is null until the subclass's setState assigns it. getState returns whatever was
   * stored last, including null.
   */
  protected SNPQuantityPickerStates.SNPQuantityPickerState mState;

  /**
   * The first three arguments go unchanged to ViewDataBinding. Each view argument must already
   * come from the inflated layout, because the fields are final and never reassigned.
   */
  public SnpQuantityPickerBottomSheetDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View grippyHeader, MaterialButton primaryActionButton, NumberPicker quantityNumberPicker,
      TextView requestedQuantity, MaterialButton secondaryActionButton, TextView selectQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grippyHeader = grippyHeader;
    this.primaryActionButton = primaryActionButton;
    this.quantityNumberPicker = quantityNumberPicker;
    this.requestedQuantity = requestedQuantity;
    this.secondaryActionButton = secondaryActionButton;
    this.selectQuantity = selectQuantity;
  }

  /**
   * Implementations must store the state in mState and schedule a rebind, otherwise getState and
   * the views fall out of step.
   */
  public abstract void setState(@Nullable SNPQuantityPickerStates.SNPQuantityPickerState state);

  @Nullable
  public SNPQuantityPickerStates.SNPQuantityPickerState getState() {
    return mState;
  }

  @NonNull
  public static SnpQuantityPickerBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload passes a null binding component, so the default component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SnpQuantityPickerBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This chains to the two-argument deprecated overload with a null component. The result has no
    // parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SnpQuantityPickerBottomSheetDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout resource id selects the binding class that inflateInternal builds. Passing
    // attachToRoot=true with a null root leaves nothing to attach to.
    return ViewDataBinding.<SnpQuantityPickerBottomSheetDialogFragmentBinding>inflateInternal(inflater, R.layout.snp_quantity_picker_bottom_sheet_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SnpQuantityPickerBottomSheetDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SnpQuantityPickerBottomSheetDialogFragmentBinding>inflateInternal(inflater, R.layout.snp_quantity_picker_bottom_sheet_dialog_fragment, null, false, component);
  }

  public static SnpQuantityPickerBottomSheetDialogFragmentBinding bind(@NonNull View view) {
    // The view must be the root of this layout, otherwise the cast in the overload below fails.
    return bind(view, null);
  }

  @Deprecated
  public static SnpQuantityPickerBottomSheetDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general ViewDataBinding, so the cast narrows it to
    // this type.
    return (SnpQuantityPickerBottomSheetDialogFragmentBinding)bind(component, view, R.layout.snp_quantity_picker_bottom_sheet_dialog_fragment);
  }
}
