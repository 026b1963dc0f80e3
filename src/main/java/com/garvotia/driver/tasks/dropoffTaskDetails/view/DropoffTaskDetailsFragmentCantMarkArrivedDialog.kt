package com.garvotia.driver.tasks.dropoffTaskDetails.view

import com.garvotia.common.extensions.showSafe
import com.garvotia.data.entities.Backlog
import com.garvotia.driver.R
import com.garvotia.localbookbook.LocalCookBookDialogFragment

import androidx.core.os.bundleOf

internal fun DropoffTaskDetailsFragment.showCantMarkArrivedDialog(orders: List<Backlog>) {
    // Orders ride in the dialog bundle under KEY_DROPOFF_TASKS; the tag
    // CANT_MARK_ARRIVED_SHOULD_BLOCK_DIALOG identifies this dialog in childFragmentManager.
    LocalCookBookDialogFragment.Builder()
        .title(getString(R.string.problem_title_continue_with_delivery))
        .message(getString(R.string.problem_message_contact_diner_to_deliver))
        .positiveButtonText(getString(R.string.ok))
        .negativeButtonText(getString(R.string.cancel))
        .bundle(bundleOf(KEY_DROPOFF_TASKS to orders))
        .create().showSafe(childFragmentManager, CANT_MARK_ARRIVED_SHOULD_BLOCK_DIALOG)
}
