package com.garvotia.mvi.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A wrapper that can be used to represent a message that should only be
 * delivered to the viewer once. Useful when communicating from model to
 * view for special events like snackbars, toasts, and dialogs. This allows
 * state about those events to live within the view model for simplicity
 * and never push one-time events into a core state.
 *
 *
 * Use `packageOneTimePayload` when creating this.
 */
class MviMessage<T> private constructor(private var message: T?) : Parcelable {
    /**
     * To be called on consumption of this class and to automatically
     * reset the expired state to prevent duplicate processing.
     */
    fun deliver(): T? {
        // Read, then clear, so only the first deliver returns the payload and later calls return
        // null.
        val timedMessage = peek()
        message = null
        return timedMessage
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        // Compares payloads only, so a delivered message equals an empty one, and equality can
        // change after deliver.
        return if (other is MviMessage<*>) other.peek() == peek() else false
    }

    /**
     * Raw access to the underlying message without effecting its state.
     *
     * @return the underlying value
     */
    fun peek(): T? {
        return message
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The message is not parceled; a restored instance is always empty.
    }

    companion object CREATOR : Parcelable.Creator<MviMessage<Any>> {
        override fun createFromParcel(parcel: Parcel): MviMessage<Any> {
            // The payload is never written, so a restored message is always empty whatever its
            // original type.
            return MviMessage(null)
        }

        override fun newArray(size: Int): Array<MviMessage<Any>?> {
            return arrayOfNulls(size)
        }

        /**
         * Use this to reduce duplicate nulls when that is the default state.
         *
         * @return an [MviMessage] with null contents
         */
        fun <T> empty(): MviMessage<T> {
            // Same contents as a delivered message; deliver on it returns null.
            return MviMessage(null)
        }

        /**
         * Creates a "one time payload" that will allow the receiving consumer to diff properly via
         * `equals`.
         *
         * @param msg to be packaged as a one time payload
         * @param <T> the wrapped type
         * @return the resulting [MviMessage]
         */
        fun <T : Any> packageOneTimePayload(msg: T): MviMessage<T> {
            // T : Any keeps the payload non-null, so null only ever means empty or already
            // delivered.
            return MviMessage(msg)
        }
    }
}
