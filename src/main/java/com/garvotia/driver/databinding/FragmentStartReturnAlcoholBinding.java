/*
 * Holds typed references to the six views of the fragment_start_return_alcohol layout and offers
 * static entry points that either inflate that layout or attach to a view that is already
 * inflated. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id.
 * Both bind overloads end in the base class's bind, whose result is cast back to this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the full
 * version.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

public abstract class FragmentStartReturnAlcoholBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonBar;

  @NonNull
  public final TextView contentInfo;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final MaterialButton startReturnBtn;

  /**
   * The views arrive already resolved from the inflated root, and nothing here checks them for
   * null.
   */
  public FragmentStartReturnAlcoholBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout buttonBar, TextView contentInfo, TextView header,
      ImageView image, ScrollView scrollContent, MaterialButton startReturnBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBar = buttonBar;
    this.contentInfo = contentInfo;
    this.header = header;
    this.image = image;
    this.scrollContent = scrollContent;
    this.startReturnBtn = startReturnBtn;
  }

  @NonNull
  public static FragmentStartReturnAlcoholBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with a null parent and false, so the new
    // root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStartReturnAlcoholBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Root also supplies the
    // layout params for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartReturnAlcoholBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentStartReturnAlcoholBinding>inflateInternal(inflater, R.layout.fragment_start_return_alcohol, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStartReturnAlcoholBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent and false mean the returned root has no parent layout params until it is added
    // to a container.
    return ViewDataBinding.<FragmentStartReturnAlcoholBinding>inflateInternal(inflater, R.layout.fragment_start_return_alcohol, null, false, component);
  }

  public static FragmentStartReturnAlcoholBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartReturnAlcoholBinding bind(@NonNull View view, Object component) {
    // The base bind resolves the binding for this layout id but returns a plain ViewDataBinding,
    // hence the cast.
    return (FragmentStartReturnAlcoholBinding)bind(component, view, R.layout.fragment_start_return_alcohol);
  }
}
