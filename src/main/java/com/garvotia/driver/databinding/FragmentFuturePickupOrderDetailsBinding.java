/*
 * Holds direct references to the views of the fragment_future_pickup_order_details layout: a
 * RelativeLayout root, the order RecyclerView and a ProgressBar. inflate creates the layout and
 * passes its root to bind. bind looks up each required child by id and throws at once if one is
 * absent.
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

public final class FragmentFuturePickupOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final ProgressBar spinner;

  private FragmentFuturePickupOrderDetailsBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentFuturePickupOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuturePickupOrderDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so bind always receives the whole inflated root.
    // Attaching is then done by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_future_pickup_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuturePickupOrderDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the first required id that was not found.
    int id;
    // Lookups run in field order, so when both views are absent the message names order_list. The
    // final cast requires the layout's root element to be a RelativeLayout.
    missingId: {
      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      return new FragmentFuturePickupOrderDetailsBinding((RelativeLayout) rootView, orderList,
          spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
