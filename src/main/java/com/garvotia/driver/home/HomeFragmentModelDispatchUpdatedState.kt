/*
 * Hands an updated state to dispatchStates unchanged, with no filtering or merging.
 */
package com.garvotia.driver.home

suspend fun HomeFragmentModel.dispatchUpdatedState(update: HomeFragmentState) = dispatchStates(update)
