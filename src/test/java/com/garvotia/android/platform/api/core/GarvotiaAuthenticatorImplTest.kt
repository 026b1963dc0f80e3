package com.garvotia.android.platform.api.core

import com.garvotia.android.platform.api.AuthenticatedSessionStepUpMetadata
import com.garvotia.android.platform.api.AuthenticationWaitingHandler
import com.garvotia.android.platform.api.AuthorizationSuccess
import com.garvotia.android.platform.api.GarvotiaAuthenticator
import com.garvotia.android.platform.api.GarvotiaAuthenticatorCallback
import com.garvotia.android.platform.api.StepUpWaitingHandler
import com.garvotia.android.platform.api.android.GarvotiaAuthenticatorApi
import com.garvotia.android.platform.api.configuration.ClientId
import com.garvotia.android.platform.api.configuration.GarvotiaAuthenticatorConfiguration
import com.garvotia.android.platform.api.configuration.SecurityBrand
import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.response.AuthenticatedSession
import com.garvotia.android.platform.api.response.NeedsCreation
import com.garvotia.android.platform.api.response.bearerToken
import com.garvotia.android.platform.api.response.session
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GarvotiaAuthenticatorImplTest {

    private val server = MockWebServer()
    private lateinit var authenticator: GarvotiaAuthenticator

    /** The app signs in itself in these tests, so the authenticator never asks it for a session. */
    private object NoSessionCallback : GarvotiaAuthenticatorCallback {
        override fun selectAuthenticatedSession(sessions: List<AuthenticatedSession>): AuthenticatedSession? = null
        override fun establishAuthenticatedSession(handler: AuthenticationWaitingHandler) = Unit
        override fun stepUpAuthenticatedSession(
            authenticatedSession: AuthenticatedSession,
            handler: StepUpWaitingHandler,
            metadata: AuthenticatedSessionStepUpMetadata
        ) = Unit
    }

    @Before
    fun setUp() {
        server.start()
        authenticator = GarvotiaAuthenticatorApi.createGarvotiaAuthenticator(
            GarvotiaAuthenticatorConfiguration(server.url("/").toString(), SecurityBrand.garvotia, ClientId("driver"), null),
            NoSessionCallback
        )
    }

    @After
    fun tearDown() = server.shutdown()

    private fun sessionJson(token: String) = """{"credential":{"brand":"GARVOTIA",
        "ud_id":"0b9a3c1e-5a7e-4c1b-9a53-2f1c7e6d8a10","email":"courier@example.com"},"claims":[],
        "session_handle":{"login_session_id":"s1","tracking_id":"t1","access_token":"$token","expire_in":60,
        "token_created":"","token_created_time":0,"token_expire_time":0,"refresh_token":"refresh-$token",
        "refresh_expire_in":600,"refresh_token_created":"","refresh_token_created_time":0,"refresh_token_expire_time":0}}"""

    private fun logIn() = runBlocking {
        server.enqueue(MockResponse().setBody(sessionJson("a1")))
        authenticator.authenticate("courier@example.com", "secret")
    }

    @Test
    fun `login posts the credentials and keeps the returned session`() {
        logIn()

        val request = server.takeRequest()
        assertEquals("/auth/login", request.path)
        assertTrue(request.body.readUtf8().contains("\"email\":\"courier@example.com\""))
        assertEquals("Bearer a1", authenticator.authenticatedSessionState().session()?.sessionHandle?.bearerToken)
    }

    @Test
    fun `a 401 refreshes the session and retries with the new token`() {
        logIn()
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody(sessionJson("a2")))
        server.enqueue(MockResponse().setResponseCode(204))

        runBlocking { authenticator.updateUserProfile("Ana", "Lee") }

        server.takeRequest()
        assertEquals("Bearer a1", server.takeRequest().getHeader("Authorization"))
        val refresh = server.takeRequest()
        assertEquals("/auth/refresh", refresh.path)
        assertTrue(refresh.body.readUtf8().contains("refresh-a1"))
        assertEquals("Bearer a2", server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun `logout tells the server and drops the session`() {
        logIn()
        server.enqueue(MockResponse().setResponseCode(204))

        runBlocking { authenticator.logOut() }

        server.takeRequest()
        val request = server.takeRequest()
        assertEquals("/auth/logout", request.path)
        assertEquals("Bearer a1", request.getHeader("Authorization"))
        assertEquals(NeedsCreation, authenticator.authenticatedSessionState())
    }

    @Test
    fun `an authorization that failed once does not fail the ones after it`() {
        // the app cannot ask the courier to sign in the first time it is asked
        var asked = 0
        authenticator = GarvotiaAuthenticatorApi.createGarvotiaAuthenticator(
            GarvotiaAuthenticatorConfiguration(server.url("/").toString(), SecurityBrand.garvotia, ClientId("driver"), null),
            object : GarvotiaAuthenticatorCallback by NoSessionCallback {
                override fun establishAuthenticatedSession(handler: AuthenticationWaitingHandler) {
                    asked++
                    throw IllegalStateException("no screen to sign in from")
                }
            }
        )
        assertThrows(IllegalStateException::class.java) {
            authenticator.getAuthorizationState(AuthorizationType.AUTHENTICATION_REQUIRED)
        }
        assertEquals(1, asked)

        logIn()

        assertEquals(AuthorizationSuccess("Bearer a1"), authenticator.getAuthorizationState(AuthorizationType.AUTHENTICATION_REQUIRED))
    }
}
