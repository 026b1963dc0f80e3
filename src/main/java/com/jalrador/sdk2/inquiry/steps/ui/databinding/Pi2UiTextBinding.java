package com.jalrador.sdk2.inquiry.steps.ui.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** The view of pi2_ui_text and pi2_ui_title: a lone TextView, which is also the root. */
public final class Pi2UiTextBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView textView;

    public Pi2UiTextBinding(TextView rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}
