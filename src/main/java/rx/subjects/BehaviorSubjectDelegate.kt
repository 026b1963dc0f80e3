/*
 * Several unrelated callbacks are combined in one class, and the constructor used plus kind decide
 * what the untyped state holds. As a subscription-manager callback, call gives a new observer the
 * manager's latest value and then drains anything queued for it. As a Retrofit Callback, kind 3
 * completes a future and other kinds resume a coroutine continuation with the whole Response.
 * decode, state and trySetWithoutReassigning each cast state to the type they need, so using an
 * instance built for another role throws ClassCastException.
 */
package rx.subjects

import android.view.View
import android.widget.TextView

import coil3.util.DrawableUtils

import com.garvotia.driver.R
import com.hyperwallet.android.`Hyperwallet$43`

import kotlin.Result

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.datetime.internal.format.NamedUnsignedIntFieldFormatDirective
import kotlinx.datetime.internal.format.parser.AssignableField
import kotlinx.serialization.json.JsonImpl

import retrofit2.Call
import retrofit2.Callback
import retrofit2.CompletableFutureCallAdapterFactory.CallCancelCompletableFuture
import retrofit2.Response

import rx.functions.Action1
import rx.internal.operators.NotificationLite
import rx.plugins.`RxJavaHooks$8`

import zendesk.conversationkit.android.ConversationKitResult
import zendesk.conversationkit.android.internal.user.Jwt
import zendesk.conversationkit.android.internal.user.`Jwt$Decoder$json$1`
import zendesk.ui.android.conversation.form.FieldResponseState
import zendesk.ui.android.conversation.receipt.MessageReceiptState
import zendesk.ui.android.conversations.LoadingIndicatorState

class BehaviorSubjectDelegate : AssignableField<Any?, Any?>, Callback<Any?>,
    Action1<SubjectSubscriptionManager.SubjectObserver<Any?>> {

    // Selects which of the behaviours combined in this class an instance provides.
    @JvmField
    val kind: Int

    /**
     * Its type depends on the constructor and kind: a manager, future, continuation, view, UI
     * state or JSON decoder.
     */
    @JvmField
    var state: Any?

    constructor(state: Any?, kind: Int) {
        this.kind = kind
        this.state = state
    }

    constructor(view: View) {
        kind = 10
        // Kind 10 holds the TextView found in the given view.
        state = view.findViewById<TextView>(R.id.zuia_conversation_unread_count)
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 7, 8 and 9 start from a default UI state; any other kind gets the object that
        // decode later casts to JsonImpl.
        state = when (kind) {
            7 -> FieldResponseState("", "", 0)
            8 -> MessageReceiptState()
            9 -> LoadingIndicatorState(false, 0)
            else -> DrawableUtils.`Json$default`(`Jwt$Decoder$json$1`.INSTANCE)
        }
    }

    /**
     * Kind 5 keeps source as its state.
     */
    constructor(source: `Hyperwallet$43`, text: String) {
        kind = 5
        state = source
    }

    // Emits the latest value to a newly added observer, then drains anything queued meanwhile.
    override fun call(observer: SubjectSubscriptionManager.SubjectObserver<Any?>) {
        // latest is read before locking; state must be the SubjectSubscriptionManager passed in by
        // BehaviorSubject.create.
        val latest = (state as SubjectSubscriptionManager<*>).latest
        synchronized(observer) {
            // Only the first call per observer proceeds, and not while another thread is emitting
            // to it.
            if (!observer.first || observer.emitting) {
                return
            }
            observer.first = false
            // emitting is set only when there is something to send; with no latest value the
            // observer is just marked as no longer first.
            observer.emitting = latest != null
        }
        if (latest != null) {
            // The first pass sends latest; each later pass sends the list taken from
            // observer.queue, skipping null entries, until the queue is found empty.
            var first = true
            var list: List<Any?>? = null
            try {
                while (true) {
                    val pending = list
                    if (pending != null) {
                        for (queued in pending) {
                            if (queued != null) {
                                NotificationLite.accept(observer.actual, queued)
                            }
                        }
                    }
                    if (first) {
                        NotificationLite.accept(observer.actual, latest)
                        first = false
                    }
                    // Taking and clearing the queue under the lock means items queued during
                    // delivery are picked up on the next pass.
                    synchronized(observer) {
                        list = observer.queue
                        observer.queue = null
                        if (list == null) {
                            observer.emitting = false
                            return
                        }
                    }
                }
            } catch (e: Throwable) {
                // Clearing emitting before rethrowing keeps the observer from being left marked as
                // emitting.
                synchronized(observer) {
                    observer.emitting = false
                }
                throw e
            }
        }
    }

    fun decode(jwt: String): ConversationKitResult<Jwt.Unified> {
        try {
            // Takes the second dot-separated segment, e.g. "h.p.s" gives "p"; a token with no dot
            // throws and is returned as Failure.
            val payload = jwt.split('.')[1]
            val decoded = `RxJavaHooks$8`.decodeBase64(payload)?.string(Charsets.UTF_8) ?: ""
            val unified = (state as JsonImpl).decodeFromString(Jwt.Unified.serializer(), decoded)
            return ConversationKitResult.Success(unified)
        } catch (e: Exception) {
            return ConversationKitResult.Failure(e)
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        when (kind) {
            // Kind 3 fails the future; every other kind resumes the continuation with the
            // throwable.
            3 -> (state as CallCancelCompletableFuture<Any?>).completeExceptionally(t)
            else -> (state as CancellableContinuationImpl<Any?>).resumeWith(Result.failure(t))
        }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (kind) {
            // The full Response is passed on, whatever its HTTP status.
            3 -> (state as CallCancelCompletableFuture<Any?>).complete(response)
            else -> (state as CancellableContinuationImpl<Any?>).resumeWith(Result.success(response))
        }
    }

    fun state(stateUpdate: (LoadingIndicatorState) -> LoadingIndicatorState) {
        // Replaces state with the function's result; state must already be a
        // LoadingIndicatorState.
        state = stateUpdate(state as LoadingIndicatorState)
    }

    override fun trySetWithoutReassigning(container: Any?, newValue: Any?): Any? {
        val newText = newValue as String
        val directive = state as NamedUnsignedIntFieldFormatDirective<Any?>
        val field = directive.field
        val accessor = field.accessor
        val values = directive.values
        // The name is turned into a number by its index plus minValue, e.g. values ["a","b"] with
        // minValue 1 maps "b" to 2.
        val number = accessor.trySetWithoutReassigning(container, values.indexOf(newText) + field.minValue)
        if (number != null) {
            // A number returned by the accessor is mapped back to its name with the same offset;
            // null is returned unchanged.
            return values[number - field.minValue]
        }
        return null
    }
}
