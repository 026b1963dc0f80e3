/*
 * Binds the fragment_delivery_region layout, rooted at a RelativeLayout, to an image under
 * center_btn, two text views and a ViewStub under map_view. inflate creates the tree and calls
 * bind. bind must find all four ids, or it throws naming the first missing one.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class FragmentDeliveryRegionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView centerBtn;

  @NonNull
  public final TextView errorBanner;

  @NonNull
  public final TextView expandedDeliveryRegionReminder;

  /**
   * The field is final, so after the stub is inflated it still refers to the ViewStub, not to the
   * view that replaced it.
   */
  @NonNull
  public final ViewStub mapView;

  private FragmentDeliveryRegionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView centerBtn, @NonNull TextView errorBanner,
      @NonNull TextView expandedDeliveryRegionReminder, @NonNull ViewStub mapView) {
    this.rootView = rootView;
    this.centerBtn = centerBtn;
    this.errorBanner = errorBanner;
    this.expandedDeliveryRegionReminder = expandedDeliveryRegionReminder;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind runs immediately after inflation, while the map_view stub is still in the tree.
    View root = inflater.inflate(R.layout.fragment_delivery_region, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryRegionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.center_btn;
      ImageView centerBtn = ViewBindings.findChildViewById(rootView, id);
      if (centerBtn == null) {
        break missingId;
      }

      id = R.id.error_banner;
      TextView errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }

      id = R.id.expandedDeliveryRegionReminder;
      TextView expandedDeliveryRegionReminder = ViewBindings.findChildViewById(rootView, id);
      if (expandedDeliveryRegionReminder == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The lookup matches the stub itself, so this binding has to be created before the stub is
      // inflated and leaves the tree.
      ViewStub mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new FragmentDeliveryRegionBinding((RelativeLayout) rootView, centerBtn, errorBanner,
          expandedDeliveryRegionReminder, mapView);
    }
    // For example, a missing error_banner yields a message ending in
    // "com.garvotia.driver:id/error_banner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
