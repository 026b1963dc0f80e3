/*
 * Holds the dimmer overlay, remaining-count label and thumbnail of one task detail item preview,
 * plus the SNPTaskDetailsItemPreviewState bound to them. The static inflate and bind helpers load
 * or attach list_item_snp_task_details_item_preview and cast the result to this type. State
 * arrives through the abstract setState, which the concrete subclass turns into a rebind of the
 * dimmer and the count.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.itemPreview.SNPTaskDetailsItemPreviewState;

@SuppressWarnings({"WeakerAccess", "Annotator"})
public abstract class ListItemSnpTaskDetailsItemPreviewBinding extends ViewDataBinding {

    // Holds the last state passed to setState and is returned by getState; assigning it directly
    // does not refresh the views.
    public SNPTaskDetailsItemPreviewState mState;

    @NonNull
    public final View dimmer;

    @NonNull
    public final TextView remainingCount;

    @NonNull
    public final ImageView thumbnail;

    // Stores the three views in the order given; the caller decides which bound view goes to each
    // parameter.
    public ListItemSnpTaskDetailsItemPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                       View dimmer, TextView remainingCount, ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dimmer = dimmer;
        this.remainingCount = remainingCount;
        this.thumbnail = thumbnail;
    }

    // Null is accepted; implementations store the state in mState and request a rebind.
    public abstract void setState(@Nullable SNPTaskDetailsItemPreviewState state);

    @Nullable
    public SNPTaskDetailsItemPreviewState getState() {
        return mState;
    }

    @NonNull
    public static ListItemSnpTaskDetailsItemPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the non-deprecated form; it forwards with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ListItemSnpTaskDetailsItemPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates against root and attaches only when attachToRoot is true. The cast relies on
        // this layout mapping to this binding type.
        return (ListItemSnpTaskDetailsItemPreviewBinding) ViewDataBinding.inflateInternal(inflater, com.garvotia.driver.R.layout.list_item_snp_task_details_item_preview,root, attachToRoot, component);
    }

    @NonNull
    public static ListItemSnpTaskDetailsItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ListItemSnpTaskDetailsItemPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so layout params from a container are not applied.
        return (ListItemSnpTaskDetailsItemPreviewBinding) ViewDataBinding.inflateInternal(inflater, com.garvotia.driver.R.layout.list_item_snp_task_details_item_preview, null, false, component);
    }

    @NonNull
    public static ListItemSnpTaskDetailsItemPreviewBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static ListItemSnpTaskDetailsItemPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout for the cast to succeed.
        return (ListItemSnpTaskDetailsItemPreviewBinding)bind(component, view, R.layout.list_item_snp_task_details_item_preview);
    }
}
