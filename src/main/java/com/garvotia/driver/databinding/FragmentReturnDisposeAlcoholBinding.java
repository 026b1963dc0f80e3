/*
 * Declares the typed view holder for the fragment_return_dispose_alcohol layout. It holds ten
 * views: a scroll container with image, header and content text, a warning card with icon, header
 * and body, and a button bar with a dispose button. The constructor assigns each reference once.
 * The inflate and bind factories all end in ViewDataBinding calls keyed by that layout id.
 * Overloads lacking a component pass DataBindingUtil.getDefaultComponent(), and no bindable
 * variables are declared.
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
import com.google.android.material.card.MaterialCardView;
import com.garvotia.driver.R;

@SuppressWarnings("unchecked")
public abstract class FragmentReturnDisposeAlcoholBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout buttonBar;

  @NonNull
  public final TextView contentInfo;

  @NonNull
  public final MaterialButton disposeAlcoholBtn;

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

  /**
   * View parameters follow the fields' alphabetical order, which a subclass must match. A swapped
   * pair of same-typed views, such as header and warningBody, would compile but bind the wrong
   * view.
   */
  public FragmentReturnDisposeAlcoholBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout buttonBar, TextView contentInfo,
      MaterialButton disposeAlcoholBtn, TextView header, ImageView image, ScrollView scrollContent,
      TextView warningBody, MaterialCardView warningCard, TextView warningHeader,
      ImageView warningIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBar = buttonBar;
    this.contentInfo = contentInfo;
    this.disposeAlcoholBtn = disposeAlcoholBtn;
    this.header = header;
    this.image = image;
    this.scrollContent = scrollContent;
    this.warningBody = warningBody;
    this.warningCard = warningCard;
    this.warningHeader = warningHeader;
    this.warningIcon = warningIcon;
  }

  @NonNull
  public static FragmentReturnDisposeAlcoholBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReturnDisposeAlcoholBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReturnDisposeAlcoholBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReturnDisposeAlcoholBinding>inflateInternal(inflater, R.layout.fragment_return_dispose_alcohol, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReturnDisposeAlcoholBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view.
    return ViewDataBinding.<FragmentReturnDisposeAlcoholBinding>inflateInternal(inflater, R.layout.fragment_return_dispose_alcohol, null, false, component);
  }

  public static FragmentReturnDisposeAlcoholBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReturnDisposeAlcoholBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which concrete binding to build for the view; the result is cast to
    // this type.
    return (FragmentReturnDisposeAlcoholBinding)bind(component, view, R.layout.fragment_return_dispose_alcohol);
  }
}
