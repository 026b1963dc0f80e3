/*
 * Binds the banner_view layout, a RelativeLayout root holding an action button, a message, a
 * notification count and a timestamp. bind finds the four text views below the root by id and
 * reuses the root itself as bannerView, so getRoot and bannerView return the same object. A
 * missing child makes bind throw, so a constructed binding has every field filled.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class BannerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final RelativeLayout bannerView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView notifCount;

  @NonNull
  public final TextView timestamp;

  private BannerViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView actionButton,
      @NonNull RelativeLayout bannerView, @NonNull TextView message, @NonNull TextView notifCount,
      @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bannerView = bannerView;
    this.message = message;
    this.notifCount = notifCount;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first missing one breaks out with id still set to it,
    // which the error message then names.
    missingId: {
      id = R.id.action_button;
      TextView actionButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot be missing; the cast requires the
      // layout's root to be a RelativeLayout, or ClassCastException follows.
      RelativeLayout bannerView = (RelativeLayout) rootView;

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.notif_count;
      TextView notifCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notifCount == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new BannerViewBinding((RelativeLayout) rootView, actionButton, bannerView, message,
          notifCount, timestamp);
    }
    // For example, if action_button and message are found but notif_count is not, id is
    // R.id.notif_count and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
