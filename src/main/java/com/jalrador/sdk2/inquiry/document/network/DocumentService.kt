package com.jalrador.sdk2.inquiry.document.network

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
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

    /** Reads the document [documentId] names; its files come in the answer's included list. */
    @GET("/api/internal/verify/v1/documents/{documentId}")
    suspend fun getDocument(
        @Header("Authorization") sessionToken: String,
        @Path("documentId") documentId: String
    ): Response<CreateDocumentResponse>

    /** Adds one file to the document; the answer's data is the new file. */
    @Multipart
    @POST("/api/internal/verify/v1/documents/{documentId}/files")
    suspend fun uploadFile(
        @Header("Authorization") sessionToken: String,
        @Path("documentId") documentId: String,
        @Part file: MultipartBody.Part
    ): Response<CreateDocumentResponse>
}
