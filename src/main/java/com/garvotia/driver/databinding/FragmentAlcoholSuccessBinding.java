/*
 * Wraps the alcohol success layout as a view binding, with no data variables and no rebind step.
 * inflate inflates R.layout.fragment_alcohol_success without attaching it, adds it to the parent
 * itself if asked, and hands the inflated root to bind. bind looks up six child views by id in a
 * fixed order and builds the binding from them. If any lookup fails, it throws a
 * NullPointerException that names the first missing id.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

/**
 * Final and built only by bind, so every public field is non-null once an instance exists.
 */
public final class FragmentAlcoholSuccessBinding implements ViewBinding {
  /**
   * The inflated root, which bind casts to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ScrollView textcontainer;

  private FragmentAlcoholSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull MaterialButton button, @NonNull FrameLayout buttonContainer,
      @NonNull TextView header, @NonNull ImageView image, @NonNull ScrollView textcontainer) {
    this.rootView = rootView;
    this.body = body;
    this.button = button;
    this.buttonContainer = buttonContainer;
    this.header = header;
    this.image = image;
    this.textcontainer = textcontainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlcoholSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlcoholSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflated layout itself is returned; with true, the
    // parent would be returned, and bind could not use it as the root.
    View root = inflater.inflate(R.layout.fragment_alcohol_success, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root, not the parent, so its lookups search the layout's own
    // children.
    return bind(root);
  }

  @NonNull
  public static FragmentAlcoholSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id still set
    // to the view that was missing.
    missingId: {
      id = R.id.body;
      // Each id is set before its lookup, so it names the view that failed; the order of the
      // checks decides which id is reported when several are missing.
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, R.id.body);
      if (body == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      FrameLayout buttonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.buttonContainer);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.textcontainer;
      ScrollView textcontainer = (ScrollView) ViewBindings.findChildViewById(rootView, R.id.textcontainer);
      if (textcontainer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root of the layout to be
      // a ConstraintLayout.
      return new FragmentAlcoholSuccessBinding((ConstraintLayout) rootView, body, button,
          buttonContainer, header, image, textcontainer);
    }
    // The resource name has the form "package:id/entry", for example "com.garvotia.driver:id/body".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
