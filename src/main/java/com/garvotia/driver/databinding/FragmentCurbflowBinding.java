/*
 * Binds the fragment_curbflow layout, rooted at a RelativeLayout, to a description text, a
 * DynamicSpinnerButton and a second text view. The inflate overloads build the tree and route its
 * root through bind. bind looks up the three views by id and throws, naming the first one that is
 * missing.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;
import com.garvotia.driver.views.DynamicSpinnerButton;

public final class FragmentCurbflowBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts the given root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Found under the id got_it; the field names are camel-case forms of the snake-case ids, so
   * learnMore comes from learn_more.
   */
  @NonNull
  public final DynamicSpinnerButton gotIt;

  @NonNull
  public final TextView learnMore;

  private FragmentCurbflowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull DynamicSpinnerButton gotIt,
      @NonNull TextView learnMore) {
    this.rootView = rootView;
    this.description = description;
    this.gotIt = gotIt;
    this.learnMore = learnMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurbflowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurbflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_curbflow, parent, false);
    // A true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurbflowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.got_it;
      DynamicSpinnerButton gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.learn_more;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      // Reached only once all three lookups succeed.
      return new FragmentCurbflowBinding((RelativeLayout) rootView, description, gotIt, learnMore);
    }
    // For example, a layout lacking learn_more gives a message ending in
    // "com.garvotia.driver:id/learn_more".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
