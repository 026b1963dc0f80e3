/*
 * Builds signed eduMe links and forwards user creation and updates to the eduMe service. Each link
 * method fetches the stored driver, appends its courier id as parameter e, and appends a hex
 * HMAC-SHA256 of that URL as sig. A missing driver or a signing exception makes the link null. As
 * a CoroutineScope, the helper runs anything launched on it on the IO dispatcher.
 */
package com.garvotia.driver.helpers

import android.content.Context

import com.garvotia.data.dao.IDriverRepository
import com.garvotia.driver.R
import com.garvotia.services.domain.eduMe.IEduMeService

import java.math.BigInteger

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class EduMeHelper(
    private val appContext: Context,
    private val driverRepo: IDriverRepository,
    private val eduMeService: IEduMeService
): CoroutineScope {
    /**
     * The suspend functions below run in the caller's context; this dispatcher applies only to
     * coroutines launched on the helper itself.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    companion object {
        const val HASHING_ALGO = "HmacSHA256"
    }

    // Hex-encoded HMAC-SHA256 of the link, zero-padded to 64 characters
    private fun hmacSign(baseUrl: String) =
            (String.format(
                "%064x",
                Mac.getInstance(HASHING_ALGO).let { mac ->
                    mac.init(
                        SecretKeySpec(
                            "YOUR_EDUME_HASH_KEY".toByteArray(),
                            HASHING_ALGO
                        )
                    )
                    // Signum 1 reads the digest as a non-negative number, so the formatted hex
                    // never starts with a minus sign.
                    BigInteger(1, mac.doFinal(baseUrl.toByteArray()))
                }
            ))

    /**
     * Any exception from Mac setup or hashing becomes null, and both link builders then return
     * null.
     */
    private fun signSeamlessLink(baseUrl: String): String? =
            try {
                hmacSign(baseUrl)
            } catch (ex: Exception) {
                null
            }

    suspend fun getSeamlessLinkFromBaseUrl(baseUrl: String): String? {
        // An empty base URL returns null without reading the repository.
        if (baseUrl.isEmpty()) return null
        // The base URL is joined with "&", so it must already carry a query string; the return
        // inside let leaves the function with the signed URL.
        return driverRepo.fetch()?.run {
            "$baseUrl&e=$courierId".let { urlToSign ->
                signSeamlessLink(urlToSign)?.let { signature ->
                    return "$urlToSign&sig=$signature"
                }
            }
        }
    }

    /**
     * For example, component path "a/", module "7" and team "t" give base +
     * "a/7?g=t&e=<courierId>&sig=<hex>".
     */
    suspend fun getSeamlessLink(componentPath: String, moduleId: String, teamId: String): String? =
            driverRepo.fetch()?.run {
                "${appContext.getString(R.string.edume_base_url)}$componentPath$moduleId?g=$teamId&e=$courierId".let { urlToSign ->
                    signSeamlessLink(urlToSign)?.let { signature ->
                        return "$urlToSign&sig=$signature"
                    }
                }
            }

    /**
     * Uses the team id from resources and reads no driver data.
     */
    suspend fun createUser() {
        eduMeService.createUser(appContext.getString(R.string.edume_team_id))
    }

    suspend fun updateUser() {
        // Nothing is sent when there is no stored driver or its courier id is null.
        driverRepo.fetch()?.run {
            courierId?.let { cId ->
                eduMeService.updateUser(cId)
            }
        }
    }
}
