/*
 * Declares the view fields and state holder of the shopping-list layout, along with the static
 * factories that inflate or bind it. A concrete subclass fills the view fields once, through the
 * constructor. mState holds whatever state was last given to setState, which subclasses implement.
 * Each factory ends in one of two ViewDataBinding helpers keyed by
 * R.layout.fragment_snp_shopping_list: inflateInternal builds new views, and bind wraps an
 * existing view tree.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;
import com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates;

public abstract class FragmentSnpShoppingListBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton doneShoppingButton;
    public final android.widget.LinearLayout doneShoppingButtonContainer;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListTabLayout tabLayout;
    public final android.view.View tabLayoutDivider;
    public final android.widget.TextView theresAProblem;
    /**
     * Written by the subclass's setState and returned by getState. It is null until a state has
     * been set.
     */
    public com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListStates.ShoppingListState mState;
    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable fields the
     * subclass tracks. The view arguments must arrive in the same order as the fields they fill.
     */
    public FragmentSnpShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton doneShoppingButton
, android.widget.LinearLayout doneShoppingButtonContainer
, androidx.recyclerview.widget.RecyclerView recyclerView
, com.garvotia.driver.tasks.shopAndPay.shoppingList.SNPShoppingListTabLayout tabLayout
, android.view.View tabLayoutDivider
, android.widget.TextView theresAProblem
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneShoppingButton = doneShoppingButton;
        this.doneShoppingButtonContainer = doneShoppingButtonContainer;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.tabLayoutDivider = tabLayoutDivider;
        this.theresAProblem = theresAProblem;
    }
    /**
     * Implementations store the state in mState and schedule a rebind of the views.
     */
    public abstract void setState(@Nullable SNPShoppingListStates.ShoppingListState State);
    @Nullable
    public SNPShoppingListStates.ShoppingListState getState() {
        return mState;
    }
    @NonNull
    public static FragmentSnpShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FragmentSnpShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a single null argument, this resolves to the (LayoutInflater, Object) overload. The
        // view is created with no parent and is not attached.
        return inflate(inflater, null);
    }
    @NonNull
    public static FragmentSnpShoppingListBinding bind(@NonNull View view) {
        // Delegates with a null binding component to the component-taking bind below.
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static FragmentSnpShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component-taking overloads are marked deprecated. Each one forwards straight to
        // inflateInternal with this layout's id.
        return ViewDataBinding.<FragmentSnpShoppingListBinding>inflateInternal(inflater, R.layout.fragment_snp_shopping_list, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentSnpShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentSnpShoppingListBinding>inflateInternal(inflater, R.layout.fragment_snp_shopping_list, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentSnpShoppingListBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view through ViewDataBinding.bind and casts the
        // result to this type.
        return (FragmentSnpShoppingListBinding)bind(component, view, R.layout.fragment_snp_shopping_list);
    }
}
