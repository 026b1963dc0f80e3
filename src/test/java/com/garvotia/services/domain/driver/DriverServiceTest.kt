package com.garvotia.services.domain.driver

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.garvotia.api.authenticated.AuthenticatedApi
import com.garvotia.api.courier.HomeAddressApi
import com.garvotia.api.courier.PushNotificationsApi
import com.garvotia.api.driver.DriverApi
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.data.AccountDatabase
import com.garvotia.data.entities.Driver
import com.garvotia.data.entities.RegionBoundary
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class DriverServiceTest {

    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val server = MockWebServer().apply { start() }
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create()).build()
    private val db = Room.inMemoryDatabaseBuilder(context, AccountDatabase::class.java).build()
    private val service = DriverService(
        context, retrofit.create(AuthenticatedApi::class.java), db.driverRepository,
        db.getRegionBoundaryRepositoryDao(), retrofit.create(DriverApi::class.java),
        retrofit.create(HomeAddressApi::class.java), retrofit.create(PushNotificationsApi::class.java),
        DeliveryTelemetryHelper(context)
    )

    @After
    fun tearDown() {
        db.close()
        server.shutdown()
    }

    private fun details(regionId: String) = """{"_embedded":{"drivers":[{"courierId":"c1","chosenName":"Al",
        "firstName":"Alan","lastName":"Ray","phone":"5550100","phoneType":"android","deliveryMethod":"car",
        "locationTime":"2024-05-01T10:00:00.000Z","email":"al@example.com","clockedIn":false,"timeZoneId":"UTC",
        "address1":"1 Main St","city":"Chicago","state":"IL","zip":"60601","eTaxFormOptIn":false,
        "regionId":"$regionId","tierId":"t1","lifecycleStatus":"READY_TO_DRIVE","created":"2024-01-01",
        "groceryDeliveryEligible":false,"_embedded":{"employer":{"id":1,"employerName":"E"}}}]}}"""

    /** Runs syncDriver and waits for its answer, which comes on the main looper. */
    private fun sync(): Result<Driver> {
        var result: Result<Driver>? = null
        service.syncDriver(object : IDriverService.DriverSyncListener {
            override fun onSuccess(driver: Driver) { result = Result.success(driver) }
            override fun onFailure(e: Throwable) { result = Result.failure(e) }
        })
        val end = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    @Test
    fun `the first sync stores the courier the server returns`() {
        server.enqueue(MockResponse().setBody(details("r1")))

        val driver = sync().getOrThrow()

        assertEquals("/deliverymobilegateway/sws/proxy/drivers/search/findByCurrentUser", server.takeRequest().path)
        assertEquals("c1" to "r1", driver.courierId to driver.regionId)
        val stored = runBlocking { db.driverRepository.fetch() }!!
        assertEquals("c1" to "r1", stored.courierId to stored.regionId)
    }

    @Test
    fun `a changed region drops the old boundary and stores the new region's`() {
        server.enqueue(MockResponse().setBody(details("r1")))
        sync().getOrThrow()
        server.takeRequest()
        runBlocking { db.getRegionBoundaryRepositoryDao().insert(RegionBoundary(0L, "old", "c1", true, null)) }
        server.enqueue(MockResponse().setBody(details("r2")))
        server.enqueue(MockResponse().setBody("""{"active":false,"bounds":[[1.5,2.5],[3.5,4.5]]}"""))

        sync().getOrThrow()

        server.takeRequest()
        assertEquals("/deliverymobilegateway/region/r2", server.takeRequest().path)
        val end = System.currentTimeMillis() + 5000
        var rows: List<RegionBoundary> = emptyList()
        while (System.currentTimeMillis() < end) {
            rows = runBlocking { db.getRegionBoundaryRepositoryDao().fetchAll() }
            if (rows.singleOrNull()?.boundaries != "old" && rows.size == 1) break
            Thread.sleep(20)
        }
        assertEquals(1, rows.size)
        assertEquals("""{"bounds":[[1.5,2.5],[3.5,4.5]]}""", rows[0].boundaries)
        assertTrue(!rows[0].regionIsActive)
        assertEquals("r2", runBlocking { db.driverRepository.fetch() }!!.regionId)
    }
}
