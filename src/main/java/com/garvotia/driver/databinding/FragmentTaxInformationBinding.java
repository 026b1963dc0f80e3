/*
 * Gives typed access to the views of the tax information layout: a scrolling body with an
 * eligibility card, header and body text, a link, a label and two buttons, the primary one inside
 * a frame. It also holds one bindable value, mState, of type
 * TaxInformationStates.TaxInformationState, read through getState. Static inflate and bind methods
 * build or attach to that layout through ViewDataBinding, using DataBindingUtil's default
 * component when none is given. Storing a state is left to the subclass through the abstract
 * setState.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.settings.taxInformation.model.TaxInformationStates;

public abstract class FragmentTaxInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final CardView eligibilityCard;

  @NonNull
  public final TextView faqLink;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView leafView;

  @NonNull
  public final TextView optedInLabel;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final FrameLayout primaryButtonContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView warningBody;

  @NonNull
  public final ImageView warningIcon;

  @Bindable
  public TaxInformationStates.TaxInformationState mState;

  /**
   * Each of the twelve views is assigned once to a final field. The order of these parameters is
   * the order the subclass casts its slots in.
   */
  public FragmentTaxInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body, CardView eligibilityCard, TextView faqLink,
      TextView header, ImageView leafView, TextView optedInLabel, MaterialButton primaryButton,
      FrameLayout primaryButtonContainer, ScrollView scrollView, MaterialButton secondaryButton,
      TextView warningBody, ImageView warningIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.eligibilityCard = eligibilityCard;
    this.faqLink = faqLink;
    this.header = header;
    this.leafView = leafView;
    this.optedInLabel = optedInLabel;
    this.primaryButton = primaryButton;
    this.primaryButtonContainer = primaryButtonContainer;
    this.scrollView = scrollView;
    this.secondaryButton = secondaryButton;
    this.warningBody = warningBody;
    this.warningIcon = warningIcon;
  }

  @NonNull
  public static FragmentTaxInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload with no parent, which inflates without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaxInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaxInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_tax_information and returns its binding. With attachToRoot true,
    // the view hierarchy is added under root.
    return ViewDataBinding.<FragmentTaxInformationBinding>inflateInternal(inflater, R.layout.fragment_tax_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTaxInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaxInformationBinding>inflateInternal(inflater, R.layout.fragment_tax_information, null, false, component);
  }

  public static FragmentTaxInformationBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaxInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds this layout's binding on the view and casts it to this type.
    return (FragmentTaxInformationBinding)bind(component, view, R.layout.fragment_tax_information);
  }

  /**
   * Declared here and defined by the subclass, which decides whether a new state affects the
   * views.
   */
  public abstract void setState(@Nullable TaxInformationStates.TaxInformationState state);

  @Nullable
  public TaxInformationStates.TaxInformationState getState() {
    // Returns whatever setState last stored, or null before any call.
    return mState;
  }
}
