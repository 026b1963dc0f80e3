/*
 * Gives typed access to the activity_profile_photo layout: a LinearLayout root that also serves as
 * mainLayout, and an included toolbar held through LocalcookbookToolbarBinding. bind requires only
 * the toolbar child and throws a NullPointerException with its resource name when it is absent.
 * inflate inflates without attaching, adds the root to the parent on request, and then binds.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;
import com.garvotia.localcookbook.databinding.LocalcookbookToolbarBinding;

public final class ActivityProfilePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LocalcookbookToolbarBinding toolbar;

  private ActivityProfilePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout, @NonNull LocalcookbookToolbarBinding toolbar) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the next step, so bind works on the inflated root.
    View root = inflater.inflate(R.layout.activity_profile_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfilePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is mainLayout, so this needs no lookup and has no missing case.
      LinearLayout mainLayout = (LinearLayout) rootView;

      // id is set before the lookup so the error path can name the toolbar if it is not found.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is wrapped in its own binding before being stored.
      LocalcookbookToolbarBinding binding_toolbar = LocalcookbookToolbarBinding.bind(toolbar);

      return new ActivityProfilePhotoBinding((LinearLayout) rootView, mainLayout, binding_toolbar);
    }
    // Reached only when the toolbar lookup breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
