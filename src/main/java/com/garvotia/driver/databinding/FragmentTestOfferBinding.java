/*
 * Exposes the dimmer, the two banners, the spinner and the list of the test-offer layout, and
 * carries one bindable TestOfferState. The subclass fills the view fields through the constructor
 * and implements setState. setState stores mState and schedules a rebind that turns the state into
 * view visibility. The static inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.fragment_test_offer and use the default component when none is given.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.screens.debug.testoffer.model.TestOfferState;
import com.garvotia.localbookbook.widget.LoudUtilityBanner;

public abstract class FragmentTestOfferBinding extends ViewDataBinding {
  @NonNull
  public final View dimmer;

  @NonNull
  public final LoudUtilityBanner driverUnavailableBanner;

  @NonNull
  public final LoudUtilityBanner networkErrorBanner;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final RecyclerView testOfferList;

  /**
   * Marked bindable so observers can be told when it changes. setState in the subclass writes it,
   * and getState returns it as it is, possibly null.
   */
  @Bindable
  protected TestOfferState mState;

  /**
   * The views arrive already resolved, and the constructor does no null checks on them.
   */
  public FragmentTestOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dimmer, LoudUtilityBanner driverUnavailableBanner, LoudUtilityBanner networkErrorBanner,
      ProgressBar spinner, RecyclerView testOfferList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimmer = dimmer;
    this.driverUnavailableBanner = driverUnavailableBanner;
    this.networkErrorBanner = networkErrorBanner;
    this.spinner = spinner;
    this.testOfferList = testOfferList;
  }

  /**
   * The shown implementation stores the value in mState, marks it dirty, notifies observers and
   * requests a rebind. A null state is accepted.
   */
  public abstract void setState(@Nullable TestOfferState state);

  @Nullable
  public TestOfferState getState() {
    return mState;
  }

  @NonNull
  public static FragmentTestOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload to a detached inflate with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTestOfferBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTestOfferBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentTestOfferBinding>inflateInternal(inflater, R.layout.fragment_test_offer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTestOfferBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent and false mean the returned root is not attached to anything.
    return ViewDataBinding.<FragmentTestOfferBinding>inflateInternal(inflater, R.layout.fragment_test_offer, null, false, component);
  }

  public static FragmentTestOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestOfferBinding bind(@NonNull View view, Object component) {
    // The base bind returns a plain ViewDataBinding for this layout id, hence the cast.
    return (FragmentTestOfferBinding)bind(component, view, R.layout.fragment_test_offer);
  }
}
