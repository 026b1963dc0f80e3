/*
 * Defines the one user action this screen sends: choosing a label.
 */
package com.garvotia.driver.neon.account.screens.debug.resetCourierDocs

import com.garvotia.mvi.intent.MviIntent

sealed class ResetCourierDocsIntents : MviIntent {
    data class OnItemSelectedIntent(val selectedDoc: String) : ResetCourierDocsIntents()
}
