/*
 * Holds typed references to the four child views of the confirmation-with-picture sheet and offers
 * static ways to get them, either by wrapping a view that is already inflated or by inflating the
 * layout. Every bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * this layout's resource id, and casts the result to this type. The overloads without a binding
 * component pass null.
 */
package com.garvotia.localcookbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.localcookbook.R;

public abstract class LocalcookbookActionSheetConfirmationWithPictureBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final ImageView bottomSheetPicture;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final MaterialButton primaryButton;

  /**
   * Called by the concrete subclass with the views it has already located. _localFieldCount is the
   * number of observed local fields and is passed unchanged to ViewDataBinding.
   */
  public LocalcookbookActionSheetConfirmationWithPictureBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView bodyTextView, ImageView bottomSheetPicture,
      TextView bottomSheetTitle, MaterialButton primaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyTextView = bodyTextView;
    this.bottomSheetPicture = bottomSheetPicture;
    this.bottomSheetTitle = bottomSheetTitle;
    this.primaryButton = primaryButton;
  }

  public static LocalcookbookActionSheetConfirmationWithPictureBinding bind(@NonNull View view) {
    // Same as the two-argument form with a null binding component.
    return bind(view, null);
  }

  @Deprecated
  public static LocalcookbookActionSheetConfirmationWithPictureBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The binding is looked up by this layout id, so the cast assumes the view was inflated from
    // this layout.
    return (LocalcookbookActionSheetConfirmationWithPictureBinding)bind(bindingComponent, view, R.layout.localcookbook_action_sheet_confirmation_with_picture);
  }

  @NonNull
  public static LocalcookbookActionSheetConfirmationWithPictureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LocalcookbookActionSheetConfirmationWithPictureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding created for it.
    return (LocalcookbookActionSheetConfirmationWithPictureBinding)inflateInternal(inflater, R.layout.localcookbook_action_sheet_confirmation_with_picture, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LocalcookbookActionSheetConfirmationWithPictureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LocalcookbookActionSheetConfirmationWithPictureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the root's XML layout params are not resolved
    // against any parent, and the caller must add the returned root to a view tree itself.
    return (LocalcookbookActionSheetConfirmationWithPictureBinding)inflateInternal(inflater, R.layout.localcookbook_action_sheet_confirmation_with_picture, null, false, bindingComponent);
  }
}
