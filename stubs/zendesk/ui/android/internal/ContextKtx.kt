// Stand-in for the Zendesk UI SDK's context helper (zendesk.ui.android.internal, not served by any
// registry): the color a theme attribute points at.
package zendesk.ui.android.internal

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

internal fun Context.resolveColorAttr(attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    return if (typedValue.resourceId != 0) ContextCompat.getColor(this, typedValue.resourceId) else typedValue.data
}
