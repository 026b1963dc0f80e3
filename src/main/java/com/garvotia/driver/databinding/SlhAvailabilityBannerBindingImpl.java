/*
 * Copies the fields of an availability banner data object onto the banner's views: spinner and dot
 * visibility, the dot's icon, the status text and its colour. setBannerData and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings reads and clears those bits under the
 * lock before touching the views. The banner data is not registered as an observable, so
 * onFieldChange never reports a change, and a changed object is only redrawn after setBannerData
 * or invalidateAll runs again.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.garvotia.driver.R;

public class SlhAvailabilityBannerBindingImpl extends SlhAvailabilityBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No ID map is kept. The constructor casts index 0 to the card root, 1 to the status dot, 2 to
    // the spinner and 3 to the status text.
    sViewsWithIds = null;
  }

  @NonNull
  private final MaterialCardView mboundView0;

  /**
   * Bit 0x1 marks a new banner data object and 0x2 a full invalidation. executeBindings acts when
   * either is set, under mask 0x3.
   */
  private long mDirtyFlags = -1L;

  public SlhAvailabilityBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SlhAvailabilityBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.progressSpinner.setTag(null);
    this.statusDot.setTag(null);
    this.statusText.setTag(null);
    setRootTag(root);
    // Queues the first bind. With null banner data, this leaves the spinner and dot invisible and
    // the text null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 4: id of the bannerData variable
    if (4 == variableId) {
      setBannerData((com.garvotia.driver.home.HomeFragmentState.AvailabilityBannerData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBannerData(@Nullable com.garvotia.driver.home.HomeFragmentState.AvailabilityBannerData BannerData) {
    // No observer is registered here, so later mutations of the same object do not trigger a
    // rebind on their own.
    this.mBannerData = BannerData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garvotia.driver.home.HomeFragmentState.AvailabilityBannerData bannerData = mBannerData;
    int statusDotVisible = 0;
    int statusTextDisabledColorViewColorCookbookInteractiveNormal = 0;
    int progressSpinnerVisibleVISIBLEINVISIBLE = 0;
    java.lang.String bannerDataStatusText = null;
    java.lang.Integer bannerDataStatusDotIconId = null;
    int intBannerDataStatusDotIconId = 0;
    boolean bannerDataStatusTextDisabledColor = false;
    boolean bannerDataProgressSpinnerVisible = false;
    boolean bannerDataStatusDotVisible = false;

    if ((dirtyFlags & 0x3L) != 0) {


      // When bannerData is null every read is skipped and the defaults stand: all three booleans
      // false, icon id null and text null.
      if (bannerData != null) {
        // read bannerData.statusTextDisabledColor
        bannerDataStatusTextDisabledColor = bannerData.getStatusTextDisabledColor();
        // read bannerData.progressSpinnerVisible
        bannerDataProgressSpinnerVisible = bannerData.getProgressSpinnerVisible();
        // read bannerData.statusDotIconId
        bannerDataStatusDotIconId = bannerData.getStatusDotIconId();
        // read bannerData.statusDotVisible
        bannerDataStatusDotVisible = bannerData.getStatusDotVisible();
        // read bannerData.statusText
        bannerDataStatusText = bannerData.getStatusText();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(bannerDataStatusTextDisabledColor) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(bannerDataProgressSpinnerVisible) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(bannerDataStatusDotVisible) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }


      // read bannerData.statusTextDisabledColor ? @color/cookbook_disabled : @color/cookbook_interactive_normal
      statusTextDisabledColorViewColorCookbookInteractiveNormal = getColorFromResource(statusText, bannerDataStatusTextDisabledColor ? R.color.cookbook_disabled : R.color.cookbook_interactive_normal);
      // read bannerData.progressSpinnerVisible ? View.VISIBLE : View.INVISIBLE
      progressSpinnerVisibleVISIBLEINVISIBLE = bannerDataProgressSpinnerVisible ? View.VISIBLE : View.INVISIBLE;
      // read bannerData.statusDotIconId
      intBannerDataStatusDotIconId = safeUnbox(bannerDataStatusDotIconId);
      // read bannerData.statusDotVisible ? View.VISIBLE : View.INVISIBLE
      statusDotVisible = bannerDataStatusDotVisible ? View.VISIBLE : View.INVISIBLE;
    }
    // All five view updates run together whenever any dirty bit is set, since every value comes
    // from the same banner data object.
    if ((dirtyFlags & 0x3L) != 0) {

      this.progressSpinner.setVisibility(progressSpinnerVisibleVISIBLEINVISIBLE);
      com.garvotia.driver.DataBindingAdapters.setSrc(this.statusDot, intBannerDataStatusDotIconId);
      this.statusDot.setVisibility(statusDotVisible);
      com.garvotia.driver.DataBindingAdapters.setTextColor(this.statusText, statusTextDisabledColorViewColorCookbookInteractiveNormal);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, bannerDataStatusText);
    }
  }
}
