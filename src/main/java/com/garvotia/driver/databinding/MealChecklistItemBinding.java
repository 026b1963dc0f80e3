/*
 * Holds the views of a meal checklist row: the checkbox, the delivery item container, the diner
 * name, the divider, the meals RecyclerView and the quantity. It also keeps the
 * MealChecklistItemModel bound to them. Rows are created through the static inflate or bind
 * helpers for meal_checklist_item. Data enters only through the abstract setItem, which the
 * concrete subclass implements.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.sgo.MealChecklistItemModel;

@SuppressWarnings({"WeakerAccess", "Annotator"})
public abstract class MealChecklistItemBinding extends ViewDataBinding {

    // Holds the last model passed to setItem and is returned by getItem. Assigning it directly
    // skips both the change registration and the rebind that setItem performs.
    public MealChecklistItemModel mItem;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final RelativeLayout deliveryItemContainer;

    @NonNull
    public final TextView dinerName;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final RecyclerView meals;

    @NonNull
    public final TextView quantity;

    // Assigns the views as given. _localFieldCount tells ViewDataBinding how many observable
    // objects the subclass tracks.
    public MealChecklistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       CheckBox checkbox, RelativeLayout deliveryItemContainer, TextView dinerName, View dividerLine, RecyclerView meals, TextView quantity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.deliveryItemContainer = deliveryItemContainer;
        this.dinerName = dinerName;
        this.dividerLine = dividerLine;
        this.meals = meals;
        this.quantity = quantity;
    }

    // Null is accepted; implementations store the model and request a rebind.
    public abstract void setItem(@Nullable MealChecklistItemModel item);

    @Nullable
    public MealChecklistItemModel getItem() {
        return mItem;
    }

    @NonNull
    public static MealChecklistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the non-deprecated entry point; it forwards with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static MealChecklistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the row joins root; the cast relies on this layout mapping
        // to this binding.
        return (MealChecklistItemBinding) ViewDataBinding.inflateInternal(inflater, com.garvotia.driver.R.layout.meal_checklist_item,root, attachToRoot, component);
    }

    @NonNull
    public static MealChecklistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static MealChecklistItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so no container layout params are applied.
        return (MealChecklistItemBinding) ViewDataBinding.inflateInternal(inflater, com.garvotia.driver.R.layout.meal_checklist_item, null, false, component);
    }

    @NonNull
    public static MealChecklistItemBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @NonNull
    @Deprecated
    public static MealChecklistItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from meal_checklist_item for the cast to hold.
        return (MealChecklistItemBinding)bind(component, view, R.layout.meal_checklist_item);
    }
}
