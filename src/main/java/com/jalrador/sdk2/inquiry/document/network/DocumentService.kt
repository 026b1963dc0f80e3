package com.jalrador.sdk2.inquiry.document.network

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The document step's calls, with sessionToken sent as the Authorization header, as
 * InquiryService's are.
 */
interface DocumentService {

    /** Creates the document the step's files are uploaded to. */
    @POST("/api/internal/verify/v1/documents")
    suspend fun createDocument(
        @Header("Authorization") sessionToken: String,
        @Body request: Map<String, @JvmSuppressWildcards Any?>
    ): Response<CreateDocumentResponse>

    /** Removes one uploaded file from its document. */
    @DELETE("/api/internal/verify/v1/documents/{documentId}/files/{fileId}")
    suspend fun deleteFile(
        @Header("Authorization") sessionToken: String,
        @Path("documentId") documentId: String,
        @Path("fileId") fileId: String
    ): Response<Unit>
}
