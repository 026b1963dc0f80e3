/*
 * Keeps the bonus card's list of incomplete bonuses live while at least one view is registered,
 * and turns detail requests into a one-time fragment message. The first view starts a background
 * registration of a repository observer on the current pay period, and its callback dispatches
 * each new bonus list as a state. When the last view leaves, the observer is unregistered. A
 * shared lock and an active flag make sure a registration that finishes late is undone.
 */
package com.garvotia.driver.pay.version3.model

import android.database.ContentObserver

import com.garvotia.data.entities.IncompleteBonus
import com.garvotia.data.provider.ProviderContract
import com.garvotia.data.repos.base.EntitiesObserver
import com.garvotia.data.repos.pay.IPayRepository
import com.garvotia.driver.pay.version3.intent.BonusCardIntents
import com.garvotia.driver.pay.version3.view.BonusDetailsFragment
import com.garvotia.driver.services.PayInformationService
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class BonusCardModel(
    private val payRepo: IPayRepository,
    private val payInfo: PayInformationService
) : BaseModel<BonusCardIntents, BonusCardState>(), CoroutineScope {
    /**
     * Holds the observer only while views are registered; it is read and written under the lock on
     * this model.
     */
    private var observer: ContentObserver? = null
    /**
     * Set when the first view registers and cleared when the last leaves; a late registration
     * checks it to decide whether to keep the observer.
     */
    private var active = false

    /**
     * Launched work runs on the IO dispatcher, so observer registration happens off the main
     * thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    private val callback = object : EntitiesObserver<IncompleteBonus> {
        override fun onEntitiesChanged(entities: List<IncompleteBonus>) {
            // Each change builds a fresh state whose fragment message is null, so an earlier
            // detail navigation is not delivered again.
            dispatchStates(BonusCardState(entities))
        }
    }

    override fun onAllViewsUnregistered() {
        synchronized(this) {
            active = false
            observer?.let {
                payRepo.unregister(context, it)
                observer = null
            }
        }
    }

    override fun onFirstViewRegistered() {
        synchronized(this) { active = true }
        launch {
            val payPeriodUri = ProviderContract.PayPeriods.getFullJoinNotificationUri(payInfo.currentPayPeriod)
            val registered = payRepo.bonuses.observe(callback, context, payPeriodUri)
            synchronized(this@BonusCardModel) {
                // If all views left during registration, or an observer is already stored, the new
                // one is unregistered at once so it does not stay attached.
                if (active && observer == null) {
                    observer = registered
                } else {
                    payRepo.unregister(context, registered)
                }
            }
        }
    }

    override fun publish(intent: BonusCardIntents) {
        when (intent) {
            is BonusCardIntents.ViewDetailIntent -> {
                val fragment = BonusDetailsFragment.newInstance(intent.bonusId)
                val message = MviMessage.packageOneTimePayload(fragment)
                // Copies the cached state, or else the initial one, so the current bonus list is
                // kept while the fragment is added.
                val current = getFromCache(BonusCardState::class) ?: getInitialStates().firstOrNull { it::class == BonusCardState::class }
                dispatchStates(current!!.copy(fragment = message))
            }
            else -> Unit
        }
    }
}
