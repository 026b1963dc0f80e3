/*
 * Declares the data-binding holder for the get-a-new-card layout, with fourteen views as final
 * fields and a GetANewCardState variable kept in mState. Subclasses implement setState to store
 * the state and schedule a rebind, and getState returns the last value stored. Static inflate and
 * bind overloads create or attach a binding for R.layout.fragment_driver_card_get_a_new_card. The
 * overloads without a component delegate with a null component.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.driverCard.model.DriverCardStates;

public abstract class FragmentDriverCardGetANewCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout assignedCardContainer;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TextView deactivatingDriverCardLabel;

  @NonNull
  public final TextView driverCardId;

  @NonNull
  public final TextView driverCardIdLabel;

  @NonNull
  public final ImageView driverCardImage;

  @NonNull
  public final TextView driverCardStatus;

  @NonNull
  public final MaterialButton getANewCardButton;

  @NonNull
  public final FrameLayout getANewCardContainer;

  @NonNull
  public final MaterialCardView myDriverCard;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView unassignedBody;

  @NonNull
  public final ConstraintLayout unassignedCardContainer;

  /**
   * Protected so the implementing subclass can write it in setState and read it directly while
   * binding; it stays null until a state is set.
   */
  protected DriverCardStates.GetANewCardState mState;

  public FragmentDriverCardGetANewCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout assignedCardContainer, TextView body,
      ImageView cardImage, TextView deactivatingDriverCardLabel, TextView driverCardId,
      TextView driverCardIdLabel, ImageView driverCardImage, TextView driverCardStatus,
      MaterialButton getANewCardButton, FrameLayout getANewCardContainer,
      MaterialCardView myDriverCard, TextView statusLabel, TextView unassignedBody,
      ConstraintLayout unassignedCardContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assignedCardContainer = assignedCardContainer;
    this.body = body;
    this.cardImage = cardImage;
    this.deactivatingDriverCardLabel = deactivatingDriverCardLabel;
    this.driverCardId = driverCardId;
    this.driverCardIdLabel = driverCardIdLabel;
    this.driverCardImage = driverCardImage;
    this.driverCardStatus = driverCardStatus;
    this.getANewCardButton = getANewCardButton;
    this.getANewCardContainer = getANewCardContainer;
    this.myDriverCard = myDriverCard;
    this.statusLabel = statusLabel;
    this.unassignedBody = unassignedBody;
    this.unassignedCardContainer = unassignedCardContainer;
  }

  /**
   * A null state is allowed. With a null state, binding leaves the card id and status text empty
   * and shows only the unassigned container.
   */
  public abstract void setState(@Nullable DriverCardStates.GetANewCardState state);

  @Nullable
  public DriverCardStates.GetANewCardState getState() {
    return mState;
  }

  @NonNull
  public static FragmentDriverCardGetANewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentDriverCardGetANewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the resulting root; with attachToRoot true the
    // new views are also added to root.
    return ViewDataBinding.<FragmentDriverCardGetANewCardBinding>inflateInternal(inflater, R.layout.fragment_driver_card_get_a_new_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverCardGetANewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentDriverCardGetANewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root of the returned binding is detached.
    return ViewDataBinding.<FragmentDriverCardGetANewCardBinding>inflateInternal(inflater, R.layout.fragment_driver_card_get_a_new_card, null, false, component);
  }

  public static FragmentDriverCardGetANewCardBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentDriverCardGetANewCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (FragmentDriverCardGetANewCardBinding)bind(component, view, R.layout.fragment_driver_card_get_a_new_card);
  }
}
