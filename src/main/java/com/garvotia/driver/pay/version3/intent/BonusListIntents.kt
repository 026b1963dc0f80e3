/*
 * Sealed MviIntent set for the bonus list: setup with the fragment binding and an optional
 * starting tab, tab loads, two clicks and detail requests by id.
 */
package com.garvotia.driver.pay.version3.intent

import com.garvotia.driver.databinding.FragmentBonusListBinding
import com.garvotia.driver.pay.version3.model.enums.BonusListType
import com.garvotia.mvi.intent.MviIntent

sealed class BonusListIntents : MviIntent {

    data class BindingIntent(
        val binding: FragmentBonusListBinding,
        val initialTab: BonusListType?
    ) : BonusListIntents()

    data class LoadTabIntent(
        val type: BonusListType
    ) : BonusListIntents()

    /**
     * Both clicks are objects because they carry no data, so each is one shared instance.
     */
    object PushNotificationsClick : BonusListIntents()

    object UpcomingOpportunitiesClick : BonusListIntents()

    data class LoadDetailIntent(
        val bonusId: String
    ) : BonusListIntents()
}
