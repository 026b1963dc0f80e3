/*
 * Binds a help list item whose whole layout is a single TextView. The same view serves as both the
 * root and the text1 field, so bind performs no child lookup.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;

public final class ListItemHelpBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text1;

    private ListItemHelpBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemHelpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.list_item_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemHelpBinding bind(@NonNull View rootView) {
        // An explicit null check, since @NonNull does not enforce anything at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both text1 and getRoot return the same object. A root that is not a TextView fails this
        // cast with ClassCastException.
        TextView text1 = (TextView) rootView;
        return new ListItemHelpBinding((TextView) rootView, text1);
    }
}
