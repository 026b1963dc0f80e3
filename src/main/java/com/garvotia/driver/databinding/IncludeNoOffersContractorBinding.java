/*
 * Holds the emptyOffersContractor view reference, the isVisible property and the static inflate
 * and bind entry points for the include_no_offers_contractor layout. The property is a boxed
 * Boolean, so it can hold null, and getIsVisible returns it exactly as stored, null included. The
 * non-deprecated inflate forms pass a null component down to the deprecated overloads, which call
 * inflateInternal with this layout id.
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

public abstract class IncludeNoOffersContractorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyOffersContractor;

  /**
   * This field may be null. The subclass decides how null maps to a visibility.
   */
  @Bindable
  protected Boolean mIsVisible;

  public IncludeNoOffersContractorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout emptyOffersContractor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyOffersContractor = emptyOffersContractor;
  }

  public abstract void setIsVisible(Boolean isVisible);

  public Boolean getIsVisible() {
    return this.mIsVisible;
  }

  @NonNull
  public static IncludeNoOffersContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static IncludeNoOffersContractorBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with a null parent, so the returned binding's root is attached to no view
    // group.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static IncludeNoOffersContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeNoOffersContractorBinding>inflateInternal(inflater, R.layout.include_no_offers_contractor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeNoOffersContractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeNoOffersContractorBinding>inflateInternal(inflater, R.layout.include_no_offers_contractor, null, false, component);
  }

  public static IncludeNoOffersContractorBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static IncludeNoOffersContractorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is checked against this class, and the layout id tells the base class which binding
    // to build for the view.
    return (IncludeNoOffersContractorBinding)bind(component, view, R.layout.include_no_offers_contractor);
  }
}
