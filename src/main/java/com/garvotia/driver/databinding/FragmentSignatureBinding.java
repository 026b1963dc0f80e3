/*
 * Wraps the inflated signature layout so callers get typed references to its SignaturePad canvas,
 * header, baseline, divider and cancel and save controls. An instance comes either from inflate,
 * which inflates the layout and then passes the root to bind, or from calling bind on an already
 * inflated view. bind finds each child by id and either returns a complete binding or throws.
 * getRoot hands back the same root view that bind received.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.garvotia.driver.R;

public final class FragmentSignatureBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; the same object is also stored in the public signatureLayout
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final FrameLayout cancelButton;

  @NonNull
  public final SignaturePad canvas;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final FrameLayout saveButton;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final RelativeLayout signatureLayout;

  @NonNull
  public final View signatureLine;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private FragmentSignatureBinding(@NonNull RelativeLayout rootView,
      @NonNull View buttonDivider, @NonNull LinearLayout buttonLayout,
      @NonNull FrameLayout cancelButton, @NonNull SignaturePad canvas,
      @NonNull TextView headerText, @NonNull FrameLayout saveButton, @NonNull TextView saveText,
      @NonNull RelativeLayout signatureLayout, @NonNull View signatureLine) {
    this.rootView = rootView;
    this.buttonDivider = buttonDivider;
    this.buttonLayout = buttonLayout;
    this.cancelButton = cancelButton;
    this.canvas = canvas;
    this.headerText = headerText;
    this.saveButton = saveButton;
    this.saveText = saveText;
    this.signatureLayout = signatureLayout;
    this.signatureLine = signatureLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so parent only supplies layout params here.
    // Attaching is done below with addView, which throws a NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignatureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found. A full pass returns from inside the block and never reaches the throw below it.
    missingId: {
      id = R.id.button_divider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      FrameLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.canvas;
      SignaturePad canvas = ViewBindings.findChildViewById(rootView, id);
      if (canvas == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.save_button;
      FrameLayout saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.save_text;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      // This layout is the root itself rather than a child, so it needs no lookup. A root that is
      // not a RelativeLayout fails here with a ClassCastException instead of the missing-view
      // error.
      RelativeLayout signatureLayout = (RelativeLayout) rootView;

      id = R.id.signature_line;
      View signatureLine = ViewBindings.findChildViewById(rootView, id);
      if (signatureLine == null) {
        break missingId;
      }

      return new FragmentSignatureBinding((RelativeLayout) rootView, buttonDivider, buttonLayout,
          cancelButton, canvas, headerText, saveButton, saveText, signatureLayout, signatureLine);
    }
    // Reached only through a break. For example, if save_text is absent, id equals R.id.save_text
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
