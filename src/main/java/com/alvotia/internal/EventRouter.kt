package com.alvotia.internal

import java.util.concurrent.ConcurrentHashMap

class EventRouter(
    private val owner: SettingsManager,
) : (EntryList) -> Unit {
    override fun invoke(entryList: EntryList) {
        val entries: EntryList = entryList
        val state: Any = this.owner.getState()
        if (state !is DefaultState) {
            val concurrentHashMap: ConcurrentHashMap<String, Any> =
                this.owner.getPendingLists()
            if (entries.containsEntry(SettingsManager.KEY_TIMESTAMP)) {
                this.owner.getEventBus()
                    .post(KeyWrapper(VisitSignal.getInstance()))
                val obj = concurrentHashMap.get(SettingsManager.KEY_TIMESTAMP) as MutableList<Any>?
                obj?.add(entries.getMetadata())
            }
            if (entries.containsEntry(SettingsManager.KEY_LIST_TIMESTAMP)) {
                this.owner.getEventBus()
                    .post(KeyWrapper(ListVisitSignal.getInstance()))
                val obj2 = concurrentHashMap.get(SettingsManager.KEY_LIST_TIMESTAMP) as MutableList<Any>?
                obj2?.add(entries.getMetadata())
            }
        } else {
            val str: String = SettingsManager.KEY_TIMESTAMP
            if (entries.containsEntry(str)) {
                PendingCallbackQueue.enqueue(str)
            }
            val str2: String = SettingsManager.KEY_LIST_TIMESTAMP
            if (entries.containsEntry(str2)) {
                PendingCallbackQueue.enqueue(str2)
            }
        }
    }
}
