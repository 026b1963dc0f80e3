/*
 * Wraps the chosen-name layout, a LinearLayout root holding one required call_care button. The
 * inflate overloads all end in bind, which looks the button up and fails if it is absent.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

public final class FragmentChosenNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton callCare;

  private FragmentChosenNameBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton callCare) {
    this.rootView = rootView;
    this.callCare = callCare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChosenNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChosenNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view by hand, so that bind receives
    // the layout root itself rather than the parent. attachToParent true with a null parent throws
    // a NullPointerException on addView.
    View root = inflater.inflate(R.layout.fragment_chosen_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChosenNameBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view break out to the error path, which then knows which
    // id was being searched for.
    missingId: {
      id = R.id.call_care;
      MaterialButton callCare = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (callCare == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentChosenNameBinding((LinearLayout) rootView, callCare);
    }
    // Turns the numeric id into its resource name so that the exception names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
