/*
 * Gives typed fields for the fragment_delivery_region_selection layout: a continue button, a plain
 * dimmer view, city and state text inputs each paired with its TextInputLayout container, a
 * footer, a header and a ProgressBar. inflate builds the tree and passes the root to bind. bind
 * looks up the nine views in a fixed order and builds the binding only if all of them exist,
 * throwing otherwise. Each input and its container are found independently, so both ids must be
 * present.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvotia.driver.R;

public final class FragmentDeliveryRegionSelectionBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the root it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton continueButton;

  /**
   * Typed as plain View, so a view of any class under the dimmer id satisfies the lookup.
   */
  @NonNull
  public final View dimmer;

  /**
   * This is the editable field, and editCityContainer is a separate required lookup; the same
   * pairing holds for editState and editStateContainer.
   */
  @NonNull
  public final TextInputEditText editCity;

  @NonNull
  public final TextInputLayout editCityContainer;

  @NonNull
  public final TextInputEditText editState;

  @NonNull
  public final TextInputLayout editStateContainer;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView header;

  @NonNull
  public final ProgressBar spinner;

  /**
   * Only bind calls this, and only after it has found every argument.
   */
  private FragmentDeliveryRegionSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton continueButton, @NonNull View dimmer,
      @NonNull TextInputEditText editCity, @NonNull TextInputLayout editCityContainer,
      @NonNull TextInputEditText editState, @NonNull TextInputLayout editStateContainer,
      @NonNull LinearLayout footer, @NonNull TextView header, @NonNull ProgressBar spinner) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.dimmer = dimmer;
    this.editCity = editCity;
    this.editCityContainer = editCityContainer;
    this.editState = editState;
    this.editStateContainer = editStateContainer;
    this.footer = footer;
    this.header = header;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryRegionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryRegionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root; a parent, if passed, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_delivery_region_selection, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryRegionSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order. A view found under an id but of a class other than the local's
    // type fails with ClassCastException from the generic lookup instead of breaking out.
    missingId: {
      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dimmer;
      View dimmer = ViewBindings.findChildViewById(rootView, id);
      if (dimmer == null) {
        break missingId;
      }

      id = R.id.editCity;
      TextInputEditText editCity = ViewBindings.findChildViewById(rootView, id);
      if (editCity == null) {
        break missingId;
      }

      id = R.id.editCityContainer;
      TextInputLayout editCityContainer = ViewBindings.findChildViewById(rootView, id);
      if (editCityContainer == null) {
        break missingId;
      }

      id = R.id.editState;
      TextInputEditText editState = ViewBindings.findChildViewById(rootView, id);
      if (editState == null) {
        break missingId;
      }

      id = R.id.editStateContainer;
      TextInputLayout editStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (editStateContainer == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // All nine lookups have succeeded here; the ConstraintLayout cast fails if the layout root
      // is of another type.
      return new FragmentDeliveryRegionSelectionBinding((ConstraintLayout) rootView, continueButton,
          dimmer, editCity, editCityContainer, editState, editStateContainer, footer, header,
          spinner);
    }
    // Names the first missing view in check order, for example "com.garvotia.driver:id/editCity";
    // later missing views are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, the same type of exception a caller would get from touching
    // a missing required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
