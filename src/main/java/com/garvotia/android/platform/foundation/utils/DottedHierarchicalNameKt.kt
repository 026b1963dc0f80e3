@file:JvmName("DottedHierarchicalNameKt")

package com.garvotia.android.platform.foundation.utils

/**
 * Appends a specified suffix to an existing hierarchy
 * @param suffix the suffix
 * @throws NotImplementedError if there is no way to allocate a [T]. Suppose there is a type [Car] that wraps a
 * [DottedHierarchicalName], but defines [DottedHierarchicalName.newInstance] as a TODO-method.
 * ```
 * val car = Car(...)
 * val suffixCar = Car(...)
 * car.appending(suffixCar) // throws NotImplementedError
 * ```
 */
fun <T> DottedHierarchicalName<T>.appending(suffix: DottedHierarchicalName<T>): T {
    // Raw values are joined without normalizing, so a blank side leaves a stray dot, e.g. "" and
    // "a" give ".a", unless newInstance strips it.
    return newInstance("$rawValue.${suffix.rawValue}")
}

/**
 * Appends a specified suffix to an existing hierarchy
 * @param suffix the suffix
 * @throws NotImplementedError if there is no way to allocate a [T]. Suppose there is a type [Car] that wraps a
 * [DottedHierarchicalName], but defines [DottedHierarchicalName.newInstance] as a TODO-method.
 * ```
 * val car = Car(...)
 * val suffixCarName = "a.b.c.d"
 * car.appending(suffixCarName) // throws NotImplementedError
 * ```
 */
fun <T> DottedHierarchicalName<T>.appending(suffix: String): T {
    // Same joining as above, with no normalizing of the suffix.
    return newInstance("$rawValue.$suffix")
}

/**
 * Indicates whether another identifier is within the scope of this identifier.
 * @param other the other scope to check against.
 * @return False if [other] does not descend from this [DottedHierarchicalName] or if this name is blank, true otherwise.
 */
fun <T> DottedHierarchicalName<T>.isAncestor(other: DottedHierarchicalName<T>): Boolean {
    // A blank name has no components and is never an ancestor, even though every string starts
    // with "".
    return if (components.isEmpty()) {
        false
    } else {
        // The raw values are compared as string prefixes ending at a component boundary, and a
        // name also counts as its own ancestor.
        other.rawValue == rawValue || other.rawValue.startsWith("$rawValue${DottedHierarchicalName.DELIMITER}")
    }
}

/**
 * Indicates whether the underlying identifier is within the scope of another identifier.
 * @param other the other scope to check against.
 * @return False if [other] is not an ancestor of this [DottedHierarchicalName] or if [other] is blank, true otherwise.
 */
fun <T> DottedHierarchicalName<T>.isDescendant(other: DottedHierarchicalName<T>): Boolean {
    // The arguments are swapped: this is a descendant when other is its ancestor.
    return other.isAncestor(this)
}

/**
 * Determines the lowest common ancestor of two [DottedHierarchicalName]s. Consider the following demonstration.
 * ```
 * val mySubView = IntermediateHierarchicalName("com.example.my.subview")
 * val myFriendSubView = IntermediateHierarchicalName("com.example.myFriend.subview")
 * mySubView.lowestCommonAncestor(myFriendSubView) // "com.example"
 * val noLowestAncestor = IntermediateHierarchicalName("net.com.example")
 * mySubView.lowestCommonAncestor(noLowestAncestor) // null
 * ```
 * @return null if the two names share no leading components.
 */
fun <T> DottedHierarchicalName<T>.lowestCommonAncestor(other: DottedHierarchicalName<T>): T? {
    // zip stops at the shorter list, and takeWhile keeps only the matching leading components,
    // e.g. [com, example, my] and [com, example, myFriend] give [com, example].
    val ancestor = components.zip(other.components).takeWhile { it.first == it.second }.map { it.first }
    return if (ancestor.isNotEmpty()) {
        newInstance(ancestor.joinToString(DottedHierarchicalName.DELIMITER))
    } else {
        null
    }
}

/**
 * Drops the first [count] components, then joins the rest using ".".
 * ```
 * val mySubView = IntermediateHierarchicalName("com.example.my.subview")
 * mySubView.trimFromStart(1) // "example.my.subview"
 * mySubView.trimFromStart(2) // "my.subview"
 * ```
 */
fun <T> DottedHierarchicalName<T>.trimFromStart(count: Int): String =
        components.drop(count).joinToString(DottedHierarchicalName.DELIMITER)
