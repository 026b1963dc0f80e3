/*
 * Groups ten TypeSize steps: eight above the base step zero, zero itself, and one below.
 */
package com.garvotia.cookbook.compose.foundations

data class TypeScale(
    val plus_8: TypeSize,
    val plus_7: TypeSize,
    val plus_6: TypeSize,
    val plus_5: TypeSize,
    val plus_4: TypeSize,
    val plus_3: TypeSize,
    val plus_2: TypeSize,
    val plus_1: TypeSize,
    val zero: TypeSize,
    val neg_1: TypeSize,
)
