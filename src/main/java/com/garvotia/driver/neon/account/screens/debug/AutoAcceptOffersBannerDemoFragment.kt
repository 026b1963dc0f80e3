/*
 * Demo fragment that drives the auto-accept offers banner from a local list of offers. The Add
 * offer button appends a test offer under a fresh random UUID. Banner intents remove offers, clear
 * all of them, or expand the banner. After every change to the list, updateState copies it into a
 * Compose MutableState that the banner reads, so the banner recomposes.
 */
package com.garvotia.driver.neon.account.screens.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import com.garvotia.driver.autoaccept.AutoAcceptBannerIntent
import com.garvotia.driver.autoaccept.AutoAcceptBannerIntent.BannerClicked
import com.garvotia.driver.autoaccept.AutoAcceptBannerIntent.BannerDismissed
import com.garvotia.driver.autoaccept.AutoAcceptBannerIntent.BannerSwipedDown
import com.garvotia.driver.autoaccept.AutoAcceptBannerIntent.CardDismissed
import com.garvotia.driver.autoaccept.AutoAcceptBannerIntent.ClearAllButtonClicked
import com.garvotia.driver.autoaccept.AutoAcceptBannerState
import com.garvotia.driver.autoaccept.AutoAcceptBannerState.AutoAcceptBannerUiState
import com.garvotia.driver.autoaccept.AutoAcceptOffersBanner
import com.garvotia.localbookbook.ThemedComposeView
import com.garvotia.localbookbook.compose.LocalCookbookButton
import java.util.UUID

class AutoAcceptOffersBannerDemoFragment : Fragment() {

    /**
     * This list is the working copy. The UI state only ever receives snapshots of it made with
     * toList, so later add, remove or clear calls do not alter a state that has already been
     * published.
     */
    private val offers = mutableListOf<AutoAcceptBannerState.OfferDetails>()

    /**
     * The banner receives this MutableState itself, so each assignment to value triggers
     * recomposition.
     */
    private val uiState: MutableState<AutoAcceptBannerUiState> = mutableStateOf(AutoAcceptBannerUiState())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView =
        requireContext().ThemedComposeView {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LocalCookbookButton(onClick = { addNewOffer() }, "TODO") {
                    Text("Add offer")
                }
                AutoAcceptOffersBanner(
                    Modifier.fillMaxHeight(),
                    uiState,
                    ::handleIntent
                )
            }
        }

    private fun addNewOffer() {
        val id = UUID.randomUUID().toString()
        offers.add(AutoAcceptBannerState.buildTestOffer(id))
        updateState()
    }

    /**
     * The when is the function's expression body, so every branch must yield Unit; the else Unit
     * at the end of the expand branch exists for that reason.
     */
    private fun handleIntent(intent: AutoAcceptBannerIntent) = when (intent) {
        is CardDismissed -> {
            // remove drops the first offer equal to the intent's offer. If no offer matches, the
            // list is left unchanged, but the state is still refreshed.
            offers.remove(intent.offer)
            updateState()
        }
        BannerClicked,
        BannerSwipedDown -> {
            // The banner expands only while it is collapsed and the published state holds two or
            // more offers. With a single offer, a click or swipe does nothing.
            if (!uiState.value.isExpanded && uiState.value.offers.size > 1) {
                uiState.value = uiState.value.copy(isExpanded = true)
            } else Unit
        }
        BannerDismissed,
        ClearAllButtonClicked -> {
            offers.clear()
            updateState()
        }
        is AutoAcceptBannerIntent.CardCloseButtonClicked -> {
            offers.remove(intent.offer)
            updateState()
        }
    }

    private fun updateState() {
        // Expansion can be kept but never switched on here. For example, an expanded banner with 3
        // offers stays expanded after one dismissal, because 2 remain. It collapses after the next
        // one, because 1 remains. Adding offers while collapsed leaves the banner collapsed.
        uiState.value = uiState.value.copy(
            offers = offers.toList(),
            isExpanded = if (uiState.value.isExpanded) {
                offers.size > 1
            } else {
                false
            }
        )
    }
}

/**
 * Row-scoped composable content that draws the Add offer label using the material Text, not
 * material3.
 */
internal val addOfferLambda: @Composable RowScope.() -> Unit = {
    androidx.compose.material.Text(text = "Add offer")
}
