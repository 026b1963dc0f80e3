/*
 * Names the two ways the screen can route the user to care.
 */
package com.garvotia.driver.neon.account.personalinfov2.chosenName.model

enum class NavAction { CALL_CARE, CHAT_CARE }
