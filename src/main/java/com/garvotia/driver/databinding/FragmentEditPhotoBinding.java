/*
 * Declares the views of the photo-edit layout for the data-binding library, which creates
 * instances through subclasses rather than through this class. The inflate and bind methods
 * forward to ViewDataBinding helpers with this layout's id. The overloads without a binding
 * component pass null.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;

public abstract class FragmentEditPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final MaterialButton captureButton;

  @NonNull
  public final MaterialButton chooseButton;

  @NonNull
  public final TextView introHeader;

  @NonNull
  public final RelativeLayout spinAndDimContainer;

  @NonNull
  public final ProgressBar spinner;

  /**
   * Public so subclasses can pass in the views they found. The first three arguments go straight
   * to ViewDataBinding, and the view fields are then stored with no checks here.
   */
  public FragmentEditPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, LinearLayout buttonContainer, MaterialButton captureButton,
      MaterialButton chooseButton, TextView introHeader, RelativeLayout spinAndDimContainer,
      ProgressBar spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.buttonContainer = buttonContainer;
    this.captureButton = captureButton;
    this.chooseButton = chooseButton;
    this.introHeader = introHeader;
    this.spinAndDimContainer = spinAndDimContainer;
    this.spinner = spinner;
  }

  @NonNull
  public static FragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates without a parent and unattached. The library helper returns the binding for
    // the inflated layout.
    return ViewDataBinding.<FragmentEditPhotoBinding>inflateInternal(inflater, R.layout.fragment_edit_photo, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static FragmentEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Attaching to the parent is left to the library helper, not done with addView here.
    return ViewDataBinding.<FragmentEditPhotoBinding>inflateInternal(inflater, R.layout.fragment_edit_photo, parent, attachToParent, bindingComponent);
  }

  public static FragmentEditPhotoBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentEditPhotoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view tree for this layout id. The cast assumes the library returns a
    // FragmentEditPhotoBinding for this layout.
    return (FragmentEditPhotoBinding)bind(bindingComponent, view, R.layout.fragment_edit_photo);
  }
}
