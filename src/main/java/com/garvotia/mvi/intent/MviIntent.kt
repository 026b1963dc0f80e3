/*
 * Marker for the intents that views publish to a model; it has no members.
 */
package com.garvotia.mvi.intent

interface MviIntent
