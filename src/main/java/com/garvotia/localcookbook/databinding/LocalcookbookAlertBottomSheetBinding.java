/*
 * Holds direct references to the views of the alert bottom sheet layout: a LinearLayout root with
 * a grippy header, title and message text views, and an included horizontal button bar that is
 * exposed through its own binding object. Both inflate overloads end in bind. bind looks up every
 * required view once and either builds the binding or throws, naming the first view it could not
 * find. Callers keep the returned object and read its public fields instead of calling
 * findViewById again.
 */
package com.garvotia.localcookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.garvotia.cookbook.databinding.CookbookLayoutButtonBarHorizontalBinding;
import com.garvotia.localcookbook.R;

public final class LocalcookbookAlertBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CookbookLayoutButtonBarHorizontalBinding buttonBar;

  @NonNull
  public final View grippyHeader;

  @NonNull
  public final MaterialTextView messageView;

  @NonNull
  public final MaterialTextView titleView;

  private LocalcookbookAlertBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CookbookLayoutButtonBarHorizontalBinding buttonBar, @NonNull View grippyHeader,
      @NonNull MaterialTextView messageView, @NonNull MaterialTextView titleView) {
    this.rootView = rootView;
    this.buttonBar = buttonBar;
    this.grippyHeader = grippyHeader;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalcookbookAlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalcookbookAlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added by hand afterwards. That way the
    // call returns the layout's own root rather than parent, which is what bind needs, while
    // parent is still used to build layout params.
    View root = inflater.inflate(R.layout.localcookbook_alert_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalcookbookAlertBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.buttonBar;
      View buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }
      // The included button bar is wrapped in its own binding, which gets its child views from the
      // found view rather than from rootView.
      CookbookLayoutButtonBarHorizontalBinding buttonBarBinding = CookbookLayoutButtonBarHorizontalBinding.bind(buttonBar);

      id = R.id.grippyHeader;
      View grippyHeader = ViewBindings.findChildViewById(rootView, id);
      if (grippyHeader == null) {
        break missingId;
      }

      id = R.id.messageView;
      MaterialTextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      MaterialTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // ClassCastException rather than with the missing-view exception.
      return new LocalcookbookAlertBottomSheetBinding((LinearLayout) rootView, buttonBarBinding,
          grippyHeader, messageView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
