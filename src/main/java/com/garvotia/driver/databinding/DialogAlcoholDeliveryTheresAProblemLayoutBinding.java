/*
 * Binds the dialog_alcohol_delivery_theres_a_problem_layout layout: a LinearLayout root holding a
 * title, six option TextViews and two divider views. The inflate overloads create the tree and
 * hand its root to bind. bind looks up all nine children by id in a fixed order. It builds the
 * binding only when none is missing, and otherwise throws with the resource name of the first
 * absent id. Fields are final and set only through the private constructor.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class DialogAlcoholDeliveryTheresAProblemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dinerIntoxicatedOption;

  @NonNull
  public final TextView dinerNoAcceptableIDOption;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View dinerNotArrivedDivider;

  @NonNull
  public final TextView dinerNotArrivedOption;

  @NonNull
  public final TextView dinerTooYoungOption;

  @NonNull
  public final TextView somethingElseOption;

  @NonNull
  public final TextView unableToScanIDOption;

  /**
   * Also a plain View. Its id is spelled unableToScanIdDivider, unlike the option field
   * unableToScanIDOption, and bind uses each id exactly as spelled.
   */
  @NonNull
  public final View unableToScanIdDivider;

  /**
   * Only bind calls this, after checking that every argument is non-null.
   */
  private DialogAlcoholDeliveryTheresAProblemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTitle, @NonNull TextView dinerIntoxicatedOption,
      @NonNull TextView dinerNoAcceptableIDOption, @NonNull View dinerNotArrivedDivider,
      @NonNull TextView dinerNotArrivedOption, @NonNull TextView dinerTooYoungOption,
      @NonNull TextView somethingElseOption, @NonNull TextView unableToScanIDOption,
      @NonNull View unableToScanIdDivider) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.dinerIntoxicatedOption = dinerIntoxicatedOption;
    this.dinerNoAcceptableIDOption = dinerNoAcceptableIDOption;
    this.dinerNotArrivedDivider = dinerNotArrivedDivider;
    this.dinerNotArrivedOption = dinerNotArrivedOption;
    this.dinerTooYoungOption = dinerTooYoungOption;
    this.somethingElseOption = somethingElseOption;
    this.unableToScanIDOption = unableToScanIDOption;
    this.unableToScanIdDivider = unableToScanIdDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlcoholDeliveryTheresAProblemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlcoholDeliveryTheresAProblemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params but never attached here, so bind gets the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_alcohol_delivery_theres_a_problem_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlcoholDeliveryTheresAProblemLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Every failed lookup breaks out to the code after this block. Later ids are not checked once
    // one fails: if dialogTitle is missing, the message names it whether or not any option view is
    // also missing.
    missingId: {
      id = R.id.dialogTitle;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.dialogTitle);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dinerIntoxicatedOption;
      // The cast throws ClassCastException if the view with this id is not a TextView.
      TextView dinerIntoxicatedOption = (TextView) ViewBindings.findChildViewById(rootView, R.id.dinerIntoxicatedOption);
      if (dinerIntoxicatedOption == null) {
        break missingId;
      }

      id = R.id.dinerNoAcceptableIDOption;
      TextView dinerNoAcceptableIDOption = (TextView) ViewBindings.findChildViewById(rootView, R.id.dinerNoAcceptableIDOption);
      if (dinerNoAcceptableIDOption == null) {
        break missingId;
      }

      id = R.id.dinerNotArrivedDivider;
      // No cast is needed because the divider field is a plain View.
      View dinerNotArrivedDivider = ViewBindings.findChildViewById(rootView, R.id.dinerNotArrivedDivider);
      if (dinerNotArrivedDivider == null) {
        break missingId;
      }

      id = R.id.dinerNotArrivedOption;
      TextView dinerNotArrivedOption = (TextView) ViewBindings.findChildViewById(rootView, R.id.dinerNotArrivedOption);
      if (dinerNotArrivedOption == null) {
        break missingId;
      }

      id = R.id.dinerTooYoungOption;
      TextView dinerTooYoungOption = (TextView) ViewBindings.findChildViewById(rootView, R.id.dinerTooYoungOption);
      if (dinerTooYoungOption == null) {
        break missingId;
      }

      id = R.id.somethingElseOption;
      TextView somethingElseOption = (TextView) ViewBindings.findChildViewById(rootView, R.id.somethingElseOption);
      if (somethingElseOption == null) {
        break missingId;
      }

      id = R.id.unableToScanIDOption;
      TextView unableToScanIDOption = (TextView) ViewBindings.findChildViewById(rootView, R.id.unableToScanIDOption);
      if (unableToScanIDOption == null) {
        break missingId;
      }

      id = R.id.unableToScanIdDivider;
      // Last lookup; the binding is built only if this one also finds a view.
      View unableToScanIdDivider = ViewBindings.findChildViewById(rootView, R.id.unableToScanIdDivider);
      if (unableToScanIdDivider == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogAlcoholDeliveryTheresAProblemLayoutBinding((LinearLayout) rootView,
          dialogTitle, dinerIntoxicatedOption, dinerNoAcceptableIDOption, dinerNotArrivedDivider,
          dinerNotArrivedOption, dinerTooYoungOption, somethingElseOption, unableToScanIDOption,
          unableToScanIdDivider);
    }
    // Converts the id of the failed lookup into a package:type/entry resource name so the
    // exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
