/*
 * Binds the container_fragment_offer_map layout, whose root is a FragmentContainerView that is
 * also the map view. As in the other bindings, the inflate overloads inflate the layout without
 * attaching, add it to the parent only on request, and then call bind. bind accepts any non-null
 * root of that type.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;

public final class ContainerFragmentOfferMapBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView map;

  private ContainerFragmentOfferMapBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView map) {
    this.rootView = rootView;
    this.map = map;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerFragmentOfferMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerFragmentOfferMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_fragment_offer_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerFragmentOfferMapBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup: map is the root view itself, so map and rootView refer to the same object.
    FragmentContainerView map = (FragmentContainerView) rootView;

    // Both constructor arguments are the same view, so getRoot() and map return the same
    // FragmentContainerView.
    return new ContainerFragmentOfferMapBinding((FragmentContainerView) rootView, map);
  }
}
