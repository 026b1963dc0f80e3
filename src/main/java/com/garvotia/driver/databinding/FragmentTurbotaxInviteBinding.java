/*
 * Holds typed references to the seven views of the invite layout: header and title images, header,
 * body and expiration texts, a claim button and a terms text. Static inflate overloads create the
 * layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already
 * inflated through the base class's bind. The variants without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

public abstract class FragmentTurbotaxInviteBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final MaterialButton claimOffer;

  @NonNull
  public final TextView expirationNote;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView viewTermsAndConditions;

  /**
   * The fields are final and set once here, from views the subclass has already located.
   */
  public FragmentTurbotaxInviteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body, MaterialButton claimOffer, TextView expirationNote,
      TextView header, ImageView headerImage, ImageView titleImage,
      TextView viewTermsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.claimOffer = claimOffer;
    this.expirationNote = expirationNote;
    this.header = header;
    this.headerImage = headerImage;
    this.titleImage = titleImage;
    this.viewTermsAndConditions = viewTermsAndConditions;
  }

  @NonNull
  public static FragmentTurbotaxInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload to an inflate with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTurbotaxInviteBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new layout is added to root, and root also supplies its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTurbotaxInviteBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentTurbotaxInviteBinding>inflateInternal(inflater, R.layout.fragment_turbotax_invite, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTurbotaxInviteBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent and false leave the returned root detached until a caller adds it.
    return ViewDataBinding.<FragmentTurbotaxInviteBinding>inflateInternal(inflater, R.layout.fragment_turbotax_invite, null, false, component);
  }

  public static FragmentTurbotaxInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTurbotaxInviteBinding bind(@NonNull View view, Object component) {
    // The base bind resolves the binding for this layout id and returns a plain ViewDataBinding,
    // hence the cast.
    return (FragmentTurbotaxInviteBinding)bind(component, view, R.layout.fragment_turbotax_invite);
  }
}
