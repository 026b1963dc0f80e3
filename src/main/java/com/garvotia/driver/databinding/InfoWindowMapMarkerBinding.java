/*
 * Holds typed references to the five views of the info_window_map_marker layout: arrow, body,
 * header, the infoWindow root and markerCard. Callers reach these views without their own lookups.
 * Every static inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * bind attaches to an already inflated view through ViewDataBinding.bind. The concrete subclass
 * resolves the views and passes them to the constructor.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.garvotia.driver.R;

public abstract class InfoWindowMapMarkerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView header;

  @NonNull
  public final ConstraintLayout infoWindow;

  @NonNull
  public final MaterialCardView markerCard;

  /**
   * The view fields are assigned once here and are final; _localFieldCount is passed straight to
   * the superclass.
   */
  public InfoWindowMapMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView body, TextView header, ConstraintLayout infoWindow,
      MaterialCardView markerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.body = body;
    this.header = header;
    this.infoWindow = infoWindow;
    this.markerCard = markerCard;
  }

  @NonNull
  public static InfoWindowMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, so no custom DataBindingComponent takes part.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static InfoWindowMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfoWindowMapMarkerBinding>inflateInternal(inflater, R.layout.info_window_map_marker, root, attachToRoot, component);
  }

  @NonNull
  public static InfoWindowMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // The null argument selects the two-argument overload that takes an Object component, which
    // inflates with no parent and without attaching.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static InfoWindowMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InfoWindowMapMarkerBinding>inflateInternal(inflater, R.layout.info_window_map_marker, null, false, component);
  }

  public static InfoWindowMapMarkerBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static InfoWindowMapMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to build for the view, and the result is
    // cast to this type.
    return (InfoWindowMapMarkerBinding)bind(component, view, R.layout.info_window_map_marker);
  }
}
