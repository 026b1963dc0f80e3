package com.garvotia.services.domain

import androidx.test.core.app.ApplicationProvider
import com.garvotia.api.synchronizedValues.SynchronizedValuesApi
import com.garvotia.data.DriverDatabase
import com.garvotia.data.entities.SynchronizedValue
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class SynchronizedValuesServiceTest {

    private val server = MockWebServer().apply { start() }
    private val db = DriverDatabase.getTestInstance(ApplicationProvider.getApplicationContext())
    private val repo = db.getSynchronizedValueRepositoryDao()
    private val service = SynchronizedValuesService(
        ApplicationProvider.getApplicationContext(),
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(SynchronizedValuesApi::class.java),
        repo
    )

    @After
    fun tearDown() {
        db.close()
        server.shutdown()
        SynchronizedValuesApi.ETAG = null
    }

    @Test
    fun `a poll keeps the served values as synchronized and sends their etag with the next fetch`() = runBlocking {
        repo.insert(SynchronizedValue("STALE", "x", isSynchronized = true))
        server.enqueue(MockResponse().setHeader("ETag", "v1").setBody("""[{"name":"DARK_MODE","value":"true"}]"""))
        server.enqueue(MockResponse().setBody("[]"))

        assertTrue(service.performPoll())

        assertEquals(listOf(SynchronizedValue("DARK_MODE", "true", true)), repo.fetchAll())
        assertEquals("/deliverymobilegateway/courier/documents", server.takeRequest().path)
        service.performPoll()
        assertEquals("v1", server.takeRequest().getHeader("If-None-Match"))
    }

    @Test
    fun `a value set on the device is posted and then marked synchronized`() = runBlocking {
        repo.insert(SynchronizedValue("SAFETY_TRAINING_VIEWED", "true"))
        server.enqueue(MockResponse())

        service.publish()

        assertEquals("""{"name":"SAFETY_TRAINING_VIEWED","value":"true"}""", server.takeRequest().body.readUtf8())
        assertEquals(emptyList<SynchronizedValue>(), repo.getDirtyValues())
    }
}
