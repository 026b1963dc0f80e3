/*
 * Single shared LazyConstants instance exposed through INSTANCE; it adds no members.
 */
package com.alvotia.internal;

public final class DefaultRecord extends LazyConstants {
    public static final DefaultRecord INSTANCE = new DefaultRecord();
}
