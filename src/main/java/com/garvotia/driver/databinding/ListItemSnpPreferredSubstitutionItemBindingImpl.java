/*
 * Binds a SubstitutionItemCard to a substitution row: three texts (price, item name, quantity) and
 * the visibility of the photo, placeholder image and weighted-items badge. setCard and
 * invalidateAll set dirty bits 0x1 and 0x2 and request a rebind. executeBindings takes and clears
 * the bits under the lock and, when either bit is set, reads the card once and writes all six
 * views. The photo and placeholder visibilities come from one flag as opposites, so exactly one of
 * the two shows.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;

public class ListItemSnpPreferredSubstitutionItemBindingImpl extends ListItemSnpPreferredSubstitutionItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // imageContainer, chevron and divider are found by ID into slots 7 to 9. Slots 1 to 6 hold
    // quantity, placeholder, photo, name, cost and badge, matching the casts in the private
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageContainer, 7);
    sViewsWithIds.put(R.id.chevron, 8);
    sViewsWithIds.put(R.id.divider, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ListItemSnpPreferredSubstitutionItemBindingImpl(
      DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the bindings array length, covering slots 0 through 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ListItemSnpPreferredSubstitutionItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[8]
      , (android.widget.TextView) bindings[5]
      , (android.view.View) bindings[9]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
      , (android.widget.TextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (com.google.android.material.button.MaterialButton) bindings[6]
      );
    // Clears the lookup tags on the mapped views; setRootTag afterwards marks the root with this
    // binding.
    this.cost.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.photo.setTag(null);
    this.placeholderImage.setTag(null);
    this.quantity.setTag(null);
    this.weightedItemsBadge.setTag(null);
    setRootTag(root);
    // Starts dirty so the first pass sets texts and visibilities before any card arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Leaves only bit 0x2, which the 0x3 tests in executeBindings treat the same as a card
      // change.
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

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 8 is the card's variable ID; any other ID returns false and changes nothing.
    if (8 == variableId) {
      setCard((com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem.SNPPreferredSubstitutionItemStates.SubstitutionItemCard) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCard(com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem.SNPPreferredSubstitutionItemStates.SubstitutionItemCard Card) {
    this.mCard = Card;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock lets a concurrent setCard set a new bit and trigger a
    // further pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidTextViewCost = null;
    java.lang.String androidTextViewName = null;
    // These start at 0, which equals View.VISIBLE. Both the compute and write blocks test the same
    // 0x3 mask, so the values are always reassigned before they are used.
    int cardShowPhotoViewVISIBLEViewGONE = 0;
    int cardShowPhotoViewGONEViewVISIBLE = 0;
    int cardShowWeightedItemsTagViewVISIBLEViewGONE = 0;
    java.lang.String androidTextViewQuantity = null;
    com.garvotia.driver.tasks.shopAndPay.preferredSubstitutionItem.SNPPreferredSubstitutionItemStates.SubstitutionItemCard card = mCard;
    // Both flags stay false for a null card, which gives photo GONE, placeholder VISIBLE and badge
    // GONE.
    boolean cardShowPhoto = false;
    boolean cardShowWeightedItemsTag = false;

    if ((dirtyFlags & 0x3L) != 0) {



                    // Each getter is read once per pass, and its value feeds both the texts and
                    // the visibility choices below.
                    if (card != null) {
                        // read card.showPhoto
                        cardShowPhoto = card.getShowPhoto();
                        // read card.priceText
                        androidTextViewCost = card.getPriceText();
                        // read card.itemName
                        androidTextViewName = card.getItemName();
                        // read card.showWeightedItemsTag
                        cardShowWeightedItemsTag = card.getShowWeightedItemsTag();
                        // read card.quantityText
                        androidTextViewQuantity = card.getQuantityText();
                    }


                    if((dirtyFlags & 0x3L) != 0) {
                        if(cardShowPhoto) {
                                dirtyFlags |= 0x88L;
                        }
                        else {
                                dirtyFlags |= 0x44L;
                        }
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(cardShowWeightedItemsTag) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read card.showPhoto ? View.VISIBLE : View.GONE
                    cardShowPhotoViewVISIBLEViewGONE = ((cardShowPhoto) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read card.showPhoto ? View.GONE : View.VISIBLE
                    cardShowPhotoViewGONEViewVISIBLE = ((cardShowPhoto) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read card.showWeightedItemsTag ? View.VISIBLE : View.GONE
                    cardShowWeightedItemsTagViewVISIBLEViewGONE = ((cardShowWeightedItemsTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Example: showPhoto true and showWeightedItemsTag false give photo VISIBLE, placeholder GONE
    // and badge GONE; with showPhoto false, the two image visibilities swap.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.cost, androidTextViewCost);
      TextViewBindingAdapter.setText(this.name, androidTextViewName);
      this.photo.setVisibility(cardShowPhotoViewVISIBLEViewGONE);
      this.placeholderImage.setVisibility(cardShowPhotoViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.quantity, androidTextViewQuantity);
      this.weightedItemsBadge.setVisibility(cardShowWeightedItemsTagViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): card
      flag 1 (0x2L): null
    flag mapping end*/
}
