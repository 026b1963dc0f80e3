package com.garvotia.driver.availability.graceperiod

import android.content.Context

import com.garvotia.common.util.TimeConverter
import com.garvotia.data.entities.Driver
import com.garvotia.data.entities.GracePeriodDetails
import com.garvotia.data.entities.isActivated
import com.garvotia.data.repos.accounts.IDriverRepository
import com.garvotia.data.repos.accounts.IRegionBoundaryRepository
import com.garvotia.driver.toggle.feature.OttDriverCardFeatureToggle
import com.garvotia.services.domain.DriverCardService

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import org.joda.time.DateTime

/**
 * Works out once, at construction, when the driver's card grace period ends, and answers whether
 * it should still be shown.
 */
class GracePeriodHelper(
    context: Context,
    private val cardToggle: OttDriverCardFeatureToggle,
    private val driverRepo: IDriverRepository,
    private val regionRepo: IRegionBoundaryRepository,
    private val driverCardService: DriverCardService
) : CoroutineScope {
    /**
     * Epoch millis. Stays 0 until the init coroutine finishes, which readers wait for, or for good
     * if no driver is saved, and 0 makes both show checks false.
     */
    @Volatile
    private var driverGracePeriodExpiration: Long = 0

    private val loading: Job

    init {
        loading = launch {
            // get driver creation date
            val savedDriver: Driver? = driverRepo.fetch(context) as Driver?
            savedDriver?.let {
                // Without saved grace period details, the expiry is the creation time itself, so
                // the period has already passed.
                driverGracePeriodExpiration =
                    TimeConverter.mapLongDateToTimestamp(it.created)
                val savedGracePeriodDetails: GracePeriodDetails? =
                    regionRepo.gracePeriodRepo.fetch(context)

                savedGracePeriodDetails?.let {
                    val driverCreationDate =
                        TimeConverter.mapLongDateToTimestamp(savedDriver.created)
                    val driverCreationDateTime = DateTime(driverCreationDate)
                    // Get the date time of end of grace period
                    val gracePeriodEnds =
                        driverCreationDateTime.plusDays(savedGracePeriodDetails.gracePeriodDays ?: 0)
                    val gracePeriodEndsTime = gracePeriodEnds.millis
                    driverGracePeriodExpiration = gracePeriodEndsTime
                }
            }
        }
    }

    // whether the grace period should be shown for the stored driver card
    fun showGracePeriod(): Boolean {
        val driverCard = runBlocking { driverCardService.fetchFromDB() }
        // Reads the card from the database on every call. The neon variant takes activation from
        // the caller instead.
        return cardToggle.featureIsOn() && !driverCard.isActivated() && System.currentTimeMillis() < getGracePeriodExpirationMS()
    }

    // whether the neon grace period should be shown
    fun showGracePeriodNeon(driverCardActivated: Boolean): Boolean {
        return cardToggle.featureIsOn() && !driverCardActivated && System.currentTimeMillis() < getGracePeriodExpirationMS()
    }

    fun getGracePeriodExpirationMS(): Long {
        runBlocking { loading.join() }
        return driverGracePeriodExpiration
    }

    /**
     * Work launched here runs on the IO dispatcher with no Job, so this scope cannot cancel it.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO
}
