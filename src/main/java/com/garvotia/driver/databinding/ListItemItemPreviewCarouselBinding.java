/*
 * Declares the binding for the list_item_item_preview_carousel layout. It exposes a dimmer view, a
 * remaining-count TextView and a thumbnail ImageView, and it holds an ItemPreviewCarouselState.
 * The short inflate and bind overloads pass a null component to the deprecated ones, which give
 * this layout's id to ViewDataBinding and cast the binding it returns.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.shopAndPay.itemPreviewCarousel.ItemPreviewCarouselState;

public abstract class ListItemItemPreviewCarouselBinding extends ViewDataBinding {
    /**
     * State last given to setState; the implementation reads its remainingCount and
     * showDimAndRemainingCount.
     */
    protected ItemPreviewCarouselState mState;

  @NonNull
  public final View dimmer;

  @NonNull
  public final TextView remainingCount;

  /**
   * No binding expression in the implementation writes to the thumbnail, so callers fill it
   * themselves.
   */
  @NonNull
  public final ImageView thumbnail;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0.
   */
  public ListItemItemPreviewCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dimmer, TextView remainingCount, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimmer = dimmer;
    this.remainingCount = remainingCount;
    this.thumbnail = thumbnail;
  }

  /**
   * The implementation stores the state and schedules a rebind rather than updating views at once.
   */
  public abstract void setState(ItemPreviewCarouselState State);

  public ItemPreviewCarouselState getState() {
    return mState;
  }

  @NonNull
  public static ListItemItemPreviewCarouselBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListItemItemPreviewCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  public static ListItemItemPreviewCarouselBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ListItemItemPreviewCarouselBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only because inflateInternal builds the binding for this carousel layout id.
    return (ListItemItemPreviewCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_item_preview_carousel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemItemPreviewCarouselBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return (ListItemItemPreviewCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_item_preview_carousel, null, false, component);
  }

  @Deprecated
  public static ListItemItemPreviewCarouselBinding bind(@NonNull View view,
      Object component) {
    // The view must have been inflated from the carousel layout, or the cast fails.
    return (ListItemItemPreviewCarouselBinding)bind(component, view, R.layout.list_item_item_preview_carousel);
  }
}
