/*
 * Gives typed access to the views of the home-address edit layout: five TextInputEditText fields,
 * five TextInputLayout containers, a footer and an update button. The inflate methods build the
 * view tree from the layout and pass it to bind. bind finds each required view by id, throws on
 * the first one absent, and only then creates the instance through the private constructor.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvotia.driver.R;

public final class FragmentEditHomeAddressNeonBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind requires it to be a ConstraintLayout and fails with a
   * ClassCastException otherwise.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editCity;

  @NonNull
  public final TextInputLayout editCityContainer;

  @NonNull
  public final TextInputEditText editState;

  @NonNull
  public final TextInputLayout editStateContainer;

  @NonNull
  public final TextInputEditText editStreetAddress;

  @NonNull
  public final TextInputLayout editStreetAddressContainer;

  @NonNull
  public final TextInputEditText editUnitAddress;

  @NonNull
  public final TextInputLayout editUnitAddressContainer;

  @NonNull
  public final TextInputEditText editZip;

  @NonNull
  public final TextInputLayout editZipContainer;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final MaterialButton updateButton;

  /**
   * Only bind calls this, after checking all twelve views, so every field holds a non-null view.
   */
  private FragmentEditHomeAddressNeonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editCity, @NonNull TextInputLayout editCityContainer,
      @NonNull TextInputEditText editState, @NonNull TextInputLayout editStateContainer,
      @NonNull TextInputEditText editStreetAddress,
      @NonNull TextInputLayout editStreetAddressContainer,
      @NonNull TextInputEditText editUnitAddress,
      @NonNull TextInputLayout editUnitAddressContainer, @NonNull TextInputEditText editZip,
      @NonNull TextInputLayout editZipContainer, @NonNull LinearLayout footer,
      @NonNull MaterialButton updateButton) {
    this.rootView = rootView;
    this.editCity = editCity;
    this.editCityContainer = editCityContainer;
    this.editState = editState;
    this.editStateContainer = editStateContainer;
    this.editStreetAddress = editStreetAddress;
    this.editStreetAddressContainer = editStreetAddressContainer;
    this.editUnitAddress = editUnitAddress;
    this.editUnitAddressContainer = editUnitAddressContainer;
    this.editZip = editZip;
    this.editZipContainer = editZipContainer;
    this.footer = footer;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is created without container layout params and is left unattached.
   */
  @NonNull
  public static FragmentEditHomeAddressNeonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditHomeAddressNeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only shapes the
    // layout params. Attaching happens below.
    View root = inflater.inflate(R.layout.fragment_edit_home_address_neon, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditHomeAddressNeonBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view.
    int id;
    // Checks run in field order. If editZip and footer were both absent, the error would name
    // editZip, the earlier check, and footer would never be looked up.
    missingId: {
      id = R.id.editCity;
      // A view found under this id but of another class makes the cast throw ClassCastException
      // instead of the missing-view error.
      TextInputEditText editCity = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editCity == null) {
        break missingId;
      }

      id = R.id.editCityContainer;
      TextInputLayout editCityContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editCityContainer == null) {
        break missingId;
      }

      id = R.id.editState;
      TextInputEditText editState = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editState == null) {
        break missingId;
      }

      id = R.id.editStateContainer;
      TextInputLayout editStateContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editStateContainer == null) {
        break missingId;
      }

      id = R.id.editStreetAddress;
      TextInputEditText editStreetAddress = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editStreetAddress == null) {
        break missingId;
      }

      id = R.id.editStreetAddressContainer;
      TextInputLayout editStreetAddressContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editStreetAddressContainer == null) {
        break missingId;
      }

      id = R.id.editUnitAddress;
      TextInputEditText editUnitAddress = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editUnitAddress == null) {
        break missingId;
      }

      id = R.id.editUnitAddressContainer;
      TextInputLayout editUnitAddressContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editUnitAddressContainer == null) {
        break missingId;
      }

      id = R.id.editZip;
      TextInputEditText editZip = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editZip == null) {
        break missingId;
      }

      id = R.id.editZipContainer;
      TextInputLayout editZipContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (editZipContainer == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.updateButton;
      MaterialButton updateButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeeded; otherwise control has already left the block.
      return new FragmentEditHomeAddressNeonBinding((ConstraintLayout) rootView, editCity,
          editCityContainer, editState, editStateContainer, editStreetAddress,
          editStreetAddressContainer, editUnitAddress, editUnitAddressContainer, editZip,
          editZipContainer, footer, updateButton);
    }
    // Resolves the failing id to its resource name, such as package:id/footer, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
