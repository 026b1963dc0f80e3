/*
 * Immutable wrapper around one File, as a ComparePrecisionDateFormatter subtype with value
 * equality.
 */
package zendesk.conversationkit.android.model.attachments

import java.io.File
import string.compareToDate.ComparePrecisionDateFormatter

public data class AttachmentAvailableInStorage(
    public val file: File
) : ComparePrecisionDateFormatter()
