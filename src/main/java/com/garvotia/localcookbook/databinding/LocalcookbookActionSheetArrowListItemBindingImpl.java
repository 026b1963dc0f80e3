/*
 * Concrete binding for the arrow list item that locates the layout's views and passes them to the
 * abstract parent. The root ConstraintLayout fills slot 0 and is exposed as the content field, and
 * slots 1 to 4 hold the id-mapped views. With no variables, the dirty flag set in the constructor
 * is simply cleared by executeBindings.
 */
package com.garvotia.localcookbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.localcookbook.R;

public class LocalcookbookActionSheetArrowListItemBindingImpl extends LocalcookbookActionSheetArrowListItemBinding {

    /**
     * No included layouts, so the id table alone drives mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View ids map to slots 1 to 4; slot 0 is the root and needs no id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_container, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.arrow, 3);
        sViewsWithIds.put(R.id.linebreak, 4);
    }
    /**
     * All bits set until the constructor's invalidateAll leaves only bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public LocalcookbookActionSheetArrowListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LocalcookbookActionSheetArrowListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order: arrow slot 3, content slot 0 (the
        // root), line1 slot 2, linebreak slot 4, text container slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        // content is the root here, so clearing its tag removes the layout tag string the mapper
        // checked.
        this.content.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 covers the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so execution just clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
