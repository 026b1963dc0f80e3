/*
 * Enumerates four card states, one being NO_ASSOCIATED_CARD, without behavior.
 */
package com.garvotia.driver.model

enum class CardState {
    ACTIVE, SUSPENDED, TERMINATED, NO_ASSOCIATED_CARD
}
