package com.jalrador.sdk2.inquiry.internal.fallbackmode

/**
 * Runs an inquiry's calls against the fallback servers when the main ones are down. The tree holds
 * no member of it, nor the fallback servers; the document step's submit only carries it.
 */
class FallbackModeManager
