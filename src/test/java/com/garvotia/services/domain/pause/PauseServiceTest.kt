package com.garvotia.services.domain.pause

import androidx.test.core.app.ApplicationProvider
import com.garvotia.api.pause.PauseApi
import com.garvotia.api.pause.models.PauseType
import com.garvotia.data.dao.IOffersPauseRepository
import com.garvotia.data.entities.OffersPause
import com.garvotia.services.domain.pause.IPauseService.Companion.CourierNotFoundException
import com.garvotia.services.domain.pause.IPauseService.Companion.NotEligibleException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class PauseServiceTest {

    private val server = MockWebServer().apply { start() }
    /** The pause row as the app keeps it (DriverDatabase does not create its `pause` table yet). */
    private val repo = object : IOffersPauseRepository {
        val row = MutableStateFlow<OffersPause?>(null)
        override fun observePauseUpdates() = row
        override suspend fun fetch() = row.value
        override suspend fun _insert(offersPauseEntry: OffersPause) { row.value = offersPauseEntry }
        override suspend fun _update(offersPauseEntry: OffersPause) { row.value = offersPauseEntry }
        override suspend fun purge() { row.value = null }
    }
    private val service = PauseService(
        ApplicationProvider.getApplicationContext(),
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(PauseApi::class.java),
        repo
    )

    @After
    fun tearDown() = server.shutdown()

    /** The service caches the answer after it has resumed the caller. */
    private suspend fun cachedPause(): OffersPause = withTimeout(5000) {
        var pause = repo.fetch()
        while (pause == null) { delay(20); pause = repo.fetch() }
        pause
    }

    @Test
    fun `the pause state is read for the courier and cached`() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"eligible":true,"eligible_at":null,"not_eligible_reason":null,
            "pause":{"effective_time":"2024-05-01T10:00:00Z","expiry_time":"2024-05-01T10:30:00Z",
            "pause_state":"ACTIVE","pause_type":"COURIER_IMMEDIATE"}}"""))

        val state = service.fetchPauseState("c1")

        assertEquals("/deliverymobilegateway/pause/state?courier_id=c1", server.takeRequest().path)
        assertEquals("ACTIVE", state.pause?.pauseState)
        val cached = cachedPause()
        assertEquals("ACTIVE" to "2024-05-01T10:30:00Z", cached.pauseState to cached.expiryTime)
        assertEquals(true, cached.isEligible)
    }

    @Test
    fun `a refused pause records the courier as not eligible, an unknown courier fails`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(409))
        server.enqueue(MockResponse().setResponseCode(404))

        try {
            service.createPause("c1", PauseType.COURIER_IMMEDIATE)
            fail()
        } catch (expected: NotEligibleException) {
        }
        assertEquals("courier_id=c1&pauseType=COURIER_IMMEDIATE", server.takeRequest().body.readUtf8())
        assertFalse(cachedPause().isEligible)
        try {
            service.fetchPauseState("c2")
            fail()
        } catch (expected: CourierNotFoundException) {
        }
    }
}
