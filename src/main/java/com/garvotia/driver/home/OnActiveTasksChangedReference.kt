/*
 * Binds a HomeFragmentModel so that onActiveTasksChanged can be passed as a suspend function
 * value.
 */
package com.garvotia.driver.home

import com.garvotia.data.entities.Backlog

private class OnActiveTasksChangedReference(private val receiver: HomeFragmentModel): suspend (List<Backlog>) -> kotlin.Unit {
	override suspend fun invoke(tasks: List<Backlog>) = receiver.onActiveTasksChanged(
			tasks
	)
}
