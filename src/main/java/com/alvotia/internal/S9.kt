/*
 * Keeps a persisted list of named entries, each holding a timestamp that acts as its interval and
 * an expiry that acts as its last-run time. schedule and flushPending post register and process
 * onto the dispatcher, so both run through it rather than on the caller's thread. register merges
 * one entry into the stored list by name. process picks the due entries, logs them, stamps their
 * expiry with the current time and saves the list. Queued callbacks run only once the shared
 * pending list is empty.
 */
package com.alvotia.internal

object EntryScheduler {
    @JvmField
    val dispatcher: HandlerDispatcher
    @JvmField
    val clock: ClockTime
    @JvmField
    val store: EntryStore
    /**
     * Due entries collected across process calls; queued callbacks run only while this list stays
     * empty.
     */
    @JvmField
    val pending: ArrayList<ScheduledEntry>
    /**
     * Actions queued by process; they are run together and then cleared once nothing is pending.
     */
    @JvmField
    val afterCallbacks: ArrayList<Function0<*>>

    init {
        this.dispatcher = HandlerDispatcher(DefaultPolicy2.INSTANCE, true)
        this.clock = ClockTime()
        this.store = EntryStore()
        this.pending = ArrayList<ScheduledEntry>()
        this.afterCallbacks = ArrayList<Function0<*>>()
    }

    @JvmStatic
    fun process(action: Function0<*>?) {
        if (action != null) {
            this.afterCallbacks.add(action)
        }
        val t: Long = System.currentTimeMillis()
        val currentList: Iterable<ScheduledEntry> = this.store.getCurrentList()
        val expired: ArrayList<ScheduledEntry> = ArrayList<ScheduledEntry>()
        for (entry in currentList) {
            val expiry: Long? = entry.expiry
            // An entry is due unless its timestamp interval has not yet passed since the last run
            if (expiry != null && t > expiry && t - expiry <= entry.timestamp) {
                continue
            }
            expired.add(entry)
        }
        if (!expired.isEmpty()) {
            (DependencyContainerHolder.getContainer() as ServiceContainer).logger
                .log(LogEvent(expired, EntryListType))
        }
        // Re-reads the list and sets the expiry of each due entry to t, matching by name, so the
        // next process measures its interval from this run.
        val list: Iterable<ScheduledEntry> = this.store.getCurrentList()
        for (entry in expired) {
            val stored: ScheduledEntry? = list.firstOrNull { it.name == entry.name }
            if (stored != null) {
                stored.expiry = t
            }
        }
        // Saves the updated list under EntryStore.KEY, with an EntryStoreCallback built on the
        // store.
        PersistentStorage.put(EntryStore.KEY, list.toList(), EntryStoreCallback(this.store))
        this.pending.addAll(expired)
        if (this.pending.isEmpty()) {
            // Every queued callback runs in order, and the list is then cleared so none of them
            // runs twice.
            for (callback in this.afterCallbacks) {
                try {
                    callback.invoke()
                } catch (e: Exception) {
                    // a failing callback must not stop the remaining ones
                }
            }
            this.afterCallbacks.clear()
        }
    }

    @JvmStatic
    fun flushPending() {
        // Runs process through the dispatcher without adding a callback.
        dispatcher.post { process(null) }
    }

    @JvmStatic
    fun register(entry: ScheduledEntry) {
        val list: MutableList<ScheduledEntry> = this.store.getCurrentList().toMutableList()
        // A stored entry with the same name and timestamp means nothing changed, so the method
        // returns without writing.
        for (existing in list) {
            if (existing.name == entry.name && existing.timestamp == entry.timestamp) {
                return
            }
        }
        if (list.any { it.name == entry.name }) {
            // Replace the entry of the same name but keep its last run time
            val stored: ScheduledEntry = list.first { it.name == entry.name }
            list.removeAll { it.name == entry.name }
            list.add(ScheduledEntry(entry.name, entry.timestamp, stored.expiry))
        } else {
            list.add(entry)
        }
        PersistentStorage.put(EntryStore.KEY, list.toList(), EntryStoreCallback(this.store))
    }

    @JvmStatic
    fun schedule(entry: ScheduledEntry) {
        // Defers register to the dispatcher, so it runs there rather than on the caller's thread.
        dispatcher.post { register(entry) }
    }
}
