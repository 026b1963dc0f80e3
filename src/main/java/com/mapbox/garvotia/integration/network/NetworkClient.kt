package com.mapbox.garvotia.integration.network

/**
 * What the search kit sends its requests through.
 */
interface NetworkClient
