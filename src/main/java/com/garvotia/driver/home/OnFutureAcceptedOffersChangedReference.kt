/*
 * Binds a HomeFragmentModel so that its onFutureAcceptedOffersChanged can be passed as a suspend
 * function value.
 */
package com.garvotia.driver.home

import com.garvotia.data.models.AcceptedOffer

private class OnFutureAcceptedOffersChangedReference(private val receiver: HomeFragmentModel): suspend (List<AcceptedOffer>) -> kotlin.Unit {
	override suspend fun invoke(offers: List<AcceptedOffer>) = receiver.onFutureAcceptedOffersChanged(
			offers
	)
}
