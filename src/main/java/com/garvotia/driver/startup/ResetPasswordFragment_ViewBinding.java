/*
 * Binds ResetPasswordFragment's view fields to the views of an inflated layout and clears them
 * again on unbind. The constructor looks up each field by id in the given root view. unbind sets
 * the same fields to null, so the fragment keeps no references to a destroyed view.
 */
package com.garvotia.driver.startup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.garvotia.driver.R;

public class ResetPasswordFragment_ViewBinding implements Unbinder {
    public ResetPasswordFragment target;

    public ResetPasswordFragment_ViewBinding(ResetPasswordFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id, or a view of another class, fails at bind time
        // instead of leaving a null field.
        target.mSubmitButton = Utils.findRequiredViewAsType(source, R.id.btnSavePassword, "field 'mSubmitButton'", Button.class);
        target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress_indeterminate_horizontal, "field 'mProgress'", ProgressBar.class);
        target.passwordEntry = Utils.findRequiredViewAsType(source, R.id.newPassword, "field 'passwordEntry'", EditText.class);
        target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.confirmPassword, "field 'confirmPassword'", EditText.class);
        target.newPasswordWrapper = Utils.findRequiredViewAsType(source, R.id.newPasswordWrapper, "field 'newPasswordWrapper'", TextInputLayout.class);
        target.confirmPasswordWrapper = Utils.findRequiredViewAsType(source, R.id.confirmPasswordWrapper, "field 'confirmPasswordWrapper'", TextInputLayout.class);
    }

    @Override
    public void unbind() {
        ResetPasswordFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSubmitButton = null;
        target.mProgress = null;
        target.passwordEntry = null;
        target.confirmPassword = null;
        target.newPasswordWrapper = null;
        target.confirmPasswordWrapper = null;
    }
}
