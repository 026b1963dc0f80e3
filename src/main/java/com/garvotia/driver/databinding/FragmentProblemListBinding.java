/*
 * Finds the dismiss button, list view and message of the problem list layout by id and holds them,
 * with the FrameLayout root, in an immutable binding. inflate inflates unattached, optionally adds
 * the root to the parent, and then calls bind. The private constructor runs only after all three
 * views were found.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

/**
 * A view binding class for the layout file {@code fragment_problem_list.xml}.
 * <p>
 * This class provides strong-type references to {@link android.view.View views} that have been
 * assigned IDs.
 */
public final class FragmentProblemListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonDismiss;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView message;

  private FragmentProblemListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView buttonDismiss, @NonNull ListView listView, @NonNull TextView message) {
    this.rootView = rootView;
    this.buttonDismiss = buttonDismiss;
    this.listView = listView;
    this.message = message;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProblemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProblemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root. Passing attachToParent true with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_problem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProblemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order and stop at the first missing view, whose id stays in id for the
      // error message built after the block.
      id = R.id.button_dismiss;
      TextView buttonDismiss = ViewBindings.findChildViewById(rootView, id);
      if (buttonDismiss == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a FrameLayout.
      return new FragmentProblemListBinding((FrameLayout) rootView, buttonDismiss, listView,
          message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
