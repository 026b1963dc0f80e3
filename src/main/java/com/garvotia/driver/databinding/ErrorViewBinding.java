/*
 * Declares the data-binding type for the error_view layout, holding its retryButton and title
 * TextViews. The inflate and bind overloads all narrow to calls with a null component that reach
 * the inherited inflateInternal or bind with the error_view layout id, and the result is cast to
 * this type.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public abstract class ErrorViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView retryButton;

    @NonNull
    public final TextView title;

    public ErrorViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView retryButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.title = title;
    }

    @NonNull
    public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated component overload with null, so no binding component is
        // supplied.
        return inflate(inflater, null);
    }

    @NonNull
    public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The layout id is fixed here, so every inflate overload produces an error_view binding.
        return inflateInternal(inflater, R.layout.error_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ErrorViewBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return inflateInternal(inflater, R.layout.error_view, null, false, component);
    }

    public static ErrorViewBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ErrorViewBinding bind(@NonNull View view, Object component) {
        // The cast assumes the binding created for R.layout.error_view is an ErrorViewBinding; a
        // view from another layout does not yield this type.
        return (ErrorViewBinding) bind(component, view, R.layout.error_view);
    }
}
