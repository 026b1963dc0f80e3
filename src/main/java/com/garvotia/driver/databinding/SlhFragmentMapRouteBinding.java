/*
 * Holds direct references to the four required children of an inflated route-map layout whose root
 * is a RelativeLayout, so callers skip repeated view lookups. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order and stops at the first one that is absent.
 * Nothing changes after construction.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;

public final class SlhFragmentMapRouteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView centerBtn;

  @NonNull
  public final ViewStub mapView;

  @NonNull
  public final ImageView navigateBtn;

  private SlhFragmentMapRouteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull ImageView centerBtn,
      @NonNull ViewStub mapView, @NonNull ImageView navigateBtn) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.centerBtn = centerBtn;
    this.mapView = mapView;
    this.navigateBtn = navigateBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlhFragmentMapRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlhFragmentMapRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params. Attaching happens below because inflating
    // with attach set would return the parent rather than the layout root that bind needs. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.slh_fragment_map_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlhFragmentMapRouteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.center_btn;
      ImageView centerBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (centerBtn == null) {
        break missingId;
      }

      id = R.id.map_view;
      ViewStub mapView = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.navigate_btn;
      ImageView navigateBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navigateBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a RelativeLayout fails this
      // cast with a ClassCastException.
      return new SlhFragmentMapRouteBinding((RelativeLayout) rootView, buttonContainer, centerBtn,
          mapView, navigateBtn);
    }
    // For example, if the container is found but the centre button is not, id still holds
    // R.id.center_btn here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
