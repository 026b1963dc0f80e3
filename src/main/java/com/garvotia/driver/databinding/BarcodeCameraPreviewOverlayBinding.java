/*
 * Binds a layout whose children are inflated straight into a parent the caller supplies, and keeps
 * five of those children as fields for direct access. inflate adds the layout's views to the
 * parent and then binds against the parent itself. As a result, getRoot returns that parent rather
 * than a view created for this layout. bind looks up each required child by id in a fixed order.
 * It throws a NullPointerException naming the first id it cannot find, so a binding object is only
 * ever built with all five views present.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.garvotia.driver.R;
import com.garvotia.driver.barcodescanner.camera.GraphicOverlay;

public final class BarcodeCameraPreviewOverlayBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the caller's parent group, not a
   * layout-specific root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Chip bottomPromptChip;

  @NonNull
  public final GraphicOverlay cameraPreviewGraphicOverlay;

  @NonNull
  public final ExtendedFloatingActionButton productSearchButton;

  @NonNull
  public final ProgressBar searchProgressBar;

  @NonNull
  public final FrameLayout staticOverlayContainer;

  private BarcodeCameraPreviewOverlayBinding(@NonNull View rootView,
      @NonNull Chip bottomPromptChip, @NonNull GraphicOverlay cameraPreviewGraphicOverlay,
      @NonNull ExtendedFloatingActionButton productSearchButton,
      @NonNull ProgressBar searchProgressBar, @NonNull FrameLayout staticOverlayContainer) {
    this.rootView = rootView;
    this.bottomPromptChip = bottomPromptChip;
    this.cameraPreviewGraphicOverlay = cameraPreviewGraphicOverlay;
    this.productSearchButton = productSearchButton;
    this.searchProgressBar = searchProgressBar;
    this.staticOverlayContainer = staticOverlayContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeCameraPreviewOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming exactly the view that was not found.
    missingId: {
      id = R.id.bottom_prompt_chip;
      Chip bottomPromptChip = (Chip) ViewBindings.findChildViewById(rootView, id);
      if (bottomPromptChip == null) {
        break missingId;
      }

      id = R.id.camera_preview_graphic_overlay;
      GraphicOverlay cameraPreviewGraphicOverlay = (GraphicOverlay) ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewGraphicOverlay == null) {
        break missingId;
      }

      id = R.id.product_search_button;
      ExtendedFloatingActionButton productSearchButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (productSearchButton == null) {
        break missingId;
      }

      id = R.id.search_progress_bar;
      ProgressBar searchProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (searchProgressBar == null) {
        break missingId;
      }

      id = R.id.static_overlay_container;
      FrameLayout staticOverlayContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (staticOverlayContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast to View has no effect because
      // rootView already has that type.
      return new BarcodeCameraPreviewOverlayBinding((View) rootView, bottomPromptChip,
          cameraPreviewGraphicOverlay, productSearchButton, searchProgressBar,
          staticOverlayContainer);
    }
    // Resources.getResourceName gives the full "package:type/name" form of the id, which makes the
    // exception message point at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BarcodeCameraPreviewOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory here because the layout's views are added to it directly and there is
    // no standalone root to return.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, so the lookups in bind(parent) then search the parent's subtree.
    inflater.inflate(R.layout.barcode_camera_preview_overlay, parent);
    return bind(parent);
  }
}
