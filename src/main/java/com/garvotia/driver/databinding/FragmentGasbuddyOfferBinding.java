/*
 * Holds typed handles to the seventeen views of an offer layout: body, logo, howItWorksLabel, four
 * numbered icon and text pairs, three dividers, footer, enrollNow and scrollView. No state
 * variable is declared, so the binding exposes views only. Static factories inflate or bind the
 * layout through ViewDataBinding and cast the result to this type. The constructor takes the views
 * as ready-made arguments, and the subclass picks each one from its mapped array slot.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

public abstract class FragmentGasbuddyOfferBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  /**
   * The dividers are typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Being a MaterialButton, enrollNow takes click listeners set directly on it; the binding wires
   * none.
   */
  @NonNull
  public final MaterialButton enrollNow;

  @NonNull
  public final FrameLayout footer;

  /**
   * The icon and text fields pair up by number, from 1 to 4.
   */
  @NonNull
  public final ImageView howItWorks1Icon;

  @NonNull
  public final TextView howItWorks1Text;

  @NonNull
  public final ImageView howItWorks2Icon;

  @NonNull
  public final TextView howItWorks2Text;

  @NonNull
  public final ImageView howItWorks3Icon;

  @NonNull
  public final TextView howItWorks3Text;

  @NonNull
  public final ImageView howItWorks4Icon;

  @NonNull
  public final TextView howItWorks4Text;

  @NonNull
  public final TextView howItWorksLabel;

  @NonNull
  public final ImageView logo;

  /**
   * The scrollView handle is final and never null once constructed.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Parameters follow alphabetical field order, not layout order; FragmentGasbuddyOfferBindingImpl
   * supplies each from the array slot mapped to its id.
   */
  public FragmentGasbuddyOfferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body, View divider1, View divider2, View divider3,
      MaterialButton enrollNow, FrameLayout footer, ImageView howItWorks1Icon,
      TextView howItWorks1Text, ImageView howItWorks2Icon, TextView howItWorks2Text,
      ImageView howItWorks3Icon, TextView howItWorks3Text, ImageView howItWorks4Icon,
      TextView howItWorks4Text, TextView howItWorksLabel, ImageView logo, ScrollView scrollView) {
    // FragmentGasbuddyOfferBindingImpl passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.enrollNow = enrollNow;
    this.footer = footer;
    this.howItWorks1Icon = howItWorks1Icon;
    this.howItWorks1Text = howItWorks1Text;
    this.howItWorks2Icon = howItWorks2Icon;
    this.howItWorks2Text = howItWorks2Text;
    this.howItWorks3Icon = howItWorks3Icon;
    this.howItWorks3Text = howItWorks3Text;
    this.howItWorks4Icon = howItWorks4Icon;
    this.howItWorks4Text = howItWorks4Text;
    this.howItWorksLabel = howItWorksLabel;
    this.logo = logo;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FragmentGasbuddyOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads add a null component and delegate to the deprecated versions.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentGasbuddyOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view comes back detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentGasbuddyOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This overload and the next are the only paths that name the layout resource for inflation.
    return ViewDataBinding.<FragmentGasbuddyOfferBinding>inflateInternal(inflater, R.layout.fragment_gasbuddy_offer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGasbuddyOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGasbuddyOfferBinding>inflateInternal(inflater, R.layout.fragment_gasbuddy_offer, null, false, component);
  }

  public static FragmentGasbuddyOfferBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentGasbuddyOfferBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind result is cast to this type.
    return (FragmentGasbuddyOfferBinding)bind(component, view, R.layout.fragment_gasbuddy_offer);
  }
}
