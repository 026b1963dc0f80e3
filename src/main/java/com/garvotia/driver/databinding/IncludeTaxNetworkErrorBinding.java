/*
 * Declares the typed view holder for the include_tax_network_error layout. It exposes four child
 * views as final fields, plus one bindable boolean, mVisible, whose setter a subclass must
 * implement. Every static inflate and bind overload ends in ViewDataBinding with this layout's
 * resource id and returns this type.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.garvotia.driver.R;

public abstract class IncludeTaxNetworkErrorBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton bottomButton;

    @NonNull
    public final MaterialTextView copy;

    @NonNull
    public final MaterialTextView header;

    @NonNull
    public final ImageView icon;

    @Bindable
    protected boolean mVisible;

    /**
     * The views arrive already located in the inflated layout. _localFieldCount tells the base
     * class how many observable fields it must track.
     */
    public IncludeTaxNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton bottomButton, MaterialTextView copy, MaterialTextView header, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButton = bottomButton;
        this.copy = copy;
        this.header = header;
        this.icon = icon;
    }

    /**
     * Subclasses must store the value, mark it dirty, and schedule a rebind. Assigning mVisible
     * alone would not update any view.
     */
    public abstract void setVisible(boolean Visible);

    public boolean getVisible() {
        return mVisible;
    }

    @NonNull
    public static IncludeTaxNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes no binding component and resolves to the four-argument overload below.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static IncludeTaxNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The root's XML layout params are
        // therefore not resolved against a container, so whoever adds the view must supply them.
        return inflate(inflater, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static IncludeTaxNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The resource id chooses both the XML that gets inflated and the binding class created
        // for it.
        return ViewDataBinding.<IncludeTaxNetworkErrorBinding>inflateInternal(inflater, R.layout.include_tax_network_error, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static IncludeTaxNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<IncludeTaxNetworkErrorBinding>inflateInternal(inflater, R.layout.include_tax_network_error, null, false, component);
    }

    public static IncludeTaxNetworkErrorBinding bind(@NonNull View view) {
        // The view should be the root of an inflated include_tax_network_error layout.
        return bind(view, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    public static IncludeTaxNetworkErrorBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because the id passed here is this class's own layout.
        return (IncludeTaxNetworkErrorBinding)bind(component, view, R.layout.include_tax_network_error);
    }
}
