package com.jalrador.sdk2.camera

/** Why a selfie frame could not be captured; each kind is its own subclass, told apart by class. */
abstract class SelfieCaptureException : Exception()
