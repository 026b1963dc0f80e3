/*
 * Base class whose internalSuccess hands a value to success on the main thread, unless cancel has
 * already set the atomic flag.
 */
package zendesk.core

import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicBoolean

abstract class Callback<E>() {
    private val canceled = AtomicBoolean(false)

    abstract fun success(value: E)

    open fun cancel() {
        canceled.set(true)
    }

    open fun internalSuccess(value: E) {
        if (!canceled.get()) {
            // Builds a Handler on the main looper, so success runs on the UI thread whichever
            // thread calls internalSuccess.
            Handler(Looper.getMainLooper()).post { this.success(value) }
        }
    }

}
