/*
 * Declares purge, sync with a Toggle list, and two deprecated reads: all, and getToggle by name
 * (nullable).
 */
package com.garvotia.data.repos.toggles

import com.garvotia.data.entities.Toggle

interface IToggleRepository {
    fun purge()
    fun sync(toggles: List<Toggle>)

    @Deprecated("This is for backwards compatibility only")
    val all: List<Toggle>

    @Deprecated("This is for backwards compatibility only.")
    fun getToggle(name: String): Toggle?
}
