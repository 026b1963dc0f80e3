/*
 * Stores the user id as a UUID string in SharedPreferences under a single key.
 */
package com.garvotia.driver.di.module.grub_api

import android.content.SharedPreferences

import java.util.UUID

class GrubApiPersistence(private val sharedPreferences: SharedPreferences) {
    fun getUserId(): UUID {
        // When no value is stored, a fresh random UUID is returned and not saved, so repeated
        // calls give different ids.
        val value = sharedPreferences.getString(USER_ID_KEY, UUID.randomUUID().toString())
        return UUID.fromString(value)
    }

    fun putUserId(id: UUID?) {
        with(sharedPreferences.edit()) {
            // Passing null removes the key, and apply commits the edit asynchronously.
            if (id == null) remove(USER_ID_KEY) else putString(USER_ID_KEY, id.toString())
        }.apply()
    }

    private companion object {
        const val USER_ID_KEY = "user_id"
    }
}
