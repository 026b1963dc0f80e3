/*
 * Abstract binding for the account-strike action sheet layout that exposes its title, message,
 * grippy header and primary button as final fields. The constructor receives these views already
 * located, so the concrete subclass must find them and pass them in. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout's id, and both bind overloads go through
 * ViewDataBinding.bind and cast the result.
 */
package com.garvotia.localcookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.localcookbook.R;

public abstract class LocalcookbookActionSheetAccountStrikeBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountStrikesMessage;

  @NonNull
  public final TextView accountStrikesTitle;

  @NonNull
  public final View grippyHeader;

  @NonNull
  public final MaterialButton primaryButton;

  /**
   * The superclass receives the component, root view and count of observed fields, and the four
   * views are then stored unchanged.
   */
  public LocalcookbookActionSheetAccountStrikeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountStrikesMessage, TextView accountStrikesTitle,
      View grippyHeader, MaterialButton primaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountStrikesMessage = accountStrikesMessage;
    this.accountStrikesTitle = accountStrikesTitle;
    this.grippyHeader = grippyHeader;
    this.primaryButton = primaryButton;
  }

  @NonNull
  public static LocalcookbookActionSheetAccountStrikeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so the default binding component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LocalcookbookActionSheetAccountStrikeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root is the intended parent, may be null, and receives the inflated view only when
    // attachToRoot is true.
    return ViewDataBinding.<LocalcookbookActionSheetAccountStrikeBinding>inflateInternal(inflater, R.layout.localcookbook_action_sheet_account_strike, root, attachToRoot, component);
  }

  @NonNull
  public static LocalcookbookActionSheetAccountStrikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and a null component, so the view is not attached anywhere.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LocalcookbookActionSheetAccountStrikeBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Same layout id as the three-argument overload, with a null parent and attachToRoot false.
    return ViewDataBinding.<LocalcookbookActionSheetAccountStrikeBinding>inflateInternal(inflater, R.layout.localcookbook_action_sheet_account_strike, null, false, component);
  }

  public static LocalcookbookActionSheetAccountStrikeBinding bind(@NonNull View view) {
    // Delegates with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static LocalcookbookActionSheetAccountStrikeBinding bind(@NonNull View view, Object component) {
    // The mapper shown earlier builds LocalcookbookActionSheetAccountStrikeBindingImpl for this
    // layout when the view's tag is "layout/localcookbook_action_sheet_account_strike_0", and
    // throws IllegalArgumentException for any other tag, so the cast holds whenever a binding is
    // returned.
    return (LocalcookbookActionSheetAccountStrikeBinding) ViewDataBinding.bind(component, view, R.layout.localcookbook_action_sheet_account_strike);
  }
}
