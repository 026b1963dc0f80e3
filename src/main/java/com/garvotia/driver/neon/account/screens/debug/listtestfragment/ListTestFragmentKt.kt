/*
 * Defines a debug Compose screen: a full-size scrolling column, tinted with the theme's base
 * background, with two rows. The first row is a heading text and the second is a surface holding
 * five primary-colored squares. preview simply calls screen, and the fragment in the same package
 * hosts screen in a view; both take colors and text styles from CookbookTheme.
 */
@file:JvmName("ListTestFragmentKt")

package com.garvotia.driver.neon.account.screens.debug.listtestfragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

/**
 * Draws the same content as screen with nothing added around it.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun preview() {
    screen()
}

@ExcludeFromJacocoGeneratedReport
@Composable
fun screen() {
    // fillMaxSize lets the background cover the whole area, not just the two rows.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = CookbookTheme.colors.semantics.backgroundBase,
                shape = RectangleShape
            )
    ) {
        // The first row is a single heading in the headingH1 text style.
        item {
            Text(
                "First item",
                style = CookbookTheme.typography.headingH1
            )
        }
        item {
            // Surface lays out its content like a Box, so these five equal 100 by 100 dp squares
            // are drawn at the same spot and show as one square rather than a row or column.
            Surface {
                Box(
                    modifier = Modifier
                        .width(100.dp)
                        .height(100.dp)
                        .background(color = CookbookTheme.colors.semantics.colorPrimary)
                )
                Box(
                    modifier = Modifier
                        .width(100.dp)
                        .height(100.dp)
                        .background(color = CookbookTheme.colors.semantics.colorPrimary)
                )
                Box(
                    modifier = Modifier
                        .width(100.dp)
                        .height(100.dp)
                        .background(color = CookbookTheme.colors.semantics.colorPrimary)
                )
                Box(
                    modifier = Modifier
                        .width(100.dp)
                        .height(100.dp)
                        .background(color = CookbookTheme.colors.semantics.colorPrimary)
                )
                Box(
                    modifier = Modifier
                        .width(100.dp)
                        .height(100.dp)
                        .background(color = CookbookTheme.colors.semantics.colorPrimary)
                )
            }
        }
    }
}
