/*
 * Turns a network interface into its name paired with the results HostAddressMapper gives for its
 * addresses, in enumeration order, dropping any address the mapper maps to null.
 */
package com.alvotia.internal

import java.net.NetworkInterface

object NetworkInterfaceMapper : (NetworkInterface) -> NameListPair {
    override fun invoke(networkInterface: NetworkInterface): NameListPair = NameListPair(
        name = networkInterface.name,
        items = networkInterface.inetAddresses
            .asSequence()
            .mapNotNull(HostAddressMapper)
            .toList()
    )
}
