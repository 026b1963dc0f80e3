/*
 * Fills in the loud banner binding and also serves as the click target for the close button. The
 * constructor maps eight slots, clears the view tags, builds one click callback with source id 1
 * and marks the initial bind pending. executeBindings reads the state's flavor, icon flag, header,
 * message and onClose. From these it sets visibility from null checks, the icon drawable and color
 * attribute from the flavor, and the text. A click reads mBannerViewState at that moment and calls
 * its onClose if one is present.
 */
package com.garvotia.cookbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.cookbook.BR;
import com.garvotia.cookbook.R;
import com.garvotia.cookbook.utils.CookbookDataBindingUtils;

public class CookbookUtilityBannerLoudBindingImpl extends CookbookUtilityBannerLoudBinding implements com.garvotia.cookbook.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Slots for views found by id rather than by binding tag: bannerRoot at 6 and bannerTextSpacer
   * at 7.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner_root, 6);
    sViewsWithIds.put(R.id.banner_text_spacer, 7);
  }
  // views
  @NonNull
  private final com.google.android.material.card.MaterialCardView mboundView0;
  // dirty flag bits: 0x1 = bannerViewState, 0x2 = initial binding
  private long mDirtyFlags = -1L;
  // listeners
  private final android.view.View.OnClickListener mCallback1;

  public CookbookUtilityBannerLoudBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the card root at 0, the five tagged views at 1 to 5, and the two id-mapped
    // views at 6 and 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CookbookUtilityBannerLoudBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order of the casts must follow the slot numbers used above; a mismatch throws
    // ClassCastException or binds the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.Space) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.Space) bindings[7]
        );
    // Only the tagged views and the root have their tags cleared; bannerRoot and bannerTextSpacer
    // are left as they are.
    this.bannerClose.setTag(null);
    this.bannerHeader.setTag(null);
    this.bannerIcon.setTag(null);
    this.bannerIconSpacer.setTag(null);
    this.bannerMessage.setTag(null);
    this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root, so a later lookup for that view finds this instance.
    setRootTag(root);
    // listeners
    mCallback1 = new com.garvotia.cookbook.generated.callback.OnClickListener(this, 1);
    // mCallback1 is built with this binding as its listener and with source id 1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x2 alone passes both the 0x2 test and the 0x3 tests in
        // executeBindings.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other variable id leaves the binding unchanged and returns false.
    if (BR.bannerViewState == variableId) {
      setBannerViewState((com.garvotia.cookbook.widget.UtilityBanner.LoudViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBannerViewState(com.garvotia.cookbook.widget.UtilityBanner.LoudViewState BannerViewState) {
    // The field is written before the dirty bit is set, so the pass that sees bit 0x1 reads this
    // value.
    this.mBannerViewState = BannerViewState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bannerViewState);
    // Schedules the rebind that runs executeBindings with bit 0x1 set.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a setter that runs during the view writes
    // sets a new bit and gets another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.garvotia.cookbook.widget.UtilityBanner.Flavor viewStateFlavor = null;
    boolean viewStateIcon = false;
    java.lang.String viewStateHeader = null;
    java.lang.String viewStateMessage = null;
    int viewStateFlavorDrawableRes = 0;
    int viewStateFlavorColorAttr = 0;
    boolean viewStateOnCloseIsNotNull = false;
    com.garvotia.cookbook.widget.UtilityBanner.LoudViewState bannerViewState = mBannerViewState;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewStateOnClose = null;
    boolean viewStateHeaderIsNotNull = false;

    // The mask 0x3 lets the first pass run with a null state, so every view is written with false,
    // null or 0.
    if ((dirtyFlags & 0x3L) != 0) {

                if (bannerViewState != null) {
                    // read bannerViewState.flavor
                    viewStateFlavor = bannerViewState.getFlavor();
                    // read bannerViewState.icon
                    viewStateIcon = bannerViewState.getIcon();
                    // read bannerViewState.header
                    viewStateHeader = bannerViewState.getHeader();
                    // read bannerViewState.message
                    viewStateMessage = bannerViewState.getMessage();
                    // read bannerViewState.onClose
                    viewStateOnClose = bannerViewState.getOnClose();
                }
                // Flavor values are read only when a flavor is present; with no state or no
                // flavor, the drawable resource and the color attribute both stay 0.
                if (viewStateFlavor != null) {
                    // read bannerViewState.flavor.drawableRes
                    viewStateFlavorDrawableRes = viewStateFlavor.drawableRes();
                    // read bannerViewState.flavor.colorAttr
                    viewStateFlavorColorAttr = viewStateFlavor.colorAttr();
                }

        // read ViewState.onClose != null
        viewStateOnCloseIsNotNull = (viewStateOnClose) != (null);
        // read ViewState.header != null
        viewStateHeaderIsNotNull = (viewStateHeader) != (null);
    }
    // The click listener is attached only on the initial pass; later state changes set only 0x1
    // and skip this, because mCallback1 never changes.
    if ((dirtyFlags & 0x2L) != 0) {

        this.bannerClose.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The close visibility follows onClose being non-null, and the header visibility follows
        // header being non-null.
        CookbookDataBindingUtils.setVisible(this.bannerClose, viewStateOnCloseIsNotNull);
        CookbookDataBindingUtils.setVisible(this.bannerHeader, viewStateHeaderIsNotNull);
        // The header text and the icon tint share the flavor's color attribute.
        CookbookDataBindingUtils.setTextColorAttribute(this.bannerHeader, viewStateFlavorColorAttr);
        // Receives 0 when either the state or its flavor is null.
        this.bannerIcon.setImageResource(viewStateFlavorDrawableRes);
        CookbookDataBindingUtils.setVisible(this.bannerIcon, viewStateIcon);
        CookbookDataBindingUtils.setTintColorAttribute(this.bannerIcon, viewStateFlavorColorAttr);
        // The icon spacer follows the same icon flag as the icon.
        CookbookDataBindingUtils.setVisible(this.bannerIconSpacer, viewStateIcon);
        TextViewBindingAdapter.setText(this.bannerHeader, viewStateHeader);
        TextViewBindingAdapter.setText(this.bannerMessage, viewStateMessage);

    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // bannerViewState
    com.garvotia.cookbook.widget.UtilityBanner.LoudViewState bannerViewState = mBannerViewState;
    // bannerViewState != null
    boolean bannerViewStateJavaLangObjectNull = false;
    // bannerViewState.onClose != null
    boolean bannerViewStateOnCloseJavaLangObjectNull = false;
    // bannerViewState.onClose
    kotlin.jvm.functions.Function0<kotlin.Unit> bannerViewStateOnClose = null;
    // bannerViewState.onClose.invoke()
    kotlin.Unit bannerViewStateOnCloseInvoke = null;

    // The state is read at click time rather than captured during binding, so a click after a new
    // setBannerViewState uses the new onClose before any rebind runs.
    bannerViewStateJavaLangObjectNull = (bannerViewState) != (null);
    if (bannerViewStateJavaLangObjectNull) {

        // Both null checks make a click with no state or no onClose do nothing; sourceId and the
        // clicked view are not used.
        bannerViewStateOnClose = bannerViewState.getOnClose();
        bannerViewStateOnCloseJavaLangObjectNull = (bannerViewStateOnClose) != (null);
        if (bannerViewStateOnCloseJavaLangObjectNull) {

                // The Unit result is stored but never used.
                bannerViewStateOnCloseInvoke = bannerViewStateOnClose.invoke();
        }
    }
  }
}
