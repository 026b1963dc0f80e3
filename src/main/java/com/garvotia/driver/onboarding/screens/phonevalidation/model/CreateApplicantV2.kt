package com.garvotia.driver.onboarding.screens.phonevalidation.model

import com.garvotia.api.error.NetworkCallException
import com.garvotia.common.exceptions.onboarding.CreateApplicantV2Exception
import com.garvotia.common.models.domain.driver.response.login.LoginResponse
import com.garvotia.services.domain.onboarding.IOnboardingService
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

/**
 * Creates the V2 applicant from stored onboarding data and sends each outcome to its handler on
 * the main thread. Exceptions not caught below propagate to the caller.
 */
internal suspend fun PhoneValidationModel.createApplicantV2(
    refreshAuth: Boolean,
    clientId: String,
) {
    // Called after the auth refresh: stores the applicant claim data and opens the hybrid onboarding flow
    val onLogin: (LoginResponse) -> Unit = { loginResponse ->
        onboardingService.saveOnboardingApplicantData(
            applicantClaimId = loginResponse.getApplicantClaimId(),
            hasV2Onboarding = loginResponse.hasV2ApplicantClaim(),
            isValidated = loginResponse.hasApplicantClaim()
        )
        showOnboardingV2HybridFlow()
    }
    val applicantData = onboardingService.fetchOnboardingApplicantData()

    // The !! reads of names, phone number and email below rely on this check having passed.
    if (applicantData == null || !hasApplicantAccountData(applicantData)) {
        withContext(Dispatchers.Main) {
            handleMissingApplicant(applicantData)
        }
        return
    }

    try {
        val payload = onboardingService.createApplicantV2(
            applicantData.chosenName,
            applicantData.legalFirstName!!,
            applicantData.legalLastName!!,
            applicantData.phoneNumber!!,
            applicantData.email!!,
            applicantData.utmDataQuery,
            appsflyerCampaignId = onboardingDataStore.campaignId.firstOrNull(),
            appsflyerReferrerExternal = onboardingDataStore.externalReferrer.firstOrNull(),
            appsflyerSource = onboardingDataStore.source.firstOrNull(),
            appsflyerAdType = onboardingDataStore.adType.firstOrNull(),
            appsflyerCampaign = onboardingDataStore.campaign.firstOrNull(),
            appsflyerContent = onboardingDataStore.getContent().firstOrNull()
        )
        withContext(Dispatchers.Main) {
            showApplicantCreated()
        }
        payload.toString()
        // Auth is refreshed only when the applicant was created, with or without a payload. The
        // already-exists and error paths never refresh.
        if (refreshAuth) refreshAuth(applicantData, clientId, onLogin)
    } catch (e: IOnboardingService.Companion.ApplicantCreatedWithoutPayloadException) {
        withContext(Dispatchers.Main) {
            handleCreatedWithoutPayload()
        }
        // A missing payload still means the applicant was created, so this continues like the
        // success path.
        if (refreshAuth) refreshAuth(applicantData, clientId, onLogin)
    } catch (e: IOnboardingService.Companion.ApplicantAlreadyExistsException) {
        withContext(Dispatchers.Main) {
            handleApplicantAlreadyExists(applicantData)
        }
    } catch (e: IOnboardingService.Companion.ThirdPartyServiceIssuesException) {
        degradedPerformanceUtil.recordException(CreateApplicantV2Exception(e))
        withContext(Dispatchers.Main) {
            handleThirdPartyIssues()
        }
    } catch (e: IOnboardingService.Companion.RateLimitedException) {
        degradedPerformanceUtil.recordException(CreateApplicantV2Exception(e))
        withContext(Dispatchers.Main) {
            handleRateLimited()
        }
    } catch (e: NetworkCallException) {
        degradedPerformanceUtil.recordException(CreateApplicantV2Exception(e))
        withContext(Dispatchers.Main) {
            handleNetworkError()
        }
    } catch (e: IOException) {
        // Unlike the three cases above, plain I/O failures are not recorded as degraded
        // performance.
        withContext(Dispatchers.Main) {
            handleIoError()
        }
    } catch (e: IOnboardingService.Companion.NotAuthorizedException) {
        withContext(Dispatchers.Main) {
            handleNotAuthorized(applicantData)
        }
    }
}
