package com.garvotia.services.domain

import android.content.Context
import android.net.Uri
import com.garvotia.api.courier.TaxInformationApi
import com.garvotia.api.courier.models.request.ETaxFormOptIn
import com.garvotia.api.error.NetworkCallException
import com.garvotia.data.entities.TaxInformation
import com.garvotia.data.repos.accounts.IDriverRepository
import com.garvotia.data.repos.taxinformation.ITaxFormRepository
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaxInformationService(
    context: Context,
    private val driverRepository: IDriverRepository,
    private val taxInformationApi: TaxInformationApi,
    private val taxInformationRepository: ITaxFormRepository
) : BaseWorkerService(context) {

    enum class DownloadStatus {
        SUCCESS,
        UNSUCCESSFUL_RESPONSE,
        SERVER_TIMEOUT,
        EMPTY_RESPONSE,
        WRITE_TO_DISK_FAILED,
        SECURITY_EXCEPTION
    }

    interface TaxFormDownloadListener {
        fun onTaxFormDownloadStarted()
        fun onTaxFormDownloadCompleted(downloadedFormUri: Uri)
    }

    /**
     * The opt-in flag as the stored driver has it; false when no driver is stored.
     */
    suspend fun fetchETaxFormOptIn(): Boolean = withContext(Dispatchers.IO) {
        driverRepository.fetch(context)?.eTaxFormOptIn ?: false
    }

    /**
     * @return the server's answer; false when it refuses or answers without a body.
     */
    suspend fun updateETaxFormOptInt(optInStatus: Boolean): Boolean = withContext(Dispatchers.IO) {
        val response = taxInformationApi.updateETaxFormOptIn(ETaxFormOptIn(optInStatus)).execute()
        response.isSuccessful && response.body() == true
    }

    /**
     * Fetches the courier's tax years and stores them, one row per year.
     */
    suspend fun fetchCourierTaxInfo() = withContext(Dispatchers.IO) {
        val response = taxInformationApi.fetchCourierTaxInfo().execute()
        val taxInfo = response.body()
        if (!response.isSuccessful || taxInfo == null) throw NetworkCallException(response)
        taxInformationRepository.sync(
            context,
            *taxInfo.map {
                TaxInformation(
                    it.year, it.taxYearState, it.minRequiredEarnings, it.formAvailableDate, it.isDefault,
                    it.totalTaxableEarnings, it.earningsEffectiveDate, it.emailOptIn, it.taxFormEligible, it.taxFormState
                )
            }.toTypedArray()
        )
    }

    /**
     * Downloads the courier's form of the year into fileUri (a document the courier picked), telling the listener as
     * it starts and once the file is written.
     */
    suspend fun downloadTaxForm(taxYear: Int, fileUri: Uri, taxFormDownloadListener: TaxFormDownloadListener): DownloadStatus =
        withContext(Dispatchers.IO) {
            taxFormDownloadListener.onTaxFormDownloadStarted()
            val response = try {
                taxInformationApi.downloadTaxForm(taxYear).execute()
            } catch (e: SocketTimeoutException) {
                return@withContext DownloadStatus.SERVER_TIMEOUT
            }
            if (!response.isSuccessful) return@withContext DownloadStatus.UNSUCCESSFUL_RESPONSE
            val body = response.body() ?: return@withContext DownloadStatus.EMPTY_RESPONSE
            try {
                val output = context.contentResolver.openOutputStream(fileUri) ?: return@withContext DownloadStatus.WRITE_TO_DISK_FAILED
                output.use { out -> body.byteStream().use { it.copyTo(out) } }
            } catch (e: SecurityException) {
                return@withContext DownloadStatus.SECURITY_EXCEPTION
            } catch (e: IOException) {
                return@withContext DownloadStatus.WRITE_TO_DISK_FAILED
            }
            taxFormDownloadListener.onTaxFormDownloadCompleted(fileUri)
            DownloadStatus.SUCCESS
        }

    suspend fun updateGetETaxFormRequest(year: Int) = withContext(Dispatchers.IO) {
        val response = taxInformationApi.updateGetETaxFormRequest(year).execute()
        response.body()?.close()
        if (!response.isSuccessful) throw NetworkCallException(response)
    }
}
