/*
 * Provides a typed view holder for the activity_digital_card layout: a root LinearLayout, a
 * ComposeView, and an included toolbar that has its own binding object. These are final fields set
 * once by the constructor. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.activity_digital_card and casts the result to this type. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;

import com.garvotia.driver.R;
import com.garvotia.localcookbook.databinding.LocalcookbookToolbarBinding;

@SuppressWarnings("unused")
public abstract class ActivityDigitalCardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final ComposeView rootComposeView;

    @NonNull
    public final LocalcookbookToolbarBinding toolbar;

    /**
     * Receives views a subclass has already located; _localFieldCount goes to ViewDataBinding as
     * the number of observed fields.
     */
    public ActivityDigitalCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout mainLayout, ComposeView rootComposeView,
            LocalcookbookToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.rootComposeView = rootComposeView;
        this.toolbar = toolbar;
    }

    /**
     * Attaches to a view tree that is already inflated from this layout, rather than inflating a
     * new one.
     */
    public static ActivityDigitalCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
     * the inflated tree.
     */
    @NonNull
    public static ActivityDigitalCardBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDigitalCardBinding bind(@NonNull View view, Object component) {
        return (ActivityDigitalCardBinding)bind(component, view, R.layout.activity_digital_card);
    }

    @Deprecated
    @NonNull
    public static ActivityDigitalCardBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityDigitalCardBinding)inflateInternal(inflater, R.layout.activity_digital_card, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the tree is detached and gets no
     * container layout parameters.
     */
    @NonNull
    public static ActivityDigitalCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDigitalCardBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        return (ActivityDigitalCardBinding)inflateInternal(inflater, R.layout.activity_digital_card, null, false, component);
    }
}
