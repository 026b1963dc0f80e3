/*
 * Runs one of five one-argument bodies picked by an integer, each using a single stored object.
 * The bodies dispose a handle, set a pointer filter's flag, turn an error into an exception that
 * names a database, cancel a job on failure, or cancel an HTTP call.
 */
package io.ktor.client.engine

import androidx.compose.ui.input.pointer.PointerInteropFilter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.JobImpl
import okhttp3.Call

// Shared one-argument lambda; the class id selects which body runs.
class `UtilsKt$attachToUserJob$2` : Function1<Any?, Any?> {
    /**
     * Ids 0 to 3 have their own branches, and any other value cancels a Call.
     */
    @JvmField
    val `$r8$classId`: Int

    @JvmField
    var `$cleanupHandler`: Any? = null

    /**
     * The stored object stays null, so invoke reads the Boolean and changes nothing.
     */
    constructor() {
        `$r8$classId` = 1
    }

    constructor(cleanupHandler: Any?, classId: Int) {
        `$r8$classId` = classId
        `$cleanupHandler` = cleanupHandler
    }

    override fun invoke(p1: Any?): Any? {
        when (`$r8$classId`) {
            0 -> {
                (`$cleanupHandler` as DisposableHandle).dispose()
                return Unit
            }
            1 -> {
                val booleanValue = p1 as Boolean
                val pointerInteropFilter = `$cleanupHandler` as PointerInteropFilter?
                if (pointerInteropFilter != null) {
                    pointerInteropFilter.disallowIntercept = booleanValue
                }
                return Unit
            }
            // Always throws and keeps the error as the cause. A null name shows up as "null" in
            // the message.
            2 -> {
                val e = p1 as Throwable
                val databaseName = `$cleanupHandler` as String?
                throw IllegalStateException(
                    "Unable to open database '" + databaseName + "'. Was a proper path / name used in Room's database builder?",
                    e
                )
            }
            3 -> {
                // A null throwable leaves the job alone. Otherwise only the message is carried
                // over, not the cause.
                val th = p1 as Throwable?
                if (th != null) {
                    (`$cleanupHandler` as JobImpl).cancelInternal(CancellationException(th.message))
                }
                return Unit
            }
            else -> {
                (`$cleanupHandler` as Call).cancel()
                return Unit
            }
        }
    }
}
