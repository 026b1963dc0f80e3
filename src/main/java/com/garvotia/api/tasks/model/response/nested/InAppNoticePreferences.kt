/*
 * Mutable Gson model whose single nullable flag starts as null and can be reassigned.
 */
package com.garvotia.api.tasks.model.response.nested

import com.google.gson.annotations.SerializedName

class InAppNoticePreferences(
  @SerializedName("could_contain_drinks") var couldContainDrinks: Boolean? = null
)
