/*
 * Gives Java-style static calls to the file read and write helpers, each forwarding with a mask of
 * 1 or 2 that leaves the charset at its UTF-8 default.
 */
package kotlin.io

import com.jalrador.sdk2.inquiry.ui.`UiWorkflow$$ExternalSyntheticLambda7`
import java.io.File

/**
 * Static entry points that forward to the file helpers, passing the mask of defaulted arguments.
 */
class FilesKt private constructor() : FilesKt__UtilsKt() {
    companion object {
        @JvmStatic
        fun `forEachLine$default`(file: File?, action: `UiWorkflow$$ExternalSyntheticLambda7`?) {
            // Mask 1 defaults the charset; action gets each line without its line terminator.
            FilesKt__FileReadWriteKt.`forEachLine$default`(file, null, action, 1, null)
        }

        @JvmStatic
        fun `readText$default`(file: File?): String? = FilesKt__FileReadWriteKt.`readText$default`(file, null, 1, null)

        @JvmStatic
        fun `writeText$default`(file: File?, text: String?) {
            // Mask 2 defaults the charset; any earlier file content is replaced.
            FilesKt__FileReadWriteKt.`writeText$default`(file, text, null, 2, null)
        }
    }
}
