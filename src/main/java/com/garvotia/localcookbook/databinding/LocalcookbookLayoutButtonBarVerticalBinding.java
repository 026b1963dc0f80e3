/*
 * View binding for a vertical button bar with a message and two buttons: inflate creates the
 * layout, bind finds the children by ID, and the binding keeps them with the root, which is also
 * exposed as cookbookButtonBarContainer. bind either returns a fully populated binding or throws.
 */
package com.garvotia.localcookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garvotia.localcookbook.R;

/**
 * A view binding representation of localcookbook_layout_button_bar_vertical.xml.
 */
public final class LocalcookbookLayoutButtonBarVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cookbookButtonBarContainer;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final MaterialButton verticalPrimaryButton;

  @NonNull
  public final MaterialButton verticalSecondaryButton;

  private LocalcookbookLayoutButtonBarVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cookbookButtonBarContainer, @NonNull TextView dialogMessage,
      @NonNull MaterialButton verticalPrimaryButton,
      @NonNull MaterialButton verticalSecondaryButton) {
    this.rootView = rootView;
    this.cookbookButtonBarContainer = cookbookButtonBarContainer;
    this.dialogMessage = dialogMessage;
    this.verticalPrimaryButton = verticalPrimaryButton;
    this.verticalSecondaryButton = verticalSecondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalcookbookLayoutButtonBarVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalcookbookLayoutButtonBarVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.localcookbook_layout_button_bar_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalcookbookLayoutButtonBarVerticalBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path can name the view that was not
    // found.
    int id;
    // Checks run message, primary, secondary; for example, a missing verticalPrimaryButton breaks
    // out with id set to its ID before the secondary button is searched.
    missingId: {
      // Cast of the root itself; it fails with ClassCastException rather than the missing-view
      // error if the root is not a LinearLayout.
      LinearLayout cookbookButtonBarContainer = (LinearLayout) rootView;

      id = R.id.dialogMessage;
      TextView dialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.verticalPrimaryButton;
      MaterialButton verticalPrimaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (verticalPrimaryButton == null) {
        break missingId;
      }

      id = R.id.verticalSecondaryButton;
      MaterialButton verticalSecondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (verticalSecondaryButton == null) {
        break missingId;
      }

      return new LocalcookbookLayoutButtonBarVerticalBinding((LinearLayout) rootView,
          cookbookButtonBarContainer, dialogMessage, verticalPrimaryButton,
          verticalSecondaryButton);
    }
    // Turns the ID into its full resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
