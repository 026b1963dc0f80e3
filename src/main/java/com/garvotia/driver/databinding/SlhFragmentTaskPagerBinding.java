/*
 * Binds the slh_fragment_task_pager layout, a RelativeLayout holding a background image and a
 * DetailsViewPager, to typed fields. The inflate overloads inflate the layout and hand it to bind.
 * bind looks up both children by ID, reports the first missing one by resource name, and otherwise
 * builds a binding whose fields do not change.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.DetailsViewPager;

public final class SlhFragmentTaskPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final DetailsViewPager pager;

  private SlhFragmentTaskPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull DetailsViewPager pager) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlhFragmentTaskPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlhFragmentTaskPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added afterwards, so bind receives the layout's own
    // root; a true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.slh_fragment_task_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlhFragmentTaskPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.pager;
      DetailsViewPager pager = (DetailsViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only when both children were found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new SlhFragmentTaskPagerBinding((RelativeLayout) rootView, backgroundImage, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
