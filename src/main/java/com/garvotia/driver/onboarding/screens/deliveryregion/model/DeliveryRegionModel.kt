package com.garvotia.driver.onboarding.screens.deliveryregion.model

import com.garvotia.api.error.NetworkCallException
import com.garvotia.services.domain.OnboardingService
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

class DeliveryRegionModel {
    /**
     * Reports each outcome through a callback. Only the failure callbacks are switched to the main
     * dispatcher here, so the success callback runs wherever refreshAuth invokes it.
     */
    suspend fun createApplicantV1(refreshAuth: Boolean, clientId: String) {
        val applicant = onboardingService.fetchOnboardingApplicantData()

        // Without account data no create call is made, and only the missing-data callback fires.
        if (applicant != null && applicant.hasApplicantAccountData()) {
            try {
                // Each attribution value is the first emission of its flow, or null if the flow
                // completes without emitting. Exceptions not caught below propagate to the caller.
                onboardingService.createApplicantV1(
                    chosenName = applicant.chosenName,
                    legalFirstName = applicant.legalFirstName!!,
                    legalLastName = applicant.legalLastName!!,
                    phoneNumber = applicant.phoneNumber!!,
                    funnelId = applicant.funnelId!!,
                    utmDataQuery = applicant.utmDataQuery,
                    campaignId = onboardingDataStore.campaignId.firstOrNull(),
                    externalReferrer = onboardingDataStore.externalReferrer.firstOrNull(),
                    source = onboardingDataStore.source.firstOrNull(),
                    adType = onboardingDataStore.adType.firstOrNull(),
                    campaign = onboardingDataStore.campaign.firstOrNull(),
                    content = onboardingDataStore.getContent().firstOrNull(),
                )

                // When refreshAuth is false, a successful create reports nothing.
                if (refreshAuth) {
                    refreshAuth(applicant, clientId) {
                        onApplicantCreated()
                    }
                }
            } catch (e: OnboardingService.Companion.ApplicantCreatedWithoutPayloadException) {
                // The applicant exists even though no payload came back, so the auth is still refreshed
                if (refreshAuth) {
                    refreshAuth(applicant, clientId) {
                        onApplicantCreated()
                    }
                }
            } catch (e: OnboardingService.Companion.ApplicantAlreadyExistsException) {
                withContext(Dispatchers.Main) {
                    onApplicantAlreadyExists(applicant)
                }
            } catch (e: OnboardingService.Companion.ThirdPartyServiceIssuesException) {
                withContext(Dispatchers.Main) {
                    onThirdPartyServiceIssues()
                }
            } catch (e: OnboardingService.Companion.RateLimitedException) {
                withContext(Dispatchers.Main) {
                    onRateLimited()
                }
            } catch (e: NetworkCallException) {
                withContext(Dispatchers.Main) {
                    onNetworkCallFailed()
                }
            } catch (e: IOException) {
                withContext(Dispatchers.Main) {
                    onIOFailed()
                }
            } catch (notAuthorizedException: OnboardingService.Companion.NotAuthorizedException) {
                withContext(Dispatchers.Main) {
                    onNotAuthorized(applicant)
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                onMissingApplicantAccountData()
            }
        }
    }
}
