package com.alvotia.internal

/** What RequestGate is to its owner; it declares nothing of its own. */
interface SourceGate
