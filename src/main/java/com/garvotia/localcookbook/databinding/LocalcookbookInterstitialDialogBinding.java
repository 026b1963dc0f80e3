/*
 * Holds direct references to the views of the interstitial dialog layout: a ConstraintLayout root
 * with an image, a title, a message, three horizontal buttons and two barriers. inflate always
 * goes through bind. bind looks up each required view in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find. The root is
 * exposed twice, through getRoot and through the dialogContent field, and both refer to the same
 * ConstraintLayout.
 */
package com.garvotia.localcookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.localcookbook.R;

public final class LocalcookbookInterstitialDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final MaterialButton horizontalPrimaryButton;

  @NonNull
  public final MaterialButton horizontalSecondaryButton;

  @NonNull
  public final MaterialButton horizontalTertiaryButton;

  @NonNull
  public final MaterialTextView message;

  private LocalcookbookInterstitialDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier buttonBarrier, @NonNull ConstraintLayout dialogContent,
      @NonNull ImageView dialogImage, @NonNull TextView dialogTitle, @NonNull Barrier headerBarrier,
      @NonNull MaterialButton horizontalPrimaryButton,
      @NonNull MaterialButton horizontalSecondaryButton,
      @NonNull MaterialButton horizontalTertiaryButton, @NonNull MaterialTextView message) {
    this.rootView = rootView;
    this.buttonBarrier = buttonBarrier;
    this.dialogContent = dialogContent;
    this.dialogImage = dialogImage;
    this.dialogTitle = dialogTitle;
    this.headerBarrier = headerBarrier;
    this.horizontalPrimaryButton = horizontalPrimaryButton;
    this.horizontalSecondaryButton = horizontalSecondaryButton;
    this.horizontalTertiaryButton = horizontalTertiaryButton;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalcookbookInterstitialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalcookbookInterstitialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, not parent; when
    // attachToParent is set, the root is then added by hand.
    View root = inflater.inflate(R.layout.localcookbook_interstitial_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalcookbookInterstitialDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order written, so the exception names the earliest missing view. For
    // example, if dialogImage and message are both absent, the message reports dialogImage.
    missingId: {
      id = R.id.buttonBarrier;
      // findChildViewById searches the children of rootView, so the root's own id never matches
      // any of these lookups.
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      // dialogContent is the root itself, not a looked-up child, so it needs no id and can never
      // cause the missing-view exception. The cast fails with ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout dialogContent = (ConstraintLayout) rootView;

      id = R.id.dialogImage;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.headerBarrier;
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.horizontalPrimaryButton;
      MaterialButton horizontalPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (horizontalPrimaryButton == null) {
        break missingId;
      }

      id = R.id.horizontalSecondaryButton;
      MaterialButton horizontalSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSecondaryButton == null) {
        break missingId;
      }

      id = R.id.horizontalTertiaryButton;
      MaterialButton horizontalTertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (horizontalTertiaryButton == null) {
        break missingId;
      }

      id = R.id.message;
      MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new LocalcookbookInterstitialDialogBinding((ConstraintLayout) rootView, buttonBarrier,
          dialogContent, dialogImage, dialogTitle, headerBarrier, horizontalPrimaryButton,
          horizontalSecondaryButton, horizontalTertiaryButton, message);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null, since
    // every break comes directly after its id's lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
