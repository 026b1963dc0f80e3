/*
 * Gives typed access to the pending offers menu item: the pending offers text, its frame container
 * and the icon shown when there are no pending offers. inflate loads the layout and passes its
 * root to bind. bind finds the two children by ID and throws a NullPointerException naming the
 * first ID not found.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.garvotia.driver.R;

public final class SlhMenuItemOffersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonViewPendingOffers;

  @NonNull
  public final FrameLayout buttonViewPendingOffersContainer;

  @NonNull
  public final ImageButton noPendingOffersIcon;

  private SlhMenuItemOffersBinding(@NonNull FrameLayout rootView,
      @NonNull TextView buttonViewPendingOffers,
      @NonNull FrameLayout buttonViewPendingOffersContainer,
      @NonNull ImageButton noPendingOffersIcon) {
    this.rootView = rootView;
    this.buttonViewPendingOffers = buttonViewPendingOffers;
    this.buttonViewPendingOffersContainer = buttonViewPendingOffersContainer;
    this.noPendingOffersIcon = noPendingOffersIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlhMenuItemOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlhMenuItemOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still applies the parent's layout parameters. addView
    // then attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.slh_menu_item_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlhMenuItemOffersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_view_pending_offers;
      TextView buttonViewPendingOffers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonViewPendingOffers == null) {
        break missingId;
      }

      // The container is the root view itself, so buttonViewPendingOffersContainer and getRoot
      // return the same FrameLayout and no lookup can fail here.
      FrameLayout buttonViewPendingOffersContainer = (FrameLayout) rootView;

      id = R.id.no_pending_offers_icon;
      ImageButton noPendingOffersIcon = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (noPendingOffersIcon == null) {
        break missingId;
      }

      return new SlhMenuItemOffersBinding((FrameLayout) rootView, buttonViewPendingOffers,
          buttonViewPendingOffersContainer, noPendingOffersIcon);
    }
    // id still holds the last ID set before the break, so the message names the missing view. For
    // example, it names no_pending_offers_icon when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
