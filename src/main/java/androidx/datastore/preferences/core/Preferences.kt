/*
 * Defines an abstract preference lookup by key, keyed by a class whose identity is its name alone.
 */
package androidx.datastore.preferences.core

public abstract class Preferences {
    public abstract operator fun get(key: Key<*>): Any?

    public abstract fun asMap(): Map<Key<*>, Any>

    public class Key<T> public constructor(@JvmField public val name: String) {
        override fun equals(other: Any?): Boolean {
            // T is ignored: Key<Int>("a") equals Key<String>("a").
            return other is Key<*> && name == other.name
        }

        override fun hashCode(): Int = name.hashCode()

        override fun toString(): String = name
    }
}
