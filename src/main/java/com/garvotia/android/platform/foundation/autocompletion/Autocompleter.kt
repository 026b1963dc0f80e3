package com.garvotia.android.platform.foundation.autocompletion

import com.garvotia.android.platform.foundation.concurrency.SynchronizedValue
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.datetime.Instant
import kotlinx.datetime.toKotlinInstant

class Autocompleter<T : Any>(
    private val searchTextFlow: SharedFlow<String>,
    internal val completionsProducer: CompletionsProducer<T>,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) {

    private fun schedule(
        flow: Flow<SearchInput>,
        configuration: AutocompleteSchedulingConfiguration
    ): Flow<SearchInput> {
        var returnedFlow = flow
        if (configuration.ignoresDuplicates) {
            // Only the text is compared, so retyping the same text at a later time is dropped.
            returnedFlow = returnedFlow.distinctUntilChangedBy { it.searchText }
        }
        val scheduledFlow = when (val strategy = configuration.strategy) {
            SchedulingStrategy.Passthrough -> returnedFlow
            is SchedulingStrategy.Debounce -> {
                returnedFlow.debounce(strategy.timeInterval)
            }
            is SchedulingStrategy.Throttle -> {
                // Emits the latest input at the end of each interval.
                returnedFlow.sample(strategy.timeInterval)
            }
            is SchedulingStrategy.ThrottleAndDebounce -> {
                throttleAndDebounce(returnedFlow, strategy)
            }
        }

        return scheduledFlow
    }

    private fun throttleAndDebounce(
        flow: Flow<SearchInput>,
        strategy: SchedulingStrategy.ThrottleAndDebounce
    ): Flow<SearchInput> {
        // Text no longer than the limit is sampled; longer text is debounced. With a limit of 3,
        // "ab" is throttled and "abcd" waits for a pause. Null text counts as length 0.
        val throttledFlow = flow
            .filter { (it.searchText?.length ?: 0) <= strategy.maxSearchTextLengthToThrottle }
            .sample(strategy.throttleInterval)
        val debouncedFlow = flow
            .filter { (it.searchText?.length ?: 0) > strategy.maxSearchTextLengthToThrottle }
            .debounce(strategy.debounceInterval)

        return merge(throttledFlow, debouncedFlow)
    }


    private val _completionsFlow: MutableSharedFlow<T> = MutableSharedFlow()

    val completionsFlow: SharedFlow<T>
        get() = _completionsFlow

    /**
     * Null until the first completions are stored.
     */
    val completions: T?
        get() = lastCompletionsAccessor.value()?.completions

    val completionsSubject: BehaviorSubject<T>
        get() {
            // Every read of this property makes a new subject and collector, which sees only
            // completions emitted after it starts collecting.
            val subject = BehaviorSubject.create<T>()
            coroutineScope.launch {
                _completionsFlow.collect {
                    subject.onNext(it)
                }
            }
            return subject
        }

    private val _errorFlow: MutableSharedFlow<Exception> = MutableSharedFlow()

    val errorFlow: SharedFlow<Exception>
        get() = _errorFlow

    val errorSubject: BehaviorSubject<Exception>
        get() {
            val subject = BehaviorSubject.create<Exception>()
            coroutineScope.launch {
                _errorFlow.collect {
                    subject.onNext(it)
                }
            }
            return subject
        }

    /**
     * Keeps track of the last completions we received allowing only the most recent
     * version to be published to subscribers.
     */
    internal val lastCompletionsAccessor: SynchronizedValue<DatedCompletions<T>?> =
        SynchronizedValue(null)

    init {
        coroutineScope.launch {
            schedule(
                searchTextFlow.map {
                    // The timestamp is taken when the text arrives, before scheduling, so the
                    // freshness check orders results by when the text was typed, not by when the
                    // producer answered.
                    SearchInput(
                        it,
                        Clock.systemUTC().instant().toKotlinInstant()
                    )
                },
                completionsProducer.schedulingConfiguration
            ).collect {
                updateCompletions(it)
            }
        }
    }

    /**
     * Attempts to compute the autocompletions for the searchText, then depending on the information
     * from the [CompletionsProducer] and the contents of [lastCompletionsAccessor] the completions
     * may or may not be published.
     */
    internal fun updateCompletions(input: SearchInput) {
        val (searchText, searchTime) = input
        // Null text starts no work and publishes nothing.
        if (searchText != null) {
            // Each input runs in its own coroutine, so slow and fast producer calls can finish out
            // of order; the date check below drops a result older than the one already published.
            coroutineScope.launch {
                try {
                    val completions = completionsProducer.completions(searchText)

                    var isNewer = false
                    lastCompletionsAccessor.withLock {
                        // we know that if lastCompletions is null then anything will be newer than that.
                        val lastCompletionDate = it.value?.date ?: Instant.DISTANT_PAST

                        // this check ensures that completions only gets updated if these returned
                        // completions are newer than the ones that occurred before.
                        if (searchTime > lastCompletionDate) {
                            it.value = DatedCompletions(completions, searchTime)
                            isNewer = true
                        }
                    }
                    if (isNewer) {
                        // With no replay or buffer, this emit is lost if nothing is collecting,
                        // but `completions` still holds the stored value.
                        _completionsFlow.emit(completions)
                    }
                } catch (e: Exception) {
                    // A failed call leaves the last published completions untouched.
                    _errorFlow.emit(e)
                }
            }
        }
    }

    companion object {

        /**
         * Returns an [Autocompleter] that subscribes on the given [rxScheduler] and only publishes
         * completions backed by a coroutine of the searchText. This code will avoid sending older
         * completions if multiple versions of a completion is requested.
         * @param searchTextSubject used to get search text
         * @param completionsProducer the producer which provides the list of completions
         * @param rxScheduler the optional scheduler to subscribe to on
         */
        fun <T : Any> create(
            searchTextSubject: BehaviorSubject<String>,
            completionsProducer: CompletionsProducer<T>,
            rxScheduler: Scheduler = Schedulers.io()
        ): Autocompleter<T> {

            // This flow has no replay, so text arriving before the collector in init subscribes is
            // dropped.
            val searchTextFlow = MutableSharedFlow<String>()

            val coroutineScope = CoroutineScope(rxScheduler.asCoroutineDispatcher())

            searchTextSubject
                .subscribeOn(rxScheduler)
                .subscribe {
                    coroutineScope.launch { searchTextFlow.emit(it!!) }
                }

            return Autocompleter(searchTextFlow, completionsProducer, coroutineScope)
        }
    }
}
