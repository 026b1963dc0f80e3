/*
 * Builds a dotted name of the form prefix.middle.suffix. The prefix and suffix are read once from
 * LazyRegistry when the class initializes. Example: middle "x" gives prefix + ".x." + suffix.
 */
package com.alvotia.internal;

public final class QualifiedName {

    public static final String prefix = (String) LazyRegistry.namePrefix.getValue();
    public static final String suffix = (String) LazyRegistry.nameSuffix.getValue();
    public final String name;

    public QualifiedName(String middle) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(".");
        sb.append(middle);
        sb.append(".");
        sb.append(suffix);
        name = sb.toString();
    }
}
