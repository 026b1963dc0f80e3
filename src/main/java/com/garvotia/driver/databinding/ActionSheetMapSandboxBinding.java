/*
 * Binds the action_sheet_map_sandbox layout to typed fields: an apply button, a zoom text field
 * with plus and minus buttons, and checkboxes that toggle map features. inflate loads the layout
 * without attaching it, optionally adds it to the parent, then passes it to bind. bind looks up
 * each child by id in a fixed order and fails on the first one missing. The layout's root is cast
 * to a LinearLayout and also serves as actionSheet, so the root must be a LinearLayout.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

public final class ActionSheetMapSandboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionSheet;

  @NonNull
  public final MaterialButton applySettingsButton;

  @NonNull
  public final CheckBox enableBottomNav;

  @NonNull
  public final CheckBox enableCurrentLocation;

  @NonNull
  public final CheckBox enableDarkMode;

  @NonNull
  public final CheckBox enableMapMarkers;

  @NonNull
  public final CheckBox enableMovement;

  @NonNull
  public final CheckBox enableOverlays;

  @NonNull
  public final CheckBox enableRecenterIcon;

  @NonNull
  public final CheckBox enableRegionBoundaries;

  @NonNull
  public final EditText zoomLevel;

  @NonNull
  public final Button zoomMinus;

  @NonNull
  public final Button zoomPlus;

  @NonNull
  public final CheckBox zoomToRegionBoundaries;

  private ActionSheetMapSandboxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionSheet, @NonNull MaterialButton applySettingsButton,
      @NonNull CheckBox enableBottomNav, @NonNull CheckBox enableCurrentLocation,
      @NonNull CheckBox enableDarkMode, @NonNull CheckBox enableMapMarkers,
      @NonNull CheckBox enableMovement, @NonNull CheckBox enableOverlays,
      @NonNull CheckBox enableRecenterIcon, @NonNull CheckBox enableRegionBoundaries,
      @NonNull EditText zoomLevel, @NonNull Button zoomMinus, @NonNull Button zoomPlus,
      @NonNull CheckBox zoomToRegionBoundaries) {
    this.rootView = rootView;
    this.actionSheet = actionSheet;
    this.applySettingsButton = applySettingsButton;
    this.enableBottomNav = enableBottomNav;
    this.enableCurrentLocation = enableCurrentLocation;
    this.enableDarkMode = enableDarkMode;
    this.enableMapMarkers = enableMapMarkers;
    this.enableMovement = enableMovement;
    this.enableOverlays = enableOverlays;
    this.enableRecenterIcon = enableRecenterIcon;
    this.enableRegionBoundaries = enableRegionBoundaries;
    this.zoomLevel = zoomLevel;
    this.zoomMinus = zoomMinus;
    this.zoomPlus = zoomPlus;
    this.zoomToRegionBoundaries = zoomToRegionBoundaries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionSheetMapSandboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML have no parent to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionSheetMapSandboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, then added by hand, so the returned View is the
    // layout root and not the parent. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.action_sheet_map_sandbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionSheetMapSandboxBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after a break the error names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below. Reaching the return means
    // all thirteen children were found.
    missingId: {
      // Throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout actionSheet = (LinearLayout) rootView;

      id = R.id.applySettingsButton;
      // findChildViewById searches the views under rootView. A view with the right id but the
      // wrong type fails at the cast with ClassCastException rather than breaking out.
      MaterialButton applySettingsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (applySettingsButton == null) {
        break missingId;
      }

      id = R.id.enableBottomNav;
      CheckBox enableBottomNav = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (enableBottomNav == null) {
        break missingId;
      }

      id = R.id.enableCurrentLocation;
      CheckBox enableCurrentLocation = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (enableCurrentLocation == null) {
        break missingId;
      }

      id = R.id.enableDarkMode;
      CheckBox enableDarkMode = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (enableDarkMode == null) {
        break missingId;
      }

      id = R.id.enableMapMarkers;
      CheckBox enableMapMarkers = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (enableMapMarkers == null) {
        break missingId;
      }

      id = R.id.enableMovement;
      CheckBox enableMovement = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (enableMovement == null) {
        break missingId;
      }

      id = R.id.enableOverlays;
      CheckBox enableOverlays = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (enableOverlays == null) {
        break missingId;
      }

      id = R.id.enableRecenterIcon;
      CheckBox enableRecenterIcon = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (enableRecenterIcon == null) {
        break missingId;
      }

      id = R.id.enableRegionBoundaries;
      CheckBox enableRegionBoundaries = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (enableRegionBoundaries == null) {
        break missingId;
      }

      id = R.id.zoomLevel;
      EditText zoomLevel = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (zoomLevel == null) {
        break missingId;
      }

      id = R.id.zoomMinus;
      Button zoomMinus = (Button) ViewBindings.findChildViewById(rootView, id);
      if (zoomMinus == null) {
        break missingId;
      }

      id = R.id.zoomPlus;
      Button zoomPlus = (Button) ViewBindings.findChildViewById(rootView, id);
      if (zoomPlus == null) {
        break missingId;
      }

      id = R.id.zoomToRegionBoundaries;
      CheckBox zoomToRegionBoundaries = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (zoomToRegionBoundaries == null) {
        break missingId;
      }

      // The root is cast a second time here to type the private rootView field. It is the same
      // object passed as actionSheet.
      return new ActionSheetMapSandboxBinding((LinearLayout) rootView, actionSheet,
          applySettingsButton, enableBottomNav, enableCurrentLocation, enableDarkMode,
          enableMapMarkers, enableMovement, enableOverlays, enableRecenterIcon,
          enableRegionBoundaries, zoomLevel, zoomMinus, zoomPlus, zoomToRegionBoundaries);
    }
    // For example, if zoomPlus is absent, id still holds R.id.zoomPlus, so the message ends with
    // the resource name id/zoomPlus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
