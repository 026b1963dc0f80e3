package zendesk.ui.android.internal

import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import kotlin.math.abs

// Minimum time between two forwarded after-text-changed events.
private const val AFTER_TEXT_CHANGED_DELAY_IN_MILLIS = 20L

// Forwards afterTextChanged events, skipping those that follow the previous one too closely.
internal fun throttledAfterTextChangedListener(
    afterTextChanged: (Editable?) -> Unit,
): TextWatcher = object : TextWatcher {

    // Null until the first event, so that one is always forwarded.
    private var lastTextChangedTimeStamp: Long? = null

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // NO-OP: only the change after the edit is of interest.
    }

    override fun afterTextChanged(editable: Editable?) {
        val textChangedTimeStamp = SystemClock.uptimeMillis()
        val lastTimeStamp = lastTextChangedTimeStamp
        // Stamped on skipped events too, so events at 0, 15 and 30 ms forward only the first. A
        // gap of exactly 20 ms is also skipped.
        lastTextChangedTimeStamp = textChangedTimeStamp
        val delta = lastTimeStamp?.let { lastTime ->
            abs(textChangedTimeStamp - lastTime)
        }
        if (delta == null || delta > AFTER_TEXT_CHANGED_DELAY_IN_MILLIS) {
            afterTextChanged(editable)
        }
    }
}
