/*
 * Base for callback repositories. Its launches run on Dispatchers.IO, and it holds the context
 * only weakly, so pending work does not keep the context reachable.
 */
package com.garvotia.data.callbackwrapper

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

abstract class BaseCallbackRepository(context: Context) : CoroutineScope {
    val contextRef = WeakReference(context)

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
}
