/*
 * Binds a HomeFragmentModel so that its onActiveAcceptedOffersChanged can be passed as a suspend
 * function value.
 */
package com.garvotia.driver.home

import com.garvotia.data.models.AcceptedOffer

private class OnActiveAcceptedOffersChangedReference(private val receiver: HomeFragmentModel): suspend (List<AcceptedOffer>) -> kotlin.Unit {
	override suspend fun invoke(offers: List<AcceptedOffer>) = receiver.onActiveAcceptedOffersChanged(
			offers
	)
}
