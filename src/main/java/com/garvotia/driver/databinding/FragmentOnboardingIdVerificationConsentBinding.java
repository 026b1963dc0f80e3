/*
 * Typed access to the five views of the ID verification consent layout: body and header texts, a
 * consent checkbox, a footer container and a submit button. The layout declares no variables, so
 * the class holds only views. Its public bind and inflate overloads supply DataBindingUtil's
 * default component and forward to deprecated overloads. Those call ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_onboarding_id_verification_consent, and their casts hold
 * only when the binding made for that layout is of this type.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.garvotia.driver.R;

public abstract class FragmentOnboardingIdVerificationConsentBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final MaterialCheckBox consentCheckbox;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView header;

  @NonNull
  public final MaterialButton submitConsent;

  /**
   * Stores the views in final fields once; the component, root and observed-field count go to
   * ViewDataBinding.
   */
  public FragmentOnboardingIdVerificationConsentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body, MaterialCheckBox consentCheckbox, LinearLayout footer,
      TextView header, MaterialButton submitConsent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.consentCheckbox = consentCheckbox;
    this.footer = footer;
    this.header = header;
    this.submitConsent = submitConsent;
  }

  public static FragmentOnboardingIdVerificationConsentBinding bind(@NonNull View view) {
    // Binds a view that already exists, for example one that a fragment inflated itself, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingIdVerificationConsentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingIdVerificationConsentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingIdVerificationConsentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOnboardingIdVerificationConsentBinding)bind(component, view, R.layout.fragment_onboarding_id_verification_consent);
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingIdVerificationConsentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentOnboardingIdVerificationConsentBinding)inflateInternal(inflater, R.layout.fragment_onboarding_id_verification_consent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingIdVerificationConsentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Gives a detached result: no parent is used and nothing is attached.
    return (FragmentOnboardingIdVerificationConsentBinding)inflateInternal(inflater, R.layout.fragment_onboarding_id_verification_consent, null, false, component);
  }
}
