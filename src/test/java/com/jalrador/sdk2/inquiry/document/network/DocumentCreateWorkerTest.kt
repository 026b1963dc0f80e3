package com.jalrador.sdk2.inquiry.document.network

import com.squareup.moshi.Moshi
import java.net.InetAddress
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class DocumentCreateWorkerTest {

    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    private val service = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .build().create(DocumentService::class.java)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `the document the server creates gives its id, and a refused create is an error`() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"data":{"id":"doc_1"}}"""))
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"errors":[]}"""))
        val worker = DocumentCreateWorker("tok", service, "proof_of_address", 3, "document")

        val created = worker.run().first() as DocumentCreateWorker.Response.Success
        val request = server.takeRequest()
        assertEquals("tok", request.getHeader("Authorization"))
        assertTrue(request.body.readUtf8().contains(""""kind":"proof_of_address""""))
        assertEquals("doc_1", created.documentId)
        assertTrue(worker.run().first() is DocumentCreateWorker.Response.Error)
    }
}
