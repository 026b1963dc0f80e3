/*
 * Binds the terms-of-use screen's web view, two progress spinners, footer and accept/reject views
 * onto a TermsOfUseActivity's fields, then clears them again. unbind may be called once; after
 * that the activity's view fields are null.
 */
package com.garvotia.driver.helpers;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class TermsOfUseActivity_ViewBinding implements Unbinder {
    private TermsOfUseActivity target;

    /**
     * Searches the whole window, so the activity's content view must already be set before this
     * runs.
     */
    public TermsOfUseActivity_ViewBinding(TermsOfUseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TermsOfUseActivity_ViewBinding(TermsOfUseActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing or the view has the wrong type, and the quoted
        // field name goes into that error message.
        target.mTouWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mTouWebView'", WebView.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", ProgressBar.class);
        target.acceptSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_accept_terms, "field 'acceptSpinner'", ProgressBar.class);
        target.buttonFooter = Utils.findRequiredView(source, R.id.button_footer, "field 'buttonFooter'");
        target.acceptTerms = Utils.findRequiredView(source, R.id.btn_accept_terms, "field 'acceptTerms'");
        target.rejectTerms = Utils.findRequiredView(source, R.id.text_reject_terms, "field 'rejectTerms'");
    }

    @Override
    public void unbind() {
        // The target is captured and this.target nulled before the fields are cleared, so a second
        // unbind call reaches the check above and throws.
        TermsOfUseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTouWebView = null;
        target.spinner = null;
        target.acceptSpinner = null;
        target.buttonFooter = null;
        target.acceptTerms = null;
        target.rejectTerms = null;
    }
}
