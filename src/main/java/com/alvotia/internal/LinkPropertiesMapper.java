package com.alvotia.internal;

import android.net.IpPrefix;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.ProxyInfo;
import android.net.RouteInfo;
import android.net.Uri;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

public final class LinkPropertiesMapper {
    public final ConfigSnapshot toSnapshot(LinkProperties linkProperties) {
        DeviceBuildInfo deviceBuildInfo = DeviceBuildInfo.INSTANCE;
        String privateDnsServerName;
        Boolean isPrivateDnsActive;
        if (DeviceBuildInfo.isSdkInRange(deviceBuildInfo, 28, 0, 2)) {
            privateDnsServerName = linkProperties.getPrivateDnsServerName();
            isPrivateDnsActive = linkProperties.isPrivateDnsActive();
        } else {
            privateDnsServerName = null;
            isPrivateDnsActive = null;
        }
        Integer mtu = DeviceBuildInfo.isSdkInRange(deviceBuildInfo, 29, 0, 2) ? Integer.valueOf(linkProperties.getMtu()) : null;
        Inet4Address dhcpServerAddress;
        InetAddress nat64Address;
        Boolean wakeOnLanSupported;
        if (DeviceBuildInfo.isSdkInRange(deviceBuildInfo, 30, 0, 2)) {
            dhcpServerAddress = linkProperties.getDhcpServerAddress();
            IpPrefix nat64Prefix = linkProperties.getNat64Prefix();
            if (nat64Prefix != null) {
                nat64Address = nat64Prefix.getAddress();
            } else {
                nat64Address = null;
            }
            wakeOnLanSupported = linkProperties.isWakeOnLanSupported();
        } else {
            dhcpServerAddress = null;
            nat64Address = null;
            wakeOnLanSupported = null;
        }
        String dhcpServer = dhcpServerAddress != null ? dhcpServerAddress.getHostAddress() : null;
        ArrayList arrayList = new ArrayList<>();
        for (InetAddress inetAddress : (Iterable<InetAddress>) linkProperties.getDnsServers()) {
            String hostAddress = inetAddress.getHostAddress();
            if (hostAddress != null) {
                arrayList.add(hostAddress);
            }
        }
        String domains = linkProperties.getDomains();
        ProxyInfo httpProxy = linkProperties.getHttpProxy();
        ItemGroup proxy;
        if (httpProxy != null) {
            String[] exclusionList = httpProxy.getExclusionList();
            List list = null;
            if (exclusionList != null) {
                list = ArraysKt.toList(exclusionList);
            }
            String host2 = httpProxy.getHost();
            Uri pacFileUrl = httpProxy.getPacFileUrl();
            String host;
            if (pacFileUrl == null) {
                host = null;
            } else {
                host = pacFileUrl.getHost();
            }
            proxy = new ItemGroup(list, host2, host, Integer.valueOf(httpProxy.getPort()));
        } else {
            proxy = null;
        }
        String interfaceName = linkProperties.getInterfaceName();
        ArrayList arrayList2 = new ArrayList<>();
        for (LinkAddress linkAddress : (Iterable<LinkAddress>) linkProperties.getLinkAddresses()) {
            String hostAddress2 = linkAddress.getAddress().getHostAddress();
            if (hostAddress2 != null) {
                arrayList2.add(hostAddress2);
            }
        }
        String nat64 = nat64Address != null ? nat64Address.getHostAddress() : null;
        ArrayList arrayList3 = new ArrayList<>();
        for (RouteInfo routeInfo : (Iterable<RouteInfo>) linkProperties.getRoutes()) {
            String hostAddress3 = routeInfo.getDestination().getAddress().getHostAddress();
            InetAddress gateway = routeInfo.getGateway();
            String gatewayAddress;
            if (gateway != null) {
                gatewayAddress = gateway.getHostAddress();
            } else {
                gatewayAddress = null;
            }
            arrayList3.add(new TripleStringKey(hostAddress3, gatewayAddress, routeInfo.getInterface()));
        }
        return new ConfigSnapshot(dhcpServer, arrayList, domains, proxy, interfaceName, arrayList2, mtu, nat64, privateDnsServerName, arrayList3, isPrivateDnsActive, wakeOnLanSupported);
    }
}
