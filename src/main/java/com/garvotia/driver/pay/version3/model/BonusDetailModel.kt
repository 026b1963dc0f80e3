/*
 * Watches a single bonus by id once a load intent arrives and dispatches a new state each time it
 * changes. The observer is unregistered when the last view leaves.
 */
package com.garvotia.driver.pay.version3.model

import android.database.ContentObserver

import com.garvotia.data.entities.IncompleteBonus
import com.garvotia.data.repos.base.EntityObserver
import com.garvotia.data.repos.pay.IPayRepository
import com.garvotia.driver.pay.version3.intent.BonusDetailIntents
import com.garvotia.mvi.model.BaseModel

class BonusDetailModel(
    private val payRepo: IPayRepository
) : BaseModel<BonusDetailIntents, BonusDetailState>() {

    private var observer: ContentObserver? = null

    private val callback = object : EntityObserver<IncompleteBonus> {
        override fun onEntityChanged(entity: IncompleteBonus?) {
            // A null result dispatches nothing, so the previous state remains the latest one.
            if (entity != null) {
                dispatchStates(BonusDetailState(entity))
            }
        }
    }

    override fun onAllViewsUnregistered() {
        observer?.let {
            payRepo.unregister(context, it)
            observer = null
        }
    }

    override fun publish(intent: BonusDetailIntents) {
        when (intent) {
            is BonusDetailIntents.LoadDetailIntent -> {
                // The returned observer is stored so that onAllViewsUnregistered can unregister
                // it.
                observer = payRepo.bonuses.observeWithId(context, callback, intent.bonusId)
            }
        }
    }
}
