/*
 * Wires the loud utility banner layout, a FrameLayout root holding one included inset banner, and
 * keeps that nested binding in step with this one. The constructor maps two slots, registers the
 * nested binding as contained and invalidates. Two dirty bits share one long under
 * synchronized(this): onChangeQuietUtilityBanner sets 0x1 when the nested binding reports a
 * change, and invalidateAll sets 0x2. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also forward to the nested binding, so both are refreshed and queried together.
 */
package com.garvotia.localcookbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.localcookbook.BR;
import com.garvotia.localcookbook.R;

public class LocalcookbookLoudUtilityBannerBindingImpl extends LocalcookbookLoudUtilityBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Slot 0, the root, includes localcookbook_utility_banner_inset, and that layout's binding
        // is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"localcookbook_utility_banner_inset"},
            new int[] {1},
            new int[] {R.layout.localcookbook_utility_banner_inset});
        // No views outside the include have ids, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LocalcookbookLoudUtilityBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LocalcookbookLoudUtilityBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 for the nested binding, which onFieldChange watches as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.garvotia.localcookbook.databinding.LocalcookbookUtilityBannerInsetBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the nested one's container so that its changes reach onFieldChange.
        setContainedBinding(this.quietUtilityBanner);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only the invalidate-all bit and drops any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        quietUtilityBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean outer binding still reports pending work when the nested one has some.
        if (quietUtilityBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner so that any lifecycle-aware observers inside it
        // follow the outer binding's lifecycle.
        quietUtilityBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuietUtilityBanner((com.garvotia.localcookbook.databinding.LocalcookbookUtilityBannerInsetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuietUtilityBanner(com.garvotia.localcookbook.databinding.LocalcookbookUtilityBannerInsetBinding QuietUtilityBanner, int fieldId) {
        // Only a whole-object change (BR._all) counts. Any single field id returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the nested binding's pending work is run.
        executeBindingsOn(quietUtilityBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): QuietUtilityBanner
    flag mapping end*/
}
