package com.garvotia.api.interceptor

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class EvreRenInterceptorTest {

    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `a failed response keeps its body after the interceptor read it`() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"error":"down"}"""))
        val client = OkHttpClient.Builder().addInterceptor(EvreRenInterceptor()).build()

        val response = client.newCall(Request.Builder().url(server.url("/v1/offers")).build()).execute()

        assertEquals(500, response.code)
        assertEquals("""{"error":"down"}""", response.body?.string())
    }
}
