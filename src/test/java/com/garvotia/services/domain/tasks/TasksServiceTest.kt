package com.garvotia.services.domain.tasks

import androidx.test.core.app.ApplicationProvider
import com.garvotia.api.error.NotModifiedException
import com.garvotia.api.tasks.TasksApi
import com.garvotia.api.tasks.TasksApiMultiThreaded
import com.garvotia.api.tasks.model.BatchUpdateTaskModel
import com.garvotia.data.memory.InMemoryDeliveryRepository
import com.garvotia.data.memory.InMemoryDriverRepository
import com.garvotia.data.memory.InMemoryPositionRepository
import com.garvotia.data.memory.InMemoryRegionBoundaryRepository
import com.garvotia.data.stores.AutoAcceptOffersDataStore
import com.garvotia.services.domain.unavailableItem.UnavailableItemService
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class TasksServiceTest {

    private val server = MockWebServer().apply { start() }
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val repo = InMemoryDeliveryRepository(AutoAcceptOffersDataStore(context))
    private val service = TasksService(
        context,
        retrofit.create(TasksApi::class.java),
        repo,
        InMemoryDriverRepository { InMemoryRegionBoundaryRepository(dagger.Lazy<Any?> { null }) },
        UnavailableItemService(context, repo),
        retrofit.create(TasksApiMultiThreaded::class.java),
        InMemoryPositionRepository()
    )

    @After
    fun tearDown() {
        runBlocking { repo.purge() }
        server.shutdown()
    }

    private val location = """{"name":"%s","address":{"line1":"1 Main St","city":"Chicago","state":"IL","zip":"60601"},
        "phone":"5550100","geo":{"lat":41.88,"lng":-87.63},"merchant_phone_suppressed":false}"""
    private val tasks = """[{"task_type":"PICKUP","delivery_id":"d1","offer_id":"o1"},{"task_type":"DROPOFF","delivery_id":"d1","offer_id":"o1"}]"""
    private val total = """{"amount":850,"currency":"USD"}"""
    private val activeTasks = """{"deliveries":{"d1":{"id":"d1","display_order_number":"101","task_status":"PICKED_UP",
        "confirmation_code":"7","times":{"order_time":"2024-05-01T10:00:00.000Z"},"tip":{"amount":300,"currency":"USD"},
        "delivery_items":[],"pickup":${location.format("Pizza Place")},"dropoff":${location.format("Diner")}}},
        "backlog":$tasks,
        "offers":[{"offer_id":"o1","tasks":$tasks,"expiration_time":"2024-05-01T10:05:00.000Z","quote_total":$total,
        "tip_total":$total,"incremental_quote_total":$total,"incremental_tip_total":$total,"incremental_tasks":[],
        "total_distance":3.2,"incremental_distance":0.0}]}"""

    /** The sync runs detached; this waits until the store holds the delivery. */
    private suspend fun syncActiveTasks() = withTimeout(5000) {
        service.syncActiveTasks()
        while (repo.fetchDeliveryById("d1") == null) delay(20)
    }

    @Test
    fun `active tasks are stored as deliveries, tasks and offers, and an unchanged list answers not modified`() = runBlocking {
        server.enqueue(MockResponse().setHeader("ETag", "e1").setBody(activeTasks))
        server.enqueue(MockResponse().setResponseCode(304))

        syncActiveTasks()

        val delivery = repo.fetchDeliveryById("d1")!!
        assertEquals("o1" to "PICKED_UP", delivery.offerId to delivery.status)
        assertEquals("Pizza Place" to "Diner", delivery.pickup.name to delivery.dropoff.name)
        assertEquals(listOf("o1_d1_p", "o1_d1_d"), repo.fetchActiveTasks().map { it!!.id })
        assertEquals(listOf(delivery), repo.fetchOfferById("o1")!!.deliveries)
        server.takeRequest()
        try {
            service.fetchActiveTasks()
            fail()
        } catch (expected: NotModifiedException) {
        }
        assertEquals("e1", server.takeRequest().getHeader("If-None-Match"))
    }

    @Test
    fun `a return starts only once the server accepts it, a fast tap is reported blocked`() = runBlocking {
        server.enqueue(MockResponse().setBody(activeTasks))
        server.enqueue(MockResponse().setResponseCode(406))
        server.enqueue(MockResponse())
        syncActiveTasks()
        val request = BatchUpdateTaskModel.getReturnInTransitModel(listOf("d1"))

        assertEquals(ITasksService.UpdateReturnStatus.BLOCKED_FAST_TAP, service.startReturn(request))
        assertEquals(2, repo.fetchActiveTasks().size)
        assertEquals(ITasksService.UpdateReturnStatus.SUCCESS, service.startReturn(request))

        val returnTask = repo.fetchActiveTasks().last()!!
        assertEquals("d1_r" to "RETURN", returnTask.id to returnTask.type)
        assertEquals("Pizza Place", returnTask.location.name)
        assertEquals("RETURN_IN_TRANSIT", repo.fetchDeliveryById("d1")!!.status)
    }

    @Test
    fun `an offer accepted with no location is posted with empty courier details`() = runBlocking {
        server.enqueue(MockResponse())

        assertEquals(true, service.acceptOffer("o1"))
        assertEquals("{\"courier_details\":{}}", server.takeRequest().body.readUtf8())
    }
}
