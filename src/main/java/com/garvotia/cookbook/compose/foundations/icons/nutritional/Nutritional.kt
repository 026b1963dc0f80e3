package com.garvotia.cookbook.compose.foundations.icons.nutritional

import com.garvotia.cookbook.R
import com.garvotia.cookbook.compose.foundations.CookbookIcon
import com.garvotia.cookbook.compose.foundations.CookbookIcons

// Dietary icons exposed as extension properties on CookbookIcons.Dietary
public val CookbookIcons.Dietary.HealthyChoice: CookbookIcon
  get() =
    CookbookIcon(
      drawableId = R.drawable.cookbook_icon_nutrition_healthy_choice,
      stringId = R.string.cookbook_icon_nutrition_healthy_choice
    )

/**
 * Every read of these getters builds a new CookbookIcon, since there is no backing field. Each
 * icon's drawable and string ids share one resource name, so the picture and its text describe the
 * same item.
 */
public val CookbookIcons.Dietary.Vegan: CookbookIcon
  get() =
    CookbookIcon(
      drawableId = R.drawable.cookbook_icon_nutrition_vegan,
      stringId = R.string.cookbook_icon_nutrition_vegan
    )

public val CookbookIcons.Dietary.Vegetarian: CookbookIcon
  get() =
    CookbookIcon(
      drawableId = R.drawable.cookbook_icon_nutrition_vegetarian,
      stringId = R.string.cookbook_icon_nutrition_vegetarian
    )

public val CookbookIcons.Dietary.Nuts: CookbookIcon
  get() =
    CookbookIcon(
      drawableId = R.drawable.cookbook_icon_nutrition_nuts,
      stringId = R.string.cookbook_icon_nutrition_nuts
    )

/**
 * NutFree and Nuts point at separate resources, as do the Gluten, Soy and Dairy pairs below.
 * Swapping a pair's ids would invert what the icon tells the user.
 */
public val CookbookIcons.Dietary.NutFree: CookbookIcon
  get() =
    CookbookIcon(
      drawableId = R.drawable.cookbook_icon_nutrition_nut_free,
      stringId = R.string.cookbook_icon_nutrition_nut_free
    )

public val CookbookIcons.Dietary.Peanuts: CookbookIcon
  get() =
    CookbookIcon(
      drawableId = R.drawable.cookbook_icon_nutrition_peanuts,
      stringId = R.string.cookbook_icon_nutrition_peanuts
    )

/**
 * Nuts, Peanuts and TreeNuts are three distinct icons with their own resources; none stands in for
 * another.
 */
public val CookbookIcons.Dietary.TreeNuts: CookbookIcon
  get() =
    CookbookIcon(
      drawableId = R.drawable.cookbook_icon_nutrition_tree_nuts,
      stringId = R.string.cookbook_icon_nutrition_tree_nuts
    )

public val CookbookIcons.Dietary.Spicy: CookbookIcon
  get() =
    CookbookIcon(
      drawableId = R.drawable.cookbook_icon_nutrition_spicy,
      stringId = R.string.cookbook_icon_nutrition_spicy
    )

/**
 * Medical sits under Dietary, but its resources are named cookbook_icon_medical, without the
 * nutrition segment, so renaming by the shared prefix would miss it.
 */
public val CookbookIcons.Dietary.Medical: CookbookIcon
  get() =
    CookbookIcon(
      drawableId = R.drawable.cookbook_icon_medical,
      stringId = R.string.cookbook_icon_medical
    )

public val CookbookIcons.Dietary.GlutenFree: CookbookIcon
  get() =
    CookbookIcon(
      drawableId = R.drawable.cookbook_icon_nutrition_gluten_free,
      stringId = R.string.cookbook_icon_nutrition_gluten_free
    )

public val CookbookIcons.Dietary.Gluten: CookbookIcon
  get() =
    CookbookIcon(
      drawableId = R.drawable.cookbook_icon_nutrition_gluten,
      stringId = R.string.cookbook_icon_nutrition_gluten
    )

public val CookbookIcons.Dietary.Wheat: CookbookIcon
  get() =
    CookbookIcon(
      drawableId = R.drawable.cookbook_icon_nutrition_wheat,
      stringId = R.string.cookbook_icon_nutrition_wheat
    )

public val CookbookIcons.Dietary.Soy: CookbookIcon
  get() =
    CookbookIcon(
      drawableId = R.drawable.cookbook_icon_nutrition_soy,
      stringId = R.string.cookbook_icon_nutrition_soy
    )

public val CookbookIcons.Dietary.SoyFree: CookbookIcon
  get() =
    CookbookIcon(
      drawableId = R.drawable.cookbook_icon_nutrition_soy_free,
      stringId = R.string.cookbook_icon_nutrition_soy_free
    )

public val CookbookIcons.Dietary.Egg: CookbookIcon
  get() =
    CookbookIcon(
      drawableId = R.drawable.cookbook_icon_nutrition_egg,
      stringId = R.string.cookbook_icon_nutrition_egg
    )

public val CookbookIcons.Dietary.Dairy: CookbookIcon
  get() =
    CookbookIcon(
      drawableId = R.drawable.cookbook_icon_nutrition_dairy,
      stringId = R.string.cookbook_icon_nutrition_dairy
    )

public val CookbookIcons.Dietary.DairyFree: CookbookIcon
  get() =
    CookbookIcon(
      drawableId = R.drawable.cookbook_icon_nutrition_dairy_free,
      stringId = R.string.cookbook_icon_nutrition_dairy_free
    )

public val CookbookIcons.Dietary.Shellfish: CookbookIcon
  get() =
    CookbookIcon(
      drawableId = R.drawable.cookbook_icon_nutrition_shellfish,
      stringId = R.string.cookbook_icon_nutrition_shellfish
    )
