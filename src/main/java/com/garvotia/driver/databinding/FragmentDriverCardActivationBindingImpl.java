/*
 * Connects a driver card activation screen to its view model. The constructor finds the views, and
 * each property change the view model reports becomes a bit in mDirtyFlags. executeBindings later
 * copies only the changed values onto the views. setViewModel registers the model at local field
 * 0, so its change events return through onFieldChange and onChangeViewModel. executeBindings
 * takes and clears the flags under the object's lock, calls only the getters whose masks are hit,
 * and then writes the matching views. While the button spins, both edit fields are disabled,
 * because they receive the negation of the spinning value.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;

public class FragmentDriverCardActivationBindingImpl extends FragmentDriverCardActivationBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding tag are found by resource id and given array slots 5 to 10.
        // These follow the root at slot 0 and the tagged views at slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollContent, 5);
        sViewsWithIds.put(R.id.labelLastDigits, 6);
        sViewsWithIds.put(R.id.labelIdentityNumber, 7);
        sViewsWithIds.put(R.id.labelIdentityNumberGarvoTia, 8);
        sViewsWithIds.put(R.id.help, 9);
        sViewsWithIds.put(R.id.switchCards, 10);
    }
    // views
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public FragmentDriverCardActivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers slots 0 through 10, which is the largest index used in
        // sViewsWithIds and in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDriverCardActivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed by position, so this cast order must match the parameter order of
        // the superclass constructor. The 1 is the count of observed local fields; slot 0 is the
        // view model.
        super(bindingComponent, root, 1
            , (com.garvotia.driver.views.EvilSpinnerButton) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.garvotia.driver.views.ClearableEditText) bindings[3]
            , (com.garvotia.driver.views.ClearableEditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings only needed the binding tags to locate these views, so the tags are cleared
        // once the views are held in fields.
        this.activateButton.setTag(null);
        this.driverCardImage.setTag(null);
        this.editIdentityCode.setTag(null);
        this.editLastDigits.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the 0x10 bit, so the first executeBindings writes every view, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4 in the mapping. Every mask in executeBindings includes it, so it
                // forces every read and every write.
                mDirtyFlags = 0x10L;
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

    /**
     * Returns false for any id other than 107. The caller learns from this that the variable is
     * not on this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 107: viewModel
        if (107 == variableId) {
            setViewModel((com.garvotia.driver.settings.drivercard.DriverCardActivationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garvotia.driver.settings.drivercard.DriverCardActivationViewModel ViewModel) {
        // Moves the property listener from any earlier model to this one, or drops it when the
        // argument is null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 belongs to every mask, so a new model, or null, redraws all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(fieldId);
        }
        return false;
    }
    /**
     * Returns true only for the field ids it knows, and that result tells the caller to schedule a
     * rebind. An unknown id leaves the flags unchanged.
     */
    public final boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case 0: {
                // viewModel
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 191: {
                // viewModel.imageDrawable
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 210: {
                // viewModel.activationButtonIsSpinning
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 146: {
                // viewModel.activationButtonEnabled
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing under the lock means changes that arrive during the view
        // updates set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in force when the view model is null. The spinner stops, both edit
        // fields are enabled, the button is disabled and the image gets resource 0.
        boolean viewModelActivationButtonIsSpinning = false;
        boolean activationButtonIsSpinningViewModelActivationButtonIsSpinningConstEmptyString = false;
        int viewModelImageDrawable = 0;
        com.garvotia.driver.settings.drivercard.DriverCardActivationViewModel viewModel = mViewModel;
        boolean viewModelActivationButtonEnabled = false;

        // 0x1f is flags 0 to 4 together; with none set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 joins flags 0, 2 and 4. A change to only activationButtonIsSpinning sets 0x4.
            // Then 0x4 & 0x15 is nonzero while 0x4 & 0x19 and 0x4 & 0x13 are zero, so only this
            // block and its writes below run.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getActivationButtonIsSpinning()
                        viewModelActivationButtonIsSpinning = viewModel.getActivationButtonIsSpinning();
                    }


                    // read !viewModel.getActivationButtonIsSpinning()
                    activationButtonIsSpinningViewModelActivationButtonIsSpinningConstEmptyString = !viewModelActivationButtonIsSpinning;
            }
            // 0x19 joins flags 0, 3 and 4, the bits that can change activationButtonEnabled.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getActivationButtonEnabled()
                        viewModelActivationButtonEnabled = viewModel.getActivationButtonEnabled();
                    }
            }
            // 0x13 joins flags 0, 1 and 4, the bits that can change imageDrawable.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getImageDrawable()
                        viewModelImageDrawable = viewModel.getImageDrawable();
                    }
            }
        }
        // The writes use the same masks as the reads, so a view is written only in a pass where
        // its value was freshly read.
        if ((dirtyFlags & 0x15L) != 0) {

            com.garvotia.driver.DataBindingAdapters.setShouldSpin(this.activateButton, viewModelActivationButtonIsSpinning);
            this.editIdentityCode.setEnabled(activationButtonIsSpinningViewModelActivationButtonIsSpinningConstEmptyString);
            this.editLastDigits.setEnabled(activationButtonIsSpinningViewModelActivationButtonIsSpinningConstEmptyString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.activateButton.setEnabled(viewModelActivationButtonEnabled);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The drawable arrives as an int and is handed to the app's own adapter rather than
            // set on the ImageView directly.
            com.garvotia.driver.DataBindingAdapters.setSrc(this.driverCardImage, viewModelImageDrawable);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.imageDrawable
        flag 2 (0x4L): viewModel.activationButtonIsSpinning
        flag 3 (0x8L): viewModel.activationButtonEnabled
        flag 4 (0x10L): null
    flag mapping end*/
}
