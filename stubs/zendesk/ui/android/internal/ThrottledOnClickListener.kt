// Stand-in for the Zendesk UI SDK's throttled click listener (zendesk.ui.android.internal, not served
// by any registry): forwards a click unless it follows the last forwarded one within the interval
// (one second unless given; the stand-in's own choice).
package zendesk.ui.android.internal

import android.os.SystemClock
import android.view.View

internal fun throttledOnClickListener(
    intervalInMillis: Long = 1000L,
    onClick: (View) -> Unit,
): View.OnClickListener = object : View.OnClickListener {

    private var lastClickTimeStamp: Long? = null

    override fun onClick(view: View) {
        val now = SystemClock.uptimeMillis()
        val last = lastClickTimeStamp
        if (last == null || now - last >= intervalInMillis) {
            lastClickTimeStamp = now
            onClick(view)
        }
    }
}
