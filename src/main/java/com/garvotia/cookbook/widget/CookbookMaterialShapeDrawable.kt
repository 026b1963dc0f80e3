/*
 * A MaterialShapeDrawable that copies another drawable's shape appearance and can ignore
 * interpolation changes.
 */
package com.garvotia.cookbook.widget

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

internal open class CookbookMaterialShapeDrawable(
    materialShapeDrawable: MaterialShapeDrawable?
) : MaterialShapeDrawable(materialShapeDrawable?.shapeAppearanceModel ?: ShapeAppearanceModel()) {

    var interpolationEnabled = true

    /**
     * While interpolationEnabled is false, calls are dropped and the current interpolation stays.
     */
    override fun setInterpolation(interpolation: Float) {
        if (interpolationEnabled) {
            super.setInterpolation(interpolation)
        }
    }
}
