/*
 * Exposes the five views of the fragment_ready_to_drive layout as typed fields and gives static
 * ways to get a binding for it. Every bind overload and every inflate overload ends in the
 * ViewDataBinding helpers bind or inflateInternal with the same layout id, and then casts the
 * result to this type. The concrete subclass looks the views up and passes them to the
 * constructor, so each field is set once per binding and never changes.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

public abstract class FragmentReadyToDriveBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionBtn;

  @NonNull
  public final TextView body;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView headerPic;

  /**
   * The view arguments arrive already found in the inflated tree. _localFieldCount tells the base
   * class how many observable fields the subclass will watch.
   */
  public FragmentReadyToDriveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionBtn, TextView body, LinearLayout footer, TextView header,
      ImageView headerPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.body = body;
    this.footer = footer;
    this.header = header;
    this.headerPic = headerPic;
  }

  public static FragmentReadyToDriveBinding bind(@NonNull View view) {
    // Passes null as the component, so the binding gets no DataBindingComponent.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentReadyToDriveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReadyToDriveBinding)bind(component, view, R.layout.fragment_ready_to_drive);
  }

  @NonNull
  public static FragmentReadyToDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with no DataBindingComponent; attachToRoot decides
    // whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentReadyToDriveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached and its layout params are not resolved
    // against any parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentReadyToDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentReadyToDriveBinding)inflateInternal(inflater, R.layout.fragment_ready_to_drive, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReadyToDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentReadyToDriveBinding)inflateInternal(inflater, R.layout.fragment_ready_to_drive, null, false, component);
  }
}
