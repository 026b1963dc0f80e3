/*
 * Declares the help screen binding, exposing ten view references from fragment_help, from the FAQ
 * card and links to the list view. Every inflate and bind overload is routed to the data binding
 * library with that layout. The layout declares no variables, so a subclass only has to locate the
 * views.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garvotia.driver.R;

public abstract class FragmentHelpBinding extends ViewDataBinding {

    @NonNull
    public final View demoHybridSeparator;

    @NonNull
    public final LinearLayout faqCard;

    @NonNull
    public final TextView faqLink;

    @NonNull
    public final TextView helpHeader;

    @NonNull
    public final ListView helpListView;

    @NonNull
    public final LinearLayout listHeaderContent;

    @NonNull
    public final View payInfoLine;

    @NonNull
    public final TextView payInfoLink;

    @NonNull
    public final TextView tutorials;

    @NonNull
    public final View tutorialsSeparator;

    /**
     * Each argument is stored once in a final field; the local field count goes straight to
     * ViewDataBinding.
     */
    public FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View demoHybridSeparator
        , LinearLayout faqCard
        , TextView faqLink
        , TextView helpHeader
        , ListView helpListView
        , LinearLayout listHeaderContent
        , View payInfoLine
        , TextView payInfoLink
        , TextView tutorials
        , View tutorialsSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.demoHybridSeparator = demoHybridSeparator;
        this.faqCard = faqCard;
        this.faqLink = faqLink;
        this.helpHeader = helpHeader;
        this.helpListView = helpListView;
        this.listHeaderContent = listHeaderContent;
        this.payInfoLine = payInfoLine;
        this.payInfoLink = payInfoLink;
        this.tutorials = tutorials;
        this.tutorialsSeparator = tutorialsSeparator;
    }
    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHelpBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from fragment_help; the cast assumes the view came
        // from that layout.
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
    }
}
