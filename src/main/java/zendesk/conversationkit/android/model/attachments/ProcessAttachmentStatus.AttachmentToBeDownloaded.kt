/*
 * Data-free singleton ComparePrecisionDateFormatter subtype; being a data object gives it value
 * equality and a readable toString.
 */
package zendesk.conversationkit.android.model.attachments

import string.compareToDate.ComparePrecisionDateFormatter

public data object AttachmentToBeDownloaded : ComparePrecisionDateFormatter()
