/*
 * Declares the typed view fields and the state variable for the biometrics-mode settings layout,
 * and leaves setState and all view updates to an implementing class. Every inflate and bind
 * factory resolves to the library's inflateInternal or bind with this layout id and returns
 * whichever binding the library creates for it, cast to this type. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.screens.biometrics.BiometricsModeSettingsStates;

public abstract class FragmentBiometricsModeSettingsBinding extends ViewDataBinding {

  @NonNull
  public final RadioButton biometricOffMode;

  @NonNull
  public final RadioButton biometricOnMode;

  @NonNull
  public final RadioGroup preferenceGroup;

  /**
   * Last state passed to setState, null until then; it is read whenever the views are rebound.
   */
  protected BiometricsModeSettingsStates.BiometricsModeSettingsState mState;

  public FragmentBiometricsModeSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton biometricOffMode, RadioButton biometricOnMode,
      RadioGroup preferenceGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biometricOffMode = biometricOffMode;
    this.biometricOnMode = biometricOnMode;
    this.preferenceGroup = preferenceGroup;
  }

  /**
   * The implementation stores the state, marks it dirty and schedules a rebind, so the radio
   * buttons change later, not during this call.
   */
  public abstract void setState(@Nullable BiometricsModeSettingsStates.BiometricsModeSettingsState state);

  @Nullable
  public BiometricsModeSettingsStates.BiometricsModeSettingsState getState() {
    return mState;
  }

  @NonNull
  public static FragmentBiometricsModeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBiometricsModeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBiometricsModeSettingsBinding>inflateInternal(inflater, R.layout.fragment_biometrics_mode_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBiometricsModeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBiometricsModeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view comes back standalone.
    return ViewDataBinding.<FragmentBiometricsModeSettingsBinding>inflateInternal(inflater, R.layout.fragment_biometrics_mode_settings, null, false, component);
  }

  public static FragmentBiometricsModeSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBiometricsModeSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_biometrics_mode_settings layout for the cast
    // to hold.
    return (FragmentBiometricsModeSettingsBinding)bind(component, view, R.layout.fragment_biometrics_mode_settings);
  }
}
