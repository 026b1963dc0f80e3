/*
 * Concrete binding that shows the titleHeader variable in the text view held in slot 1.
 * setTitleHeader stores the value, sets flag 0x1, notifies listeners and requests a rebind.
 * executeBindings takes a snapshot of the flags and clears them under the lock, then copies the
 * title into the text view if either the variable flag or the full-invalidate flag 0x2 was set.
 * The header and list views are only exposed through the parent and are not written here.
 */
package com.garvotia.localcookbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.localcookbook.BR;
import com.garvotia.localcookbook.R;

public class LocalcookbookActionSheetWithHeaderAndListBindingImpl extends LocalcookbookActionSheetWithHeaderAndListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header is slot 2 and the list is slot 3. Slot 1, the title text view, is not listed
        // here and gets its slot from the layout tag that mapBindings reads. Slot 0 is the root.
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.list, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LocalcookbookActionSheetWithHeaderAndListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: root, title, header and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LocalcookbookActionSheetWithHeaderAndListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Both views' tags are cleared, then setRootTag attaches this binding to the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x2 and requests a rebind, so the first pass writes the current title, which is
        // null if it has not been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is separate from the variable's flag 0x1, so a full invalidate still pushes
                // the title without pretending that the variable changed.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only titleHeader is accepted, and any other id returns false. A value that is not a
        // String throws ClassCastException in the cast.
        if (BR.titleHeader == variableId) {
            setTitleHeader((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleHeader(@Nullable String TitleHeader) {
        this.mTitleHeader = TitleHeader;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 from being lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks, then schedules executeBindings.
        notifyPropertyChanged(BR.titleHeader);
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
            // Copying and clearing together under the lock means a setter racing this pass sets
            // its bit in the cleared field and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot, so the newest stored value is used.
        java.lang.String titleHeader = mTitleHeader;
        // Example: after the constructor, dirtyFlags is 0x2 and 0x2 & 0x3 is nonzero, so the text
        // is set. After setTitleHeader("Soup"), bit 0x1 is set and "Soup" is shown. With
        // dirtyFlags 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter skips the write when the new text matches the text already shown.
            TextViewBindingAdapter.setText(this.mboundView1, titleHeader);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
