/*
 * Holds the emptyOffersEmployee view reference, a nullable Boolean isVisible property and the
 * static inflate and bind helpers for the include_no_offers_employee layout. getIsVisible hands
 * back the stored Boolean without unboxing, so callers may receive null. Each inflate path reaches
 * inflateInternal with this layout id, and bind asks the base class to attach a binding for the
 * same layout to an existing view.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public abstract class IncludeNoOffersEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyOffersEmployee;

  /**
   * This is boxed so it can be unset. The subclass treats null as hidden when it binds.
   */
  @Bindable
  protected Boolean mIsVisible;

  public IncludeNoOffersEmployeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyOffersEmployee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyOffersEmployee = emptyOffersEmployee;
  }

  public abstract void setIsVisible(Boolean isVisible);

  public Boolean getIsVisible() {
    return this.mIsVisible;
  }

  @NonNull
  public static IncludeNoOffersEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static IncludeNoOffersEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is not attached to any parent because the root passed along is null.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static IncludeNoOffersEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeNoOffersEmployeeBinding>inflateInternal(inflater, R.layout.include_no_offers_employee, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeNoOffersEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeNoOffersEmployeeBinding>inflateInternal(inflater, R.layout.include_no_offers_employee, null, false, component);
  }

  public static IncludeNoOffersEmployeeBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static IncludeNoOffersEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from include_no_offers_employee.
    return (IncludeNoOffersEmployeeBinding)bind(component, view, R.layout.include_no_offers_employee);
  }
}
