/*
 * Binds a QuietViewState onto a banner made of an icon, an icon spacer, a message and a trailing
 * spacer inside a ConstraintLayout root. setBannerViewState stores the state and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2; both then request a rebind. executeBindings later takes and
 * clears the bits and, if either is set, pushes the flavor's drawable and color attribute, the
 * icon flag and the message onto the views. The dirty bits are the state shared between callers,
 * and they are only touched under the object's lock.
 */
package com.garvotia.cookbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvotia.cookbook.BR;
import com.garvotia.cookbook.R;

public class CookbookUtilityBannerQuietBindingImpl extends CookbookUtilityBannerQuietBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to set up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag: the trailing spacer has no
        // expression, so it is looked up by id and stored at index 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_text_spacer, 4);
    }

    public CookbookUtilityBannerQuietBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots, indexes 0 to 4, which match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CookbookUtilityBannerQuietBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.Space) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[4]
            );
        // Clears the tags used to find the bound views; bindings[4] is skipped because it was
        // found by id.
        this.bannerIcon.setTag(null);
        this.bannerIconSpacer.setTag(null);
        this.bannerMessage.setTag(null);
        this.bannerRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills the views even if no state is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops a pending 0x1 bit, but 0x2 alone still
                // passes the 0x3 check in executeBindings.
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
        // Only the bannerViewState id is accepted; any other id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (BR.bannerViewState == variableId) {
            setBannerViewState((com.garvotia.cookbook.widget.UtilityBanner.QuietViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBannerViewState(@Nullable com.garvotia.cookbook.widget.UtilityBanner.QuietViewState BannerViewState) {
        this.mBannerViewState = BannerViewState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bannerViewState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during binding sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.garvotia.cookbook.widget.UtilityBanner.QuietViewState bannerViewState
        com.garvotia.cookbook.widget.UtilityBanner.QuietViewState bannerViewState = mBannerViewState;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so every view
        // is bound.
        if ((dirtyFlags & 0x3L) != 0) {
            // read com.garvotia.cookbook.utils.CookbookDataBindingUtils.setVisible(bannerIcon, bannerViewState.getIcon())
            boolean bannerViewStateIcon = false;
            // read com.garvotia.cookbook.utils.CookbookDataBindingUtils.setTextColorAttribute(bannerMessage, bannerViewState.getFlavor().colorAttr())
            int bannerViewStateFlavorColorAttr = 0;
            // read bannerViewState.flavor
            com.garvotia.cookbook.widget.UtilityBanner.Flavor bannerViewStateFlavor = null;
            // read bannerViewState.message
            java.lang.String bannerViewStateMessage = null;
            // read bannerViewState.flavor.drawableRes()
            int bannerViewStateFlavorDrawableRes = 0;
            // read bannerViewState.icon
            boolean bannerViewStateIcon1 = false;


            // read bannerViewState != null
            boolean bannerViewStateJavaLangObjectNull = false;

            bannerViewStateJavaLangObjectNull = (bannerViewState) != (null);
            // With a null state the defaults stand: image resource 0, icon and spacer hidden,
            // color attribute 0 and null text.
            if (bannerViewStateJavaLangObjectNull) {


                bannerViewStateFlavor = bannerViewState.getFlavor();
                bannerViewStateIcon1 = bannerViewState.getIcon();
                bannerViewStateMessage = bannerViewState.getMessage();

                bannerViewStateIcon = bannerViewStateIcon1;
            }
            // read bannerViewState.flavor != null
            boolean bannerViewStateFlavorJavaLangObjectNull = false;

            bannerViewStateFlavorJavaLangObjectNull = (bannerViewStateFlavor) != (null);
            // A non-null state with a null flavor still sets its message and icon flag, but the
            // image and both colors fall back to 0.
            if (bannerViewStateFlavorJavaLangObjectNull) {


                bannerViewStateFlavorDrawableRes = bannerViewStateFlavor.drawableRes();
                bannerViewStateFlavorColorAttr = bannerViewStateFlavor.colorAttr();
            }

            this.bannerIcon.setImageResource(bannerViewStateFlavorDrawableRes);
            com.garvotia.cookbook.utils.CookbookDataBindingUtils.setVisible(this.bannerIcon, bannerViewStateIcon);
            com.garvotia.cookbook.utils.CookbookDataBindingUtils.setTintColorAttribute(this.bannerIcon, bannerViewStateFlavorColorAttr);
            // The spacer follows the icon flag, so the gap beside the icon goes away together with
            // it.
            com.garvotia.cookbook.utils.CookbookDataBindingUtils.setVisible(this.bannerIconSpacer, bannerViewStateIcon);
            TextViewBindingAdapter.setText(this.bannerMessage, bannerViewStateMessage);
            com.garvotia.cookbook.utils.CookbookDataBindingUtils.setTextColorAttribute(this.bannerMessage, bannerViewStateFlavorColorAttr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerViewState
        flag 1 (0x2L): null
    flag mapping end*/
}
