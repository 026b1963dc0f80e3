/*
 * Looks up the bonus heading and the cash-out card inside the no-bonus-card layout and holds them
 * with the ConstraintLayout root. inflate builds the view tree and hands it to bind, which checks
 * both children in turn. The first missing id ends the lookup with a NullPointerException naming
 * that resource, so a half-filled binding is never returned.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;

public final class FragmentNoBonusCardBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView bonusHeading;

  @NonNull
  public final MaterialCardView cashOutCard;

  private FragmentNoBonusCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView bonusHeading, @NonNull MaterialCardView cashOutCard) {
    this.rootView = rootView;
    this.bonusHeading = bonusHeading;
    this.cashOutCard = cashOutCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoBonusCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoBonusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from the parent without adding it;
    // the add happens below only when asked, and with a null parent that add would throw.
    View root = inflater.inflate(R.layout.fragment_no_bonus_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoBonusCardBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched, so breaking out of the labeled block reports exactly which
    // view was missing.
    missingId: {
      id = R.id.bonusHeading;
      MaterialTextView bonusHeading = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (bonusHeading == null) {
        break missingId;
      }

      id = R.id.cashOutCard;
      MaterialCardView cashOutCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cashOutCard == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FragmentNoBonusCardBinding((ConstraintLayout) rootView, bonusHeading, cashOutCard);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
