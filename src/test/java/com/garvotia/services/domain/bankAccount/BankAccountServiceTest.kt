package com.garvotia.services.domain.bankAccount

import androidx.test.core.app.ApplicationProvider
import com.garvotia.api.bankaccount.BankAccountApi
import com.garvotia.api.bankaccount.model.BankAccountUpdatePayload
import com.garvotia.services.domain.bankAccount.IBankAccountService.EditBankAccountError
import com.garvotia.services.domain.bankAccount.IBankAccountService.VerifyBankAccountResponse
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class BankAccountServiceTest {

    private val server = MockWebServer().apply { start() }
    private val service = BankAccountService(
        ApplicationProvider.getApplicationContext(),
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(BankAccountApi::class.java)
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `a refused edit names the field the server names, or asks for more trust`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(400)
            .setBody("""{"message":"ROUTING_NUMBER_INVALID","error":"BAD_REQUEST"}"""))
        server.enqueue(MockResponse().setResponseCode(503)
            .setBody("""{"message":"ACCOUNT_NUMBER_INVALID","error":"TEMPORARILY_UNAVAILABLE"}"""))
        server.enqueue(MockResponse().setResponseCode(463))
        server.enqueue(MockResponse().setResponseCode(204))
        val payload = BankAccountUpdatePayload(routingNumber = "021000021")

        assertEquals(EditBankAccountError.ROUTING_NUMBER_INVALID, service.updateBankAccountInfo(payload))
        assertEquals("PATCH /deliverymobilegateway/bankinfo", server.takeRequest().requestLine.substringBeforeLast(" "))
        assertEquals(EditBankAccountError.TEMPORARILY_UNAVAILABLE, service.updateBankAccountInfo(payload))
        assertEquals(EditBankAccountError.INSUFFICIENT_TRUST, service.updateBankAccountInfo(payload))
        assertEquals(EditBankAccountError.NO_ERROR, service.updateBankAccountInfo(payload))
    }

    @Test
    fun `verification tells a refusal from a trust step-up and a lost connection`() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(409))
        server.enqueue(MockResponse().setResponseCode(463))

        assertEquals(VerifyBankAccountResponse.FAILURE, service.verifyBankAccount())
        assertEquals(VerifyBankAccountResponse.INSUFFICIENT_TRUST, service.verifyBankAccount())
        server.shutdown()
        assertEquals(VerifyBankAccountResponse.NETWORK_ERROR, service.verifyBankAccount())
    }
}
