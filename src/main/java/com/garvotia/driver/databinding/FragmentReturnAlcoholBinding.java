/*
 * Exposes the button bar, the content and warning text views, the continue button, the images, the
 * scroll view and the warning card of the alcohol-return screen as typed fields. It declares no
 * binding variables, so it offers view references but no setter. Every static inflate or bind call
 * reaches ViewDataBinding with this layout's id and casts the result back to this type.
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
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.garvotia.driver.R;

public abstract class FragmentReturnAlcoholBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView warningBody;

  @NonNull
  public final MaterialCardView warningCard;

  @NonNull
  public final TextView warningHeader;

  @NonNull
  public final ImageView warningIcon;

  public FragmentReturnAlcoholBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout buttonBar, TextView contentInfo, MaterialButton continueBtn,
      TextView header, ImageView image, ScrollView scrollContent, TextView warningBody,
      MaterialCardView warningCard, TextView warningHeader, ImageView warningIcon) {
    // Stores the views in the order the constructor receives them, and every field is final and
    // marked non-null.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBar = buttonBar;
    this.contentInfo = contentInfo;
    this.continueBtn = continueBtn;
    this.header = header;
    this.image = image;
    this.scrollContent = scrollContent;
    this.warningBody = warningBody;
    this.warningCard = warningCard;
    this.warningHeader = warningHeader;
    this.warningIcon = warningIcon;
  }

  @NonNull
  public static FragmentReturnAlcoholBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with a null component, so no parent is used and nothing
    // is attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentReturnAlcoholBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The detached root it returns must be added to a hierarchy by the caller.
    return ViewDataBinding.<FragmentReturnAlcoholBinding>inflateInternal(inflater, R.layout.fragment_return_alcohol, null, false, component);
  }

  @NonNull
  public static FragmentReturnAlcoholBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null component is forwarded, so inflation happens in the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentReturnAlcoholBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Passes root and attachToRoot straight through, so attaching with a null root cannot succeed.
    return ViewDataBinding.<FragmentReturnAlcoholBinding>inflateInternal(inflater, R.layout.fragment_return_alcohol, root, attachToRoot, component);
  }

  public static FragmentReturnAlcoholBinding bind(@NonNull View view) {
    // Binds an existing view with a null component by delegating to the deprecated overload.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentReturnAlcoholBinding bind(@NonNull View view, Object component) {
    // Uses the layout id to build the binding over an already inflated view, then casts the result
    // to this type.
    return (FragmentReturnAlcoholBinding)bind(component, view, R.layout.fragment_return_alcohol);
  }
}
