/*
 * Keeps an error banner's visibility in step with an AmazonKeyUnlockState held by this binding.
 * setState stores the state, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets
 * bit 0x2. executeBindings then takes and clears the bits under the lock, reads getShowErrorBanner
 * when either bit is set, and makes the banner VISIBLE or GONE. A null state counts as false, so
 * the banner is hidden. The ComposeView and root layout are captured here but never updated.
 */
package com.garvotia.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.amazon_key.model.AmazonKeyUnlockState;
import com.garvotia.localbookbook.widget.LoudUtilityBanner;

public class FragmentAmazonKeyUnlockBindingImpl extends FragmentAmazonKeyUnlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps root_compose_view to slot 2 of the bindings array, which the private constructor casts
     * to ComposeView.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_compose_view, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentAmazonKeyUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 matches slots 0 to 2 read by the private constructor: root layout,
        // error banner and compose view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentAmazonKeyUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LoudUtilityBanner) bindings[1]
            , (ComposeView) bindings[2]
            );
        this.errorBanner.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, so the first binding pass
        // still sets the banner's visibility.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock that setState and invalidateAll use, so
        // a bit set during this pass stays for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garvotia.driver.tasks.amazon_key.model.AmazonKeyUnlockState state = mState;
        int stateShowErrorBannerViewVISIBLEViewGONE = 0;
        boolean stateShowErrorBanner = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (state != null) {
                    // read state.showErrorBanner
                    stateShowErrorBanner = state.getShowErrorBanner();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateShowErrorBanner) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read state.showErrorBanner ? View.VISIBLE : View.GONE
                stateShowErrorBannerViewVISIBLEViewGONE = ((stateShowErrorBanner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setState with showErrorBanner true sets 0x1, so the 0x3 test passes and the
            // banner becomes VISIBLE. When neither bit is set, the banner keeps its current
            // visibility.
            this.errorBanner.setVisibility(stateShowErrorBannerViewVISIBLEViewGONE);
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 71 is accepted, the same id setState passes to notifyPropertyChanged. Any other
        // id changes nothing and returns false.
        if (71 == variableId) {
            setState((com.garvotia.driver.tasks.amazon_key.model.AmazonKeyUnlockState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.garvotia.driver.tasks.amazon_key.model.AmazonKeyUnlockState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given a local field count of 0, and this always reports that
        // nothing changed.
        boolean result = false;
        return result;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): null
        flag 2 (0x4L): state.showErrorBanner ? View.VISIBLE : View.GONE
        flag 3 (0x8L): state.showErrorBanner ? View.VISIBLE : View.GONE
    flag mapping end*/
}
