/*
 * Declares typed references to sixteen views of a layout (four LinearLayout containers, one image
 * view and eleven text views) plus one bindable view model field. The static factories either
 * inflate the layout resource or attach to a view already inflated from it, both through
 * ViewDataBinding, and return the concrete subclass as this abstract type. Storing a view model
 * and pushing its values into the views is left to that subclass.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.DinerFragmentViewModel;

public abstract class SlhFragmentDinerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alternateContactContainer;

  @NonNull
  public final TextView alternateContactLabel;

  @NonNull
  public final TextView alternateContactName;

  @NonNull
  public final TextView alternateContactPhone;

  @NonNull
  public final TextView deliveryLabel;

  @NonNull
  public final LinearLayout deliveryTextContainer;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final LinearLayout drinkHolder;

  @NonNull
  public final ImageView drinkIcon;

  @NonNull
  public final TextView drinkLabel;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final LinearLayout placedTextContainer;

  @NonNull
  public final TextView placedTime;

  @NonNull
  public final TextView setupInstructions;

  @NonNull
  public final TextView setupInstructionsWarning;

  @NonNull
  public final TextView tipAmount;

  /**
   * getViewModel returns this field as it stands, so it reads null until something assigns it.
   */
  @Bindable
  public DinerFragmentViewModel mViewModel;

  /**
   * The constructor only stores the views it is given; _localFieldCount tells the base class how
   * many observable fields the subclass tracks.
   */
  public SlhFragmentDinerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alternateContactContainer, TextView alternateContactLabel,
      TextView alternateContactName, TextView alternateContactPhone, TextView deliveryLabel,
      LinearLayout deliveryTextContainer, TextView deliveryTime, LinearLayout drinkHolder,
      ImageView drinkIcon, TextView drinkLabel, TextView instruction,
      LinearLayout placedTextContainer, TextView placedTime, TextView setupInstructions,
      TextView setupInstructionsWarning, TextView tipAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alternateContactContainer = alternateContactContainer;
    this.alternateContactLabel = alternateContactLabel;
    this.alternateContactName = alternateContactName;
    this.alternateContactPhone = alternateContactPhone;
    this.deliveryLabel = deliveryLabel;
    this.deliveryTextContainer = deliveryTextContainer;
    this.deliveryTime = deliveryTime;
    this.drinkHolder = drinkHolder;
    this.drinkIcon = drinkIcon;
    this.drinkLabel = drinkLabel;
    this.instruction = instruction;
    this.placedTextContainer = placedTextContainer;
    this.placedTime = placedTime;
    this.setupInstructions = setupInstructions;
    this.setupInstructionsWarning = setupInstructionsWarning;
    this.tipAmount = tipAmount;
  }

  /**
   * The concrete subclass decides how a new view model is stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable DinerFragmentViewModel viewModel);

  @Nullable
  public DinerFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SlhFragmentDinerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null component to the deprecated overload below, which inflates with no
    // parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SlhFragmentDinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SlhFragmentDinerBinding>inflateInternal(inflater, R.layout.slh_fragment_diner, null, false, component);
  }

  @NonNull
  public static SlhFragmentDinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a root is given it supplies layout parameters, and with attachToRoot true the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SlhFragmentDinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlhFragmentDinerBinding>inflateInternal(inflater, R.layout.slh_fragment_diner, root, attachToRoot, component);
  }

  public static SlhFragmentDinerBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout, passing a null component.
    return bind(view, null);
  }

  @Deprecated
  public static SlhFragmentDinerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view, and the
    // result is cast to this abstract type.
    return (SlhFragmentDinerBinding)ViewDataBinding.bind(component, view, R.layout.slh_fragment_diner);
  }
}
