/*
 * Runs a session controller that sends event records in batches through an EventBatchSender. Each
 * batch is posted to AsyncRunner, wrapped as SessionRecord2 entries, optionally written through
 * the WriterProvider's database and helper, then enqueued; the sender's answer is posted back to
 * finishBatch. finishBatch reports to the caller, passes confirmed labels to SqlBatchRunner and,
 * once every record was answered and no batch is pending, checks the store and may reload stored
 * entries. The pendingBatches counter ties these async steps together and is reset by every
 * reload.
 */
package com.alvotia.internal

import kotlin.jvm.internal.Ref

class NuS(
    private val probeFactory: HandlerDispatcher,
    private val resultMerger: EventBatchSender,
    private val writerProvider: WriterProvider,
) : SessionController {

    override fun getConfig(): HandlerDispatcher = probeFactory
    /**
     * Starts as DefaultSingleton; setListener, start and onDestroy each replace it, and getStore
     * returns whichever was set last.
     */
    private var state: ControllerState = DefaultSingleton.INSTANCE

    override fun getStore(): ControllerState = state

    /**
     * Raised once per enqueued batch and lowered in finishBatch; resetAndReload sets it back to 0.
     */
    private var pendingBatches = 0

    override fun setListener(listener: Callback2) {
        // The state is set before the listener runs, so the listener already sees StoppedState
        // through getStore.
        state = StoppedState.INSTANCE
        listener.invoke()
    }

    override fun start() {
        state = ProviderSingleton.INSTANCE
        AsyncRunner.tryPost(this) { resetAndReload(this) }
    }

    override fun onDestroy() {
        state = NoOpHolder.INSTANCE
    }

    private fun submitBatch(
        records: List<EventRecord>,
        options: LazyNamedBase,
        callback: ((Boolean) -> Unit)?,
        persist: Boolean,
    ) {
        // The callback gets false here only when the post is refused; otherwise processBatch
        // reports, and a null callback is never told anything.
        if (!AsyncRunner.tryPost(this) { processBatch(records, callback, persist, this, options) } && callback != null) {
            callback.invoke(false)
        }
    }

    private fun processBatch(
        records: List<EventRecord>,
        callback: ((Boolean) -> Unit)?,
        persist: Boolean,
        controller: NuS,
        options: LazyNamedBase,
    ) {
        // Any exception in the database calls, the mapping or enqueue ends in false for the
        // callback instead of propagating.
        runCatching {
            // An empty list succeeds at once without touching the database, the sender or the
            // counter.
            if (records.isEmpty()) callback?.invoke(true)
            else {
                val entries = records.mapTo(ArrayList()) {
                    SessionRecord2(null, it.uuid, it.timestamp, it)
                }
                // resetAndReload passes false here, so entries read back from storage are not
                // written a second time.
                if (persist) {
                    val writer = controller.writerProvider
                    // The store flag is queried twice before the transaction and follow-up task run
                    val firstCheck = Ref.BooleanRef()
                    writer.database.read(TableSizeCheck(firstCheck, writer))
                    if (firstCheck.element) {
                        val secondCheck = Ref.BooleanRef()
                        writer.database.read(TableSizeCheck(secondCheck, writer))
                        // Only when both reads set their flag are old rows trimmed and the vacuum
                        // run, and both happen before the new entries are written below.
                        if (secondCheck.element) {
                            writer.database.write(TrimOldRowsAction(writer))
                            writer.database.read(VacuumDatabaseAction())
                        }
                    }
                    writer.helper.write(ContentValuesBatchWriter(entries, writer))
                }
                controller.resultMerger.enqueue(records, options) { success, ids ->
                    controller.dispatchResult(callback, entries, records, success, ids)
                }
                // Incremented only after enqueue returns, so a throwing enqueue leaves the counter
                // unchanged.
                controller.pendingBatches += 1
            }
        }.onFailure { callback?.invoke(false) }
    }

    private fun dispatchResult(
        callback: ((Boolean) -> Unit)?,
        entries: List<SessionRecord2>,
        records: List<EventRecord>,
        success: Boolean,
        ids: List<String?>,
    ) {
        // finishBatch runs only if this post is accepted.
        AsyncRunner.tryPost(this@NuS) {
            finishBatch(callback, success, this@NuS, entries, ids, records)
        }
    }

    private fun finishBatch(
        callback: ((Boolean) -> Unit)?,
        success: Boolean,
        controller: NuS,
        entries: List<SessionRecord2>,
        ids: List<String?>,
        records: List<EventRecord>,
    ) {
        callback?.invoke(success)
        controller.pendingBatches -= 1
        if (success) {
            // For example, with three entries and ids ["a", null], only the entry labelled "a" is
            // kept and its label passed to SqlBatchRunner.
            val confirmed = entries.filter { it.label in ids }
            val writer = controller.writerProvider
            val labels = confirmed.map { it.label }
            if (labels.isNotEmpty()) {
                writer.database.read(SqlBatchRunner(writer, labels))
            }
            // For example, three records and three ids with the counter back at 0 trigger the
            // check; two ids, or another batch still pending, skip it.
            if (ids.size == records.size && controller.pendingBatches == 0) {
                val storeState = Ref.BooleanRef()
                controller.writerProvider.helper.read(TableEmptyCheck(storeState))
                // TableEmptyCheck fills the flag, and a reload follows only when it stays false.
                if (!storeState.element) resetAndReload(controller)
            }
        }
    }

    companion object {
        // Reloads all stored entries and submits them again without persisting
        private fun resetAndReload(controller: NuS) {
            // Cleared before resubmitting, so earlier outstanding batches no longer count toward
            // the zero check in finishBatch.
            controller.pendingBatches = 0
            val writer = controller.writerProvider
            val loaded = Ref.ObjectRef<List<SessionRecord2>>()
            // Defaults to empty so that, if the reader sets nothing, an empty batch is submitted
            // and completes without any work.
            loaded.element = emptyList()
            writer.helper.write(StoredRecordsReader(writer, loaded))
            controller.submitBatch(
                loaded.element.map(SessionRecord2::payload),
                TitleProvider.INSTANCE, null, false
            )
        }
    }
}
