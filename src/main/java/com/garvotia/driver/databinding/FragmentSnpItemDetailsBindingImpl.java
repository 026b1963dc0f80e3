/*
 * Concrete binding for the shopping item details layout. It maps all the layout's views into one
 * array, passes them to the base constructor, and feeds one state object's getters into texts,
 * tints and image visibility. Pending work is tracked in the bit mask mDirtyFlags: setState sets
 * 0x1, invalidateAll sets 0x2, and both request a rebind. executeBindings later takes and clears
 * the mask under the object lock, reads every value from the current state in one go and writes
 * them to the views. onFieldChange never reports a change, so values reach the views only through
 * setState or invalidateAll.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FragmentSnpItemDetailsBindingImpl extends FragmentSnpItemDetailsBinding {

  /**
   * The layout includes no other layouts, so null is passed on to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to their slots in the bindings array, using slots 12 to 27. Slots 0 to 11 hold
   * the root and the views that receive state values.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 12);
    sViewsWithIds.put(R.id.barrier, 13);
    sViewsWithIds.put(R.id.detailsDivider, 14);
    sViewsWithIds.put(R.id.pickedQuantityLabelContainer, 15);
    sViewsWithIds.put(R.id.pickedQuantityLabel, 16);
    sViewsWithIds.put(R.id.item_quantity_info_icon, 17);
    sViewsWithIds.put(R.id.quantityPicker, 18);
    sViewsWithIds.put(R.id.pickedQuantityDivider, 19);
    sViewsWithIds.put(R.id.locationLabel, 20);
    sViewsWithIds.put(R.id.locationDivider, 21);
    sViewsWithIds.put(R.id.upcLabel, 22);
    sViewsWithIds.put(R.id.upcDivider, 23);
    sViewsWithIds.put(R.id.priceLabel, 24);
    sViewsWithIds.put(R.id.costDivider, 25);
    sViewsWithIds.put(R.id.actionButtonContainer, 26);
    sViewsWithIds.put(R.id.theresAProblem, 27);
  }
  /**
   * The ConstraintLayout root from slot 0; the base class has no field for it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Holds all ones once field initializers run. invalidateAll at the end of the constructor
   * replaces this with 0x2, so the first executeBindings writes every view either way.
   */
  private long mDirtyFlags = -1L;

  public FragmentSnpItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 is the size of the bindings array, one slot for each index from 0 to 27 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private FragmentSnpItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing in this layout is observed field by field. Slots
    // are read in the base constructor's parameter order, not slot order; for example,
    // actionButton comes from slot 11 and actionButtonContainer from slot 26.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (android.widget.LinearLayout) bindings[26]
        , (androidx.constraintlayout.widget.Barrier) bindings[13]
        , (android.view.View) bindings[25]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[14]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[17]
        , (android.view.View) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[19]
        , (android.widget.TextView) bindings[16]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (android.widget.ScrollView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[27]
        , (android.view.View) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[9]
        );
    // These are the views reached through their layout tags, slots 0 to 11. Their tags are cleared
    // once each view is held in a field.
    this.actionButton.setTag(null);
    this.decrementButton.setTag(null);
    this.descriptionText.setTag(null);
    this.incrementButton.setTag(null);
    this.locationText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.photo.setTag(null);
    this.pickedQuantityText.setTag(null);
    this.placeholderImage.setTag(null);
    this.priceText.setTag(null);
    this.selectedQuantity.setTag(null);
    this.upcText.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view can find it.
    setRootTag(root);
    // Schedules a first pass, so before setState is called the views show the null-state values:
    // empty texts, tint 0, and the placeholder rather than the photo.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so a pending 0x1 bit is replaced. executeBindings
        // tests the 0x3 mask, so either bit triggers the same full write.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 235 is handled. Any other id leaves the binding unchanged and returns
    // false, so the caller can tell the variable was not set.
    if (235 == variableId) {
      setState((com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsStates.SNPItemDetailState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(@Nullable com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsStates.SNPItemDetailState State) {
    // The field is set before the bit, so the pass requested below reads the new object. The same
    // id, 235, is then sent to property-change listeners.
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(235);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable fields are registered and there is no change to
    // handle.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and cleared under the lock. A setState that arrives while views are being
    // written sets a fresh bit and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stateQuantityText = null;
    java.lang.String stateActionButtonText = null;
    java.lang.String stateStoreLocationText = null;
    int stateIncrementButtonColor = 0;
    boolean stateShowPhoto = false;
    java.lang.String statePriceText = null;
    java.lang.String stateSelectedQuantity = null;
    int stateDecrementButtonColor = 0;
    java.lang.String stateItemName = null;
    com.garvotia.driver.tasks.shopAndPay.shoppingItemDetails.SNPItemDetailsStates.SNPItemDetailState state = mState;

    int visibilityPlaceholderImageVisibility = 0;
    int visibilityPhotoVisibility = 0;
    java.lang.String stateUpcText = null;

    // 0x3 covers both setState (0x1) and invalidateAll (0x2). With neither bit set, nothing is
    // read and no view is written.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null state the defaults above stay in place: all texts null, both tint values 0
        // and showPhoto false.
        if (state != null) {
          // read state.quantityText
          stateQuantityText = state.getQuantityText();
          // read state.actionButtonText
          stateActionButtonText = state.getActionButtonText();
          // read state.storeLocationText
          stateStoreLocationText = state.getStoreLocationText();
          // read state.incrementButtonColor
          stateIncrementButtonColor = state.getIncrementButtonColor();
          // read state.showPhoto
          stateShowPhoto = state.getShowPhoto();
          // read state.priceText
          statePriceText = state.getPriceText();
          // read state.selectedQuantity
          stateSelectedQuantity = state.getSelectedQuantity();
          // read state.decrementButtonColor
          stateDecrementButtonColor = state.getDecrementButtonColor();
          // read state.itemName
          stateItemName = state.getItemName();
          // read state.upcText
          stateUpcText = state.getUpcText();
        }
      if ((dirtyFlags & 0x3L) != 0) {
        if (stateShowPhoto) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
        }
      }


        // read state.showPhoto ? View.GONE : View.VISIBLE
        visibilityPlaceholderImageVisibility = (((stateShowPhoto) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        // read state.showPhoto ? View.VISIBLE : View.GONE
        visibilityPhotoVisibility = (((stateShowPhoto) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
    }
    // Worked case: a state with showPhoto true makes photo VISIBLE and placeholderImage GONE,
    // while showPhoto false or a null state does the reverse. Exactly one of the two images is
    // ever visible.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, stateActionButtonText);
        // Tint values go through DataBindingAdapters.setTint; a null state passes 0 for both
        // buttons.
        com.garvotia.driver.DataBindingAdapters.setTint(this.decrementButton, stateDecrementButtonColor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, stateItemName);
        com.garvotia.driver.DataBindingAdapters.setTint(this.incrementButton, stateIncrementButtonColor);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, stateStoreLocationText);
        this.photo.setVisibility(visibilityPhotoVisibility);
        // pickedQuantityText is filled from quantityText, while selectedQuantity below comes from
        // a separate getter, getSelectedQuantity.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickedQuantityText, stateQuantityText);
        this.placeholderImage.setVisibility(visibilityPlaceholderImageVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, statePriceText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedQuantity, stateSelectedQuantity);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upcText, stateUpcText);
    }
  }
}
