/*
 * Compiles each string of the given set into a Kotlin Regex once, at construction. A pattern that
 * fails to compile is caught and dropped, so the list can hold fewer entries than the set had, or
 * none at all. The order follows the set's iteration order.
 */
package com.alvotia.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.Regex;

public final class RegexFilterList {
    /**
     * Holds only the patterns that compiled successfully.
     */
    public final ArrayList regexes;

    public RegexFilterList(Set patterns) {
        ArrayList compiled = new ArrayList();
        Iterator it = patterns.iterator();
        while (it.hasNext()) {
            String pattern = (String) it.next();
            Object result;
            try {
                Result.Companion companion = Result.Companion;
                result = new Regex(pattern);
            } catch (Throwable th) {
                Result.Companion companion = Result.Companion;
                result = ResultKt.createFailure(th);
            }
            // Patterns that fail to compile are skipped
            if ((result instanceof Result.Failure)) {
                result = null;
            }
            Regex regex = (Regex) result;
            if (regex != null) {
                compiled.add(regex);
            }
        }
        this.regexes = compiled;
    }
}
