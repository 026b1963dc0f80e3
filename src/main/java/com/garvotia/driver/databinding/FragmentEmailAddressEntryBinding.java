/*
 * Holds typed references to the email-address entry layout's five views and provides the static
 * ways to create or attach a binding for R.layout.fragment_email_address_entry. The inflate
 * overloads all end in inflateInternal and the bind overloads in the base class's bind. Each
 * passes the default component when none is given. The layout declares no variables, so the
 * binding exposes views and nothing else.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvotia.driver.R;

public abstract class FragmentEmailAddressEntryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextInputEditText editEmailAddress;

  @NonNull
  public final TextInputLayout editEmailAddressContainer;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView header;

  /**
   * The views arrive already located and cast by the subclass; _localFieldCount is forwarded so
   * the base class knows how many observable fields may be registered, and the subclass passes 0.
   */
  public FragmentEmailAddressEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton continueButton, TextInputEditText editEmailAddress,
      TextInputLayout editEmailAddressContainer, LinearLayout footer, TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.editEmailAddress = editEmailAddress;
    this.editEmailAddressContainer = editEmailAddressContainer;
    this.footer = footer;
    this.header = header;
  }

  @NonNull
  public static FragmentEmailAddressEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which may be null; root provides layout params even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmailAddressEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here, so the returned binding is always the one for
    // fragment_email_address_entry.
    return ViewDataBinding.<FragmentEmailAddressEntryBinding>inflateInternal(inflater, R.layout.fragment_email_address_entry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmailAddressEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEmailAddressEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root view is not attached and has no container layout
    // params until the caller adds it.
    return ViewDataBinding.<FragmentEmailAddressEntryBinding>inflateInternal(inflater, R.layout.fragment_email_address_entry, null, false, component);
  }

  public static FragmentEmailAddressEntryBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_email_address_entry layout, because the lookup below
    // is keyed to that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailAddressEntryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base class returning the binding registered for this layout; a view
    // from another layout would not produce this type.
    return (FragmentEmailAddressEntryBinding)bind(component, view, R.layout.fragment_email_address_entry);
  }
}
