package com.garvotia.mvi.test

import com.garvotia.mvi.model.MviState

/**
 * A helpful wrapper for managing a raw list of states caught when observing a
 * [BaseModel] in unit tests.
 */
class DispatchRecorder<T : MviState> {
    /**
     * The queue that will track the raw [MviState] publications from a [BaseModel].
     */
    private val dispatchQueue: MutableList<T> = mutableListOf()

    /**
     * The first state dispatched.
     *
     * @return the first state dispatched in this queue
     * @throws NoSuchElementException if there are no states recorded
     */
    fun first(): T = dispatchQueue.first()

    /**
     * Will return `null` if no states have been published.
     *
     * @return the first state received on this queue
     */
    fun firstOrNull(): T? = dispatchQueue.firstOrNull()

    /**
     * Retrieves the [MviState] at the given [index] within the list of recorded queue.
     *
     * @param index of the queue state where `0` is the first state received
     * @return the [MviState] with the assigned type at the given index
     * @throws IndexOutOfBoundsException if the index is invalid
     */
    operator fun get(index: Int): T = dispatchQueue[index]

    /**
     * The number of states recorded so far.
     */
    val count: Int
        get() = dispatchQueue.size

    /**
     * The last [MviState] recorded.
     *
     * @return the last state dispatched in this queue
     * @throws NoSuchElementException if there are no states recorded
     */
    fun last(): T = dispatchQueue.last()

    /**
     * Will return `null` if no states have been published.
     *
     * @return the most recently published state on this queue
     */
    fun lastOrNull(): T? = dispatchQueue.lastOrNull()

    /**
     * To be used to record the [MviState] being emitted by a [BaseModel].
     *
     * @param state published by a model to be recorded
     */
    fun record(state: MviState) {
        // state is never null here, so the safe call always runs. The cast to T is unchecked, so a
        // state of another type is stored without error and fails only where it is read as T.
        // States are kept in arrival order and never cleared.
        state?.apply { dispatchQueue.add(this as T) }
    }
}
