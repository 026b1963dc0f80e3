/*
 * Gives Java-style static calls to the string helpers in the StringsKt__ groups, many with a fixed
 * argument such as ".xml", "res/", "nil", '0' or radix 16. The `$default` calls use the Kotlin
 * mask convention, where bit i marks the i-th parameter after the receiver as defaulted, so most
 * of these leave ignoreCase off and keep the missing-delimiter result as the whole input. The
 * calls that pass an explicit true turn on ignoreCase for regionMatches and startsWith and strict
 * encoding for encodeToByteArray. Strings are immutable, so each call returns a new value; only
 * clear_2 changes its argument.
 */
package kotlin.text

/**
 * Static entry points that forward to the string helpers. The `$default` variants pass a bit mask
 * that marks which arguments keep their default values.
 */
class StringsKt private constructor() : StringsKt___StringsKt() {
    companion object {
        /**
         * Mask 2 defaults ignoreCase to false, so the match is case-sensitive.
         */
        @JvmStatic
        fun `contains$default`(sequence: CharSequence?, char: Char): Boolean =
            StringsKt__StringsKt.`contains$default`(sequence, char, false, 2, null)

        /**
         * Case-sensitive, so "a.XML" does not match.
         */
        @JvmStatic
        fun `endsWith$default`(sequence: CharSequence?): Boolean =
            StringsKt__StringsKt.`endsWith$default`(sequence, ".xml", false, 2, null)

        @JvmStatic
        fun `indexOf$default`(char: Char, startIndex: Int, mask: Int, sequence: CharSequence?): Int =
            StringsKt__StringsKt.`indexOf$default`(sequence, char, startIndex, false, mask, null)

        @JvmStatic
        fun `lastIndexOf$default`(char: Char, startIndex: Int, mask: Int, sequence: CharSequence?): Int =
            StringsKt__StringsKt.`lastIndexOf$default`(sequence, char, startIndex, false, mask, null)

        /**
         * Mask 4 defaults ignoreCase, so every occurrence of oldChar is replaced, matched
         * case-sensitively.
         */
        @JvmStatic
        fun `replace$default`(string: String?, oldChar: Char, newChar: Char): String? =
            StringsKt__StringsJVMKt.`replace$default`(string, oldChar, newChar, false, 4, null)

        /**
         * Mask 6 defaults ignoreCase and limit, so there is no cap on the number of parts; "a,b;c"
         * with ',' and ';' gives [a, b, c].
         */
        @JvmStatic
        fun `split$default`(sequence: CharSequence?, delimiters: CharArray?): List<*>? =
            StringsKt__StringsKt.`split$default`(sequence, delimiters, false, 0, 6, null)

        /**
         * Mask 4 keeps the match case-sensitive and tests prefix at startIndex.
         */
        @JvmStatic
        fun `startsWith$default`(startIndex: Int, string: String?, prefix: String?): Boolean =
            StringsKt__StringsJVMKt.`startsWith$default`(string, prefix, startIndex, false, 4, null)

        /**
         * Mask 2 defaults the missing-delimiter result to the whole string; "a.b.c" with '.' gives
         * "b.c".
         */
        @JvmStatic
        fun `substringAfter$default`(string: String?, delimiter: Char): String? =
            StringsKt__StringsKt.`substringAfter$default`(string, delimiter, null, 2, null)

        /**
         * "a.b.c" with '.' gives "c".
         */
        @JvmStatic
        fun `substringAfterLast$default`(string: String?, delimiter: Char): String? =
            StringsKt__StringsKt.`substringAfterLast$default`(string, delimiter, null, 2, null)

        /**
         * "a.b.c" with '.' gives "a".
         */
        @JvmStatic
        fun `substringBefore$default`(string: String?, delimiter: Char): String? =
            StringsKt__StringsKt.`substringBefore$default`(string, delimiter, null, 2, null)

        /**
         * "a.b.c" with '.' gives "a.b".
         */
        @JvmStatic
        fun `substringBeforeLast$default`(string: String?, delimiter: Char): String? =
            StringsKt__StringsKt.`substringBeforeLast$default`(string, delimiter, null, 2, null)

        @JvmStatic
        fun `contains$default`(sequence: CharSequence?, other: CharSequence?): Boolean =
            StringsKt__StringsKt.`contains$default`(sequence, other, false, 2, null)

        @JvmStatic
        fun `endsWith$default`(string: String?, char: Char): Boolean =
            StringsKt__StringsKt.`endsWith$default`(string, char, false, 2, null)

        @JvmStatic
        fun `indexOf$default`(sequence: CharSequence?, string: String?, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
            StringsKt__StringsKt.`indexOf$default`(sequence, string, startIndex, ignoreCase, mask, null)

        /**
         * Mask 6 defaults startIndex to the last index and ignoreCase to false; the result is -1
         * when other is absent.
         */
        @JvmStatic
        fun `lastIndexOf$default`(string: String?, other: String?): Int =
            StringsKt__StringsKt.`lastIndexOf$default`(string, other, 0, false, 6, null)

        @JvmStatic
        fun `replace$default`(string: String?, oldValue: String?, newValue: String?): String? =
            StringsKt__StringsJVMKt.`replace$default`(string, oldValue, newValue, false, 4, null)

        @JvmStatic
        fun `split$default`(sequence: CharSequence?, delimiters: Array<String?>?, limit: Int, mask: Int): List<*>? =
            StringsKt__StringsKt.`split$default`(sequence, delimiters, false, limit, mask, null)

        /**
         * Case-sensitive test for the "res/" prefix.
         */
        @JvmStatic
        fun `startsWith$default`(sequence: CharSequence?): Boolean =
            StringsKt__StringsKt.`startsWith$default`(sequence, "res/", false, 2, null)

        @JvmStatic
        fun `substringAfter$default`(string: String?, delimiter: String?): String? =
            StringsKt__StringsKt.`substringAfter$default`(string, delimiter, null, 2, null)

        @JvmStatic
        fun `substringAfterLast$default`(string: String?, delimiter: String?): String? =
            StringsKt__StringsKt.`substringAfterLast$default`(string, delimiter, null, 2, null)

        @JvmStatic
        fun `substringBefore$default`(string: String?, delimiter: String?): String? =
            StringsKt__StringsKt.`substringBefore$default`(string, delimiter, null, 2, null)

        @JvmStatic
        fun `substringBeforeLast$default`(string: String?, delimiter: String?): String? =
            StringsKt__StringsKt.`substringBeforeLast$default`(string, delimiter, null, 2, null)

        @JvmStatic
        fun `endsWith$default`(string: String?, suffix: String?): Boolean =
            StringsKt__StringsJVMKt.`endsWith$default`(string, suffix, false, 2, null)

        @JvmStatic
        fun `startsWith$default`(sequence: CharSequence?, startIndex: Int, prefix: String?): Boolean =
            StringsKt__StringsKt.`startsWith$default`(sequence, prefix, startIndex, false, 4, null)

        @JvmStatic
        fun `startsWith$default`(string: String?, char: Char): Boolean =
            StringsKt__StringsKt.`startsWith$default`(string, char, false, 2, null)

        @JvmStatic
        fun `startsWith$default`(string: String?, prefix: String?): Boolean =
            StringsKt__StringsJVMKt.`startsWith$default`(string, prefix, false, 2, null)

        /**
         * Splits into pieces of two chars, so "abcde" gives [ab, cd, e].
         */
        @JvmStatic
        fun chunked(string: String?): List<*>? = StringsKt___StringsKt.chunked(string, 2)

        /**
         * Empties builder in place by setting its length to 0.
         */
        @JvmStatic
        fun clear_2(builder: StringBuilder?) {
            StringsKt__StringBuilderJVMKt.clear(builder)
        }

        /**
         * "testing" and "running" give "ing"; the result is empty when the last chars differ.
         */
        @JvmStatic
        fun `commonSuffixWith$default`(string: String?, other: String?): String? =
            StringsKt__StringsKt.`commonSuffixWith$default`(string, other, false, 2, null)

        @JvmStatic
        fun contains(string: String?, sequence: CharSequence?, ignoreCase: Boolean): Boolean =
            StringsKt__StringsKt.contains(string, sequence, ignoreCase)

        /**
         * True only when string has exactly the content "nil"; null gives false.
         */
        @JvmStatic
        fun contentEquals(string: String?): Boolean = StringsKt__StringsJVMKt.contentEquals(string, "nil")

        /**
         * Decodes UTF-8; bytes from 0 until endIndex are read unless the mask defaults those
         * bounds.
         */
        @JvmStatic
        fun `decodeToString$default`(endIndex: Int, mask: Int, bytes: ByteArray?): String? =
            StringsKt__StringsJVMKt.`decodeToString$default`(bytes, 0, endIndex, false, mask, null)

        /**
         * Mask 3 defaults the bounds to the whole string, and throwOnInvalidSequence is true, so
         * malformed input such as a lone surrogate throws instead of being replaced.
         */
        @JvmStatic
        fun `encodeToByteArray$default`(string: String?): ByteArray? =
            StringsKt__StringsJVMKt.`encodeToByteArray$default`(string, 0, 0, true, 3, null)

        /**
         * Returns null for an index outside 0 until length.
         */
        @JvmStatic
        fun getOrNull(index: Int, string: String?): Char? = StringsKt___StringsKt.getOrNull(string, index)

        /**
         * Returns the first index at or after startIndex of any char in chars, or -1.
         */
        @JvmStatic
        fun `indexOfAny$default`(sequence: CharSequence?, chars: CharArray?, startIndex: Int): Int =
            StringsKt__StringsKt.`indexOfAny$default`(sequence, chars, startIndex, false, 4, null)

        /**
         * Mask 2 defaults the pad char to a space, so "ab" with length 4 gives "ab  ".
         */
        @JvmStatic
        fun `padEnd$default`(length: Int, string: String?): String? =
            StringsKt__StringsKt.`padEnd$default`(string, length, '\u0000', 2, null)

        /**
         * Pads with '0' on the left, so "7" with length 3 gives "007"; longer strings stay as they
         * are.
         */
        @JvmStatic
        fun padStart(length: Int, string: String?): String? = StringsKt__StringsKt.padStart(string, length, '0')

        /**
         * Mask 1 defaults the indent to four spaces before each line.
         */
        @JvmStatic
        fun `prependIndent$default`(string: String?): String? = StringsKt__IndentKt.`prependIndent$default`(string, null, 1, null)

        /**
         * Compares length chars from thisOffset against other from 0, ignoring case; out-of-range
         * offsets give false.
         */
        @JvmStatic
        fun regionMatches(string: String?, thisOffset: Int, length: Int, other: String?): Boolean =
            StringsKt__StringsJVMKt.regionMatches(string, thisOffset, other, 0, length, true)

        /**
         * Mask 16 defaults ignoreCase, so this comparison is case-sensitive.
         */
        @JvmStatic
        fun `regionMatches$default`(string: String?, thisOffset: Int, otherOffset: Int, other: String?, length: Int): Boolean =
            StringsKt__StringsJVMKt.`regionMatches$default`(string, thisOffset, other, otherOffset, length, false, 16, null)

        @JvmStatic
        fun removePrefix(string: String?, prefix: String?): String? = StringsKt__StringsKt.removePrefix(string, prefix)

        /**
         * Removes chars 1 until endIndex and keeps the first one, so "abcdef" with 3 gives "adef".
         */
        @JvmStatic
        fun removeRange(endIndex: Int, string: String?): CharSequence? = StringsKt__StringsKt.removeRange(string, 1, endIndex)

        @JvmStatic
        fun removeSuffix(string: String?, suffix: String?): String? = StringsKt__StringsKt.removeSuffix(string, suffix)

        /**
         * Strips quotes only when both ends have one and the string is at least two chars long; a
         * lone quote is returned unchanged.
         */
        @JvmStatic
        fun removeSurrounding(string: String?): String? = StringsKt__StringsKt.removeSurrounding(string, "\"")

        /**
         * "[x]" gives "x"; a string missing either bracket is returned unchanged.
         */
        @JvmStatic
        fun `removeSurrounding$1`(string: String?): String? = StringsKt__StringsKt.removeSurrounding(string, "[", "]")

        /**
         * A count of 0 gives an empty string and a negative count throws IllegalArgumentException.
         */
        @JvmStatic
        fun repeat(count: Int, string: String?): String? = StringsKt__StringsJVMKt.repeat(string, count)

        @JvmStatic
        fun `replaceFirst$default`(string: String?, oldValue: String?, newValue: String?): String? =
            StringsKt__StringsJVMKt.`replaceFirst$default`(string, oldValue, newValue, false, 4, null)

        @JvmStatic
        fun reversed(string: String?): CharSequence? = StringsKt___StringsKt.reversed(string)

        /**
         * Throws when the string is empty or has more than one char.
         */
        @JvmStatic
        fun single(string: String?): Char = StringsKt___StringsKt.single(string)

        /**
         * Tests prefix at startIndex, ignoring case.
         */
        @JvmStatic
        fun startsWith(startIndex: Int, string: String?, prefix: String?): Boolean =
            StringsKt__StringsJVMKt.startsWith(string, prefix, startIndex, true)

        /**
         * Returns "" when there is no line break, so "a\nb\nc" gives "b\nc" and "abc" gives "".
         */
        @JvmStatic
        fun substringAfter(string: String?): String? = StringsKt__StringsKt.substringAfter(string, '\n', "")

        /**
         * "x?utm_content=abc&y=1" gives "abc&y=1"; the result is "" when the key is absent.
         */
        @JvmStatic
        fun `substringAfter$1`(string: String?): String? = StringsKt__StringsKt.substringAfter(string, "utm_content=", "")

        /**
         * "file.tar.gz" gives "gz", and a name with no dot gives "".
         */
        @JvmStatic
        fun substringAfterLast(string: String?): String? = StringsKt__StringsKt.substringAfterLast(string, '.', "")

        @JvmStatic
        fun toHashSet(string: String?): HashSet<*>? = StringsKt___StringsKt.toHashSet(string)

        /**
         * Parses in radix 16, so "ff" gives 255 and "-a" gives -10; "0x10" has a prefix this
         * parser rejects and gives null.
         */
        @JvmStatic
        fun `toIntOrNull$1`(string: String?): Int? = StringsKt__StringNumberConversionsKt.toIntOrNull(string, 16)

        @JvmStatic
        fun `toLongOrNull$1`(string: String?): Long? = StringsKt__StringNumberConversionsKt.toLongOrNull(string, 16)

        /**
         * Returns the distinct chars of string.
         */
        @JvmStatic
        fun toSet(string: String?): Set<*>? = StringsKt___StringsKt.toSet(string)

        @JvmStatic
        fun trimEnd(string: String?): CharSequence? = StringsKt__StringsKt.trimEnd(string)

        /**
         * Mask 1 defaults the margin prefix to "|".
         */
        @JvmStatic
        fun `trimMargin$default`(string: String?): String? = StringsKt__IndentKt.`trimMargin$default`(string, null, 1, null)

        @JvmStatic
        fun trimStart(string: String?): CharSequence? = StringsKt__StringsKt.trimStart(string)
    }
}
