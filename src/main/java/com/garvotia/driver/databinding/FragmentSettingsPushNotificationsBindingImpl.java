/*
 * Keeps the push-notification settings screen in step with a PushNotificationsSettingsViewModel.
 * The model's spinning, enabled and pending values decide which views show and whether tryAgain is
 * enabled. Changes arrive two ways: setViewModel for a new model, and onFieldChange for property
 * changes the registered model reports. Both only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and writes only the views whose
 * bits were set. Because the constructor ends in invalidateAll, the first pass writes every view.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentSettingsPushNotificationsBindingImpl extends FragmentSettingsPushNotificationsBinding  {

    /**
     * Both are null: this layout has no included layouts and no views are looked up through an id
     * table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root into a 10-slot array. Slot 0 holds the root ConstraintLayout and
     * slots 1 to 9 hold the child views handed to the superclass constructor in the order listed
     * below.
     */
    public FragmentSettingsPushNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsPushNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The view model is the only one, and
        // setViewModel registers it as field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to place each view, so the views carry no binding
        // marker once they are bound.
        this.dimmer.setTag(null);
        this.divider0.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pushNotificationsList.setTag(null);
        this.settingsTitle.setTag(null);
        this.spinner.setTag(null);
        this.tryAgain.setTag(null);
        this.tryAgainDescription.setTag(null);
        this.tryAgainImage.setTag(null);
        this.tryAgainTitle.setTag(null);
        // setRootTag ties this binding to root, and invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them. 0x10 is the "everything" flag and
                // falls inside all three masks that executeBindings tests (0x13, 0x15 and 0x19),
                // so every view is written even while mViewModel is null.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78 is the variable id this binding answers to. Any other id is left alone and reported
        // as not set by returning false.
        if (78 == variableId) {
            setViewModel((com.garvotia.driver.settings.PushNotificationsSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvotia.driver.settings.PushNotificationsSettingsViewModel ViewModel) {
        // Registers the model as observed local field 0, so its property notifications come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 stands for the whole model and lies in every mask executeBindings tests, so
            // a new model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garvotia.driver.settings.PushNotificationsSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.garvotia.driver.settings.PushNotificationsSettingsViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole object changed. 70, 21 and 51 are the property ids mapped to
        // spinning (0x2), enabled (0x4) and pending (0x8) in the flag table at the end of the
        // class. Returning true tells the caller a rebind is needed, while an unknown property
        // returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the bits in one locked step. A change that arrives while views are
        // being written then sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSpinnerVisibilityInt0 = 0;
        int viewModelShowSupportViewVisibilityInt0 = 0;
        boolean viewModelPending = false;
        int viewModelShowContentViewVisibilityInt = 0;
        boolean viewModelSpinning = false;
        // With a null viewModel every read below keeps false. That gives GONE for dimmer, spinner
        // and the content views, VISIBLE for the four try-again views, and an enabled tryAgain.
        com.garvotia.driver.settings.PushNotificationsSettingsViewModel viewModel = mViewModel;
        boolean viewModelEnabled = false;

        // 0x1f covers all five flags, and each inner block reads only the property that its own
        // mask needs.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 is the model flag (0x1), spinning (0x2) and invalidate (0x10).
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.spinning
                    viewModelSpinning = viewModel.isSpinning();
                }
                if ((dirtyFlags & 0x13L) != 0) {
                    if(viewModelSpinning) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.spinning ? View.VISIBLE : View.GONE
                viewModelSpinnerVisibilityInt0 = ((viewModelSpinning) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x19 is model, pending (0x8) and invalidate. For example, a pending change alone
            // sets 0x8: since 0x8 & 0x13 and 0x8 & 0x15 are both 0, only this block and the
            // tryAgain.setEnabled call run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pending
                        viewModelPending = viewModel.isPending();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelPending) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !viewModel.pending
                    viewModelPending = !viewModelPending;
            }
            // 0x15 is model, enabled (0x4) and invalidate. The two visibility values computed here
            // are opposites, so the content group and the try-again group never show together.
            if ((dirtyFlags & 0x15L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.isEnabled();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelEnabled) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read viewModel.enabled ? View.VISIBLE : View.GONE
                viewModelShowContentViewVisibilityInt = ((viewModelEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.enabled ? View.GONE : View.VISIBLE
                viewModelShowSupportViewVisibilityInt0 = ((viewModelEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The write phase repeats the read-phase masks, so each view is set only when the value it
        // depends on was recomputed in this pass.
        if ((dirtyFlags & 0x13L) != 0) {

            // Dimmer and spinner always receive the same visibility.
            this.dimmer.setVisibility(viewModelSpinnerVisibilityInt0);
            this.spinner.setVisibility(viewModelSpinnerVisibilityInt0);
        }
        // When enabled, divider0, the list and the title show and the four try-again views are
        // hidden; when disabled, the reverse holds.
        if ((dirtyFlags & 0x15L) != 0) {

            this.divider0.setVisibility(viewModelShowContentViewVisibilityInt);
            this.pushNotificationsList.setVisibility(viewModelShowContentViewVisibilityInt);
            this.settingsTitle.setVisibility(viewModelShowContentViewVisibilityInt);
            this.tryAgain.setVisibility(viewModelShowSupportViewVisibilityInt0);
            this.tryAgainDescription.setVisibility(viewModelShowSupportViewVisibilityInt0);
            this.tryAgainImage.setVisibility(viewModelShowSupportViewVisibilityInt0);
            this.tryAgainTitle.setVisibility(viewModelShowSupportViewVisibilityInt0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // viewModelPending holds the negated value by this point, so tryAgain is enabled
            // exactly when the model is not pending.
            this.tryAgain.setEnabled(viewModelPending);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.all
        flag 1 (0x2L): viewModel.spinning
        flag 2 (0x4L): viewModel.enabled
        flag 3 (0x8L): viewModel.pending
        flag 4 (0x10L): null
    flag mapping end*/
}
