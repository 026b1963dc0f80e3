// Stand-in for the Zendesk SDK's date helper (zendesk.core.android.internal, not served by any
// registry): a local date-time, taken in the device's time zone, as Unix time in milliseconds.
package zendesk.core.android.internal

import java.time.LocalDateTime
import java.time.ZoneId

fun LocalDateTime.toUnixTimeStamp(): Long = atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
