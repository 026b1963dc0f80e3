/*
 * Immutable record of a file name, a message id and a module-internal conversation id, as a
 * TrimMode subtype.
 */
package zendesk.conversationkit.android.model.attachments

import string.TrimMode

public data class DownloadAttachmentFailed(
    public val fileName: String,
    public val messageId: String,
    internal val conversationId: String
) : TrimMode()
