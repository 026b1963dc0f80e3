/*
 * Declares the typed view holder for the fragment_return_alcohol_thank_you layout: a scroll
 * container, image, header, content text, button bar and continue button. The constructor assigns
 * each reference once. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, which yields the concrete binding
 * for the layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). No bindable variables are declared.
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
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

@SuppressWarnings("unchecked")
public abstract class FragmentReturnAlcoholThankYouBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonBar;

  @NonNull
  public final TextView contentInfo;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ScrollView scrollContent;

  /**
   * View arguments follow the fields' alphabetical order, so a subclass must pass each view in
   * that position. _localFieldCount goes to ViewDataBinding as the number of observable slots the
   * subclass tracks.
   */
  public FragmentReturnAlcoholThankYouBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout buttonBar, TextView contentInfo, MaterialButton continueBtn,
      TextView header, ImageView image, ScrollView scrollContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBar = buttonBar;
    this.contentInfo = contentInfo;
    this.continueBtn = continueBtn;
    this.header = header;
    this.image = image;
    this.scrollContent = scrollContent;
  }

  @NonNull
  public static FragmentReturnAlcoholThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReturnAlcoholThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReturnAlcoholThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReturnAlcoholThankYouBinding>inflateInternal(inflater, R.layout.fragment_return_alcohol_thank_you, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReturnAlcoholThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReturnAlcoholThankYouBinding>inflateInternal(inflater, R.layout.fragment_return_alcohol_thank_you, null, false, component);
  }

  public static FragmentReturnAlcoholThankYouBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReturnAlcoholThankYouBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which concrete binding to build for the view, and the result
    // is cast to this type.
    return (FragmentReturnAlcoholThankYouBinding)bind(component, view, R.layout.fragment_return_alcohol_thank_you);
  }
}
