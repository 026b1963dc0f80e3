package com.alvotia.internal

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The store behind SdkGlobals.primary (where SettingsStore keeps its lists). The SDK opens it with its cipher, which
// refuses here; these stores are opened without one, so values are kept as written.
@RunWith(RobolectricTestRunner::class)
class FileBackedKeyValueStoreTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun open() = FileBackedKeyValueStore(context, "alvotia_test_kv", HandlerDispatcher(NoopRecord.INSTANCE, true), null)

    @Test
    fun valuesAreWrittenToTheFileAfterTheFlushDelayAndReadBackByANewStore() {
        val store = open()
        store.put("counter", 7L)
        store.put("gone", "x")
        store.put("gone", null)

        assertNull(open().getLong("counter"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        val reopened = open()
        assertEquals(7L, reopened.getLong("counter"))
        assertNull(reopened.getString("gone"))
    }

    @Test
    fun anEntryThatCannotBeReadAsItsTypeIsRemoved() {
        val store = open()
        store.put("counter", "seven")

        assertNull(store.getLong("counter"))
        assertNull(store.getString("counter"))
    }
}
