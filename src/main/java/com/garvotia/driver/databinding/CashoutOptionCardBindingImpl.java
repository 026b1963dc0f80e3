/*
 * Concrete binding for the cashout option card, which maps seven views and projects a
 * CashoutOptionsCardState onto them. The state supplies text, left drawables, the edit colour, the
 * enabled flag and the visibility of the badge and secondary line. setCardInfo sets dirty bit 0x1
 * and invalidateAll sets 0x2, both under synchronized(this). executeBindings takes and clears the
 * flags and then writes every view when either bit is set. Each change only requests a rebind, and
 * the library runs executeBindings later, so quick successive changes can merge into one pass.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;
import com.garvotia.driver.neon.account.screens.cashout.model.CashoutOptionsCardState;

public class CashoutOptionCardBindingImpl extends CashoutOptionCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The guideline has an id but no binding expression, so it is registered by id at slot 6; that
    // lets mapBindings find it, and no tag needs clearing for it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_guideline, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * This secondary text view has no id of its own, so it is reachable only through this binding
   * and is not a public field.
   */
  @NonNull
  private final TextView mboundView4;

  public CashoutOptionCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 is the root, 1 the account label, 2 the edit button, 3 the account, 4 the
    // secondary text, 5 the badge and 6 the guideline.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CashoutOptionCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 agrees with onFieldChange returning false, because no observable
    // fields inside the state are watched.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    // These views were found by their binding tags; clearing the tags releases them, and
    // setRootTag then links the root to this binding.
    this.account.setTag(null);
    this.accountBadge.setTag(null);
    this.accountLabel.setTag(null);
    this.editButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Ensures the first pass writes every view, even with cardInfo still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is sufficient because 0x2 alone satisfies the 0x3 checks and triggers a
        // full write.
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
    // 9 is the generated id of cardInfo; unknown ids return false without touching the binding.
    if (9 == variableId) {
      setCardInfo((com.garvotia.driver.neon.account.screens.cashout.model.CashoutOptionsCardState) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCardInfo(@Nullable CashoutOptionsCardState CardInfo) {
    this.mCardInfo = CardInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners of variable 9 are notified before the deferred rebind is requested.
    notifyPropertyChanged(9);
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
    // Read after the flags are cleared, so a concurrent setCardInfo marks the flags again and
    // triggers another pass.
    com.garvotia.driver.neon.account.screens.cashout.model.CashoutOptionsCardState cardInfo = mCardInfo;
    java.lang.String cardInfoAccountNumber = null;
    int cardInfoBadgeVisibility = 0;
    int cardInfoEditTextColor = 0;
    java.lang.String cardInfoBadgeText = null;
    java.lang.String cardInfoSecondaryText = null;
    java.lang.String cardInfoEditText = null;
    int cardInfoEditIcon = 0;
    boolean cardInfoEditEnabled = false;
    boolean cardInfoBadgeVisible = false;
    int cardInfoSecondaryVisibleVISIBLEGONE = 0;
    int cardInfoCardIcon = 0;
    java.lang.String cardInfoAccountLabel = null;
    boolean cardInfoSecondaryVisible = false;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null cardInfo, strings stay null, ints stay 0 and booleans stay false, so the badge
      // and secondary line are GONE and the edit button is disabled.
      if (cardInfo != null) {
        // read cardInfo.accountNumber
        cardInfoAccountNumber = cardInfo.getAccountNumber();
        // read cardInfo.editEnabled
        cardInfoEditEnabled = cardInfo.getEditEnabled();
        // read cardInfo.badgeVisible
        cardInfoBadgeVisible = cardInfo.getBadgeVisible();
        // read cardInfo.accountLabel
        cardInfoAccountLabel = cardInfo.getAccountLabel();
        // read cardInfo.cardIcon
        cardInfoCardIcon = cardInfo.getCardIcon();
        // read cardInfo.secondaryVisible
        cardInfoSecondaryVisible = cardInfo.getSecondaryVisible();
        // read cardInfo.secondaryText
        cardInfoSecondaryText = cardInfo.getSecondaryText();
        // read cardInfo.editText
        cardInfoEditText = cardInfo.getEditText();
        // read cardInfo.badgeText
        cardInfoBadgeText = cardInfo.getBadgeText();
        // read cardInfo.editIcon
        cardInfoEditIcon = cardInfo.getEditIcon();
        // read cardInfo.editTextColor
        cardInfoEditTextColor = cardInfo.getEditTextColor();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(cardInfoBadgeVisible) {
          dirtyFlags |= 0x8L;
          }
        else {
          dirtyFlags |= 0x4L;
          }
      }


      // read cardInfo.secondaryVisible ? View.VISIBLE : View.GONE
      cardInfoSecondaryVisibleVISIBLEGONE = ((cardInfoSecondaryVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read cardInfo.badgeVisible ? View.VISIBLE : View.GONE
      cardInfoBadgeVisibility = ((cardInfoBadgeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.account, cardInfoAccountNumber);
      // The project adapter receives the icon as an int resource value, which is 0 when there is
      // no state.
      com.garvotia.driver.DataBindingAdapters.setDrawableLeft(this.account, cardInfoCardIcon);
      // accountBadge is a Button, which is a TextView subclass, so the TextView text adapter
      // applies to it.
      TextViewBindingAdapter.setText(this.accountBadge, cardInfoBadgeText);
      this.accountBadge.setVisibility(cardInfoBadgeVisibility);
      TextViewBindingAdapter.setText(this.accountLabel, cardInfoAccountLabel);
      TextViewBindingAdapter.setText(this.editButton, cardInfoEditText);
      com.garvotia.driver.DataBindingAdapters.setDrawableLeft(this.editButton, cardInfoEditIcon);
      // The edit colour goes through a static adapter on the state class, because the value is a
      // plain int.
      com.garvotia.driver.neon.account.screens.cashout.model.CashoutOptionsCardState.bindTextColor(this.editButton, cardInfoEditTextColor);
      this.editButton.setEnabled(cardInfoEditEnabled);
      TextViewBindingAdapter.setText(this.mboundView4, cardInfoSecondaryText);
      // The text and the visibility of the secondary line come from separate fields, so each one
      // can change without the other.
      this.mboundView4.setVisibility(cardInfoSecondaryVisibleVISIBLEGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cardInfo
      flag 1 (0x2L): null
      flag 2 (0x4L): cardInfo.badgeVisible ? View.VISIBLE : View.GONE
      flag 3 (0x8L): cardInfo.badgeVisible ? View.VISIBLE : View.GONE
  flag mapping end*/
}
