/*
 * Looks up and keeps direct references to every view of the barcode overlay layout, whose root is
 * a ConstraintLayout. inflate builds the view tree and hands it to bind, which finds each child by
 * id once and fails fast with the name of the first id it cannot find, so callers never get a
 * partly filled binding. The root is exposed both through getRoot and as viewportBorder, which are
 * the same object.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class MisnapBarcodeOverlayUx2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineInnerBottom;

  @NonNull
  public final Guideline guidelineInnerTop;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineOuterBottom;

  @NonNull
  public final Guideline guidelineOuterTop;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final View misnapBarcodeRectangle;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout viewportBorder;

  @NonNull
  public final View viewportBorderPanelBottom;

  @NonNull
  public final View viewportBorderPanelLeft;

  @NonNull
  public final View viewportBorderPanelRight;

  @NonNull
  public final View viewportBorderPanelTop;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private MisnapBarcodeOverlayUx2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineInnerBottom, @NonNull Guideline guidelineInnerTop,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineOuterBottom,
      @NonNull Guideline guidelineOuterTop, @NonNull Guideline guidelineRight,
      @NonNull TextView instructionsText, @NonNull View misnapBarcodeRectangle,
      @NonNull ConstraintLayout viewportBorder, @NonNull View viewportBorderPanelBottom,
      @NonNull View viewportBorderPanelLeft, @NonNull View viewportBorderPanelRight,
      @NonNull View viewportBorderPanelTop) {
    this.rootView = rootView;
    this.guidelineInnerBottom = guidelineInnerBottom;
    this.guidelineInnerTop = guidelineInnerTop;
    this.guidelineLeft = guidelineLeft;
    this.guidelineOuterBottom = guidelineOuterBottom;
    this.guidelineOuterTop = guidelineOuterTop;
    this.guidelineRight = guidelineRight;
    this.instructionsText = instructionsText;
    this.misnapBarcodeRectangle = misnapBarcodeRectangle;
    this.viewportBorder = viewportBorder;
    this.viewportBorderPanelBottom = viewportBorderPanelBottom;
    this.viewportBorderPanelLeft = viewportBorderPanelLeft;
    this.viewportBorderPanelRight = viewportBorderPanelRight;
    this.viewportBorderPanelTop = viewportBorderPanelTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MisnapBarcodeOverlayUx2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MisnapBarcodeOverlayUx2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than the parent,
    // which is the view bind needs; passing parent still lets the inflater build layout params
    // suited to it.
    View root = inflater.inflate(R.layout.misnap_barcode_overlay_ux2, parent, false);
    if (attachToParent) {
      // Attached only after inflation, so root still refers to the overlay and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MisnapBarcodeOverlayUx2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the id that was
    // missing. The views are checked in this fixed order, and only the first absent one is
    // reported.
    missingId: {
      id = R.id.guideline_inner_bottom;
      // findChildViewById returns a View; the cast throws ClassCastException if the layout
      // declares a different type under this id.
      Guideline guidelineInnerBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineInnerBottom == null) {
        break missingId;
      }

      id = R.id.guideline_inner_top;
      Guideline guidelineInnerTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineInnerTop == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_outer_bottom;
      Guideline guidelineOuterBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineOuterBottom == null) {
        break missingId;
      }

      id = R.id.guideline_outer_top;
      Guideline guidelineOuterTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineOuterTop == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.instructionsText;
      TextView instructionsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (instructionsText == null) {
        break missingId;
      }

      id = R.id.misnap_barcode_rectangle;
      View misnapBarcodeRectangle = ViewBindings.findChildViewById(rootView, id);
      if (misnapBarcodeRectangle == null) {
        break missingId;
      }

      // The root doubles as the viewport border, so it needs no lookup or null check; a root that
      // is not a ConstraintLayout fails this cast.
      ConstraintLayout viewportBorder = (ConstraintLayout) rootView;

      id = R.id.viewport_border_panel_bottom;
      View viewportBorderPanelBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewportBorderPanelBottom == null) {
        break missingId;
      }

      id = R.id.viewport_border_panel_left;
      View viewportBorderPanelLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewportBorderPanelLeft == null) {
        break missingId;
      }

      id = R.id.viewport_border_panel_right;
      View viewportBorderPanelRight = ViewBindings.findChildViewById(rootView, id);
      if (viewportBorderPanelRight == null) {
        break missingId;
      }

      id = R.id.viewport_border_panel_top;
      View viewportBorderPanelTop = ViewBindings.findChildViewById(rootView, id);
      if (viewportBorderPanelTop == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new MisnapBarcodeOverlayUx2Binding((ConstraintLayout) rootView,
          guidelineInnerBottom, guidelineInnerTop, guidelineLeft, guidelineOuterBottom,
          guidelineOuterTop, guidelineRight, instructionsText, misnapBarcodeRectangle,
          viewportBorder, viewportBorderPanelBottom, viewportBorderPanelLeft,
          viewportBorderPanelRight, viewportBorderPanelTop);
    }
    // For example, if guideline_left is absent, id still holds R.id.guideline_left,
    // getResourceName yields a name of the form package:id/guideline_left, and the exception
    // message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
