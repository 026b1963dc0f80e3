/*
 * Declares the views and the view model field of the home address editing screen. It also offers
 * static inflate and bind helpers that build an instance from the fragment_edit_home_address
 * layout. Each view arrives through the constructor and stays in a final field, so callers read
 * views directly instead of looking them up by id. setViewModel is abstract, so a subclass
 * supplies it and keeps mViewModel current; getViewModel returns that field.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.settings.editaddress.EditHomeAddressViewModel;
import com.garvotia.driver.views.ClearableEditText;
import com.garvotia.driver.views.EvilSpinnerButton;

public abstract class FragmentEditHomeAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityErrorText;

  @NonNull
  public final ScrollView editAddressScrollContent;

  @NonNull
  public final ClearableEditText editCity;

  @NonNull
  public final ClearableEditText editStreetAddress;

  @NonNull
  public final ClearableEditText editUnitAddress;

  @NonNull
  public final ClearableEditText editZip;

  @NonNull
  public final TextView labelCity;

  @NonNull
  public final TextView labelState;

  @NonNull
  public final TextView labelStreetAddress;

  @NonNull
  public final TextView labelUnitAddress;

  @NonNull
  public final TextView labelZip;

  @NonNull
  public final TextView statePickerView;

  @NonNull
  public final TextView streetErrorText;

  @NonNull
  public final EvilSpinnerButton updateButton;

  @NonNull
  public final TextView zipErrorText;

  /**
   * Written by a subclass's setViewModel. It stays null until a model is set, so getViewModel can
   * return null.
   */
  public EditHomeAddressViewModel mViewModel;

  /**
   * Arguments are stored by position, so a subclass must pass the views in exactly this order.
   * _localFieldCount tells the base class how many observed objects it tracks.
   */
  public FragmentEditHomeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityErrorText, ScrollView editAddressScrollContent, ClearableEditText editCity,
      ClearableEditText editStreetAddress, ClearableEditText editUnitAddress,
      ClearableEditText editZip, TextView labelCity, TextView labelState,
      TextView labelStreetAddress, TextView labelUnitAddress, TextView labelZip,
      TextView statePickerView, TextView streetErrorText, EvilSpinnerButton updateButton,
      TextView zipErrorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityErrorText = cityErrorText;
    this.editAddressScrollContent = editAddressScrollContent;
    this.editCity = editCity;
    this.editStreetAddress = editStreetAddress;
    this.editUnitAddress = editUnitAddress;
    this.editZip = editZip;
    this.labelCity = labelCity;
    this.labelState = labelState;
    this.labelStreetAddress = labelStreetAddress;
    this.labelUnitAddress = labelUnitAddress;
    this.labelZip = labelZip;
    this.statePickerView = statePickerView;
    this.streetErrorText = streetErrorText;
    this.updateButton = updateButton;
    this.zipErrorText = zipErrorText;
  }

  public abstract void setViewModel(@Nullable EditHomeAddressViewModel viewModel);

  @Nullable
  public EditHomeAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditHomeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default binding component and, through the overload below, inflates with
    // no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditHomeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not added to any container;
    // the caller must add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_home_address, null, false, component);
  }

  public static FragmentEditHomeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot true adds the inflated root to that parent. With false, the
    // parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditHomeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument here, and the inferred one in the two-argument overload, give the
    // return type without a cast; bind below needs one.
    return ViewDataBinding.<FragmentEditHomeAddressBinding>inflateInternal(inflater, R.layout.fragment_edit_home_address, root, attachToRoot, component);
  }

  public static FragmentEditHomeAddressBinding bind(@NonNull View view) {
    // The view is expected to come from the fragment_edit_home_address layout, so the returned
    // binding matches its views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditHomeAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed first here, the reverse of this method's own parameter order, and
    // the result is cast to this binding type.
    return (FragmentEditHomeAddressBinding)bind(component, view, R.layout.fragment_edit_home_address);
  }
}
