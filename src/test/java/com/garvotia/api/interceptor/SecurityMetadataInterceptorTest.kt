package com.garvotia.api.interceptor

import com.garvotia.android.platform.api.configuration.SecurityMetadataProvider
import com.garvotia.common.grubApi.SecurityMetadataSetter
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class SecurityMetadataInterceptorTest {

    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `metadata is set only for requests to a target endpoint`() {
        val provider = object : SecurityMetadataProvider {
            override var securityMetadata: Map<String, String>? = mutableMapOf()
        }
        var token = "t1"
        val setter = object : SecurityMetadataSetter {
            override val targetEndpoints = listOf("/auth/login")
            override fun applySecurityMetadata(securityMetadata: MutableMap<String, String>) {
                securityMetadata["token"] = token
            }
        }
        val client = OkHttpClient.Builder().addInterceptor(SecurityMetadataInterceptor(provider, listOf(setter))).build()
        fun get(path: String) {
            server.enqueue(MockResponse())
            client.newCall(Request.Builder().url(server.url(path)).build()).execute().close()
        }

        get("/v1/auth/login/password")
        assertEquals(mapOf("token" to "t1"), provider.securityMetadata)

        token = "t2"
        get("/v1/deliveries")
        assertEquals(mapOf("token" to "t1"), provider.securityMetadata)
    }
}
