package com.jalrador.sdk2.inquiry.shared.data_collection

/**
 * Gathers the device data a step's answer may carry. The tree holds no member of it; the document
 * step's submit only carries it.
 */
class DataCollector
