/*
 * Declares the beta status screen binding. It exposes sixteen views of the fragment_beta_status
 * layout as final fields and holds the bound StatusState, while setState is left to a subclass.
 * The constructor only stores the views it receives, so the subclass decides which view fills each
 * parameter. The static inflate and bind overloads all resolve to inflateInternal or bind with
 * that layout, and they fill in the default binding component when none is given.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.screens.betastatus.model.StatusState;

public abstract class FragmentBetaStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final ImageView check;

  @NonNull
  public final MaterialTextView currentHeader;

  @NonNull
  public final MaterialCardView currentNotes;

  @NonNull
  public final View historySpacer;

  @NonNull
  public final MaterialCardView olderNotes;

  @NonNull
  public final ImageView olderNotesCollapse;

  @NonNull
  public final LinearLayout olderNotesItems;

  @NonNull
  public final MaterialButton removalButton;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final View spacer;

  @NonNull
  public final MaterialTextView statusMsg;

  @NonNull
  public final MaterialTextView statusTerms;

  @NonNull
  public final MaterialButton surveyButton;

  @NonNull
  public final MaterialTextView title;

  /**
   * getState reads this field; FragmentBetaStatusBindingImpl assigns it in setState before it
   * schedules a rebind.
   */
  @Bindable
  public StatusState mState;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed local fields;
   * FragmentBetaStatusBindingImpl passes 0.
   */
  public FragmentBetaStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banner, LinearLayout buttonBar, ImageView check, MaterialTextView currentHeader,
      MaterialCardView currentNotes, View historySpacer, MaterialCardView olderNotes,
      ImageView olderNotesCollapse, LinearLayout olderNotesItems, MaterialButton removalButton,
      ScrollView scrollContainer, View spacer, MaterialTextView statusMsg,
      MaterialTextView statusTerms, MaterialButton surveyButton, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.buttonBar = buttonBar;
    this.check = check;
    this.currentHeader = currentHeader;
    this.currentNotes = currentNotes;
    this.historySpacer = historySpacer;
    this.olderNotes = olderNotes;
    this.olderNotesCollapse = olderNotesCollapse;
    this.olderNotesItems = olderNotesItems;
    this.removalButton = removalButton;
    this.scrollContainer = scrollContainer;
    this.spacer = spacer;
    this.statusMsg = statusMsg;
    this.statusTerms = statusTerms;
    this.surveyButton = surveyButton;
    this.title = title;
  }

  /**
   * In FragmentBetaStatusBindingImpl this call only stores the state and schedules a rebind, and
   * the views change on the next binding pass.
   */
  public abstract void setState(@Nullable StatusState state);

  @Nullable
  public StatusState getState() {
    return mState;
  }

  @NonNull
  public static FragmentBetaStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, LayoutInflater adds the inflated tree to root; otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBetaStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBetaStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBetaStatusBinding>inflateInternal(inflater, R.layout.fragment_beta_status, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBetaStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the tree comes back unattached.
    return ViewDataBinding.<FragmentBetaStatusBinding>inflateInternal(inflater, R.layout.fragment_beta_status, null, false, component);
  }

  public static FragmentBetaStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBetaStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for the fragment_beta_status layout id is a
    // FragmentBetaStatusBinding.
    return (FragmentBetaStatusBinding)bind(component, view, R.layout.fragment_beta_status);
  }
}
