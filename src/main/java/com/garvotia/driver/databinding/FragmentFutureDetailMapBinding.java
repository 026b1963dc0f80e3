/*
 * Declares the view handles and the bindable FutureDetailMapViewModel for the
 * fragment_future_detail_map layout, and creates instances by inflating that layout or by
 * attaching to a view already inflated from it. The inflate overloads all end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind. Each passes the
 * fixed layout id and a null component unless one is given. The model is stored through the
 * abstract setTask and read back by getTask.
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
import com.garvotia.driver.tasks.future.FutureDetailMapViewModel;

public abstract class FragmentFutureDetailMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView centerBtn;

  /**
   * A ViewStubProxy rather than a view: the map view exists only once the stub is inflated, so
   * callers reach it through the proxy until then.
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
   * null until setTask stores a model; getTask returns this field as it stands.
   */
  @Bindable
  public FutureDetailMapViewModel mTask;

  public FragmentFutureDetailMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonContainer, ImageView centerBtn,
      ViewStubProxy mapView, ImageView navigateBtn, TextView taskAddressCity,
      TextView taskAddressStreet, RelativeLayout taskCard, TextView taskName) {
    // _localFieldCount is passed through to ViewDataBinding unchanged.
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

  public abstract void setTask(@Nullable FutureDetailMapViewModel task);

  @Nullable
  public FutureDetailMapViewModel getTask() {
    return mTask;
  }

  @NonNull
  public static FragmentFutureDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated component overload with no parent, attachToRoot false and a null
    // component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentFutureDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentFutureDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFutureDetailMapBinding>inflateInternal(inflater, R.layout.fragment_future_detail_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFutureDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFutureDetailMapBinding>inflateInternal(inflater, R.layout.fragment_future_detail_map, null, false, component);
  }

  public static FragmentFutureDetailMapBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentFutureDetailMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_future_detail_map, whose id
    // is passed to ViewDataBinding.bind.
    return (FragmentFutureDetailMapBinding)bind(component, view, R.layout.fragment_future_detail_map);
  }
}
