/*
 * View binding for a horizontal button bar: inflate creates the layout and passes its root to
 * bind, which looks up the message text and three buttons by ID and returns a binding holding
 * them. The root LinearLayout is stored twice, as rootView and as cookbookButtonBarContainer. Any
 * missing child makes bind throw, so a returned binding has every field set.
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
 * A view binding representation of localcookbook_layout_button_bar_horizontal.xml.
 */
public final class LocalcookbookLayoutButtonBarHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cookbookButtonBarContainer;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final MaterialButton horizontalPrimaryButton;

  @NonNull
  public final MaterialButton horizontalSecondaryButton;

  @NonNull
  public final MaterialButton horizontalTertiaryButton;

  private LocalcookbookLayoutButtonBarHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cookbookButtonBarContainer, @NonNull TextView dialogMessage,
      @NonNull MaterialButton horizontalPrimaryButton,
      @NonNull MaterialButton horizontalSecondaryButton,
      @NonNull MaterialButton horizontalTertiaryButton) {
    this.rootView = rootView;
    this.cookbookButtonBarContainer = cookbookButtonBarContainer;
    this.dialogMessage = dialogMessage;
    this.horizontalPrimaryButton = horizontalPrimaryButton;
    this.horizontalSecondaryButton = horizontalSecondaryButton;
    this.horizontalTertiaryButton = horizontalTertiaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalcookbookLayoutButtonBarHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalcookbookLayoutButtonBarHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; addView below
    // attaches when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.localcookbook_layout_button_bar_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalcookbookLayoutButtonBarHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so after a break this holds the ID of the view that
    // was not found.
    int id;
    // Lookups run in field order and stop at the first miss; for example, if
    // horizontalSecondaryButton is absent the block breaks with id set to its ID and the tertiary
    // button is never searched.
    missingId: {
      // The container is the root itself, so it cannot be missing; a root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view error.
      LinearLayout cookbookButtonBarContainer = (LinearLayout) rootView;

      id = R.id.dialogMessage;
      TextView dialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.horizontalPrimaryButton;
      MaterialButton horizontalPrimaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (horizontalPrimaryButton == null) {
        break missingId;
      }

      id = R.id.horizontalSecondaryButton;
      MaterialButton horizontalSecondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (horizontalSecondaryButton == null) {
        break missingId;
      }

      id = R.id.horizontalTertiaryButton;
      MaterialButton horizontalTertiaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (horizontalTertiaryButton == null) {
        break missingId;
      }

      return new LocalcookbookLayoutButtonBarHorizontalBinding((LinearLayout) rootView,
          cookbookButtonBarContainer, dialogMessage, horizontalPrimaryButton,
          horizontalSecondaryButton, horizontalTertiaryButton);
    }
    // Converts the failed ID to its full resource name (package:type/entry) so the exception
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
