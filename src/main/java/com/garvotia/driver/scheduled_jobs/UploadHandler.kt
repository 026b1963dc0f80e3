/*
 * Declares the per-file hooks an upload job uses: turning a path into a File, sending it with an
 * optional token, handling the result and possibly null response, reacting after retries fail, and
 * naming the event actions.
 */
package com.garvotia.driver.scheduled_jobs

import java.io.File
import java.io.IOException
import okhttp3.Response

interface UploadHandler {
    fun afterUploading(result: UploadJobService.Companion.Result, file: File, response: Response?)
    fun afterFailingRetries(tag: String?)
    fun beforeUploading(filePath: String): File
    @Throws(IOException::class)
    fun upload(uploadUrl: String, file: File, token: String?): Response

    val uploadStartedAction: String
    val uploadFailedAction: String
    val uploadSucceededAction: String
    val uploadRescheduledAction: String
}
