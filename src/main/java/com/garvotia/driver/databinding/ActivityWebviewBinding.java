/*
 * Binds the web view screen's layout: a spinner, an included toolbar and a WebView under a root
 * RelativeLayout. bind looks the three views up in that order and stops at the first one missing,
 * throwing an exception that names its resource. Since inflate always passes through bind, a
 * layout lacking any of them cannot produce a binding.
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
import com.garvotia.localcookbook.databinding.LocalcookbookToolbarBinding;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final LocalcookbookToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar spinner,
      @NonNull LocalcookbookToolbarBinding toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards means parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // On the first missing view, falls through to the exception naming its id.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the view that was not found.
      id = R.id.spinner;
      ProgressBar spinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so it is wrapped in its own binding rather than stored
      // as a bare view.
      LocalcookbookToolbarBinding binding_toolbar = LocalcookbookToolbarBinding.bind(toolbar);

      id = R.id.webView;
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout fails after all three
      // views are found.
      return new ActivityWebviewBinding((RelativeLayout) rootView, spinner, binding_toolbar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
