/*
 * Base binding for the contact-diner list row: it holds the circle background, label and position
 * views. Its inflate and bind factories all route into the data binding library with the
 * list_item_snp_contact_diner layout id, which selects the concrete binding class. Overloads
 * without a component argument pass null, so every path ends in inflateInternal or
 * ViewDataBinding.bind.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public abstract class ListItemSnpContactDinerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleBackground;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView position;

  /**
   * localFieldCount is passed straight to ViewDataBinding; subclasses supply the views already
   * found in the inflated layout.
   */
  public ListItemSnpContactDinerBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView circleBackground, TextView label, TextView position) {
    super(bindingComponent, root, localFieldCount);
    this.circleBackground = circleBackground;
    this.label = label;
    this.position = position;
  }

  @NonNull
  public static ListItemSnpContactDinerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ListItemSnpContactDinerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only because this layout id produces a subclass of this binding.
    return (ListItemSnpContactDinerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.list_item_snp_contact_diner, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSnpContactDinerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ListItemSnpContactDinerBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (ListItemSnpContactDinerBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.list_item_snp_contact_diner, null, false, component);
  }

  /**
   * bind attaches to a view that is already inflated instead of creating one, again with a null
   * component.
   */
  public static ListItemSnpContactDinerBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ListItemSnpContactDinerBinding bind(@NonNull View view, Object component) {
    return (ListItemSnpContactDinerBinding) ViewDataBinding.bind(component, view,
        R.layout.list_item_snp_contact_diner);
  }
}
