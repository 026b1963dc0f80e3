/*
 * Delivers posted bus events to handlers bound to one fixed context. observe only pushes each
 * event onto a serialized subject. The subscription built at construction moves events onto
 * SCHEDULER and looks up handlers there, so handlers run later and off the posting thread. Plain
 * events are keyed by class, named events by class plus name. Each addHandler returns a token that
 * removeHandler takes back.
 */
package com.garvotia.android.platform.foundation.events

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

class ContextualBusEventObserver<Context : Any>(private val context: Context) : BusEventObserver {

    /**
     * Keyed by exact event class; copy-on-write lists let a dispatch iterate while handlers are
     * added or removed.
     */
    private val busEventHandlers =
        ConcurrentHashMap<Type, MutableList<Handler<Any, Context>>>()

    private val namedBusEventHandlers =
        ConcurrentHashMap<NamedEventHandlersKey<*>, MutableList<Handler<Any, Context>>>()

    private val compositeDisposable = CompositeDisposable()

    /**
     * toSerialized lets several posting threads call onNext at once.
     */
    private val eventType: Subject<EventType> = PublishSubject.create<EventType>().toSerialized()

    init {
        // Events are delivered on SCHEDULER; the handlers of one event run one after another.
        eventType
            .observeOn(SCHEDULER)
            .flatMapCompletable {
                when (it) {
                    is NamedBusEventType<*> -> observeNamedBusEvent(it.namedBusEvent)
                    is BusEventType -> observeBusEvent(it.busEvent)
                }.onErrorComplete()
            }
            .subscribe()
            .let { compositeDisposable.add(it) }
    }

    fun <T : BusEvent> addHandler(
        type: Class<T>,
        function: (T, Context) -> Unit
    ): Any {
        @Suppress("UNCHECKED_CAST")
        val h = Handler(type, null, function) as Handler<Any, Context>
        busEventHandlers.getOrPut(type) { CopyOnWriteArrayList() }.let {
            it.add(h)
            busEventHandlers[type] = it
        }
        // The Handler is the removal token and compares by identity, so only this exact object
        // removes the registration.
        return h
    }

    override fun <Event : BusEvent> observe(event: Event) {
        eventType.onNext(BusEventType(event))
    }

    override fun <T : Any, NamedEvent : NamedBusEvent<T>> observe(namedEvent: NamedEvent) {
        eventType.onNext(NamedBusEventType(namedEvent))
    }

    fun <N : Any, T : NamedBusEvent<N>> addHandler(
        type: Class<T>,
        name: N,
        function: (T, Context) -> Unit
    ): Any {
        @Suppress("UNCHECKED_CAST")
        val h = Handler(type, name, function) as Handler<Any, Context>
        NamedEventHandlersKey(type, name).let {
            val list = namedBusEventHandlers.getOrPut(it) { CopyOnWriteArrayList() }
            list.add(h)
            namedBusEventHandlers[it] = list
        }
        return h
    }

    private fun observeBusEvent(busEvent: BusEvent): Completable {
        // Only handlers for the event's exact runtime class run, never those for a supertype; with
        // none, the empty concat completes at once.
        return (busEventHandlers[busEvent::class.java] ?: emptyList())
            .map { handler -> Completable.fromAction { handler.handle(busEvent, context) } }
            .let(Completable::concat)
    }

    private fun <T : Any> observeNamedBusEvent(namedBusEvent: NamedBusEvent<T>): Completable {
        // Class and name must both match addHandler's arguments: a handler added with name "a"
        // never sees the same class named "b".
        val key = NamedEventHandlersKey(namedBusEvent::class.java, namedBusEvent.name)
        return (namedBusEventHandlers[key] ?: emptyList())
            .map { handler -> Completable.fromAction { handler.handle(namedBusEvent, context) } }
            .let(Completable::concat)
    }

    fun removeHandler(handler: Any) {
        if (handler is Handler<*, *>) {
            // A non-null name means the token came from the named addHandler, so its list is in
            // the named map.
            if (handler.name != null) {
                val key = NamedEventHandlersKey(handler.event, handler.name)
                namedBusEventHandlers.getOrPut(key) { CopyOnWriteArrayList() }
                    .let {
                        it.remove(handler)
                        namedBusEventHandlers[key] = it
                    }
            } else {
                busEventHandlers.getOrPut(handler.event) { CopyOnWriteArrayList() }
                    .let {
                        it.remove(handler)
                        busEventHandlers[handler.event] = it
                    }
            }
        }
    }

    companion object {
        /**
         * Read once per observer at construction, so reassigning it affects only later observers;
         * by default one single-thread scheduler is shared by all of them.
         */
        var SCHEDULER: Scheduler = RxJavaPlugins.createSingleScheduler(Executors.defaultThreadFactory())
    }
}
