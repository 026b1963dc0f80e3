/*
 * Holds direct references to the views of the fragment_under_21 layout: a RelativeLayout root with
 * three bullet rows, a title and subtitle, and a row with cancel and ok buttons. inflate builds
 * the view tree and passes it to bind. bind looks up each required child by id and hands all of
 * them to the private constructor, so a finished binding never holds a null view. If the layout
 * lacks any listed id, bind throws a NullPointerException naming that id, instead of the failure
 * showing up later when a field is used.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;

/**
 * Implements ViewBinding only, so it just exposes views; nothing in this class sets text,
 * listeners, visibility or observers.
 */
public final class FragmentUnder21Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bullet1Layout;

  @NonNull
  public final TextView bullet1Text;

  @NonNull
  public final LinearLayout bullet2Layout;

  @NonNull
  public final TextView bullet2Text;

  @NonNull
  public final LinearLayout bullet3Layout;

  @NonNull
  public final TextView bullet3Text;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final FrameLayout cancelButton;

  @NonNull
  public final FrameLayout okButton;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Same object as rootView: bind casts the root view itself for this field, so no child lookup is
   * made for it.
   */
  @NonNull
  public final RelativeLayout under21Layout;

  /**
   * Private, so the only way in is through bind, which has already checked that every argument was
   * found.
   */
  private FragmentUnder21Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bullet1Layout, @NonNull TextView bullet1Text,
      @NonNull LinearLayout bullet2Layout, @NonNull TextView bullet2Text,
      @NonNull LinearLayout bullet3Layout, @NonNull TextView bullet3Text,
      @NonNull View buttonDivider, @NonNull LinearLayout buttonLayout,
      @NonNull FrameLayout cancelButton, @NonNull FrameLayout okButton, @NonNull TextView okText,
      @NonNull TextView subtitleText, @NonNull TextView titleText,
      @NonNull RelativeLayout under21Layout) {
    this.rootView = rootView;
    this.bullet1Layout = bullet1Layout;
    this.bullet1Text = bullet1Text;
    this.bullet2Layout = bullet2Layout;
    this.bullet2Text = bullet2Text;
    this.bullet3Layout = bullet3Layout;
    this.bullet3Text = bullet3Text;
    this.buttonDivider = buttonDivider;
    this.buttonLayout = buttonLayout;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.okText = okText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.under21Layout = under21Layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentUnder21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnder21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the root; a non-null parent still supplies
    // layout params to it, and attaching happens below only when asked.
    View root = inflater.inflate(R.layout.fragment_under_21, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the casts near the end throw ClassCastException; each
   * child found must also match its field's type.
   */
  @NonNull
  public static FragmentUnder21Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // which skips the return. For example, if bullet2_text is absent, the first three lookups
    // succeed, the fourth breaks, and the exception names bullet2_text.
    missingId: {
      id = R.id.bullet1_layout;
      LinearLayout bullet1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bullet1Layout == null) {
        break missingId;
      }

      id = R.id.bullet1_text;
      TextView bullet1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bullet1Text == null) {
        break missingId;
      }

      id = R.id.bullet2_layout;
      LinearLayout bullet2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bullet2Layout == null) {
        break missingId;
      }

      id = R.id.bullet2_text;
      TextView bullet2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bullet2Text == null) {
        break missingId;
      }

      id = R.id.bullet3_layout;
      LinearLayout bullet3Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bullet3Layout == null) {
        break missingId;
      }

      id = R.id.bullet3_text;
      TextView bullet3Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bullet3Text == null) {
        break missingId;
      }

      id = R.id.button_divider;
      // No cast here because the field is a plain View, so a view of any type with this id is
      // accepted.
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      FrameLayout cancelButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.ok_button;
      FrameLayout okButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.ok_text;
      TextView okText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      RelativeLayout under21Layout = (RelativeLayout) rootView;

      return new FragmentUnder21Binding((RelativeLayout) rootView, bullet1Layout, bullet1Text,
          bullet2Layout, bullet2Text, bullet3Layout, bullet3Text, buttonDivider, buttonLayout,
          cancelButton, okButton, okText, subtitleText, titleText, under21Layout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
