/*
 * Gives typed access to the row_test_offer layout through a data-binding object whose single
 * exposed view is the testOffer text view. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind. Callers get this abstract type while the library chooses the concrete
 * class for the layout.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public abstract class RowTestOfferBinding extends ViewDataBinding {
  @NonNull
  public final TextView testOffer;

  /**
   * The concrete subclass passes 0 local fields, since the layout observes nothing.
   */
  public RowTestOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView testOffer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.testOffer = testOffer;
  }

  @NonNull
  public static RowTestOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RowTestOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // This goes to the (inflater, Object) overload, so the row has no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RowTestOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTestOfferBinding>inflateInternal(inflater, R.layout.row_test_offer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowTestOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTestOfferBinding>inflateInternal(inflater, R.layout.row_test_offer, null, false, component);
  }

  public static RowTestOfferBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static RowTestOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTestOfferBinding)bind(component, view, R.layout.row_test_offer);
  }
}
