package com.alvotia.internal

// Written from its caller (SettingsCollector): a parameter its constructor takes and never reads; nothing in the
// tree builds the collector, so nothing shows more of it.
class CollectorConfig
