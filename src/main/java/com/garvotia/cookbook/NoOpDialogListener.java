/*
 * Fallback DialogListener whose callbacks all do nothing, so callers skip null checks.
 */
package com.garvotia.cookbook;

import android.os.Bundle;

final class NoOpDialogListener implements CookbookSimpleDialog.DialogListener {
    @Override
    public final void onPositiveClicked(Bundle bundle, String tag) {
    }
}
