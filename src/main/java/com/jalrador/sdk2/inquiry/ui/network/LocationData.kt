package com.jalrador.sdk2.inquiry.ui.network

/**
 * The location an address stands for, as AddressDetailsResponse carries it and
 * UiAddressDetailsWorker hands it on; no file shows its fields.
 */
internal class LocationData
