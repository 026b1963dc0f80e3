/*
 * Gives typed access to the row_feature_toggle layout, exposing the toggle's label text view and
 * its SwitchCompat. The inflate overloads all end in ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads end in ViewDataBinding.bind. Callers receive this abstract
 * type while the library picks the concrete class by layout id. No bindable variables are
 * declared, so the two fields are the whole interface and the caller sets the label and switch
 * directly.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public abstract class RowFeatureToggleBinding extends ViewDataBinding {
  @NonNull
  public final TextView toggleName;

  @NonNull
  public final SwitchCompat toggleSwitch;

  /**
   * The concrete subclass passes 0 local fields, since the layout observes nothing.
   */
  public RowFeatureToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView toggleName, SwitchCompat toggleSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleName = toggleName;
    this.toggleSwitch = toggleSwitch;
  }

  @NonNull
  public static RowFeatureToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RowFeatureToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // This resolves to the (inflater, Object) overload, so the row is inflated with no parent and
    // left unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RowFeatureToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFeatureToggleBinding>inflateInternal(inflater, R.layout.row_feature_toggle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowFeatureToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFeatureToggleBinding>inflateInternal(inflater, R.layout.row_feature_toggle, null, false, component);
  }

  public static RowFeatureToggleBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RowFeatureToggleBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowFeatureToggleBinding)bind(component, view, R.layout.row_feature_toggle);
  }
}
