/*
 * Declares the typed view holder for the fragment_snp_contact_diner layout. It exposes the action
 * button, its container, the list view and the problem text view as final fields, and holds the
 * bound state for subclasses. The static inflate and bind overloads all go through
 * ViewDataBinding.inflateInternal or bind with this layout resource and cast the result to this
 * type. The overloads without a component argument pass a null binding component.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.driver.tasks.shopAndPay.contactDiner.SNPContactDinerStates;

public abstract class FragmentSnpContactDinerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout actionButtonContainer;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView theresAProblem;

  /**
   * Holds the last state given to a subclass's setState; getState returns it, and it is null until
   * a state is set.
   */
  protected SNPContactDinerStates.SNPContactDinerState mState;

  /**
   * Takes views the subclass has already resolved and only stores them; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public FragmentSnpContactDinerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, LinearLayout actionButtonContainer, ListView listView,
      TextView theresAProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionButtonContainer = actionButtonContainer;
    this.listView = listView;
    this.theresAProblem = theresAProblem;
  }

  public abstract void setState(SNPContactDinerStates.SNPContactDinerState state);

  public SNPContactDinerStates.SNPContactDinerState getState() {
    return mState;
  }

  @NonNull
  public static FragmentSnpContactDinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null binding component to the four-argument overload, which does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentSnpContactDinerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so LayoutInflater applies no parent layout params
    // to the root.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSnpContactDinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast succeeds only if the library maps this layout to a subclass of this type; otherwise
    // it throws ClassCastException.
    return (FragmentSnpContactDinerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_snp_contact_diner, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentSnpContactDinerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentSnpContactDinerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_snp_contact_diner, null, false, bindingComponent);
  }

  public static FragmentSnpContactDinerBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSnpContactDinerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return (FragmentSnpContactDinerBinding)bind(bindingComponent, view, R.layout.fragment_snp_contact_diner);
  }
}
