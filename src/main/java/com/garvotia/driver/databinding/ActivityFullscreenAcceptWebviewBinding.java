/*
 * Provides a typed view holder for the activity_fullscreen_accept_webview layout. It holds an
 * accept button, its bottom FrameLayout, a progress spinner, a WebView and an included toolbar
 * binding, all as final fields. Each bind and inflate overload resolves to ViewDataBinding.bind or
 * inflateInternal with R.layout.activity_fullscreen_accept_webview and casts the result here. The
 * overloads without a component argument delegate with DataBindingUtil.getDefaultComponent(), so
 * both routes share one path into the data binding runtime.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.garvotia.driver.R;
import com.garvotia.localcookbook.databinding.LocalcookbookToolbarBinding;

@SuppressWarnings("unused")
public abstract class ActivityFullscreenAcceptWebviewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final MaterialButton acceptButton;

    @NonNull
    public final FrameLayout bottomContainer;

    @NonNull
    public final ProgressBar spinner;

    @NonNull
    public final LocalcookbookToolbarBinding toolbar;

    @NonNull
    public final WebView webView;

    /**
     * Assigns the five views in the order a subclass passes them; the parameter order must match
     * that subclass's super call.
     */
    public ActivityFullscreenAcceptWebviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton acceptButton, FrameLayout bottomContainer,
            ProgressBar spinner, LocalcookbookToolbarBinding toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.bottomContainer = bottomContainer;
        this.spinner = spinner;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Binds an existing view of this layout instead of inflating a fresh tree.
     */
    public static ActivityFullscreenAcceptWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFullscreenAcceptWebviewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // attachToRoot true makes root the parent of the new tree; false only borrows root's
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; the component argument is handed to ViewDataBinding.bind together with
     * this layout's resource id.
     */
    @Deprecated
    public static ActivityFullscreenAcceptWebviewBinding bind(@NonNull View view, Object component) {
        return (ActivityFullscreenAcceptWebviewBinding)bind(component, view, R.layout.activity_fullscreen_accept_webview);
    }

    @Deprecated
    @NonNull
    public static ActivityFullscreenAcceptWebviewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityFullscreenAcceptWebviewBinding)inflateInternal(inflater, R.layout.activity_fullscreen_accept_webview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFullscreenAcceptWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a tree with no parent, as the delegate passes a null root and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; inflates detached with the given component.
     */
    @Deprecated
    @NonNull
    public static ActivityFullscreenAcceptWebviewBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        return (ActivityFullscreenAcceptWebviewBinding)inflateInternal(inflater, R.layout.activity_fullscreen_accept_webview, null, false, component);
    }
}
