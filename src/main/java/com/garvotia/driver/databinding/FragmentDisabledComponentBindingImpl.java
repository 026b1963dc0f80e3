/*
 * Keeps the warning text, the metadata text and that text's visibility in step with a
 * DisabledComponentViewModel. setDisabledComponentModel registers the model as observed object 0.
 * Later property changes arrive in onFieldChange, which maps each known property id to its own
 * dirty bit. executeBindings takes the accumulated bits and re-reads and rewrites only the
 * properties whose masks they hit, so a change to one property leaves the others untouched.
 * Replacing the model, or calling invalidateAll, rewrites all three.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.driver.R;

public class FragmentDisabledComponentBindingImpl extends com.garvotia.driver.databinding.FragmentDisabledComponentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only issueAwareness is found by id, in slot 3. It has no binding expression and is
        // handed to the parent unchanged.
        sViewsWithIds.put(R.id.issueAwareness, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDisabledComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 warningText, 2 metaDataText and 3 issueAwareness.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDisabledComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot that updateRegistration(0, ...)
        // uses for the model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags on the root and the two bound text views now that they are held
        // in fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.metaDataText.setTag(null);
        this.warningText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside all three masks (0x13, 0x15, 0x19), so the next pass rewrites
                // every bound property.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "disabledComponentModel"
        if (19 == variableId) {
            setDisabledComponentModel((com.garvotia.driver.disabled_component.DisabledComponentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDisabledComponentModel(@Nullable com.garvotia.driver.disabled_component.DisabledComponentViewModel DisabledComponentModel) {
        // Swaps the object observed in slot 0. The previous model stops reporting changes to this
        // binding, and the new one starts when it is not null.
        updateRegistration(0, DisabledComponentModel);
        this.mDisabledComponentModel = DisabledComponentModel;
        synchronized(this) {
            // 0x1 also hits all three masks, so a new model refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDisabledComponentModel((com.garvotia.driver.disabled_component.DisabledComponentViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true only for changes this binding renders, which lets the base class schedule a
     * rebind; any other property id returns false and causes no pass. Ids 83, 35 and 41 map to
     * bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeDisabledComponentModel(com.garvotia.driver.disabled_component.DisabledComponentViewModel DisabledComponentModel, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // warningText
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // isMetaDataTextSet
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // metaDataText
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the bits under the lock, so changes reported while views are being
            // written are kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence disabledComponentModelWarningText = null;
        com.garvotia.driver.disabled_component.DisabledComponentViewModel disabledComponentModel = mDisabledComponentModel;
        boolean disabledComponentModelIsMetaDataTextSet = false;
        java.lang.CharSequence disabledComponentModelMetaDataText = null;
        int metaDataTextAndroidVisibility = 0;

        // 0x1f is the union of all five input bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is model (0x1) | metaDataText (0x8) | invalidate (0x10). For example, a change
            // with id 41 sets 0x8, which hits only this mask and the matching write below, so only
            // the metadata text is re-read and rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (disabledComponentModel != null) {
                        // read disabledComponentModel.metaDataText
                        disabledComponentModelMetaDataText = disabledComponentModel.getMetaDataText();
                    }
            }
            // 0x15 is model (0x1) | isMetaDataTextSet (0x4) | invalidate (0x10). With a null model
            // the flag stays false, so the metadata text is hidden.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (disabledComponentModel != null) {
                        // read disabledComponentModel.isMetaDataTextSet
                        disabledComponentModelIsMetaDataTextSet = disabledComponentModel.isMetaDataTextSet();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(disabledComponentModelIsMetaDataTextSet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read disabledComponentModel.isMetaDataTextSet ? View.VISIBLE : View.GONE
                    metaDataTextAndroidVisibility = ((disabledComponentModelIsMetaDataTextSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x13 is model (0x1) | warningText (0x2) | invalidate (0x10).
            if ((dirtyFlags & 0x13L) != 0) {

                    if (disabledComponentModel != null) {
                        // read disabledComponentModel.warningText
                        disabledComponentModelWarningText = disabledComponentModel.getWarningText();
                    }
            }
        }
        // Each write uses the same mask as its read. A view is therefore never set from a local
        // that kept its default only because that property's bits were clear.
        if ((dirtyFlags & 0x15L) != 0) {

            // GONE removes the metadata text from the layout when isMetaDataTextSet is false or no
            // model is set.
            this.metaDataText.setVisibility(metaDataTextAndroidVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.metaDataText, disabledComponentModelMetaDataText);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.warningText, disabledComponentModelWarningText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): disabledComponentModel
        flag 1 (0x2L): disabledComponentModel.warningText
        flag 2 (0x4L): disabledComponentModel.isMetaDataTextSet
        flag 3 (0x8L): disabledComponentModel.metaDataText
        flag 4 (0x10L): null
        flag 5 (0x20L): disabledComponentModel.isMetaDataTextSet ? View.VISIBLE : View.GONE == false
        flag 6 (0x40L): disabledComponentModel.isMetaDataTextSet ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
