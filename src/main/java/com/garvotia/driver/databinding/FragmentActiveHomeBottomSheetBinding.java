/*
 * Holds typed references to the views of the active home bottom sheet layout, plus one bindable
 * state object that feeds them, and offers the static factories that build an instance. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_active_home_bottom_sheet. The bind overloads wrap a view that has already been
 * inflated. Both paths use the default DataBindingUtil component unless a component is passed in.
 * The concrete subclass implements setState, which stores mState and schedules a refresh of the
 * text and visibility of the views; getState only reads that field back.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.home.bottomSheet.HomeBottomSheetStates;

/**
 * Abstract because the state setter and the binding pass live in the subclass; instances come only
 * from the inflate and bind factories below.
 */
public abstract class FragmentActiveHomeBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final MaterialButton moreDetailsButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialButton navigateButton;

  @NonNull
  public final TextView orderIndicator;

  @NonNull
  public final TextView orderIndicatorDetails;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView showMoreOrLess;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView translateText;

  /**
   * The state last handed to setState, or null before the first call or after setState(null);
   * storing it here alone does not touch any view, the next binding pass does.
   */
  @Bindable
  protected HomeBottomSheetStates.ActiveHomeBottomSheetState mState;

  /**
   * Each view argument is assigned unchanged to the public field of the same name, so the subclass
   * must pass views in exactly this parameter order; _localFieldCount is the number of observable
   * fields it tracks.
   */
  public FragmentActiveHomeBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView address, TextView header, ImageView infoIcon,
      TextView instructions, MaterialButton moreDetailsButton, TextView name,
      MaterialButton navigateButton, TextView orderIndicator, TextView orderIndicatorDetails,
      NestedScrollView scrollView, TextView showMoreOrLess, View topDivider, TextView translateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.header = header;
    this.infoIcon = infoIcon;
    this.instructions = instructions;
    this.moreDetailsButton = moreDetailsButton;
    this.name = name;
    this.navigateButton = navigateButton;
    this.orderIndicator = orderIndicator;
    this.orderIndicatorDetails = orderIndicatorDetails;
    this.scrollView = scrollView;
    this.showMoreOrLess = showMoreOrLess;
    this.topDivider = topDivider;
    this.translateText = translateText;
  }

  /**
   * Callers should set state through this method rather than through mState, because the
   * implementation also marks the binding dirty and requests a rebind.
   */
  public abstract void setState(@Nullable HomeBottomSheetStates.ActiveHomeBottomSheetState state);

  @Nullable
  public HomeBottomSheetStates.ActiveHomeBottomSheetState getState() {
    return mState;
  }

  @NonNull
  public static FragmentActiveHomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null nothing is attached, and LayoutInflater creates no parent layout params
    // for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActiveHomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, for callers that add the root view
    // themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActiveHomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends here or in the next overload; component is the DataBindingComponent
    // passed on to binding adapters and may be null.
    return ViewDataBinding.<FragmentActiveHomeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_active_home_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentActiveHomeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveHomeBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_active_home_bottom_sheet, null, false, component);
  }

  public static FragmentActiveHomeBottomSheetBinding bind(@NonNull View view) {
    // The view must come from fragment_active_home_bottom_sheet, since the lookup below is keyed
    // to that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActiveHomeBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so it is cast to this layout's binding
    // type.
    return (FragmentActiveHomeBottomSheetBinding)bind(component, view, R.layout.fragment_active_home_bottom_sheet);
  }
}
