/*
 * Abstract base for the closed-restaurant screen's binding: it holds final references to the
 * screen's views and the state variable, while a subclass supplies setState and the view-writing
 * logic. The static inflate and bind methods create or attach a binding for the
 * fragment_closed_restaurant layout. The short forms pass a null component to the deprecated
 * overloads, which call ViewDataBinding's inflateInternal or bind with that layout id. Callers
 * reach the views through the public fields once one of these calls returns.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.tasks.closed_restaurant.model.ClosedRestaurantStates;

public abstract class FragmentClosedRestaurantBinding extends ViewDataBinding {

    /**
     * Holds the current state so getState can return it; the subclass's setState writes it, and it
     * stays null until then.
     */
    public ClosedRestaurantStates.ClosedRestaurantFragmentState mState;
    public final TextView btnContactCare;
    public final MaterialButton btnSubmit;
    public final EditText commentsEdit;
    public final TextView commentsInlineError;
    public final TextView commentsLabel;
    public final ConstraintLayout commentsSection;
    public final TextView moreInfoNeeded;
    public final TextView pleaseTakePhotoLabel;
    public final TextView reasonLabel;
    public final ConstraintLayout reasonPickerSection;
    public final Spinner reasonPickerView;
    public final ImageView receiptPhoto;
    public final CardView receiptPhotoCard;
    public final ImageView removePhoto;
    public final ConstraintLayout restaurantPhotoThumbnail;

    /**
     * Stores each view handed in by the subclass, which looks them up from the layout;
     * _localFieldCount is the number of observable slots that subclass uses.
     */
    public FragmentClosedRestaurantBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnContactCare, MaterialButton btnSubmit, EditText commentsEdit, TextView commentsInlineError, TextView commentsLabel, ConstraintLayout commentsSection, TextView moreInfoNeeded, TextView pleaseTakePhotoLabel, TextView reasonLabel, ConstraintLayout reasonPickerSection, Spinner reasonPickerView, ImageView receiptPhoto, CardView receiptPhotoCard, ImageView removePhoto, ConstraintLayout restaurantPhotoThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContactCare = btnContactCare;
        this.btnSubmit = btnSubmit;
        this.commentsEdit = commentsEdit;
        this.commentsInlineError = commentsInlineError;
        this.commentsLabel = commentsLabel;
        this.commentsSection = commentsSection;
        this.moreInfoNeeded = moreInfoNeeded;
        this.pleaseTakePhotoLabel = pleaseTakePhotoLabel;
        this.reasonLabel = reasonLabel;
        this.reasonPickerSection = reasonPickerSection;
        this.reasonPickerView = reasonPickerView;
        this.receiptPhoto = receiptPhoto;
        this.receiptPhotoCard = receiptPhotoCard;
        this.removePhoto = removePhoto;
        this.restaurantPhotoThumbnail = restaurantPhotoThumbnail;
    }

    /**
     * The shown subclass stores the value in mState and schedules a rebind.
     */
    public abstract void setState(ClosedRestaurantStates.ClosedRestaurantFragmentState state);

    public ClosedRestaurantStates.ClosedRestaurantFragmentState getState() {
        return mState;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root; root may be null for no
     * parent.
     */
    public static FragmentClosedRestaurantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and no component.
     */
    public static FragmentClosedRestaurantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);

    }

    /**
     * Wraps an already inflated view; the layout id is passed along, so the view is expected to
     * come from this layout.
     */
    public static FragmentClosedRestaurantBinding bind(View view) {
        return bind(view, null);

    }

    @Deprecated
    public static FragmentClosedRestaurantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentClosedRestaurantBinding>inflateInternal(inflater, com.garvotia.driver.R.layout.fragment_closed_restaurant, root, attachToRoot, component);

    }

    @Deprecated
    public static FragmentClosedRestaurantBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentClosedRestaurantBinding>inflateInternal(inflater, com.garvotia.driver.R.layout.fragment_closed_restaurant, null, false, component);

    }

    @Deprecated
    public static FragmentClosedRestaurantBinding bind(View view, Object component) {
        // The cast relies on the base bind returning a binding for this layout id.
        return (FragmentClosedRestaurantBinding)bind(component, view, com.garvotia.driver.R.layout.fragment_closed_restaurant);

    }
}
