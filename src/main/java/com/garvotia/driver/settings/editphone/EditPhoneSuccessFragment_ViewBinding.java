/*
 * Binds the success fragment's done button from an inflated view and clears it on unbind. The
 * binding keeps its target until unbind, so a second unbind call finds null and throws.
 */
package com.garvotia.driver.settings.editphone;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;
import com.garvotia.driver.views.EvilSpinnerButton;

public class EditPhoneSuccessFragment_ViewBinding implements Unbinder {
    public EditPhoneSuccessFragment target;

    public EditPhoneSuccessFragment_ViewBinding(EditPhoneSuccessFragment target, View source) {
        this.target = target;
        target.doneButton = Utils.findRequiredViewAsType(source, R.id.done_button, "field 'doneButton'", EvilSpinnerButton.class);
    }

    @Override
    public void unbind() {
        EditPhoneSuccessFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the field, so any later unbind call reaches the
        // IllegalStateException above.
        this.target = null;
        target.doneButton = null;
    }
}
