/*
 * Describes an event by account id, external id, address, tag, properties and status, each
 * optional and null by default, created directly or through a chained builder.
 */
package com.alvotia

data class CustomEvent(
    val accountId: String? = null,
    val externalId: String? = null,
    val address: EventAddress? = null,
    val tag: String? = null,
    val properties: EventProperties? = null,
    val status: String? = null
) {
    class Builder {
        /**
         * Every builder field starts null, so any setter may be skipped; calling the same setter
         * twice keeps the later value.
         */
        private var accountId: String? = null
        private var externalId: String? = null
        private var address: EventAddress? = null
        private var tag: String? = null
        private var properties: EventProperties? = null
        private var status: String? = null

        fun accountId(accountId: String) = apply { this.accountId = accountId }
        fun externalId(externalId: String) = apply { this.externalId = externalId }
        fun address(address: EventAddress) = apply { this.address = address }
        fun tag(tag: String) = apply { this.tag = tag }
        /**
         * The EventProperties instance is stored by reference, so later set or remove calls on it
         * show through the built event.
         */
        fun properties(properties: EventProperties) = apply { this.properties = properties }
        fun status(status: String) = apply { this.status = status }

        fun build(): CustomEvent {
            return CustomEvent(
                accountId = accountId,
                externalId = externalId,
                address = address,
                tag = tag,
                properties = properties,
                status = status
            )
        }
    }
}
