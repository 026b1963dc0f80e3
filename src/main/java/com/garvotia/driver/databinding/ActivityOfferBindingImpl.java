/*
 * Implements the activity_offer binding by mapping the inflated views into seven slots, keeping
 * three included bindings as children and pushing an OfferState into them. setState and
 * invalidateAll record bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock. Only when the state bit or the full-invalidate bit is set does
 * it recompute the offer, the employee flag and the visibility of the two no-offers views, while
 * change calls from the includes only add their own bits.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garvotia.driver.R;
import com.garvotia.driver.neon.global.model.DisplayOffer;
import com.garvotia.driver.neon.global.model.OfferState;
import com.garvotia.localcookbook.databinding.LocalcookbookToolbarBinding;

public class ActivityOfferBindingImpl extends ActivityOfferBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Seven slots: slot 0 is the root, slots 1, 5 and 6 are views found by id, and slots 2 to
		// 4 are the layouts included directly under the root, in the order listed.
		sIncludes = new ViewDataBinding.IncludedLayouts(7);
		sIncludes.setIncludes(0,
				new String[] {"include_offer_details", "include_no_offers_contractor", "include_no_offers_employee"},
				new int[] {2, 3, 4},
				new int[] {R.layout.include_offer_details, R.layout.include_no_offers_contractor, R.layout.include_no_offers_employee});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 1);
		sViewsWithIds.put(R.id.map_cell, 5);
		sViewsWithIds.put(R.id.coordinatorLayout, 6);
	}

	@NonNull
	private final ConstraintLayout mboundView0;

	public ActivityOfferBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
	}

	private ActivityOfferBindingImpl(@Nullable final DataBindingComponent bindingComponent,
			@NonNull final View root, @NonNull final Object[] bindings) {
		// The 3 sets up three local field slots, which onFieldChange numbers 0 to 2 for the
		// included bindings; the toolbar binding is built only when mapBindings found a view in
		// slot 1.
		super(bindingComponent, root, 3,
				(CoordinatorLayout) bindings[6],
				(IncludeOfferDetailsBinding) bindings[2],
				(FrameLayout) bindings[5],
				(IncludeNoOffersContractorBinding) bindings[3],
				(IncludeNoOffersEmployeeBinding) bindings[4],
				(bindings[1] != null) ? LocalcookbookToolbarBinding.bind((View) bindings[1]) : null);
				this.mboundView0 = (ConstraintLayout) bindings[0];
				this.mboundView0.setTag(null);
				// Registers each include as a child of this binding, so rebind requests from the
				// include are routed through this one.
				setContainedBinding(this.detailsCell);
				setContainedBinding(this.noOffersContractor);
				setContainedBinding(this.noOffersEmployee);
				setRootTag(root);
				// Replaces the all-ones initial value of mDirtyFlags with the single bit 0x10,
				// because field initializers run before this constructor body.
				invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigns rather than ORs, dropping bits already pending; 0x10 alone is enough
				// because the mask 0x18 in executeBindings covers it.
				mDirtyFlags = 0x10L;
		}
		detailsCell.invalidateAll();
		noOffersContractor.invalidateAll();
		noOffersEmployee.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in any included binding also counts, and it is checked only after this
		// binding's own bits.
		if (detailsCell.hasPendingBindings()) {
			return true;
		}
		if (noOffersContractor.hasPendingBindings()) {
			return true;
		}
		if (noOffersEmployee.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 235 is the binding id of the "state" variable
		if (235 == variableId) {
				setState((OfferState) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setState(@Nullable final OfferState State) {
			this.mState = State;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(235);
		// The rebind is only scheduled, so several setState calls before it runs lead to one
		// executeBindings pass that uses the last state.
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		// Passes the owner on to each include so their observers follow the same lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		detailsCell.setLifecycleOwner(lifecycleOwner);
		noOffersContractor.setLifecycleOwner(lifecycleOwner);
		noOffersEmployee.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeNoOffersEmployee((IncludeNoOffersEmployeeBinding) object, fieldId);
			case 1 :
				return onChangeDetailsCell((IncludeOfferDetailsBinding) object, fieldId);
			case 2 :
				return onChangeNoOffersContractor((IncludeNoOffersContractorBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeNoOffersEmployee(IncludeNoOffersEmployeeBinding NoOffersEmployee, int fieldId) {
		// Only fieldId 0 marks the include dirty and returns true; any other id is reported as not
		// handled.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeDetailsCell(IncludeOfferDetailsBinding DetailsCell, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeNoOffersContractor(IncludeNoOffersContractorBinding NoOffersContractor, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Flags are copied and cleared in one locked step, so a setState arriving during
			// binding sets fresh bits for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		DisplayOffer modelViewedOffer = null;
		boolean stateIsEmployeeBoolean = false;
		OfferState state = mState;
		boolean dynamicConditionOffersDataEmpty = false;
		boolean dynamicConditionDriverContractorOffersDataEmptyBooleanFalse = false;
		boolean booleanTrueDynamicVisiFalse = false;
		boolean booleanFalseDynamicConditionOffersDataEmpty = false;
		boolean dynamicConditionDriverContractorOffersDataEmptyBooleanTrue = false;
		boolean dynamicConditionDriverEmployeeOffersDataEmptyBooleanTrue = false;

		if ((dirtyFlags & 0x18L) != 0) {
				// A null state leaves the offer null and the employee flag false, so it is handled
				// like a contractor with no offer.
				if (state != null) {
					// read state.viewedOffer
					modelViewedOffer = state.getViewedOffer();
					// read state.isEmployee
					stateIsEmployeeBoolean = state.isEmployee();
				}
			if((dirtyFlags & 0x18L) != 0) {
				if(stateIsEmployeeBoolean) {
						dirtyFlags |= 0x100L;
				}
				else {
						dirtyFlags |= 0x80L;
				}
			}
			booleanTrueDynamicVisiFalse = !stateIsEmployeeBoolean;
			booleanFalseDynamicConditionOffersDataEmpty = !stateIsEmployeeBoolean;
			if((dirtyFlags & 0x18L) != 0) {
				if(booleanTrueDynamicVisiFalse) {
						dirtyFlags |= 0x40L;
				}
				else {
						dirtyFlags |= 0x20L;
				}
			}
		}
		// The mask 0x140 covers both branch bits, and one of them is always set whenever the 0x18
		// block ran, so emptiness is computed in that case.
		if ((dirtyFlags & 0x140L) != 0) {
				// read state.viewedOffer == null
				dynamicConditionOffersDataEmpty = (modelViewedOffer) == (null);
		}

		if ((dirtyFlags & 0x18L) != 0) {
				dynamicConditionDriverContractorOffersDataEmptyBooleanFalse = booleanFalseDynamicConditionOffersDataEmpty;
				dynamicConditionDriverContractorOffersDataEmptyBooleanTrue = booleanTrueDynamicVisiFalse;
				dynamicConditionDriverEmployeeOffersDataEmptyBooleanTrue = stateIsEmployeeBoolean;
		}
		if ((dirtyFlags & 0x18L) != 0) {
			this.detailsCell.setModel(modelViewedOffer);
			this.detailsCell.setState(state);
			// Worked case: an employee with a null viewed offer gives the employee view true and
			// the contractor view false, while a contractor with an offer gives both false.
			this.noOffersContractor.setIsVisible((dynamicConditionDriverContractorOffersDataEmptyBooleanTrue) ? (dynamicConditionOffersDataEmpty) : (dynamicConditionDriverContractorOffersDataEmptyBooleanFalse));
			this.noOffersEmployee.setIsVisible((dynamicConditionDriverEmployeeOffersDataEmptyBooleanTrue) ? (dynamicConditionOffersDataEmpty) : (false));
		}
		// Each include runs its own pending bindings even when no bit of this binding was set.
		executeBindingsOn(detailsCell);
		executeBindingsOn(noOffersContractor);
		executeBindingsOn(noOffersEmployee);
	}
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
			flag 0 (0x1L): noOffersEmployee
			flag 1 (0x2L): detailsCell
			flag 2 (0x4L): noOffersContractor
			flag 3 (0x8L): state
			flag 4 (0x10L): null
			flag 5 (0x20L): !state.isEmployee is false
			flag 6 (0x40L): !state.isEmployee is true
			flag 7 (0x80L): state.isEmployee is false
			flag 8 (0x100L): state.isEmployee is true
		flag mapping end*/
}
