/*
 * Exposes the RecyclerView and ProgressBar of the slh_fragment_pickup_order_details layout under
 * its RelativeLayout root. Either inflate overload builds the tree and passes it to bind. bind
 * resolves both children once and throws if either is missing, so a returned binding has non-null
 * fields.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class SlhFragmentPickupOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name orderList maps to the layout id order_list; bind looks up the id, not the field
   * name.
   */
  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final ProgressBar spinner;

  private SlhFragmentPickupOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView orderList, @NonNull ProgressBar spinner) {
    this.rootView = rootView;
    this.orderList = orderList;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlhFragmentPickupOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlhFragmentPickupOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.slh_fragment_pickup_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlhFragmentPickupOrderDetailsBinding bind(@NonNull View rootView) {
    // order_list is looked up before spinner, so the exception reports order_list when both are
    // absent.
    int id;
    missingId: {
      id = R.id.order_list;
      RecyclerView orderList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new SlhFragmentPickupOrderDetailsBinding((RelativeLayout) rootView, orderList, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
