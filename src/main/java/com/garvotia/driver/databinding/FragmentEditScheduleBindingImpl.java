/*
 * Keeps the edit-schedule screen's visibility and error text in step with an
 * EditScheduleViewModel. setScheduleViewModel registers the model as observable field 0; later
 * property changes reach onFieldChange, which turns each property id into a dirty bit. The base
 * class then calls executeBindings on its rebind pass, which takes and clears the bits, reads only
 * the getters whose bits are set and writes only the views that depend on them. The included
 * sticky header is a child binding that receives invalidation, pending checks, the lifecycle owner
 * and the view model, and it is executed at the end of every pass.
 */
package com.garvotia.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvotia.driver.R;
import com.garvotia.driver.scheduling.EditScheduleViewModel;

public class FragmentEditScheduleBindingImpl extends FragmentEditScheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots in all; setIncludes records that the view in slot 5 (scheduleView) holds
        // the scheduling_sticky_header layout, whose binding goes into slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(5, 
            new String[] {"scheduling_sticky_header"},
            new int[] {9},
            new int[] {R.layout.scheduling_sticky_header});
        // Only slots 10 to 17 are found by id here; the constructor also reads slots 0 to 9, which
        // mapBindings fills without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.retry_button, 10);
        sViewsWithIds.put(R.id.prop22Close, 11);
        sViewsWithIds.put(R.id.warningIcon, 12);
        sViewsWithIds.put(R.id.warningLabel, 13);
        sViewsWithIds.put(R.id.warningBody, 14);
        sViewsWithIds.put(R.id.footer, 15);
        sViewsWithIds.put(R.id.spinner_button, 16);
        sViewsWithIds.put(R.id.modal_container, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final SchedulingStickyHeaderBinding mboundView5;
    /**
     * Bit 0x1 stands for the whole model, 0x2 dataState, 0x4 showError, 0x8 showList, 0x10
     * prop22Visibility and 0x20 a full invalidation; all bits start set until the constructor's
     * invalidateAll replaces them with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEditScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 matches the IncludedLayouts size and is the top index 17 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentEditScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model, registered as field 0 in setScheduleViewModel and
        // dispatched as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.editScheduleList.setTag(null);
        this.emptyView.setTag(null);
        this.errorView.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The header binding comes from slot 9 as set by setIncludes; setContainedBinding links it
        // to this binding, so rebind requests from the header are handled through this one.
        this.mboundView5 = (SchedulingStickyHeaderBinding) bindings[9];
        setContainedBinding(this.mboundView5);
        this.prop22Warning.setTag(null);
        this.scheduleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone makes every masked block in executeBindings run, because each mask
                // includes it; with no model set, each getter is skipped and the views receive the
                // default values.
                mDirtyFlags = 0x20L;
        }
        // The header is invalidated as well, so a full refresh reaches its views too.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding, so callers waiting on
        // bindings also wait for the header.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59: scheduleViewModel
        if (59 == variableId) {
            setScheduleViewModel((com.garvotia.driver.scheduling.EditScheduleViewModel) variable);
        }
        else {
            // Any variable id other than 59 is not handled here and is reported unset by returning
            // false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScheduleViewModel(@Nullable EditScheduleViewModel ScheduleViewModel) {
        // Registers the new model as observable field 0, replacing any previous registration, so
        // its property changes reach onFieldChange; passing null drops the registration.
        updateRegistration(0, ScheduleViewModel);
        this.mScheduleViewModel = ScheduleViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new model refreshes every view and
            // is passed on to the header.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls before the next pass share one rebind.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same lifecycle owner as this binding, so both follow the same
        // lifecycle.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the view model, is ever registered; any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeScheduleViewModel((com.garvotia.driver.scheduling.EditScheduleViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeScheduleViewModel(EditScheduleViewModel ScheduleViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 means the whole model changed, so it is treated like a new model
                    // and bit 0x1 refreshes every view.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // dataState
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // showError
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // showList
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // prop22Visibility
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Property ids not listed here return false, so a change to any other model property does
        // not trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int scheduleViewModelDataStateLoadingViewVISIBLEViewGONE = 0;
        boolean scheduleViewModelDataStateHasData = false;
        int scheduleViewModelDataStateHasDataViewVISIBLEViewINVISIBLE = 0;
        int scheduleViewModelShowListViewVISIBLEViewGONE = 0;
        java.lang.String scheduleViewModelDataStateConnectionErrorMboundView4AndroidStringScheduleConnectionErrorSubtitleMboundView4AndroidStringScheduleErrorSubtitle = null;
        boolean scheduleViewModelShowError = false;
        boolean scheduleViewModelProp22Visibility = false;
        int scheduleViewModelProp22VisibilityViewVISIBLEViewGONE = 0;
        // A null model leaves every read below at its default; a pass with 0x20 then hides
        // scheduleView, errorView, prop22Warning, emptyView and loadingView (GONE) and makes
        // editScheduleList INVISIBLE.
        com.garvotia.driver.scheduling.EditScheduleViewModel scheduleViewModel = mScheduleViewModel;
        com.garvotia.driver.scheduling.ScheduleViewModel.DataState scheduleViewModelDataState = null;
        boolean scheduleViewModelDataStateConnectionError = false;
        java.lang.String scheduleViewModelDataStateConnectionErrorMboundView3AndroidStringScheduleConnectionErrorTitleMboundView3AndroidStringLetSTryAgain = null;
        boolean scheduleViewModelDataStateEmpty = false;
        int scheduleViewModelDataStateEmptyViewVISIBLEViewGONE = 0;
        boolean scheduleViewModelDataStateLoading = false;
        boolean scheduleViewModelShowList = false;
        int scheduleViewModelShowErrorViewVISIBLEViewGONE = 0;

        // 0x3f is all six dirty bits, so nothing is read when the flags are zero.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is showList's bit 0x8 plus 0x1 and 0x20; for example a change to showError
            // alone gives 0x4, which fails this mask and skips the showList read.
            if ((dirtyFlags & 0x29L) != 0) {
                    if (scheduleViewModel != null) {
                        // read scheduleViewModel.showList
                        scheduleViewModelShowList = scheduleViewModel.getShowList();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(scheduleViewModelShowList) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read scheduleViewModel.showList ? View.VISIBLE : View.GONE
                    scheduleViewModelShowListViewVISIBLEViewGONE = ((scheduleViewModelShowList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x25 is showError's bit 0x4 plus the model bit 0x1 and the invalidation bit 0x20.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (scheduleViewModel != null) {
                        // read scheduleViewModel.showError
                        scheduleViewModelShowError = scheduleViewModel.getShowError();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(scheduleViewModelShowError) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read scheduleViewModel.showError ? View.VISIBLE : View.GONE
                    scheduleViewModelShowErrorViewVISIBLEViewGONE = ((scheduleViewModelShowError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x31 is prop22Visibility's bit 0x10 plus 0x1 and 0x20, so prop22Warning is rewritten
            // only when that property, the model or everything changed.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (scheduleViewModel != null) {
                        // read scheduleViewModel.prop22Visibility
                        scheduleViewModelProp22Visibility = scheduleViewModel.getProp22Visibility();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(scheduleViewModelProp22Visibility) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read scheduleViewModel.prop22Visibility ? View.VISIBLE : View.GONE
                    scheduleViewModelProp22VisibilityViewVISIBLEViewGONE = ((scheduleViewModelProp22Visibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x23 is dataState's bit 0x2 plus 0x1 and 0x20; the four state comparisons and both
            // strings all depend on dataState, so they are recomputed together.
            if ((dirtyFlags & 0x23L) != 0) {


                    // If the model or its dataState is null, every == comparison below is false,
                    // so loading and empty stay GONE, the list is INVISIBLE and the texts use the
                    // non-connection-error strings.
                    if (scheduleViewModel != null) {
                        // read scheduleViewModel.dataState
                        scheduleViewModelDataState = scheduleViewModel.getDataState();
                    }


                    // read ScheduleViewModel.DataState.Loading == scheduleViewModel.dataState
                    scheduleViewModelDataStateLoading = (com.garvotia.driver.scheduling.ScheduleViewModel.DataState.Loading == scheduleViewModelDataState);
                    // read ScheduleViewModel.DataState.ConnectionError == scheduleViewModel.dataState
                    scheduleViewModelDataStateConnectionError = (com.garvotia.driver.scheduling.ScheduleViewModel.DataState.ConnectionError == scheduleViewModelDataState);
                    // read ScheduleViewModel.DataState.Empty == scheduleViewModel.dataState
                    scheduleViewModelDataStateEmpty = (com.garvotia.driver.scheduling.ScheduleViewModel.DataState.Empty == scheduleViewModelDataState);
                    // read ScheduleViewModel.DataState.HasData == scheduleViewModel.dataState
                    scheduleViewModelDataStateHasData = (com.garvotia.driver.scheduling.ScheduleViewModel.DataState.HasData == scheduleViewModelDataState);
                if((dirtyFlags & 0x23L) != 0) {
                    if(scheduleViewModelDataStateLoading) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(scheduleViewModelDataStateConnectionError) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(scheduleViewModelDataStateEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(scheduleViewModelDataStateHasData) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read ScheduleViewModel.DataState.Loading == scheduleViewModel.dataState ? View.VISIBLE : View.GONE
                    scheduleViewModelDataStateLoadingViewVISIBLEViewGONE = ((scheduleViewModelDataStateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ScheduleViewModel.DataState.Empty == scheduleViewModel.dataState ? View.VISIBLE : View.GONE
                    scheduleViewModelDataStateEmptyViewVISIBLEViewGONE = ((scheduleViewModelDataStateEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ScheduleViewModel.DataState.HasData == scheduleViewModel.dataState ? View.VISIBLE : View.INVISIBLE
                    scheduleViewModelDataStateHasDataViewVISIBLEViewINVISIBLE = ((scheduleViewModelDataStateHasData) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read ScheduleViewModel.DataState.ConnectionError == scheduleViewModel.dataState ? @string/schedule_connection_error_subtitle : @string/schedule_error_subtitle
                    scheduleViewModelDataStateConnectionErrorMboundView4AndroidStringScheduleConnectionErrorSubtitleMboundView4AndroidStringScheduleErrorSubtitle = ((scheduleViewModelDataStateConnectionError) ? (mboundView4.getResources().getString(R.string.schedule_connection_error_subtitle)) : (mboundView4.getResources().getString(R.string.schedule_error_subtitle)));
                    // read ScheduleViewModel.DataState.ConnectionError == scheduleViewModel.dataState ? @string/schedule_connection_error_title : @string/lets_try_again
                    scheduleViewModelDataStateConnectionErrorMboundView3AndroidStringScheduleConnectionErrorTitleMboundView3AndroidStringLetSTryAgain = ((scheduleViewModelDataStateConnectionError) ? (mboundView3.getResources().getString(R.string.schedule_connection_error_title)) : (mboundView3.getResources().getString(R.string.lets_try_again)));
            }
        }
        // Each write block uses the same mask as its matching read block, so a view is set only
        // when one of its inputs may have changed.
        if ((dirtyFlags & 0x23L) != 0) {

            // Only HasData shows the list; any other state makes it INVISIBLE rather than GONE, so
            // it keeps its space in the layout.
            this.editScheduleList.setVisibility(scheduleViewModelDataStateHasDataViewVISIBLEViewINVISIBLE);
            this.emptyView.setVisibility(scheduleViewModelDataStateEmptyViewVISIBLEViewGONE);
            this.loadingView.setVisibility(scheduleViewModelDataStateLoadingViewVISIBLEViewGONE);
            // With ConnectionError the title is schedule_connection_error_title and the subtitle
            // schedule_connection_error_subtitle; any other state, null included, gives
            // lets_try_again and schedule_error_subtitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, scheduleViewModelDataStateConnectionErrorMboundView3AndroidStringScheduleConnectionErrorTitleMboundView3AndroidStringLetSTryAgain);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, scheduleViewModelDataStateConnectionErrorMboundView4AndroidStringScheduleConnectionErrorSubtitleMboundView4AndroidStringScheduleErrorSubtitle);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.errorView.setVisibility(scheduleViewModelShowErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The model is handed to the header only when it was replaced or everything was
            // invalidated (mask 0x21); property changes alone leave the header's model as it is.
            this.mboundView5.setScheduleViewModel(scheduleViewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.prop22Warning.setVisibility(scheduleViewModelProp22VisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.scheduleView.setVisibility(scheduleViewModelShowListViewVISIBLEViewGONE);
        }
        // The header's pending bindings run on every pass, after this binding's own views are
        // written.
        executeBindingsOn(mboundView5);
    }
}
