package com.jalrador.sdk2.inquiry.steps.ui.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

/** The view of pi2_ui_international_db_field: label, description and the three inputs. */
public final class Pi2UiInternationalDbFieldBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextInputLayout idbCountryInput;
    public final TextView idbDescription;
    public final TextInputLayout idbIdTypeInput;
    public final TextView idbLabel;
    public final TextInputLayout idbValueInput;

    public Pi2UiInternationalDbFieldBinding(ConstraintLayout rootView, TextInputLayout idbCountryInput,
            TextView idbDescription, TextInputLayout idbIdTypeInput, TextView idbLabel,
            TextInputLayout idbValueInput) {
        this.rootView = rootView;
        this.idbCountryInput = idbCountryInput;
        this.idbDescription = idbDescription;
        this.idbIdTypeInput = idbIdTypeInput;
        this.idbLabel = idbLabel;
        this.idbValueInput = idbValueInput;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
