package com.garvotia.android.platform.api.core

import androidx.test.core.app.ApplicationProvider
import com.garvotia.android.platform.api.configuration.SecurityBrand
import com.garvotia.android.platform.api.configuration.SessionKeychainConfiguration
import com.garvotia.android.platform.api.response.AuthenticatedSession
import com.garvotia.android.platform.api.response.Credential
import com.garvotia.android.platform.api.response.SessionHandle
import com.garvotia.android.platform.keychain.android.KeychainApi
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionStorageTest {

    @Test
    fun `a saved session reads back from the keychain`() {
        val session = AuthenticatedSession(
            Credential(SecurityBrand.garvotia, udid = UUID.randomUUID(), emailAddress = "courier@example.com"),
            emptyList(),
            SessionHandle("s1", "t1", "a1", 60, "", 0, 0, "refresh-a1", 600, "", 0, 0)
        )
        val storage = SessionStorage(
            SessionKeychainConfiguration("sessions", "anonymous"),
            KeychainApi.getDefault(ApplicationProvider.getApplicationContext())
        )

        storage.saveAuthenticatedSession(session)

        assertEquals(listOf(session), storage.fetchAuthenticatedSessions())
    }
}
