package com.garvotia.driver.analytics

import android.content.Context
import com.garvotia.driver.R
import com.garvotia.driver.startup.Launcher
import com.google.gson.JsonParser
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DropoffTaskDetailsAnalyticsHelperTest {

    /** The labels of the events saved for the stream, in the order they were sent. */
    private fun savedLabels(): List<String> {
        val app = Launcher.app
        val file = File(app.getDir(app.getString(R.string.kinesis_dir), Context.MODE_PRIVATE), app.getString(R.string.kinesis_firehose_stream_name))
        return if (file.exists()) file.readLines().map { JsonParser.parseString(it).asJsonObject["eventLabel"].asString } else emptyList()
    }

    @Test
    fun `the multi-order got-it tap is saved as its own event`() {
        Launcher.component.dropoffTaskDetailsAnalyticsHelper().logMmoGotItClicked("d-505")

        val until = System.currentTimeMillis() + 5000
        while (savedLabels().isEmpty() && System.currentTimeMillis() < until) Thread.sleep(50)
        assertEquals(listOf("mmo_got_it"), savedLabels())
    }
}
