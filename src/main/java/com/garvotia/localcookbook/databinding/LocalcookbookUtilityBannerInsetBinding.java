/*
 * Declares typed fields for the utility banner inset layout: an action button, header and message
 * texts, an icon and the view named x. The constructor sets each field once from a concrete
 * subclass. The static inflate and bind overloads pass R.layout.localcookbook_utility_banner_inset
 * to inflateInternal or ViewDataBinding.bind. The loud utility banner holds one of these as its
 * included quietUtilityBanner.
 */
package com.garvotia.localcookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.localcookbook.R;

public abstract class LocalcookbookUtilityBannerInsetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final ImageView x;

  public LocalcookbookUtilityBannerInsetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionButton, MaterialTextView headerText,
      ImageView icon, MaterialTextView messageText, ImageView x) {
    // _localFieldCount goes to the superclass as the number of observed fields. The subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.headerText = headerText;
    this.icon = icon;
    this.messageText = messageText;
    this.x = x;
  }

  @NonNull
  public static LocalcookbookUtilityBannerInsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the four-argument overload, which calls inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LocalcookbookUtilityBannerInsetBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument component overload, which inflates with no parent and no attaching.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LocalcookbookUtilityBannerInsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocalcookbookUtilityBannerInsetBinding>inflateInternal(inflater, R.layout.localcookbook_utility_banner_inset, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LocalcookbookUtilityBannerInsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocalcookbookUtilityBannerInsetBinding>inflateInternal(inflater, R.layout.localcookbook_utility_banner_inset, null, false, component);
  }

  public static LocalcookbookUtilityBannerInsetBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LocalcookbookUtilityBannerInsetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the view must come from the inset layout. The loud banner's
    // constructor receives this type for its included slot.
    return (LocalcookbookUtilityBannerInsetBinding)bind(component, view, R.layout.localcookbook_utility_banner_inset);
  }
}
