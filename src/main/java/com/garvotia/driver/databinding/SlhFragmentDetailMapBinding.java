/*
 * Declares the data-bound contract for a detail layout: typed references to its card, buttons and
 * text views, a lazily inflated map stub, and one bindable task object. A concrete subclass
 * supplies setTask and the logic that pushes task values into the views. The static factories
 * inflate or bind the layout through ViewDataBinding using the layout resource id, and return that
 * subclass as this abstract type.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.garvotia.driver.R;
import com.garvotia.driver.maps.DetailMapViewModel;

public abstract class SlhFragmentDetailMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView centerBtn;

  /**
   * Wraps a ViewStub, so the view it stands for exists only once the stub has been inflated; until
   * then its binding is null.
   */
  @NonNull
  public final ViewStubProxy mapView;

  @NonNull
  public final ImageView navigateBtn;

  @NonNull
  public final TextView taskAddressCity;

  @NonNull
  public final TextView taskAddressStreet;

  @NonNull
  public final RelativeLayout taskCard;

  @NonNull
  public final TextView taskName;

  /**
   * Holds the current task; getTask reads this field, and setTask in the subclass stores into it.
   */
  @Bindable
  public DetailMapViewModel mTask;

  public SlhFragmentDetailMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonContainer, ImageView centerBtn, ViewStubProxy mapView,
      ImageView navigateBtn, TextView taskAddressCity, TextView taskAddressStreet,
      RelativeLayout taskCard, TextView taskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.centerBtn = centerBtn;
    this.mapView = mapView;
    this.navigateBtn = navigateBtn;
    this.taskAddressCity = taskAddressCity;
    this.taskAddressStreet = taskAddressStreet;
    this.taskCard = taskCard;
    this.taskName = taskName;
  }

  public abstract void setTask(@Nullable DetailMapViewModel task);

  @Nullable
  public DetailMapViewModel getTask() {
    return mTask;
  }

  @NonNull
  public static SlhFragmentDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the deprecated overload with a null component, so the layout is inflated
    // detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SlhFragmentDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the layout resource id to create the concrete binding; no root is given, so the view
    // gets no parent layout parameters.
    return ViewDataBinding.<SlhFragmentDetailMapBinding>inflateInternal(inflater, R.layout.slh_fragment_detail_map, null, false, component);
  }

  @NonNull
  public static SlhFragmentDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SlhFragmentDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SlhFragmentDetailMapBinding>inflateInternal(inflater, R.layout.slh_fragment_detail_map, root, attachToRoot, component);
  }

  public static SlhFragmentDetailMapBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static SlhFragmentDetailMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SlhFragmentDetailMapBinding)ViewDataBinding.bind(component, view, R.layout.slh_fragment_detail_map);
  }
}
