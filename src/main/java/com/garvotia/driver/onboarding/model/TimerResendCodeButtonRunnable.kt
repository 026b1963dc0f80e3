/*
 * Runs a once-per-second countdown on a resend-code TextView through the given Handler, showing
 * the seconds left and then re-enabling the view with the resend text and interactive colour. The
 * view is reached through WeakReferenceRunnable, and since nothing here posts the first tick, the
 * caller must post it.
 */
package com.garvotia.driver.onboarding.model

import android.os.Handler
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garvotia.common.util.WeakReferenceRunnable
import com.garvotia.driver.R
import com.garvotia.testing_common.ExposeForTestSpy
import java.util.concurrent.TimeUnit

class TimerResendCodeButtonRunnable(
    view: TextView,
    val handler: Handler,
    remainingTimeMillis: Long
) : WeakReferenceRunnable<TextView>(view) {

    /**
     * Milliseconds are truncated to whole seconds, so 2500 ms starts the countdown at 2.
     */
    @ExposeForTestSpy
    private var remainingTimeSeconds: Long = TimeUnit.MILLISECONDS.toSeconds(remainingTimeMillis)

    companion object {
        const val VERIFICATION_CODE_REQUEST_INTERVAL: Long = 2
    }

    override fun run(reference: TextView) {
        // Starting at 3 shows 3, 2 and 1 on successive ticks, and this branch runs on the fourth
        // tick, about three seconds in.
        if (remainingTimeSeconds == 0L) {
            reference.isEnabled = true
            reference.text = reference.context.getString(R.string.validation_resend_code)
            reference.setTextColor(
                ContextCompat.getColor(
                    reference.context,
                    R.color.cookbook_interactive_normal
                )
            )
            // Drops any still-queued copies of this runnable so that no later tick overwrites the
            // re-enabled text.
            handler.removeCallbacks(this)
        } else {
            reference.text =
                reference.context.getString(
                    R.string.validation_resend_code_seconds,
                    remainingTimeSeconds
                )
            // Decrementing after display makes the last number shown 1 before the zero branch
            // runs.
            remainingTimeSeconds--

            handler.postDelayed(this, TimeUnit.SECONDS.toMillis(1))
        }
    }
}
