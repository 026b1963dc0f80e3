/*
 * Binds the activity_fragment_isolation layout: a RelativeLayout root with a FrameLayout
 * test_fragment_frame and a toolbar. The toolbar is wrapped in its own LocalcookbookToolbarBinding
 * rather than exposed as a plain view. inflate loads the layout and optionally attaches it to the
 * parent, then bind resolves the frame first and the toolbar second, failing on the first missing
 * one.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;
import com.garvotia.localcookbook.databinding.LocalcookbookToolbarBinding;

public final class ActivityFragmentIsolationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout testFragmentFrame;

  /**
   * The toolbar is a nested binding built from the included toolbar view, so callers reach its
   * children through this field.
   */
  @NonNull
  public final LocalcookbookToolbarBinding toolbar;

  private ActivityFragmentIsolationBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout testFragmentFrame, @NonNull LocalcookbookToolbarBinding toolbar) {
    this.rootView = rootView;
    this.testFragmentFrame = testFragmentFrame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentIsolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentIsolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fragment_isolation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentIsolationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.test_fragment_frame;
      FrameLayout testFragmentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (testFragmentFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the nested binding below, not this class, decides the
      // toolbar's type and children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built only after the toolbar view is confirmed present.
      LocalcookbookToolbarBinding toolbarBinding = LocalcookbookToolbarBinding.bind(toolbar);

      return new ActivityFragmentIsolationBinding((RelativeLayout) rootView, testFragmentFrame,
          toolbarBinding);
    }
    // id names whichever of the two lookups failed, for example id/toolbar when the toolbar is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
