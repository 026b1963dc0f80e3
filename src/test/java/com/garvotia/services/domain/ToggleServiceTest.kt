package com.garvotia.services.domain

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.garvotia.api.toggles.ToggleApi
import com.garvotia.api.unauthenticated.UnauthenticatedApi
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.entities.Toggle
import com.garvotia.data.repos.toggles.IToggleRepository
import com.garvotia.services.domain.auth.IAuthenticationService
import com.garvotia.toggles.InMemoryToggleCache
import com.garvotia.toggles.ToggleModel
import java.lang.reflect.Proxy
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class ToggleServiceTest {

    private val server = MockWebServer().apply { start() }
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()

    /** No courier is stored yet (every member answers null). */
    private val noDriver = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IDriverRepository::class.java)) { _, _, _ -> null } as IDriverRepository
    private val unusedAuth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IAuthenticationService::class.java)) { _, _, _ -> null } as IAuthenticationService

    private val synced = mutableListOf<Toggle>()
    private val toggleRepo = object : IToggleRepository {
        override fun purge() = synced.clear()
        override fun sync(toggles: List<Toggle>) { synced.clear(); synced.addAll(toggles) }
        override val all: List<Toggle> get() = synced
        override fun getToggle(name: String) = synced.find { it.name == name }
    }

    @After
    fun tearDown() {
        server.shutdown()
        InMemoryToggleCache.store = emptyList()
    }

    @Test
    fun `without a courier the default toggles are fetched, cached with their metadata and kept`() {
        server.enqueue(MockResponse().setBody("""[{"toggle_name":"DarkMode","key":"k1","tag":"DEFAULT","metadata":{"min":"5.1"}},
            {"toggle_name":"Chat","key":"k2","tag":"DEFAULT"}]"""))
        val service = ToggleService(ApplicationProvider.getApplicationContext(), retrofit.create(ToggleApi::class.java), noDriver,
            toggleRepo, retrofit.create(UnauthenticatedApi::class.java), unusedAuth)

        var done = false
        service.fetchTogglesAsync { done = true }
        val until = System.currentTimeMillis() + 5000
        while (!done && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idle()

        assertEquals("/toggle/v1/DriverAndroid/default", server.takeRequest().path)
        assertEquals(listOf(ToggleModel("DarkMode", """{"min":"5.1"}"""), ToggleModel("Chat", null)), InMemoryToggleCache.store)
        assertEquals(listOf(Toggle("DarkMode", "k1", "DEFAULT", """{"min":"5.1"}"""), Toggle("Chat", "k2", "DEFAULT", null)), synced)
    }
}
