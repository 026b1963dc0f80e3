/*
 * Wraps one HomeFragmentModel scope task as a plain (Any?) -> Any? function object.
 */
package com.garvotia.driver.home

import kotlinx.coroutines.CoroutineScope

// Runs the HomeFragmentModel task selected by classId in the given scope.
class HomeFragmentModelScopeLambda(private val model: HomeFragmentModel, private val classId: Int): (Any?) -> Any? {
	override fun invoke(p1: Any?): Any? {
		// Any classId outside 0..5 runs scopeTask6, and a non-CoroutineScope argument throws
		// ClassCastException.
		return when(classId) {
			0 -> model.scopeTask0(p1 as CoroutineScope)
			1 -> model.scopeTask1(p1 as CoroutineScope)
			2 -> model.scopeTask2(p1 as CoroutineScope)
			3 -> model.scopeTask3(p1 as CoroutineScope)
			4 -> model.scopeTask4(p1 as CoroutineScope)
			5 -> model.scopeTask5(p1 as CoroutineScope)
			else -> model.scopeTask6(p1 as CoroutineScope)
		}
	}
}
