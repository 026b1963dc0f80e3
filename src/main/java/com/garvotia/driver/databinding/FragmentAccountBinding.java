/*
 * Wraps the fragment_account layout, whose root is itself the RecyclerView, so both rootView and
 * settingsList refer to the same object. Inflation passes that root to bind, which needs no child
 * lookups.
 */
package com.garvotia.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvotia.driver.R;

public final class FragmentAccountBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView settingsList;

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountBinding bind(@NonNull View rootView) {
        // Guards a null argument despite the @NonNull annotation, throwing with the parameter
        // name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RecyclerView throws ClassCastException here; the same cast object
        // fills both constructor arguments.
        RecyclerView recyclerView = (RecyclerView) rootView;
        return new FragmentAccountBinding(recyclerView, recyclerView);
    }

    private FragmentAccountBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView settingsList) {
        this.rootView = rootView;
        this.settingsList = settingsList;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }
}
