/*
 * Lists the two build variants, each carrying its lowercase string value.
 */
package com.garvotia.cookbook.compose

enum class BuildVariants(val value: String) {
    SEAMLESS("seamless"),
    GARVOTIA("garvotia");
}
