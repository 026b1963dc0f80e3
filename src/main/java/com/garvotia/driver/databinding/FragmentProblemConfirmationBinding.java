/*
 * Finds the six views of the problem confirmation layout by id and keeps them, with the
 * RelativeLayout root, in an immutable view binding object. inflate always inflates unattached, so
 * the returned view is the layout's own root; it optionally adds that root to the parent and then
 * passes it to bind. The private constructor is called only from bind, so every instance has all
 * six views non-null.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

/**
 * A view binding class for the layout file {@code fragment_problem_confirmation.xml}.
 * <p>
 * This class provides strong-type references to {@link android.view.View views} that have been
 * assigned IDs.
 */
public final class FragmentProblemConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonDismiss;

  @NonNull
  public final TextView buttonReassign;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final ProgressBar progressSpinner;

  @NonNull
  public final View topDivider;

  private FragmentProblemConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonDismiss, @NonNull TextView buttonReassign, @NonNull TextView message,
      @NonNull TextView messageTitle, @NonNull ProgressBar progressSpinner,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.buttonDismiss = buttonDismiss;
    this.buttonReassign = buttonReassign;
    this.message = message;
    this.messageTitle = messageTitle;
    this.progressSpinner = progressSpinner;
    this.topDivider = topDivider;
  }

  /**
   * Returns the view that bind cast to RelativeLayout, not any parent it was added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProblemConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters are not resolved against a container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProblemConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // the parent. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_problem_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProblemConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found; lookups stop at the first missing view.
      id = R.id.button_dismiss;
      TextView buttonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.button_reassign;
      TextView buttonReassign = ViewBindings.findChildViewById(rootView, id);
      if (buttonReassign == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.progress_spinner;
      ProgressBar progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout.
      return new FragmentProblemConfirmationBinding((RelativeLayout) rootView, buttonDismiss,
          buttonReassign, message, messageTitle, progressSpinner, topDivider);
    }
    // getResourceName turns the numeric id into its resource name for the message. The exception
    // is a NullPointerException, although the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
