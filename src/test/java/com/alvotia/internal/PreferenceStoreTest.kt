package com.alvotia.internal

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val store = PreferenceStore(context, "alvotia_test_store", EmptyMarker())

    @Test
    fun removeAllExceptKeepsOnlyTheNamedKeysUnderTheirStoredNames() {
        store.prefs.edit()
            .putString(store.resolveKey("keep"), "1")
            .putString(store.resolveKey("drop"), "2")
            .putString("keep", "3")
            .commit()

        store.removeAllExcept(setOf("keep"))

        assertEquals(setOf(store.resolveKey("keep")), store.prefs.all.keys)
    }

    @Test
    fun anEntryThatCannotBeReadIsRemoved() {
        store.prefs.edit().putString(store.resolveKey("short"), "abc").commit()

        assertNull(store.get("short"))
        assertFalse(store.prefs.contains(store.resolveKey("short")))
    }
}
