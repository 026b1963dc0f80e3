/*
 * Abstract base type with no members, which TrimMode$End extends.
 */
package string;

public abstract class TrimMode {
}
