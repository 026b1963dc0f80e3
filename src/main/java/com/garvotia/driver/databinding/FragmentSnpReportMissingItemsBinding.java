/*
 * Declares typed view fields and one bindable state object for the missing-items report layout.
 * The layout holds order number and store name texts, address lines, a RecyclerView, an error
 * banner and an action button. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_snp_report_missing_items. A
 * subclass implements setState to push a ReportMissingItemsState into the views, and getState
 * returns whatever that setState stored in mState.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.tasks.shopAndPay.reportMissingItems.SNPReportMissingItemsStates;
import com.garvotia.localbookbook.widget.LoudUtilityBanner;

/**
 * Abstract because setState has no body here; a subclass supplies it.
 */
public abstract class FragmentSnpReportMissingItemsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout actionButtonContainer;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView address2;

  @NonNull
  public final LinearLayout addressContainer;

  @NonNull
  public final View addressDivider;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView callCare;

  @NonNull
  public final TextView cityStateZip;

  @NonNull
  public final LoudUtilityBanner errorBanner;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final View orderNumberDivider;

  @NonNull
  public final TextView orderNumberLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView storeName;

  /**
   * Null until setState runs. It is marked Bindable so data binding exposes it as an observable
   * property.
   */
  @Bindable
  public SNPReportMissingItemsStates.ReportMissingItemsState mState;

  /**
   * The views come in already cast, in this parameter order. Passing them out of order would put
   * same-typed views, such as the many TextViews, into the wrong fields without any error.
   */
  public FragmentSnpReportMissingItemsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionButton, LinearLayout actionButtonContainer,
      TextView address, TextView address2, LinearLayout addressContainer, View addressDivider,
      TextView body, TextView callCare, TextView cityStateZip, LoudUtilityBanner errorBanner,
      TextView header, TextView orderNumber, View orderNumberDivider, TextView orderNumberLabel,
      RecyclerView recyclerView, ScrollView scrollView, TextView storeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionButtonContainer = actionButtonContainer;
    this.address = address;
    this.address2 = address2;
    this.addressContainer = addressContainer;
    this.addressDivider = addressDivider;
    this.body = body;
    this.callCare = callCare;
    this.cityStateZip = cityStateZip;
    this.errorBanner = errorBanner;
    this.header = header;
    this.orderNumber = orderNumber;
    this.orderNumberDivider = orderNumberDivider;
    this.orderNumberLabel = orderNumberLabel;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.storeName = storeName;
  }

  /**
   * An implementation must write the value to mState for getState to return it.
   */
  public abstract void setState(@Nullable SNPReportMissingItemsStates.ReportMissingItemsState state);

  @Nullable
  public SNPReportMissingItemsStates.ReportMissingItemsState getState() {
    return mState;
  }

  /**
   * Forwards a null component to the deprecated four-argument overload, which does the inflation.
   */
  @NonNull
  public static FragmentSnpReportMissingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentSnpReportMissingItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentSnpReportMissingItemsBinding bind(@NonNull View view) {
    // Binds an existing view with a null component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSnpReportMissingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component-taking overloads do the real work; each non-deprecated factory above ends in
    // one of them.
    return ViewDataBinding.<FragmentSnpReportMissingItemsBinding>inflateInternal(inflater, R.layout.fragment_snp_report_missing_items, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSnpReportMissingItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSnpReportMissingItemsBinding>inflateInternal(inflater, R.layout.fragment_snp_report_missing_items, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSnpReportMissingItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_snp_report_missing_items, the layout id
    // passed along here.
    return (FragmentSnpReportMissingItemsBinding)bind(component, view, R.layout.fragment_snp_report_missing_items);
  }
}
