/*
 * Binds the web-page layout, whose root is a RelativeLayout holding a progress bar and a WebView,
 * so callers get both as non-null fields. The inflate overloads inflate fragment_web and end in
 * bind. bind checks spinner first and web_page second, and throws with the resource name of the
 * first one missing.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final WebView webPage;

  private FragmentWebBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar spinner,
      @NonNull WebView webPage) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.webPage = webPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the addView below does the attaching and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // As with the other view bindings, id is set before each lookup so that the throw below
    // reports the view that was not found.
    missingId: {
      id = R.id.spinner;
      ProgressBar spinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.web_page;
      WebView webPage = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webPage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new FragmentWebBinding((RelativeLayout) rootView, spinner, webPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
