package com.jalrador.sdk2.inquiry.internal

import com.jalrador.sdk2.inquiry.internal.network.InquiryService
import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo
import com.squareup.moshi.Moshi
import java.net.InetAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class InquirySessionWorkerTest {

    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val service = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .build().create(InquiryService::class.java)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `a session opens with the token the server gives, and an expired inquiry takes none`() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"id":"inq_1","attributes":{"status":"pending"}},"meta":{"sessionToken":"tok"}}"""))
        server.enqueue(MockResponse().setBody("""{"data":{"id":"inq_1","attributes":{"status":"expired"}},"meta":{"sessionToken":"tok"}}"""))
        val factory = CreateInquirySessionWorker.Factory(service)

        val loaded = factory.create("inq_1").run().first() as CreateInquirySessionWorker.Output.Loaded
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains(""""meta":{"inquiryId":"inq_1"}"""))
        assertEquals("tok", loaded.sessionToken)
        assertSame(CreateInquirySessionWorker.Output.InquiryExpired, factory.create("inq_1").run().first())
    }

    @Test
    fun `a one-time code answer without an access token is an invalid code`() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"relationships":{"inquiry":{"data":{"type":"inquiry","id":"inq_1"}}}},"meta":{}}"""))

        val output = ExchangeOneTimeCodeWorker.Factory(service).create("code").run().first()

        assertSame(InternalErrorInfo.InvalidOneTimeLinkCode, (output as ExchangeOneTimeCodeWorker.Output.ErrorOccurred).errorInfo)
    }
}
