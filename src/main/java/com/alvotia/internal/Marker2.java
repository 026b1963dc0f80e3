/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.alvotia.internal;

public final class Marker2 {}
