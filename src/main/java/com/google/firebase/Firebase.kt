/*
 * Supplies coroutine dispatchers to Firebase's component container, built from the container's
 * qualified executors. Each companion constant is a factory whose classId decides, in create,
 * which qualified Executor to fetch from the container. create then wraps that executor with
 * asCoroutineDispatcher.
 */
package com.google.firebase

import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

// One factory class shared by several executor qualifiers; classId picks which one is resolved.
class Firebase(@JvmField val classId: Int) : ComponentFactory<CoroutineDispatcher> {
    companion object {
        @JvmField
        val INSTANCE = Firebase(0)
        @JvmField
        val BACKGROUND = Firebase(1)
        @JvmField
        val LIGHTWEIGHT = Firebase(2)
        @JvmField
        val BLOCKING = Firebase(3)
        @JvmField
        val UI_THREAD = Firebase(4)
    }

    override fun create(container: ComponentContainer): CoroutineDispatcher {
        // Ids 1 to 3 map to Background, Lightweight and Blocking. The else branch takes 0, 4 and
        // any other id, so INSTANCE and UI_THREAD both resolve the UiThread executor.
        when (this.classId) {
            1 -> {
                val executor: Executor =
                    container.get(Qualified(Background::class.java, Executor::class.java))
                // Each create call wraps the executor in a new dispatcher; the executor's threads
                // do the work, and the dispatcher only adapts them for coroutines.
                return executor.asCoroutineDispatcher()
            }
            2 -> {
                val executor: Executor =
                    container.get(Qualified(Lightweight::class.java, Executor::class.java))
                return executor.asCoroutineDispatcher()
            }
            3 -> {
                val executor: Executor =
                    container.get(Qualified(Blocking::class.java, Executor::class.java))
                return executor.asCoroutineDispatcher()
            }
            else -> {
                val executor: Executor =
                    container.get(Qualified(UiThread::class.java, Executor::class.java))
                return executor.asCoroutineDispatcher()
            }
        }
    }
}
