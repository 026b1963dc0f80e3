/*
 * Empty final class that declares no fields or methods.
 */
package com.alvotia.internal;

public final class EmptyHolder3 {
}
