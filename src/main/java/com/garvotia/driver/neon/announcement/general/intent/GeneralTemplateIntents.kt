/*
 * Events the template screen sends: a load request carrying a message id, and one argument-free
 * object for each of three buttons.
 */
package com.garvotia.driver.neon.announcement.general.intent

import com.garvotia.mvi.intent.MviIntent

sealed class GeneralTemplateIntents : MviIntent {
    data class LoadIntent(val id: String): GeneralTemplateIntents()

    object PrimaryButtonClickIntent : GeneralTemplateIntents()

    object SecondaryButtonClickIntent : GeneralTemplateIntents()

    object TertiaryButtonClickIntent : GeneralTemplateIntents()
}
