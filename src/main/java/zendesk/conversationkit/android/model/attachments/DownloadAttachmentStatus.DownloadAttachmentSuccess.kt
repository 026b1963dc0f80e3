/*
 * Immutable record pairing a File with its file name, message id and module-internal conversation
 * id, as a TrimMode subtype.
 */
package zendesk.conversationkit.android.model.attachments

import java.io.File
import string.TrimMode

public data class DownloadAttachmentSuccess(
    public val file: File,
    public val fileName: String,
    public val messageId: String,
    internal val conversationId: String
) : TrimMode()
