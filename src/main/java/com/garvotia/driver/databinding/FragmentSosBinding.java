/*
 * Holds typed references to every view of the SOS screen layout, together with the SoSState they
 * display, and supplies the static ways to create the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_sos. Both bind overloads end in
 * ViewDataBinding.bind with that same id. The view fields are final and are set once by the
 * constructor. mState is written by the subclass's setState and read through getState.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.sos.SoSState;
import com.garvotia.localbookbook.widget.LoudUtilityBanner;
import com.garvotia.localbookbook.widget.SwipeButton;

public abstract class FragmentSosBinding extends ViewDataBinding {
  @NonNull
  public final TextView agentHeader;

  @NonNull
  public final TextView agentMessage;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FrameLayout buttonBar;

  @NonNull
  public final AppCompatTextView callButton;

  @NonNull
  public final MaterialButton contactCareButton;

  @NonNull
  public final TextView contactHeader;

  @NonNull
  public final TextView contactMessage;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView emergencyHeader;

  @NonNull
  public final TextView emergencyMessage;

  @NonNull
  public final LoudUtilityBanner ghErrorBanner;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headerMessage;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final TextView messageBodyCare;

  @NonNull
  public final AppCompatTextView messageButton;

  @NonNull
  public final LoudUtilityBanner noServiceBanner;

  @NonNull
  public final ScrollView scrollcontainer;

  @NonNull
  public final SwipeButton swipeButton;

  /**
   * Holds the last SoSState given to setState. It is read here only by getState; the subclass
   * writes it.
   */
  protected SoSState mState;

  /**
   * Stores views that were already located into their same-named final fields. The first three
   * arguments pass unchanged to ViewDataBinding, and the subclass gives 0 local fields.
   */
  public FragmentSosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agentHeader, TextView agentMessage, Barrier barrier, FrameLayout buttonBar,
      AppCompatTextView callButton, MaterialButton contactCareButton, TextView contactHeader,
      TextView contactMessage, View divider1, View divider2, TextView emergencyHeader,
      TextView emergencyMessage, LoudUtilityBanner ghErrorBanner, TextView header,
      TextView headerMessage, TextView messageBody, TextView messageBodyCare,
      AppCompatTextView messageButton, LoudUtilityBanner noServiceBanner, ScrollView scrollcontainer,
      SwipeButton swipeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentHeader = agentHeader;
    this.agentMessage = agentMessage;
    this.barrier = barrier;
    this.buttonBar = buttonBar;
    this.callButton = callButton;
    this.contactCareButton = contactCareButton;
    this.contactHeader = contactHeader;
    this.contactMessage = contactMessage;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.emergencyHeader = emergencyHeader;
    this.emergencyMessage = emergencyMessage;
    this.ghErrorBanner = ghErrorBanner;
    this.header = header;
    this.headerMessage = headerMessage;
    this.messageBody = messageBody;
    this.messageBodyCare = messageBodyCare;
    this.messageButton = messageButton;
    this.noServiceBanner = noServiceBanner;
    this.scrollcontainer = scrollcontainer;
    this.swipeButton = swipeButton;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind. A null state is bound
   * with all three flags treated as false.
   */
  public abstract void setState(@Nullable SoSState State);

  @Nullable
  public SoSState getState() {
    // Returns null until setState has been called, and again after a call with null.
    return mState;
  }

  @NonNull
  public static FragmentSosBinding inflate(@NonNull LayoutInflater inflater) {
    // Null here selects the two-argument overload with a component, so the view is inflated with
    // no parent and left detached.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds a null component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag pass unchanged into the inflation of R.layout.fragment_sos.
    return ViewDataBinding.<FragmentSosBinding>inflateInternal(inflater, R.layout.fragment_sos, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentSosBinding>inflateInternal(inflater, R.layout.fragment_sos, null, false, component);
  }

  public static FragmentSosBinding bind(@NonNull View view) {
    // Wraps an existing view, with no component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_sos.
    return (FragmentSosBinding)bind(component, view, R.layout.fragment_sos);
  }
}
