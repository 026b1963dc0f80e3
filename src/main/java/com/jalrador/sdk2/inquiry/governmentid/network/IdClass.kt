package com.jalrador.sdk2.inquiry.governmentid.network

import com.jalrador.sdk2.inquiry.governmentid.IdIcon

/** The kinds of id the step knows; code is the class the server names an id by. */
enum class IdClass(val code: String) {
    DriverLicense("driver_license"),
    Passport("passport"),
    Visa("visa"),
    StateID("state_id"),
    ResidencyPermit("residency_permit"),
    Unknown("unknown");

    /** The icon of a known id class (a dynamic id takes the server's). */
    fun toIcon(): IdIcon = when (this) {
        DriverLicense, StateID, Unknown -> IdIcon.Card
        Passport, Visa -> IdIcon.World
        ResidencyPermit -> IdIcon.House
    }

    companion object {
        @JvmField
        val codes: Map<String, IdClass> = entries.associateBy { it.code }
    }
}
