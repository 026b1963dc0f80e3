/*
 * Card states the domain layer distinguishes, including having no card.
 */
package com.garvotia.api.driverCard.models.domain

enum class CardState {
    ACTIVE,
    SUSPENDED,
    TERMINATED,
    NO_ASSOCIATED_CARD,
}
