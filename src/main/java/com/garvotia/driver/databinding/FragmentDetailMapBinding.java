/*
 * Declares the typed handle for the detail-map layout: six child views exposed as final fields,
 * plus a held state object whose rendering is left to the concrete subclass's setState. Callers
 * get an instance only through the static inflate and bind methods, which pass the
 * fragment_detail_map layout id to the data-binding base class. After setState, the views are
 * refreshed on the next binding pass, and getState returns whatever was last stored.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.maps.detailMapV2.DetailMapStates;

public abstract class FragmentDetailMapBinding extends ViewDataBinding {

  @NonNull public final TextView addressLine1;

  @NonNull public final TextView addressLine2;

  @NonNull public final TextView cityStateZip;

  @NonNull public final ImageView navigateButton;

  @NonNull public final ImageView recenterButton;

  @NonNull public final TextView taskName;

  /**
   * Last value given to setState. It stays null until a state is set, and both getState and the
   * subclass's binding pass read it.
   */
  protected DetailMapStates.DetailMapState mState;

  /**
   * Stores views the subclass has already located. _localFieldCount is handed to the base class as
   * the number of observed fields it must track.
   */
  public FragmentDetailMapBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView addressLine1,
      TextView addressLine2,
      TextView cityStateZip,
      ImageView navigateButton,
      ImageView recenterButton,
      TextView taskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine1 = addressLine1;
    this.addressLine2 = addressLine2;
    this.cityStateZip = cityStateZip;
    this.navigateButton = navigateButton;
    this.recenterButton = recenterButton;
    this.taskName = taskName;
  }

  /**
   * Implementations store the state and schedule a rebind. Passing null leaves the text views set
   * to null text.
   */
  public abstract void setState(@Nullable DetailMapStates.DetailMapState state);

  public DetailMapStates.DetailMapState getState() {
    return mState;
  }

  @NonNull
  public static FragmentDetailMapBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot
  ) {
    // Delegates with a null binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument inflate(LayoutInflater, Object) overload and inflates without a
    // parent, so the root gets no layout params from a container.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentDetailMapBinding bind(@NonNull View view) {
    // Binds an already inflated view tree instead of inflating one, so the view must come from
    // fragment_detail_map.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentDetailMapBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component
  ) {
    return ViewDataBinding.<FragmentDetailMapBinding>inflateInternal(inflater, R.layout.fragment_detail_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailMapBinding>inflateInternal(inflater, R.layout.fragment_detail_map, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDetailMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns the general binding type, so the cast narrows it. This relies on
    // the view having been inflated from this layout.
    return (FragmentDetailMapBinding)bind(component, view, R.layout.fragment_detail_map);
  }
}
