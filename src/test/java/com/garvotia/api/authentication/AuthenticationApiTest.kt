package com.garvotia.api.authentication

import com.garvotia.api.authentication.domain.request.model.AuthenticationRequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AuthenticationApiTest {

    @Test
    fun `a login posts its credentials to auth`() {
        val api = Retrofit.Builder().baseUrl("https://127.0.0.1:8443/").addConverterFactory(GsonConverterFactory.create()).build()
            .create(AuthenticationApi::class.java)

        val request = api.auth(AuthenticationRequestBody("courier@example.com", "tacoTuesday", "client", "device")).request()

        assertEquals("POST /auth", "${request.method} ${request.url.encodedPath}")
        assertTrue(Buffer().also { request.body!!.writeTo(it) }.readUtf8().contains("\"email\":\"courier@example.com\""))
    }
}
