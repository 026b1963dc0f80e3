/*
 * Declares the data-binding base for the dark-mode settings screen. It holds the three choice
 * radio buttons, their group, and the bound DarkModeSettingsState. The static inflate and bind
 * methods all end in ViewDataBinding.inflateInternal or bind for the fragment_dark_mode_settings
 * layout, and those return the concrete binding. setState is left to that subclass, which also
 * writes mState.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.screens.darkMode.DarkModeSettingsStates;

public abstract class FragmentDarkModeSettingsBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setState and read back through getState. It stays null until a state
   * is set.
   */
  protected DarkModeSettingsStates.DarkModeSettingsState mState;

  @NonNull
  public final RadioButton darkMode;

  @NonNull
  public final RadioButton followSystem;

  @NonNull
  public final RadioButton lightMode;

  @NonNull
  public final RadioGroup preferenceGroup;

  public FragmentDarkModeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton darkMode, RadioButton followSystem, RadioButton lightMode,
      RadioGroup preferenceGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.darkMode = darkMode;
    this.followSystem = followSystem;
    this.lightMode = lightMode;
    this.preferenceGroup = preferenceGroup;
  }

  /**
   * Implementations are expected to store the state and schedule a rebind.
   */
  public abstract void setState(@Nullable DarkModeSettingsStates.DarkModeSettingsState state);

  @Nullable
  public DarkModeSettingsStates.DarkModeSettingsState getState() {
    return mState;
  }

  @NonNull
  public static FragmentDarkModeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with a null component, so that the default binding
    // component is used.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentDarkModeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes a null component on to the deprecated four-argument overload.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static FragmentDarkModeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, and lets the data-binding runtime build the concrete
    // subclass for this layout.
    return ViewDataBinding.<FragmentDarkModeSettingsBinding>inflateInternal(inflater, R.layout.fragment_dark_mode_settings, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDarkModeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentDarkModeSettingsBinding>inflateInternal(inflater, R.layout.fragment_dark_mode_settings, parent, attachToParent, component);
  }

  public static FragmentDarkModeSettingsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDarkModeSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime resolves the binding class from the layout id. The cast assumes that the view
    // was inflated from fragment_dark_mode_settings.
    return (FragmentDarkModeSettingsBinding)bind(component, view, R.layout.fragment_dark_mode_settings);
  }
}
