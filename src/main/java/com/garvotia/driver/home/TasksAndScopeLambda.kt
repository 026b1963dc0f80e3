/*
 * Binds either a Backlog list or a coroutine scope to the model and, when invoked with a Context,
 * forwards both to the matching model handler.
 */
package com.garvotia.driver.home

import android.content.Context

import com.garvotia.data.entities.Backlog

import kotlinx.coroutines.CoroutineScope

internal class TasksAndScopeLambda(
        private val model: HomeActivityModel,
        private val value: Any,
        private val type: Int
) : (Context) -> Any? {
    override fun invoke(context: Context): Any? {
        // Only type 0 treats the value as tasks; every other code treats it as a scope.
        when (type) {
            0 -> return model.handleTasksChanged(tasks = value as List<Backlog>, context = context)
            else -> return model.handleScopeChanged(scope = value as CoroutineScope, context = context)
        }
    }
}
