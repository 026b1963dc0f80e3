/*
 * Binds and releases the three views of ProgramLevelLoadingFragment. The constructor looks each
 * view up by id in the inflated layout and writes it to the fragment's field, and unbind sets
 * those fields back to null.
 */
package com.garvotia.driver.driver.program_level;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garvotia.driver.R;

public class ProgramLevelLoadingFragment_ViewBinding implements Unbinder {
    private ProgramLevelLoadingFragment target;

    public ProgramLevelLoadingFragment_ViewBinding(ProgramLevelLoadingFragment target, View source) {
        this.target = target;

        // The quoted field name only describes the missing view in the failure message.
        target.mLoadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
        target.mErrorView = Utils.findRequiredView(source, R.id.error_view, "field 'mErrorView'");
        target.mRetryButton = Utils.findRequiredView(source, R.id.retry_button, "field 'mRetryButton'");
    }

    @Override
    public void unbind() {
        ProgramLevelLoadingFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoadingView = null;
        target.mErrorView = null;
        target.mRetryButton = null;
    }
}
