package com.garvotia.services.domain.contactFreeDelivery

import com.garvotia.api.dropoffPhoto.DropoffPhotoApi
import com.garvotia.api.dropoffPhoto.DropoffPhotoUploadApi
import com.garvotia.data.entities.Position
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class DropoffPhotoUploadServiceTest {

    private val server = MockWebServer().apply { start() }
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
    private val service = DropoffPhotoUploadService(retrofit.create(DropoffPhotoApi::class.java), retrofit.create(DropoffPhotoUploadApi::class.java))

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `the photo goes to the presigned location the drop-off details answer with`() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"presigned_url":{"location":"${server.url("/bucket/d1.jpg")}","file_name":"d1.jpg"},"expires_on":"2024-05-01T10:15:00Z"}"""))
        server.enqueue(MockResponse())
        val photo = File.createTempFile("dropoff", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        val details = service.getDropoffDetailsUrl("d1", Position(0, 41.88, -87.63, 0f, 0f, 5f, 2f, 180.0, false))
        assertTrue(service.uploadDropoffPhoto(details.presignedUrl.location, photo))

        val detailsRequest = server.takeRequest()
        assertEquals("/deliverymobilegateway/deliveries/d1/dropOffDetails", detailsRequest.path)
        assertTrue(detailsRequest.body.readUtf8().contains("\"latitude\":41.88"))
        val upload = server.takeRequest()
        assertEquals("PUT /bucket/d1.jpg", "${upload.method} ${upload.path}")
        assertEquals(3L, upload.bodySize)
    }

    @Test
    fun `without a known position no drop-off details are posted`() = runBlocking {
        try {
            service.getDropoffDetailsUrl("d1", null)
            fail()
        } catch (expected: IllegalStateException) {
        }
        assertEquals(0, server.requestCount)
    }
}
