/*
 * Parcelable UI state for the sandbox screen that holds no fields.
 */
package com.garvotia.driver.neon.account.screens.debug.hybridSandbox

import com.garvotia.mvi.model.ComposeUiState
import kotlinx.parcelize.Parcelize

@Parcelize
class HybridSandboxUiState : ComposeUiState
