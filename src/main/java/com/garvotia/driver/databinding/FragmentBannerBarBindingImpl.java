/*
 * Binds a BannerViewModel to the banner bar's views: a container, a colored inner layout, an
 * action button, a message, a count and a timestamp. Setting the model, or any observed property
 * change on it, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock, reads only the properties whose bits are set, and
 * writes the results to the views. Bit 0x800 means everything and bit 0x1 means the whole model
 * was replaced. Each property owns one of bits 0x2 through 0x400, so each view update is guarded
 * by a mask combining its property bit with 0x801.
 */
package com.garvotia.driver.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public class FragmentBannerBarBindingImpl extends FragmentBannerBarBinding {

    /**
     * Both are null, so mapBindings fills the six slots from the layout's binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView1;
    /**
     * A single listener is kept and reused across rebinds; executeBindings only re-points it at
     * the current model instead of allocating a new one on each pass.
     */
    private OnClickListenerImpl mBannerDataOnClickActionAndroidViewViewOnClickListener;
    // update flags
    private long mDirtyFlags = -1L;

    public FragmentBannerBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are six slots: 0 is the container, 1 the inner RelativeLayout, 2 the action
        // button, 3 the timestamp, 4 the message and 5 the count, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBannerBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; slot 0 is the model, which
        // setBannerData registers.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to locate these views, now that the views are held in fields.
        this.actionButton.setTag(null);
        this.container.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.message.setTag(null);
        this.notifCount.setTag(null);
        this.timestamp.setTag(null);
        setRootTag(root);
        // The flags start at -1 (all bits set), so hasPendingBindings is true from creation.
        // invalidateAll then narrows them to 0x800, which every guard mask in executeBindings
        // includes, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending per-property bits are replaced,
                // since 0x800 alone already selects every update.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including before the first binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any other id returns false, telling the caller this layout has no such variable; the
        // value is ignored.
        boolean variableSet = true;
        // bannerData
        if (24 == variableId) {
            setBannerData((com.garvotia.driver.banner.BannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerData(com.garvotia.driver.banner.BannerViewModel BannerData) {
        // Registers the new model as observable slot 0 so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, BannerData);
        this.mBannerData = BannerData;
        synchronized(this) {
            // Bit 0x1 is in every guard mask, so replacing the model refreshes every view. A null
            // model hides the container, button, timestamp and count.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; a change from any other slot is reported as not relevant.
        switch (localFieldId) {
            case 0 :
                return onChangeBannerData((com.garvotia.driver.banner.BannerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps an observed property id to its dirty bit and returns true so a rebind follows; an
     * unlisted id returns false and nothing is redrawn. For example, a showBanner change sets 0x2,
     * which only the 0x803 guard matches, so the next pass rewrites just the container's
     * visibility.
     */
    private boolean onChangeBannerData(com.garvotia.driver.banner.BannerViewModel BannerData, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // showBanner
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // backgroundColor
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // actionText
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // textColor
        else if (fieldId == 248) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // actionTextVisibility
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // timestampText
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // timestampTextVisibility
        else if (fieldId == 255) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // message
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // countText
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // showBannerCount
        else if (fieldId == 215) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written sets new bits and gets its own pass instead of being wiped at the end of
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views only when the model is null: null texts, false flags
        // turned into GONE, color 0 and no click listener.
        java.lang.String bannerDataCountText = null;
        OnClickListenerImpl bannerDataOnClickActionAndroidViewViewOnClickListener = null;
        boolean bannerDataActionTextVisibility = false;
        java.lang.String bannerDataActionText = null;
        boolean bannerDataTimestampTextVisibility = false;
        int bannerDataTextColor = 0;
        float messageAndroidDimenDismissableBannerTopMargi = 0;
        int bannerDataActionTextVisibilityBannerDataActionTe = 0;
        boolean bannerDataShowBanner = false;
        int bannerDataTimestampTextVisibilityBannerDataTim = 0;
        boolean bannerDataShowBannerCount = false;
        java.lang.String bannerDataMessage = null;
        java.lang.String bannerDataTimestampText = null;
        int bannerDataBackgroundColor = 0;
        int bannerDataShowBannerVisibility = 0;
        int bannerDataShowBannerCountBannerDataCountTextVisi = 0;
        com.garvotia.driver.banner.BannerViewModel bannerData = mBannerData;

        // 0xfff covers all twelve bits from 0x1 to 0x800; when none is set, no getter is called.
        if ((dirtyFlags & 0xfffL) != 0) {


            // A null model skips this block, leaving the listener null so the button has no click
            // handler.
            if (((dirtyFlags & 0x801L) != 0) && (bannerData != null)) {
                // read bannerData::onClickAction
                if (mBannerDataOnClickActionAndroidViewViewOnClickListener == null) {
                    mBannerDataOnClickActionAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                bannerDataOnClickActionAndroidViewViewOnClickListener = mBannerDataOnClickActionAndroidViewViewOnClickListener.setValue(bannerData);
            }
            if (((dirtyFlags & 0xa01L) != 0) && (bannerData != null)) {
                // read bannerData::countText
                bannerDataCountText = bannerData.getCountText();
            }
            // Unlike the text reads, visibility flags are read even with a null model, falling
            // back to false so the view becomes GONE.
            if (((dirtyFlags & 0x821L) != 0)) {

                    // read bannerData::actionTextVisibility
                    bannerDataActionTextVisibility = (bannerData != null) ? bannerData.getActionTextVisibility() : false;
                if((dirtyFlags & 0x821L) != 0) {
                    if(bannerDataActionTextVisibility) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read bannerData::actionTextVisibility ? View.VISIBLE : View.GONE
                    bannerDataActionTextVisibilityBannerDataActionTe = ((bannerDataActionTextVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x901L) != 0) && (bannerData != null)) {
                // read bannerData::message
                bannerDataMessage = bannerData.getMessage();
            }
            if (((dirtyFlags & 0x803L) != 0)) {

                    // read bannerData::showBanner
                    bannerDataShowBanner = (bannerData != null) ? bannerData.getShowBanner() : false;
                if((dirtyFlags & 0x803L) != 0) {
                    if(bannerDataShowBanner) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read bannerData::showBanner ? View.VISIBLE : View.GONE
                    bannerDataShowBannerVisibility = ((bannerDataShowBanner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // One flag drives two views: the timestamp's visibility and the message's top margin.
            // The margin uses dismissable_banner_top_margin when the timestamp is shown and
            // nondismissable_banner_top_margin otherwise, read in pixels through getDimension.
            if (((dirtyFlags & 0x881L) != 0)) {

                    // read bannerData::timestampTextVisibility
                    bannerDataTimestampTextVisibility = (bannerData != null) ? bannerData.getTimestampTextVisibility() : false;
                if((dirtyFlags & 0x881L) != 0) {
                    if(bannerDataTimestampTextVisibility) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read bannerData::timestampTextVisibility ? View.VISIBLE : View.GONE
                    bannerDataTimestampTextVisibilityBannerDataTim = ((bannerDataTimestampTextVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read bannerData::timestampTextVisibility ? message.getResources().getDimension(R.dimen.dismissable_banner_top_margin) : message.getResources().getDimension(R.dimen.nondismissable_banner_top_margin)
                    messageAndroidDimenDismissableBannerTopMargi = ((bannerDataTimestampTextVisibility) ? (message.getResources().getDimension(R.dimen.dismissable_banner_top_margin)) : (message.getResources().getDimension(R.dimen.nondismissable_banner_top_margin)));
            }
            if (((dirtyFlags & 0x809L) != 0) && (bannerData != null)) {
                // read bannerData::actionText
                bannerDataActionText = bannerData.getActionText();
            }
            if (((dirtyFlags & 0xc01L) != 0)) {

                    // read bannerData::showBannerCount
                    bannerDataShowBannerCount = (bannerData != null) ? bannerData.getShowBannerCount() : false;
                if((dirtyFlags & 0xc01L) != 0) {
                    if(bannerDataShowBannerCount) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read bannerData::showBannerCount ? View.VISIBLE : View.GONE
                    bannerDataShowBannerCountBannerDataCountTextVisi = ((bannerDataShowBannerCount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x841L) != 0) && (bannerData != null)) {
                // read bannerData::timestampText
                bannerDataTimestampText = bannerData.getTimestampText();
            }
            if (((dirtyFlags & 0x811L) != 0) && (bannerData != null)) {
                // read bannerData::textColor
                bannerDataTextColor = bannerData.getTextColor();
            }
            if (((dirtyFlags & 0x805L) != 0) && (bannerData != null)) {
                // read bannerData::backgroundColor
                bannerDataBackgroundColor = bannerData.getBackgroundColor();
            }
        }
        // The write phase uses the same masks as the read phase, so a view is touched only when a
        // value it depends on was just read.
        if ((dirtyFlags & 0x801L) != 0) {

            this.actionButton.setOnClickListener(bannerDataOnClickActionAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, bannerDataActionText);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            this.actionButton.setVisibility(bannerDataActionTextVisibilityBannerDataActionTe);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            // The single textColor bit (0x10) recolors the button, message and timestamp together.
            com.garvotia.driver.DataBindingAdapters.setTextColor(this.actionButton, bannerDataTextColor);
            com.garvotia.driver.DataBindingAdapters.setTextColor(this.message, bannerDataTextColor);
            com.garvotia.driver.DataBindingAdapters.setTextColor(this.timestamp, bannerDataTextColor);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            this.container.setVisibility(bannerDataShowBannerVisibility);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            // A background color of 0, produced by a null model, gives a fully transparent
            // drawable; a new drawable is created each time this bit is set.
            this.mboundView1.setBackground(new ColorDrawable(bannerDataBackgroundColor));
        }
        if ((dirtyFlags & 0x881L) != 0) {

            // The margin and the timestamp visibility share mask 0x881 because both derive from
            // timestampTextVisibility.
            com.garvotia.driver.DataBindingAdapters.setTopMargin(this.message, messageAndroidDimenDismissableBannerTopMargi);
            this.timestamp.setVisibility(bannerDataTimestampTextVisibilityBannerDataTim);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, bannerDataMessage);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notifCount, bannerDataCountText);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.notifCount.setVisibility(bannerDataShowBannerCountBannerDataCountTextVisi);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestamp, bannerDataTimestampText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * Holds the model that clicks are forwarded to, set on each rebind through setValue.
         */
        private com.garvotia.driver.banner.BannerViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, so the result can be passed
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.garvotia.driver.banner.BannerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's onClickAction; value is never null here
            // because setValue is only called with a non-null model.
            this.value.onClickAction(arg0); 
        }
    }
}
