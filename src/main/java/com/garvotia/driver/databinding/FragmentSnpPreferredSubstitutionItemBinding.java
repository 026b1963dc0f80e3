/*
 * Holds typed references to every view of the preferred-substitution-item layout, plus the state
 * object bound to them, and supplies the static ways to create such a binding. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_snp_preferred_substitution_item. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The view fields are final and are filled once by
 * the constructor. mState is written by the subclass's setState and read back through getState.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garvotia.driver.R;
import com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem.SNPPreferredSubstitutionItemStates;

public abstract class FragmentSnpPreferredSubstitutionItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cantFindReplacements;

  @NonNull
  public final TextView cost;

  @NonNull
  public final View dimmer;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayoutCompat imageContainer;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayoutCompat messageContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout originalItemContainer;

  @NonNull
  public final AppCompatImageView photo;

  @NonNull
  public final ShapeableImageView placeholderImage;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final MaterialButton weightedItemsBadge;

  /**
   * Holds the last value given to setState. This class only reads it, in getState, and leaves
   * writing it to the subclass.
   */
  protected SNPPreferredSubstitutionItemStates.SNPPreferredSubstitutionItemState mState;

  /**
   * Takes views that the caller has already located and stores each one in its same-named final
   * field. The first three arguments go unchanged to ViewDataBinding; the subclass passes 0 local
   * fields.
   */
  public FragmentSnpPreferredSubstitutionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cantFindReplacements, TextView cost, View dimmer,
      LinearLayout footer, TextView header, LinearLayoutCompat imageContainer, TextView message,
      LinearLayoutCompat messageContainer, TextView name, ConstraintLayout originalItemContainer,
      AppCompatImageView photo, ShapeableImageView placeholderImage, TextView quantity, RecyclerView recyclerView,
      ProgressBar spinner, MaterialButton weightedItemsBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cantFindReplacements = cantFindReplacements;
    this.cost = cost;
    this.dimmer = dimmer;
    this.footer = footer;
    this.header = header;
    this.imageContainer = imageContainer;
    this.message = message;
    this.messageContainer = messageContainer;
    this.name = name;
    this.originalItemContainer = originalItemContainer;
    this.photo = photo;
    this.placeholderImage = placeholderImage;
    this.quantity = quantity;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.weightedItemsBadge = weightedItemsBadge;
  }

  /**
   * The subclass stores the value in mState and schedules a rebind. Null is accepted and is bound
   * with empty texts and false flags.
   */
  public abstract void setState(@Nullable SNPPreferredSubstitutionItemStates.SNPPreferredSubstitutionItemState State);

  @Nullable
  public SNPPreferredSubstitutionItemStates.SNPPreferredSubstitutionItemState getState() {
    // Returns null until setState has been called, and again after it is called with null.
    return mState;
  }

  @NonNull
  public static FragmentSnpPreferredSubstitutionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing null selects the two-argument overload that takes a component. Inflation therefore
    // ends in inflateInternal with no parent and attachToRoot false.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentSnpPreferredSubstitutionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with a null component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSnpPreferredSubstitutionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The parent and attach flag pass unchanged into the inflation of the layout, which is chosen
    // by its resource id.
    return ViewDataBinding.<FragmentSnpPreferredSubstitutionItemBinding>inflateInternal(inflater, R.layout.fragment_snp_preferred_substitution_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSnpPreferredSubstitutionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like the four-argument form with no parent, so the returned root view is left
    // detached.
    return ViewDataBinding.<FragmentSnpPreferredSubstitutionItemBinding>inflateInternal(inflater, R.layout.fragment_snp_preferred_substitution_item, null, false, component);
  }

  public static FragmentSnpPreferredSubstitutionItemBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, with no component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentSnpPreferredSubstitutionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind that is keyed by layout id. The cast assumes
    // the view was inflated from this layout.
    return (FragmentSnpPreferredSubstitutionItemBinding)bind(component, view, R.layout.fragment_snp_preferred_substitution_item);
  }
}
