package com.alvotia.internal

import java.net.InetAddress

object HostAddressMapper : (InetAddress) -> String {
    override fun invoke(addr: InetAddress): String = addr.hostAddress
}
