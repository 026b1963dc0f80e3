/*
 * Reloads every active task whenever the observed content changes and hands the list to an
 * EntitiesObserver on the main thread, each reload on its own new thread.
 */
package com.garvotia.data.repos.delivery.impl

import com.garvotia.data.entities.Backlog
import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper

import com.garvotia.data.repos.base.EntitiesObserver

import java.util.concurrent.atomic.AtomicInteger

import kotlin.concurrent.thread

/**
 * Observer for all active tasks.
 */
internal class ActiveTasksObserver(
        private val context: Context,
        private val observer: EntitiesObserver<Backlog>, handler: Handler? = null) : ContentObserver(handler) {
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val generation = AtomicInteger()

    override fun onChange(selfChange: Boolean) {
        val gen = generation.incrementAndGet()
        thread {
            val tasks = DeliveryRepository.fetchActiveTasks(context)
            // A stale result, from a fetch overtaken by a later change, is discarded here rather
            // than overwriting fresher data.
            handler.post { if (gen == generation.get()) observer.onEntitiesChanged(tasks) }
        }
    }
}
