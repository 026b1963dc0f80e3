/*
 * Distinguishes four bonus list kinds: Card, Upcoming, Active and Past.
 */
package com.garvotia.driver.pay.version3.model.enums

enum class BonusListType {
    Card,
    Upcoming,
    Active,
    Past
}
