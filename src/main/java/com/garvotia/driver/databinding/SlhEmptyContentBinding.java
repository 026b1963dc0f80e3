/*
 * Binds a FrameLayout root and eleven descendants (three LinearLayout containers, six text views
 * and two image views) into final fields. bind searches for each child id in a fixed order and
 * stops at the first absent one, throwing a NullPointerException that names it; the root is cast
 * and the object built only when every lookup succeeds. The inflate overloads only create the view
 * tree and delegate to bind, so a binding obtained either way carries the same checks.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

/**
 * Fields are assigned once in the private constructor, and each is non-null because bind refuses
 * to construct the object otherwise.
 */
public final class SlhEmptyContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emptyClockedIn;

  @NonNull
  public final LinearLayout emptyClockedOut;

  @NonNull
  public final ImageView emptyClockedinImage;

  @NonNull
  public final TextView hotspotAvailableButton;

  @NonNull
  public final TextView hotspotUnavailableButton;

  @NonNull
  public final LinearLayout marketClosed;

  @NonNull
  public final TextView marketClosedBody;

  @NonNull
  public final TextView marketClosedHeader;

  @NonNull
  public final ImageView marketClosedImage;

  @NonNull
  public final TextView punchLink;

  @NonNull
  public final TextView waitingTitle;

  private SlhEmptyContentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyClockedIn, @NonNull LinearLayout emptyClockedOut,
      @NonNull ImageView emptyClockedinImage, @NonNull TextView hotspotAvailableButton,
      @NonNull TextView hotspotUnavailableButton, @NonNull LinearLayout marketClosed,
      @NonNull TextView marketClosedBody, @NonNull TextView marketClosedHeader,
      @NonNull ImageView marketClosedImage, @NonNull TextView punchLink,
      @NonNull TextView waitingTitle) {
    this.rootView = rootView;
    this.emptyClockedIn = emptyClockedIn;
    this.emptyClockedOut = emptyClockedOut;
    this.emptyClockedinImage = emptyClockedinImage;
    this.hotspotAvailableButton = hotspotAvailableButton;
    this.hotspotUnavailableButton = hotspotUnavailableButton;
    this.marketClosed = marketClosed;
    this.marketClosedBody = marketClosedBody;
    this.marketClosedHeader = marketClosedHeader;
    this.marketClosedImage = marketClosedImage;
    this.punchLink = punchLink;
    this.waitingTitle = waitingTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was passed to bind, typed narrower than View.
    return rootView;
  }

  @NonNull
  public static SlhEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlhEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; addView below does it instead, and needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.slh_empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlhEmptyContentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // id is reassigned before every lookup, so after a break it names the view not found; for
    // example, a layout holding the nine views before punch_link but lacking punch_link breaks
    // with id set to punch_link.
    missingId: {
      id = R.id.empty_clocked_in;
      LinearLayout emptyClockedIn = ViewBindings.findChildViewById(rootView, id);
      if (emptyClockedIn == null) {
        break missingId;
      }

      id = R.id.empty_clocked_out;
      LinearLayout emptyClockedOut = ViewBindings.findChildViewById(rootView, id);
      if (emptyClockedOut == null) {
        break missingId;
      }

      id = R.id.empty_clockedin_image;
      ImageView emptyClockedinImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyClockedinImage == null) {
        break missingId;
      }

      id = R.id.hotspot_available_button;
      TextView hotspotAvailableButton = ViewBindings.findChildViewById(rootView, id);
      if (hotspotAvailableButton == null) {
        break missingId;
      }

      id = R.id.hotspot_unavailable_button;
      TextView hotspotUnavailableButton = ViewBindings.findChildViewById(rootView, id);
      if (hotspotUnavailableButton == null) {
        break missingId;
      }

      id = R.id.market_closed;
      LinearLayout marketClosed = ViewBindings.findChildViewById(rootView, id);
      if (marketClosed == null) {
        break missingId;
      }

      id = R.id.marketClosedBody;
      TextView marketClosedBody = ViewBindings.findChildViewById(rootView, id);
      if (marketClosedBody == null) {
        break missingId;
      }

      id = R.id.marketClosedHeader;
      TextView marketClosedHeader = ViewBindings.findChildViewById(rootView, id);
      if (marketClosedHeader == null) {
        break missingId;
      }

      id = R.id.marketClosedImage;
      ImageView marketClosedImage = ViewBindings.findChildViewById(rootView, id);
      if (marketClosedImage == null) {
        break missingId;
      }

      id = R.id.punch_link;
      TextView punchLink = ViewBindings.findChildViewById(rootView, id);
      if (punchLink == null) {
        break missingId;
      }

      id = R.id.waiting_title;
      TextView waitingTitle = ViewBindings.findChildViewById(rootView, id);
      if (waitingTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eleven lookups succeed, so a missing child
      // is reported before a wrong root type could raise a ClassCastException.
      return new SlhEmptyContentBinding((FrameLayout) rootView, emptyClockedIn, emptyClockedOut,
          emptyClockedinImage, hotspotAvailableButton, hotspotUnavailableButton, marketClosed,
          marketClosedBody, marketClosedHeader, marketClosedImage, punchLink, waitingTitle);
    }
    // getResourceName yields the package:type/entry form of the id, giving a readable message
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
