/*
 * Binds the tooltip demo layout to typed fields: a RelativeLayout root, one EditText and fifteen
 * Buttons. inflate always inflates without attaching, adds the view to the parent itself if asked,
 * and then calls bind. bind looks up each child by id in a fixed order and builds the object only
 * when all are present. Otherwise it throws a NullPointerException naming the first id it could
 * not find.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

/**
 * Instances come only from bind, so every field is non-null once construction succeeds.
 */
public final class TooltipDemoFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bottomCenter;

  @NonNull
  public final Button bottomLeft;

  @NonNull
  public final Button bottomRight;

  @NonNull
  public final Button center;

  @NonNull
  public final Button centerLeft;

  @NonNull
  public final Button centerRight;

  /**
   * This is the root view itself, not a child found by id, because bind assigns it by casting
   * rootView.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final EditText preferredText;

  @NonNull
  public final Button random1;

  @NonNull
  public final Button random2;

  @NonNull
  public final Button random3;

  @NonNull
  public final Button random4;

  @NonNull
  public final Button random5;

  @NonNull
  public final Button random6;

  @NonNull
  public final Button topCenter;

  @NonNull
  public final Button topLeft;

  @NonNull
  public final Button topRight;

  /**
   * The constructor is private so that instances are only built after bind has checked every view.
   */
  private TooltipDemoFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button bottomCenter, @NonNull Button bottomLeft, @NonNull Button bottomRight,
      @NonNull Button center, @NonNull Button centerLeft, @NonNull Button centerRight,
      @NonNull RelativeLayout layout, @NonNull EditText preferredText, @NonNull Button random1,
      @NonNull Button random2, @NonNull Button random3, @NonNull Button random4,
      @NonNull Button random5, @NonNull Button random6, @NonNull Button topCenter,
      @NonNull Button topLeft, @NonNull Button topRight) {
    this.rootView = rootView;
    this.bottomCenter = bottomCenter;
    this.bottomLeft = bottomLeft;
    this.bottomRight = bottomRight;
    this.center = center;
    this.centerLeft = centerLeft;
    this.centerRight = centerRight;
    this.layout = layout;
    this.preferredText = preferredText;
    this.random1 = random1;
    this.random2 = random2;
    this.random3 = random3;
    this.random4 = random4;
    this.random5 = random5;
    this.random6 = random6;
    this.topCenter = topCenter;
    this.topLeft = topLeft;
    this.topRight = topRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipDemoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipDemoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot=false gives the root layout params from the
    // parent without adding it yet.
    View root = inflater.inflate(R.layout.tooltip_demo_fragment, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static TooltipDemoFragmentBinding bind(@NonNull View rootView) {
    Button bottomCenter;
    Button bottomLeft;
    Button bottomRight;
    Button center;
    Button centerLeft;
    Button centerRight;
    RelativeLayout layout;
    EditText preferredText;
    Button random1;
    Button random2;
    Button random3;
    Button random4;
    Button random5;
    Button random6;
    Button topCenter;
    Button topLeft;
    Button topRight;
    // viewId is updated before each lookup, so after a break it holds the id that failed.
    int viewId;
    // The labeled block lets any failed lookup jump straight to the error path below. The block
    // itself ends only in the return.
    missingId: {
      // Views are checked in this fixed order, so with several views missing the message names the
      // first one, for example bottom_center before top_right.
      viewId = R.id.bottom_center;
      bottomCenter = (Button) ViewBindings.findChildViewById(rootView, R.id.bottom_center);
      if (bottomCenter == null) {
        break missingId;
      }

      viewId = R.id.bottom_left;
      bottomLeft = (Button) ViewBindings.findChildViewById(rootView, R.id.bottom_left);
      if (bottomLeft == null) {
        break missingId;
      }

      viewId = R.id.bottom_right;
      bottomRight = (Button) ViewBindings.findChildViewById(rootView, R.id.bottom_right);
      if (bottomRight == null) {
        break missingId;
      }

      viewId = R.id.center;
      center = (Button) ViewBindings.findChildViewById(rootView, R.id.center);
      if (center == null) {
        break missingId;
      }

      viewId = R.id.center_left;
      centerLeft = (Button) ViewBindings.findChildViewById(rootView, R.id.center_left);
      if (centerLeft == null) {
        break missingId;
      }

      viewId = R.id.center_right;
      centerRight = (Button) ViewBindings.findChildViewById(rootView, R.id.center_right);
      if (centerRight == null) {
        break missingId;
      }

      // This needs no lookup, but the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      layout = (RelativeLayout) rootView;

      viewId = R.id.preferred_text;
      preferredText = (EditText) ViewBindings.findChildViewById(rootView, R.id.preferred_text);
      if (preferredText == null) {
        break missingId;
      }

      viewId = R.id.random_1;
      random1 = (Button) ViewBindings.findChildViewById(rootView, R.id.random_1);
      if (random1 == null) {
        break missingId;
      }

      viewId = R.id.random_2;
      random2 = (Button) ViewBindings.findChildViewById(rootView, R.id.random_2);
      if (random2 == null) {
        break missingId;
      }

      viewId = R.id.random_3;
      random3 = (Button) ViewBindings.findChildViewById(rootView, R.id.random_3);
      if (random3 == null) {
        break missingId;
      }

      viewId = R.id.random_4;
      random4 = (Button) ViewBindings.findChildViewById(rootView, R.id.random_4);
      if (random4 == null) {
        break missingId;
      }

      viewId = R.id.random_5;
      random5 = (Button) ViewBindings.findChildViewById(rootView, R.id.random_5);
      if (random5 == null) {
        break missingId;
      }

      viewId = R.id.random_6;
      random6 = (Button) ViewBindings.findChildViewById(rootView, R.id.random_6);
      if (random6 == null) {
        break missingId;
      }

      viewId = R.id.top_center;
      topCenter = (Button) ViewBindings.findChildViewById(rootView, R.id.top_center);
      if (topCenter == null) {
        break missingId;
      }

      viewId = R.id.top_left;
      topLeft = (Button) ViewBindings.findChildViewById(rootView, R.id.top_left);
      if (topLeft == null) {
        break missingId;
      }

      viewId = R.id.top_right;
      topRight = (Button) ViewBindings.findChildViewById(rootView, R.id.top_right);
      if (topRight == null) {
        break missingId;
      }

      // This is reached only when all sixteen lookups returned non-null views.
      return new TooltipDemoFragmentBinding((RelativeLayout) rootView, bottomCenter, bottomLeft,
          bottomRight, center, centerLeft, centerRight, layout, preferredText, random1, random2,
          random3, random4, random5, random6, topCenter, topLeft, topRight);
    }
    // The numeric id becomes its full resource name for the message. For example, if random_3 is
    // missing, viewId is R.id.random_3 and that name is reported.
    String missingId = rootView.getResources().getResourceName(viewId);
    // NullPointerException is thrown on purpose here to signal a layout that does not match this
    // class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
