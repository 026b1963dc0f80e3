/*
 * Keeps a latest value in a shared SubjectSubscriptionManager and pushes each onNext to every
 * observer currently registered. create installs a kind 0 BehaviorSubjectDelegate as both the
 * onAdded and onTerminated callback, which is what delivers the stored latest value to an
 * observer. onCompleted and onError store a terminal sentinel as latest, clear active, and
 * atomically swap the observer state to TERMINATED. Null is never stored as a real value: latest
 * being null means nothing has been stored yet.
 */
package rx.subjects

import rx.exceptions.Exceptions
import rx.functions.Actions
import rx.internal.operators.NotificationLite

/**
 * When built by create, onSubscribe and state are the same manager object.
 */
class BehaviorSubject(
    onSubscribe: SubjectSubscriptionManager<Any?>,
    @JvmField val state: SubjectSubscriptionManager<Any?>
) : Subject<Any?, Any?>(onSubscribe) {
    companion object {
        @JvmField
        val EMPTY_ARRAY = arrayOfNulls<Any>(0)

        @JvmStatic
        fun create(defaultValue: Any?, hasDefault: Boolean): BehaviorSubject {
            val state = SubjectSubscriptionManager<Any?>(SubjectSubscriptionManager.State.EMPTY)
            state.active = true
            // These placeholders are replaced at the next steps once the delegate exists; onStart
            // stays empty.
            state.onStart = Actions.EMPTY_ACTION
            state.onAdded = Actions.EMPTY_ACTION
            state.onTerminated = Actions.EMPTY_ACTION
            if (hasDefault) {
                // A null default is kept as ON_NEXT_NULL_SENTINEL so that a non-null latest always
                // means a value is present.
                state.latest = defaultValue ?: NotificationLite.ON_NEXT_NULL_SENTINEL
            }
            val onSubscribe = BehaviorSubjectDelegate(state, 0)
            state.onAdded = onSubscribe
            state.onTerminated = state.onAdded
            return BehaviorSubject(state, state)
        }
    }

    override fun onCompleted() {
        // Only passes before termination: a terminal call sets latest non-null and active false,
        // so later calls to any of the three methods do nothing.
        if (state.latest == null || state.active) {
            val v = NotificationLite.ON_COMPLETED_SENTINEL
            state.latest = v
            state.active = false
            val observers: Array<out SubjectSubscriptionManager.SubjectObserver<*>> =
                if (state.get().terminated) {
                    SubjectSubscriptionManager.State.NO_OBSERVERS
                } else {
                    state.getAndSet(SubjectSubscriptionManager.State.TERMINATED).observers
                }
            for (bo in observers) {
                bo.emitNext(v)
            }
        }
    }

    override fun onError(e: Throwable?) {
        if (state.latest == null || state.active) {
            val v = NotificationLite.OnErrorSentinel(e)
            state.latest = v
            state.active = false
            val observers: Array<out SubjectSubscriptionManager.SubjectObserver<*>> =
                if (state.get().terminated) {
                    SubjectSubscriptionManager.State.NO_OBSERVERS
                } else {
                    state.getAndSet(SubjectSubscriptionManager.State.TERMINATED).observers
                }
            // Errors are collected lazily so every observer gets the error even if an earlier one
            // throws; throwIfAny rethrows after the loop.
            var list: MutableList<Throwable>? = null
            for (bo in observers) {
                try {
                    bo.emitNext(v)
                } catch (t: Throwable) {
                    if (list == null) {
                        list = ArrayList()
                    }
                    list.add(t)
                }
            }
            Exceptions.throwIfAny(list)
        }
    }

    override fun onNext(v: Any?) {
        if (state.latest == null || state.active) {
            val next = v ?: NotificationLite.ON_NEXT_NULL_SENTINEL
            state.latest = next
            // Iterates a snapshot of the observers; active stays true, so later values are still
            // accepted.
            for (bo in state.get().observers) {
                bo.emitNext(next)
            }
        }
    }
}
