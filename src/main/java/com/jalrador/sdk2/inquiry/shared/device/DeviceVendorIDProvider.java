/*
 * Empty interface with no members, so implementing it requires no methods.
 */
package com.jalrador.sdk2.inquiry.shared.device;

public interface DeviceVendorIDProvider {
}
