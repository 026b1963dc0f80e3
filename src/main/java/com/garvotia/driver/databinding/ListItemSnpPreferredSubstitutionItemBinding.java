/*
 * Declares the data-binding contract for a preferred substitution item row: nine view references,
 * including the cost, name and quantity texts, the photo and placeholder images and the
 * weighted-items badge, plus the bound SubstitutionItemCard in mCard. Subclasses implement
 * setCard, and getCard returns the stored value. The inflate and bind overloads hand off to
 * ViewDataBinding with layout list_item_snp_preferred_substitution_item and pass a null component
 * unless one is given.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garvotia.driver.R;
import com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem.SNPPreferredSubstitutionItemStates;

public abstract class ListItemSnpPreferredSubstitutionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView cost;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat imageContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final ShapeableImageView placeholderImage;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final MaterialButton weightedItemsBadge;

  /**
   * Card last given to setCard. While it is null, the subclass binds null texts, hides the photo
   * and badge, and shows the placeholder.
   */
  protected SNPPreferredSubstitutionItemStates.SubstitutionItemCard mCard;

  public ListItemSnpPreferredSubstitutionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView chevron, TextView cost, View divider,
      LinearLayoutCompat imageContainer, TextView name, AppCompatImageView photo,
      ShapeableImageView placeholderImage, TextView quantity, MaterialButton weightedItemsBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.cost = cost;
    this.divider = divider;
    this.imageContainer = imageContainer;
    this.name = name;
    this.photo = photo;
    this.placeholderImage = placeholderImage;
    this.quantity = quantity;
    this.weightedItemsBadge = weightedItemsBadge;
  }

  public abstract void setCard(SNPPreferredSubstitutionItemStates.SubstitutionItemCard card);

  public SNPPreferredSubstitutionItemStates.SubstitutionItemCard getCard() {
    return mCard;
  }

  @NonNull
  public static ListItemSnpPreferredSubstitutionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The null fills the Object component parameter, so this reaches the two-argument overload
    // with no parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  public static ListItemSnpPreferredSubstitutionItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ListItemSnpPreferredSubstitutionItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // ViewDataBinding inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding for this layout ID.
    return ViewDataBinding.<ListItemSnpPreferredSubstitutionItemBinding>inflateInternal(inflater, R.layout.list_item_snp_preferred_substitution_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemSnpPreferredSubstitutionItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (ListItemSnpPreferredSubstitutionItemBinding)ViewDataBinding.<ListItemSnpPreferredSubstitutionItemBinding>inflateInternal(inflater, R.layout.list_item_snp_preferred_substitution_item, null, false, component);
  }

  public static ListItemSnpPreferredSubstitutionItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ListItemSnpPreferredSubstitutionItemBinding bind(@NonNull View view,
      Object component) {
    // The cast relies on ViewDataBinding returning this binding type for the substitution item
    // layout ID.
    return (ListItemSnpPreferredSubstitutionItemBinding)bind(component, view, R.layout.list_item_snp_preferred_substitution_item);
  }
}
