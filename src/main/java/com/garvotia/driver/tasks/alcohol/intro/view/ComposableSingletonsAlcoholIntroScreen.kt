/*
 * Holds fixed composable content for the alcohol intro screen as values on one object, so each
 * lambda is built once and the same instance is reused wherever it is passed. Two are list items
 * (the warning banner and HeaderView), two are row contents with centered text, and one places
 * BodyView in a full-width column padded by the inner padding it receives.
 */
package com.garvotia.driver.tasks.alcohol.intro.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.views.compose.Banner
import com.garvotia.driver.views.compose.BannerData
import com.garvotia.driver.views.compose.BannerType

object `ComposableSingletons$AlcoholIntroScreenKt` {
	// Warning banner shown as a list item
	internal val `lambda$666508286`: @Composable LazyItemScope.() -> Unit = {
		Banner(
			Modifier.padding(
				start = CookbookSpacingRawValues.cookbookSpacing2,
				end = CookbookSpacingRawValues.cookbookSpacing2,
				bottom = CookbookSpacingRawValues.cookbookSpacing4
			),
			BannerData(
				BannerType.ERROR,
				stringResource(R.string.alcohol_intro_warning_header),
				stringResource(R.string.alcohol_intro_tips_2)
			)
		)
	}

	/**
	 * fillMaxWidth lets TextAlign.Center center the text across the whole row; without it the text
	 * keeps only its own width and centering has no visible effect.
	 */
	internal val `lambda$_1256085677`: @Composable RowScope.() -> Unit = {
		Text(
			stringResource(R.string.there_is_a_problem),
			Modifier.fillMaxWidth(),
			textAlign = TextAlign.Center
		)
	}

	/**
	 * With no fillMaxWidth, centering applies only within the text's own bounds, which shows
	 * mainly when the label wraps onto several lines.
	 */
	internal val `lambda$_248658390`: @Composable RowScope.() -> Unit = {
		Text(
			stringResource(R.string.alcohol_intro_btn_scan_diner_id),
			textAlign = TextAlign.Center
		)
	}

	internal val `lambda$_529242681`: @Composable LazyItemScope.() -> Unit = {
		HeaderView()
	}

	// Screen body laid out inside the scaffold's inner padding
	internal val `lambda$_2045072722`: @Composable (PaddingValues) -> Unit = { innerPadding ->
		Column(modifier = Modifier.padding(innerPadding).fillMaxWidth()) {
			BodyView()
		}
	}
}
