/*
 * Binds the activity_map_sandbox layout to typed view fields: inflate creates the view tree, bind
 * looks up each required child by id, and the private constructor stores the results in final
 * fields. The action sheet is not kept as a plain view but wrapped in its own binding, so callers
 * reach its children through actionSheet. bind either returns a fully populated binding or throws,
 * so every public field is non-null once an instance exists. After construction the instance only
 * holds references and does no further work.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

public final class ActivityMapSandboxBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView account;

  @NonNull
  public final TextView accountLabel;

  /**
   * Wraps the actionSheet view instead of holding it directly; its own children are resolved by
   * ActionSheetMapSandboxBinding.bind while this class's bind runs.
   */
  @NonNull
  public final ActionSheetMapSandboxBinding actionSheet;

  @NonNull
  public final ConstraintLayout bottomNavBar;

  @NonNull
  public final ImageView drive;

  @NonNull
  public final TextView driveLabel;

  @NonNull
  public final MaterialButton goOnlineButton;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final CoordinatorLayout mapSandbox;

  @NonNull
  public final TextView overlayButton;

  @NonNull
  public final TextView overlayTarget;

  @NonNull
  public final ImageView plan;

  @NonNull
  public final ImageView plan2;

  @NonNull
  public final TextView planLabel;

  @NonNull
  public final ImageView recenterButton;

  @NonNull
  public final ImageView track;

  @NonNull
  public final TextView trackLabel;

  private ActivityMapSandboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView account, @NonNull TextView accountLabel,
      @NonNull ActionSheetMapSandboxBinding actionSheet, @NonNull ConstraintLayout bottomNavBar,
      @NonNull ImageView drive, @NonNull TextView driveLabel,
      @NonNull MaterialButton goOnlineButton, @NonNull FrameLayout map,
      @NonNull ConstraintLayout mapLayout, @NonNull CoordinatorLayout mapSandbox,
      @NonNull TextView overlayButton, @NonNull TextView overlayTarget, @NonNull ImageView plan,
      @NonNull ImageView plan2, @NonNull TextView planLabel, @NonNull ImageView recenterButton,
      @NonNull ImageView track, @NonNull TextView trackLabel) {
    this.rootView = rootView;
    this.account = account;
    this.accountLabel = accountLabel;
    this.actionSheet = actionSheet;
    this.bottomNavBar = bottomNavBar;
    this.drive = drive;
    this.driveLabel = driveLabel;
    this.goOnlineButton = goOnlineButton;
    this.map = map;
    this.mapLayout = mapLayout;
    this.mapSandbox = mapSandbox;
    this.overlayButton = overlayButton;
    this.overlayTarget = overlayTarget;
    this.plan = plan;
    this.plan2 = plan2;
    this.planLabel = planLabel;
    this.recenterButton = recenterButton;
    this.track = track;
    this.trackLabel = trackLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSandboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSandboxBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so the returned
    // binding's root is the layout's own root rather than the parent, while a non-null parent can
    // still supply layout params. When attachToParent is true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_map_sandbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSandboxBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so when a break leaves the block the error names
    // exactly the view that was missing.
    int id;
    // Each lookup breaks out of this labelled block on the first null; only when all of them
    // succeed is the binding returned from inside it.
    missingId: {
      id = R.id.account;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so
      // even mapSandbox must sit below the root.
      ImageView account = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.accountLabel;
      TextView accountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.actionSheet;
      // Looked up as a plain View because only its existence is checked here; typed access comes
      // from the nested binding built next.
      View actionSheet = ViewBindings.findChildViewById(rootView, id);
      if (actionSheet == null) {
        break missingId;
      }
      ActionSheetMapSandboxBinding binding_actionSheet = ActionSheetMapSandboxBinding.bind(actionSheet);

      id = R.id.bottomNavBar;
      ConstraintLayout bottomNavBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }

      id = R.id.drive;
      ImageView drive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (drive == null) {
        break missingId;
      }

      id = R.id.driveLabel;
      TextView driveLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (driveLabel == null) {
        break missingId;
      }

      id = R.id.goOnlineButton;
      MaterialButton goOnlineButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (goOnlineButton == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      ConstraintLayout mapLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.mapSandbox;
      CoordinatorLayout mapSandbox = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapSandbox == null) {
        break missingId;
      }

      id = R.id.overlayButton;
      TextView overlayButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overlayButton == null) {
        break missingId;
      }

      id = R.id.overlayTarget;
      TextView overlayTarget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overlayTarget == null) {
        break missingId;
      }

      id = R.id.plan;
      ImageView plan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.plan2;
      ImageView plan2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (plan2 == null) {
        break missingId;
      }

      id = R.id.planLabel;
      TextView planLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (planLabel == null) {
        break missingId;
      }

      id = R.id.recenterButton;
      ImageView recenterButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recenterButton == null) {
        break missingId;
      }

      id = R.id.track;
      ImageView track = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      id = R.id.trackLabel;
      TextView trackLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trackLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to ConstraintLayout here, so a
      // root of another type fails with ClassCastException.
      return new ActivityMapSandboxBinding((ConstraintLayout) rootView, account, accountLabel,
          binding_actionSheet, bottomNavBar, drive, driveLabel, goOnlineButton, map, mapLayout,
          mapSandbox, overlayButton, overlayTarget, plan, plan2, planLabel, recenterButton, track,
          trackLabel);
    }
    // Reached only through a break: for example, if account is found but accountLabel is not, id
    // still equals R.id.accountLabel and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
