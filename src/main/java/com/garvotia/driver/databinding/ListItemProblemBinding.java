/*
 * Binds a problem list item whose layout is a single TextView, used both as the root and as text1.
 * bind does no child lookup; it checks for null and casts the root, and both inflate overloads
 * pass through it.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;

public final class ListItemProblemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text1;

    private ListItemProblemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemProblemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemProblemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // If attachToParent is true and parent is null, the addView call below throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.list_item_problem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemProblemBinding bind(@NonNull View rootView) {
        // A null root is rejected here with the message rootView, since the @NonNull annotation
        // does not check at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // text1 is the root itself, so changing text1 changes the view returned by getRoot. A root
        // of another type throws ClassCastException here.
        TextView text1 = (TextView) rootView;
        return new ListItemProblemBinding((TextView) rootView, text1);
    }
}
