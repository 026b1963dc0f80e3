/*
 * Keeps clock-in restrictions as a read-only list in the in-memory store, where every change
 * builds a new list and returns it to the store, which can also be observed. fetchAll prunes
 * expired restrictions from the store each time it reads them.
 */
package com.garvotia.data.memory

import com.garvotia.data.dao.IClockInRestrictionRepository
import com.garvotia.data.entities.ClockInRestriction
import org.joda.time.DateTime

class InMemoryClockInRestrictionRepository : InMemoryStore<List<ClockInRestriction>>(), IClockInRestrictionRepository {
	override val initialState: List<ClockInRestriction> = emptyList()

	override suspend fun fetchAllRestrictions(): List<ClockInRestriction> = accessStore { it }

	override fun observe() = observeStore()

	override suspend fun fetchAll(): List<ClockInRestriction> {
		val now = DateTime.now().millis
		val list = mutableListOf<ClockInRestriction>()
		// Expired restrictions are dropped from the store; the rest are returned
		updateStore { clockInRestrictions ->
			val unexpiredRestrictions = clockInRestrictions.filter {
				// A restriction with no end never expires, and one ending exactly now is kept,
				// because only a strictly later now drops it.
				if (it.clockInRestrictionEnd == null) true else !(now > DateTime(it.clockInRestrictionEnd).millis)
			}
			unexpiredRestrictions.forEach(list::add)
			list.toList()
		}
		return list
	}

	override suspend fun insert(entity: ClockInRestriction) {
		updateStore {
			val list = it.toMutableList()
			list.add(entity)
			list.toList()
		}
	}

	override suspend fun delete(id: Long) {
		updateStore { clockInRestrictions ->
			val list = clockInRestrictions.toMutableList()
			list.removeIf { it.id == id }
			list.toList()
		}
	}

	override suspend fun purge() {
		updateStore {
			emptyList()
		}
	}
}
