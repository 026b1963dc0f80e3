/*
 * Declares the typed view holder for the include_tax_platform_error layout. It exposes the button,
 * two text views and the icon as final fields, plus one bindable boolean, mVisible, that a
 * subclass sets through setVisible. Each static inflate and bind overload reaches ViewDataBinding
 * with this layout's resource id and returns this type.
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

public abstract class IncludeTaxPlatformErrorBinding extends ViewDataBinding {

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
     * The views come from the already inflated layout. _localFieldCount sizes the base class's
     * tracking of observable fields.
     */
    public IncludeTaxPlatformErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton bottomButton, MaterialTextView copy, MaterialTextView header,
        ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButton = bottomButton;
        this.copy = copy;
        this.header = header;
        this.icon = icon;
    }

    /**
     * Implementations must record the value, flag it dirty, and request a rebind. Setting mVisible
     * alone changes no view.
     */
    public abstract void setVisible(boolean Visible);

    public boolean getVisible() {
        return mVisible;
    }

    @NonNull
    public static IncludeTaxPlatformErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands over no binding component by calling the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static IncludeTaxPlatformErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching. Layout params from the XML root are not applied against any
        // container, so the caller must provide them when adding the view.
        return inflate(inflater, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static IncludeTaxPlatformErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The resource id selects both the inflated XML and the binding class made for it.
        return ViewDataBinding.<IncludeTaxPlatformErrorBinding>inflateInternal(inflater, R.layout.include_tax_platform_error, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static IncludeTaxPlatformErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<IncludeTaxPlatformErrorBinding>inflateInternal(inflater, R.layout.include_tax_platform_error, null, false, component);
    }

    public static IncludeTaxPlatformErrorBinding bind(@NonNull View view) {
        // The view should be the root of an inflated include_tax_platform_error layout.
        return bind(view, null);
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    public static IncludeTaxPlatformErrorBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is valid because the id given is this class's own layout.
        return (IncludeTaxPlatformErrorBinding)bind(component, view, R.layout.include_tax_platform_error);
    }
}
