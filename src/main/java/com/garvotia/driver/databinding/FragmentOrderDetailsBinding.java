/*
 * Wraps the order-details layout, whose root is itself the SwipeRefreshLayout and whose only
 * looked-up child is the delivery-items ListView. bind requires that list and throws a
 * NullPointerException naming the id when it is absent. Both rootView and swiperefresh refer to
 * the same root object.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;
import com.garvotia.driver.views.SwipeRefreshLayout;

public final class FragmentOrderDetailsBinding implements ViewBinding {

  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ListView listDeliveryItems;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  private FragmentOrderDetailsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ListView listDeliveryItems, @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.listDeliveryItems = listDeliveryItems;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is a separate step, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_delivery_items;
      ListView listDeliveryItems = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (listDeliveryItems == null) {
        break missingId;
      }

      // No search is needed here, because the root is the swipe-refresh view and this is just a
      // cast of rootView.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      return new FragmentOrderDetailsBinding((SwipeRefreshLayout) rootView, listDeliveryItems,
          swiperefresh);
    }
    // Only the list id can reach this point, since it is the only id searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
