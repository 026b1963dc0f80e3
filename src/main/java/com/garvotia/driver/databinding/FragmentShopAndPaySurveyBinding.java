/*
 * Declares the view references and the state holder for the shop-and-pay survey layout, together
 * with the static ways to obtain a binding for it. Each inflate overload ends in inflateInternal
 * with the fragment_shop_and_pay_survey layout id, and each bind overload wraps a view that is
 * already inflated. In both cases the library picks the concrete subclass, and that subclass's
 * setState decides how the state reaches the views.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentShopAndPaySurveyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionButtonContainer;
    @NonNull
    public final TextView body;
    @NonNull
    public final TextView gotIdBtn;
    @NonNull
    public final TextView header;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final MaterialButton takeSurveyBtn;
    /**
     * Public and returned as is by getState; it holds whatever the subclass's setState last
     * assigned.
     */
    public com.garvotia.driver.tasks.shopAndPay.survey.ShopAndPaySurveyStates.ShopAndPaySurveyState mState;

    /**
     * Every view field is final and assigned only here, so view references never change after
     * construction. _localFieldCount is the number of observable fields the library will track for
     * this binding.
     */
    public FragmentShopAndPaySurveyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout actionButtonContainer
        , TextView body
        , TextView gotIdBtn
        , TextView header
        , ImageView image
        , ScrollView scrollView
        , MaterialButton takeSurveyBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButtonContainer = actionButtonContainer;
        this.body = body;
        this.gotIdBtn = gotIdBtn;
        this.header = header;
        this.image = image;
        this.scrollView = scrollView;
        this.takeSurveyBtn = takeSurveyBtn;
    }
    public abstract void setState(@Nullable com.garvotia.driver.tasks.shopAndPay.survey.ShopAndPaySurveyStates.ShopAndPaySurveyState State);
    @Nullable
    public com.garvotia.driver.tasks.shopAndPay.survey.ShopAndPaySurveyStates.ShopAndPaySurveyState getState() {
        return mState;
    }
    @NonNull
    public static FragmentShopAndPaySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null component, leaving the choice of binding component to the library default.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FragmentShopAndPaySurveyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. With a null parent, LayoutInflater does
        // not apply the layout's root layout parameters.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static FragmentShopAndPaySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentShopAndPaySurveyBinding>inflateInternal(inflater, com.garvotia.driver.R.layout.fragment_shop_and_pay_survey, null, false, component);
    }
    @NonNull
    @Deprecated
    public static FragmentShopAndPaySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Parent and attach flag go straight to the inflater, so attachToRoot true adds the new
        // view to root.
        return ViewDataBinding.<FragmentShopAndPaySurveyBinding>inflateInternal(inflater, com.garvotia.driver.R.layout.fragment_shop_and_pay_survey, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentShopAndPaySurveyBinding bind(@NonNull View view) {
        // A null component defers to the library default, as the inflate overloads do.
        return bind(view, null);
    }
    @Deprecated
    public static FragmentShopAndPaySurveyBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever the library bind returns for this layout id to this binding type.
        return (FragmentShopAndPaySurveyBinding)bind(component, view, com.garvotia.driver.R.layout.fragment_shop_and_pay_survey);
    }
}
