/*
 * Provides a typed view holder for the activity_hybrid_web layout. It holds a WebView, an included
 * toolbar binding, and one bindable variable of type HybridWebActivityState. The static bind and
 * inflate overloads resolve to ViewDataBinding.bind or inflateInternal with
 * R.layout.activity_hybrid_web; the short forms use DataBindingUtil.getDefaultComponent(). The
 * state is read through getState, while writing it is left to the subclass's setState.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.garvotia.driver.R;
import com.garvotia.driver.hybrid.HybridWebActivityState;
import com.garvotia.localcookbook.databinding.LocalcookbookToolbarBinding;

@SuppressWarnings("unused")
public abstract class ActivityHybridWebBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Holds the layout's state variable; it is null until setState is called.
     */
    @Bindable
    protected HybridWebActivityState mState;

    @NonNull
    public final LocalcookbookToolbarBinding toolbar;

    @NonNull
    public final WebView webView;

    /**
     * Keeps the two views passed by a subclass; the state is not set here.
     */
    public ActivityHybridWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LocalcookbookToolbarBinding toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Binds to a view already inflated from activity_hybrid_web.
     */
    public static ActivityHybridWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root provides layout parameters, and becomes the parent when attachToRoot is true.
     */
    @NonNull
    public static ActivityHybridWebBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHybridWebBinding bind(@NonNull View view, Object component) {
        return (ActivityHybridWebBinding)bind(component, view, R.layout.activity_hybrid_web);
    }

    @Deprecated
    @NonNull
    public static ActivityHybridWebBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (ActivityHybridWebBinding)inflateInternal(inflater, R.layout.activity_hybrid_web, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityHybridWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHybridWebBinding inflate(@NonNull LayoutInflater inflater,
            Object component) {
        return (ActivityHybridWebBinding)inflateInternal(inflater, R.layout.activity_hybrid_web, null, false, component);
    }

    /**
     * Returns whatever setState last stored, or null.
     */
    public HybridWebActivityState getState() {
      return mState;
    }

    /**
     * A subclass decides how storing a new state affects pending bindings.
     */
    public abstract void setState(HybridWebActivityState state);
}
