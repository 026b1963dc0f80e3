package com.jalrador.sdk2.inquiry.governmentid

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import com.jalrador.sdk2.inquiry.launchers.ActivityResultDispatcher
import com.jalrador.sdk2.inquiry.shared.files.SdkFilesManager
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DocumentSelectWorkerTest {

    @Test
    fun `running the worker opens the picker, and the picked document is saved`() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val picked = File(context.cacheDir, "licence.jpg").apply { writeText("front of the licence") }
        // Stands in for the system picker: answers each launch with the picked file, as the registered callback would.
        val picker = object : ActivityResultLauncher<Any>() {
            override fun launch(input: Any, options: ActivityOptionsCompat?) =
                ActivityResultDispatcher(4).onActivityResult(Uri.fromFile(picked))
            override fun unregister() = Unit
            override val contract: ActivityResultContract<Any, *> get() = throw UnsupportedOperationException()
        }

        val output = withTimeout(5_000) {
            DocumentSelectWorker(picker, context, SdkFilesManager(context)).run().first()
        } as DocumentSelectWorker.Output.Success

        assertEquals("licence.jpg", output.fileName)
        assertEquals("front of the licence", File(output.absoluteFilePath).readText())
    }
}
