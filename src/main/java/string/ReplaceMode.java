/*
 * Abstract base that implements Kotlin's no-argument Function0 and adds no members.
 */
package string;

import kotlin.jvm.functions.Function0;

public abstract class ReplaceMode implements Function0 {
}
