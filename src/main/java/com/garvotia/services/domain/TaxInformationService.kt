package com.garvotia.services.domain

import android.content.Context
import android.net.Uri
import com.garvotia.api.courier.TaxInformationApi
import com.garvotia.api.courier.models.request.ETaxFormOptIn
import com.garvotia.api.error.NetworkCallException
import com.garvotia.data.entities.TaxInformation
import com.garvotia.data.repos.accounts.IDriverRepository
import com.garvotia.data.repos.taxinformation.ITaxFormRepository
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

    suspend fun updateGetETaxFormRequest(year: Int) = withContext(Dispatchers.IO) {
        val response = taxInformationApi.updateGetETaxFormRequest(year).execute()
        response.body()?.close()
        if (!response.isSuccessful) throw NetworkCallException(response)
    }
}
