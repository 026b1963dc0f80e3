/*
 * Maps each dietary and allergen marker to a CookbookIcon by pairing a drawable resource with the
 * string resource of the same suffix, and exposes each pair as a read-only extension property on
 * CookbookIcons.Dietary. Each getter has no backing field, so every read builds a new CookbookIcon
 * instead of returning a cached one. No state is shared and calls may come in any order. Callers
 * need this package imported for the properties to resolve.
 */
package com.garvotia.cookbook.compose.foundations.icons.nutritional

import com.garvotia.cookbook.R
import com.garvotia.cookbook.compose.foundations.CookbookIcon
import com.garvotia.cookbook.compose.foundations.CookbookIcons

// Dietary icons exposed as extension properties on CookbookIcons.Dietary
public val CookbookIcons.Dietary.HealthyChoice: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_nutrition_healthy_choice,
      contentDescription = R.string.cookbook_icon_nutrition_healthy_choice
    )

/**
 * Unlike the payment icons, these calls pass only id and contentDescription, so they depend on
 * CookbookIcon accepting those two arguments alone.
 */
public val CookbookIcons.Dietary.Vegan: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_nutrition_vegan,
      contentDescription = R.string.cookbook_icon_nutrition_vegan
    )

public val CookbookIcons.Dietary.Vegetarian: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_nutrition_vegetarian,
      contentDescription = R.string.cookbook_icon_nutrition_vegetarian
    )

/**
 * Nuts, Peanuts and TreeNuts are three separate entries with their own resources, so matching one
 * of them does not match the others.
 */
public val CookbookIcons.Dietary.Nuts: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_nutrition_nuts,
      contentDescription = R.string.cookbook_icon_nutrition_nuts
    )

/**
 * Each free-of form, such as NutFree, points at its own drawable and string instead of reusing the
 * base icon. A new free-of variant therefore needs both resources added under matching names.
 */
public val CookbookIcons.Dietary.NutFree: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_nutrition_nut_free,
      contentDescription = R.string.cookbook_icon_nutrition_nut_free
    )

public val CookbookIcons.Dietary.Peanuts: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_nutrition_peanuts,
      contentDescription = R.string.cookbook_icon_nutrition_peanuts
    )

public val CookbookIcons.Dietary.TreeNuts: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_nutrition_tree_nuts,
      contentDescription = R.string.cookbook_icon_nutrition_tree_nuts
    )

public val CookbookIcons.Dietary.Spicy: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_nutrition_spicy,
      contentDescription = R.string.cookbook_icon_nutrition_spicy
    )

/**
 * Medical is the one entry here whose resource names lack the nutrition_ segment, so a rename or
 * search keyed on cookbook_icon_nutrition_ will not reach it.
 */
public val CookbookIcons.Dietary.Medical: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_medical,
      contentDescription = R.string.cookbook_icon_medical
    )

public val CookbookIcons.Dietary.GlutenFree: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_nutrition_gluten_free,
      contentDescription = R.string.cookbook_icon_nutrition_gluten_free
    )

/**
 * Gluten, GlutenFree and Wheat resolve to three distinct resource pairs, so each one can be drawn
 * and described independently.
 */
public val CookbookIcons.Dietary.Gluten: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_nutrition_gluten,
      contentDescription = R.string.cookbook_icon_nutrition_gluten
    )

public val CookbookIcons.Dietary.Wheat: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_nutrition_wheat,
      contentDescription = R.string.cookbook_icon_nutrition_wheat
    )

public val CookbookIcons.Dietary.Soy: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_nutrition_soy,
      contentDescription = R.string.cookbook_icon_nutrition_soy
    )

public val CookbookIcons.Dietary.SoyFree: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_nutrition_soy_free,
      contentDescription = R.string.cookbook_icon_nutrition_soy_free
    )

public val CookbookIcons.Dietary.Egg: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_nutrition_egg,
      contentDescription = R.string.cookbook_icon_nutrition_egg
    )

public val CookbookIcons.Dietary.Dairy: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_nutrition_dairy,
      contentDescription = R.string.cookbook_icon_nutrition_dairy
    )

public val CookbookIcons.Dietary.DairyFree: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_nutrition_dairy_free,
      contentDescription = R.string.cookbook_icon_nutrition_dairy_free
    )

/**
 * R.drawable and R.string fields are generated from the resource files, so removing any resource
 * referenced here fails the build rather than failing at runtime.
 */
public val CookbookIcons.Dietary.Shellfish: CookbookIcon
  get() =
    CookbookIcon(
      id = R.drawable.cookbook_icon_nutrition_shellfish,
      contentDescription = R.string.cookbook_icon_nutrition_shellfish
    )
