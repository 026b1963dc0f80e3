/*
 * Gives typed access to a debug settings form: text inputs for a name, address parts, coordinates
 * and instructions, a route-simulation switch, two action buttons and a clocked-out warning. It
 * also holds the DebugMapboxSettingsState that the form displays. Static inflate and bind
 * overloads create the binding for fragment_debug_mapbox_settings; those without a component
 * argument use DataBindingUtil's default one. The subclass implements setState and pushes the
 * state's values into the views. The fields here only hold the references the subclass resolves.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.screens.debug.mapbox.DebugMapboxSettingsStates;

public abstract class FragmentDebugMapboxSettingsBinding extends ViewDataBinding {
  /**
   * Each text input has a TextInputLayout wrapper and a separate TextInputEditText. The subclass
   * writes state text into the edit texts only, never into the wrappers.
   */
  @NonNull
  public final TextInputLayout address;

  @NonNull
  public final TextInputLayout addressCity;

  @NonNull
  public final TextInputEditText addressCityEditText;

  @NonNull
  public final TextInputEditText addressEditText;

  /**
   * Latitude and longitude are plain text inputs. The state supplies them as strings, so no number
   * formatting happens in the binding.
   */
  @NonNull
  public final TextInputLayout addressLat;

  @NonNull
  public final TextInputEditText addressLatEditText;

  @NonNull
  public final TextInputLayout addressLine2;

  @NonNull
  public final TextInputEditText addressLine2EditText;

  @NonNull
  public final TextInputLayout addressLng;

  @NonNull
  public final TextInputEditText addressLngEditText;

  @NonNull
  public final TextInputLayout addressState;

  @NonNull
  public final TextInputEditText addressStateEditText;

  @NonNull
  public final TextInputLayout addressZip;

  @NonNull
  public final TextInputEditText addressZipEditText;

  /**
   * Receives no bound value; only the reference is exposed.
   */
  @NonNull
  public final FrameLayout buttonContainer;

  /**
   * The subclass drives this view's visibility from clockedIn: it is shown when the state is not
   * clocked in or is null, and hidden otherwise.
   */
  @NonNull
  public final TextView clockedOutWarning;

  @NonNull
  public final TextInputLayout instructions;

  @NonNull
  public final TextInputEditText instructionsEditText;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextInputLayout name;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView simulateRouteLabel;

  @NonNull
  public final TextView simulateRouteStatusLabel;

  /**
   * The binding writes no state value to this switch.
   */
  @NonNull
  public final SwitchCompat simulateRouteToggle;

  /**
   * The subclass enables this button exactly when the state reports clockedIn; it is disabled
   * while the state is null.
   */
  @NonNull
  public final MaterialButton startPickupNavigation;

  /**
   * Like buttonContainer, this button receives no bound value.
   */
  @NonNull
  public final MaterialButton updatePreferences;

  /**
   * State last passed to setState. getState returns it, and the subclass reads each of its getters
   * during binding.
   */
  @Bindable
  public DebugMapboxSettingsStates.DebugMapboxSettingsState mState;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order. The
   * subclass must pass views in exactly this sequence, because many parameters share a type and a
   * swapped pair would still compile.
   */
  public FragmentDebugMapboxSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout address, TextInputLayout addressCity,
      TextInputEditText addressCityEditText, TextInputEditText addressEditText,
      TextInputLayout addressLat, TextInputEditText addressLatEditText,
      TextInputLayout addressLine2, TextInputEditText addressLine2EditText,
      TextInputLayout addressLng, TextInputEditText addressLngEditText,
      TextInputLayout addressState, TextInputEditText addressStateEditText,
      TextInputLayout addressZip, TextInputEditText addressZipEditText,
      FrameLayout buttonContainer, TextView clockedOutWarning, TextInputLayout instructions,
      TextInputEditText instructionsEditText, TextView label, TextInputLayout name,
      TextInputEditText nameEditText, ScrollView scrollView, TextView simulateRouteLabel,
      TextView simulateRouteStatusLabel, SwitchCompat simulateRouteToggle,
      MaterialButton startPickupNavigation, MaterialButton updatePreferences) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.addressCity = addressCity;
    this.addressCityEditText = addressCityEditText;
    this.addressEditText = addressEditText;
    this.addressLat = addressLat;
    this.addressLatEditText = addressLatEditText;
    this.addressLine2 = addressLine2;
    this.addressLine2EditText = addressLine2EditText;
    this.addressLng = addressLng;
    this.addressLngEditText = addressLngEditText;
    this.addressState = addressState;
    this.addressStateEditText = addressStateEditText;
    this.addressZip = addressZip;
    this.addressZipEditText = addressZipEditText;
    this.buttonContainer = buttonContainer;
    this.clockedOutWarning = clockedOutWarning;
    this.instructions = instructions;
    this.instructionsEditText = instructionsEditText;
    this.label = label;
    this.name = name;
    this.nameEditText = nameEditText;
    this.scrollView = scrollView;
    this.simulateRouteLabel = simulateRouteLabel;
    this.simulateRouteStatusLabel = simulateRouteStatusLabel;
    this.simulateRouteToggle = simulateRouteToggle;
    this.startPickupNavigation = startPickupNavigation;
    this.updatePreferences = updatePreferences;
  }

  /**
   * Abstract because only the subclass keeps the dirty flags that setting the state must update.
   */
  public abstract void setState(@Nullable DebugMapboxSettingsStates.DebugMapboxSettingsState state);

  @Nullable
  public DebugMapboxSettingsStates.DebugMapboxSettingsState getState() {
    return mState;
  }

  @NonNull
  public static FragmentDebugMapboxSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default component. attachToRoot decides whether the
    // form is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDebugMapboxSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugMapboxSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every factory yields a binding for
    // fragment_debug_mapbox_settings.
    return ViewDataBinding.<FragmentDebugMapboxSettingsBinding>inflateInternal(inflater, R.layout.fragment_debug_mapbox_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDebugMapboxSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller places the returned root view itself.
    return ViewDataBinding.<FragmentDebugMapboxSettingsBinding>inflateInternal(inflater, R.layout.fragment_debug_mapbox_settings, null, false, component);
  }

  public static FragmentDebugMapboxSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDebugMapboxSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_debug_mapbox_settings.
    return (FragmentDebugMapboxSettingsBinding)bind(component, view, R.layout.fragment_debug_mapbox_settings);
  }
}
