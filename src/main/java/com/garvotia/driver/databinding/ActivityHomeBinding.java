/*
 * Provides a typed view holder for the activity_home layout. It exposes the root ConstraintLayout,
 * a LoudUtilityBanner, a bottom tab area with a ConstraintLayout, CoordinatorLayout and
 * BottomNavigationView, a FragmentContainerView, and an included toolbar binding, all as final
 * fields. Callers get an instance from the static bind or inflate overloads. Each of these reaches
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_home and casts the result to this
 * type. When no component is given, DataBindingUtil.getDefaultComponent() is used, so the
 * deprecated component overloads are the single point where the runtime is entered.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garvotia.driver.R;
import com.garvotia.localbookbook.widget.LoudUtilityBanner;
import com.garvotia.localcookbook.databinding.LocalcookbookToolbarBinding;

@SuppressWarnings("unused")
public abstract class ActivityHomeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final FragmentContainerView autoAcceptBannerFragmentContainer;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final CoordinatorLayout bottomTabCoordinatorLayout;

    @NonNull
    public final ConstraintLayout bottomTabLayout;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final LoudUtilityBanner messageBanner;

    @NonNull
    public final LocalcookbookToolbarBinding toolbar;

    /**
     * Stores the seven views handed over by a subclass; the argument order here is what the
     * subclass's super call must follow.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView autoAcceptBannerFragmentContainer,
            BottomNavigationView bottomNavigationView,
            CoordinatorLayout bottomTabCoordinatorLayout, ConstraintLayout bottomTabLayout,
            ConstraintLayout mainLayout, LoudUtilityBanner messageBanner,
            LocalcookbookToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoAcceptBannerFragmentContainer = autoAcceptBannerFragmentContainer;
        this.bottomNavigationView = bottomNavigationView;
        this.bottomTabCoordinatorLayout = bottomTabCoordinatorLayout;
        this.bottomTabLayout = bottomTabLayout;
        this.mainLayout = mainLayout;
        this.messageBanner = messageBanner;
        this.toolbar = toolbar;
    }

    /**
     * Reuses an already inflated activity_home tree and the default component.
     */
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only shapes layout parameters; with true, the tree is added to
     * it.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; passes the component and this layout's id to ViewDataBinding.bind.
     */
    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, Object component) {
        return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
    }

    /**
     * Marked deprecated; the final step of inflation, called by the three-argument overload.
     */
    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ActivityHomeBinding)inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; detached inflation with an explicit component.
     */
    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return (ActivityHomeBinding)inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }
}
