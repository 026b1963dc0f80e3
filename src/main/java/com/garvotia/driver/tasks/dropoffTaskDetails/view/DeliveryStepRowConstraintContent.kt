package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.conditional

/**
 * Composable content for one delivery step row, laid out with constraints from the shared scope
 * and state holders.
 */
class DeliveryStepRowConstraintContent(private val contentTracker: androidx.compose.runtime.MutableState<kotlin.Unit>,
        private val compositionSource: androidx.compose.ui.node.Ref<androidx.constraintlayout.compose.CompositionSource>,
        private val scope: androidx.constraintlayout.compose.ConstraintLayoutScope,
        private val channel: kotlinx.coroutines.channels.Channel<kotlin.Any>,
        private val start: androidx.compose.runtime.MutableState<kotlin.Any?>,
        private val end: androidx.compose.runtime.MutableState<kotlin.Any?>,
                                              private val deliveryStepData: DeliveryStepData) {
  @Composable
  operator fun invoke(): Unit = with(scope) {
    // The measure policy reads this value, so writing it here makes each recomposition trigger a
    // new measure pass.
    this@DeliveryStepRowConstraintContent.contentTracker.value = Unit
    // Only moves from Unknown to Content; a source already set by something else is kept.
    if (this@DeliveryStepRowConstraintContent.compositionSource.value
        == CompositionSource.Unknown) {
      this@DeliveryStepRowConstraintContent.compositionSource.value = CompositionSource.Content
    }
    // Clears the constraints from the previous composition before the refs are created again, so
    // old links do not pile up.
    this@DeliveryStepRowConstraintContent.scope.reset()
    // The chevron ref is created even when no chevron is drawn.
    val (centerTextRef, image, overlay, chevron) =
        this@DeliveryStepRowConstraintContent.scope.createRefs()
    Column(Modifier.conditional(
        this@DeliveryStepRowConstraintContent.deliveryStepData.isDisabled) { alpha(0.5f) }.constrainAs(centerTextRef) {
          linkTo(image.end,
          parent.end,
          startMargin = 8.dp)
          centerVerticallyTo(image)
          // The text column takes the space between the image end plus 8dp and the parent end, so
          // long titles wrap instead of running past the row.
          width = Dimension.fillToConstraints
        }, verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
    horizontalAlignment = Alignment.Start) {
      Text(text =
          getTitleTextForStepType(deliveryStepData.type),
      modifier = Modifier.fillMaxWidth(),
      fontWeight = FontWeight.Bold,
      style = CookbookTheme.typography.headingH4)
      // A required step shows its caption only in ERROR state; a required step in any other state
      // shows no caption.
      if (this@DeliveryStepRowConstraintContent.deliveryStepData.isRequired
          && this@DeliveryStepRowConstraintContent.deliveryStepData.state ==
          DeliveryStepState.ERROR) {
        Text(text =
            stringResource(R.string.dropoff_details_required),
        modifier = Modifier.fillMaxWidth(),
        color = CookbookTheme.colors.cta.danger,
        style = CookbookTheme.typography.copyCaption)
      }
      else if (this@DeliveryStepRowConstraintContent.deliveryStepData.isRequired == false) {
        Text(text =
            stringResource(R.string.dropoff_details_optional),
        modifier = Modifier.fillMaxWidth(),
        color = CookbookTheme.colors.text.normal.secondary,
        style = CookbookTheme.typography.copyCaption)
      }
    }
    Image(painter =
        painterResource(getImageResForStepType(this@DeliveryStepRowConstraintContent.deliveryStepData.type)),
    contentDescription = null,
    modifier = Modifier.size(40.dp).constrainAs(image) {
          start.linkTo(parent.start)
          // The chevron is centered on the parent, so the image stays vertically centered in the
          // row either way.
          if (this@DeliveryStepRowConstraintContent.deliveryStepData.showChevron() == true) {
            centerVerticallyTo(chevron)
          } else {
            centerVerticallyTo(parent)
          }
        })
    GetImageOverlayForState(
        this@DeliveryStepRowConstraintContent.deliveryStepData.state,
    Modifier.constrainAs(overlay) {
          bottom.linkTo(image.bottom)
          end.linkTo(image.end)
        }.absoluteOffset(8.dp, 8.dp))
    if (this@DeliveryStepRowConstraintContent.deliveryStepData.showChevron() == true) {
      Image(painter = painterResource(R.drawable.ic_home_chevron),
      contentDescription = null,
      modifier = Modifier.constrainAs(chevron) {
            end.linkTo(parent.end)
            centerVerticallyTo(parent)
          },
      colorFilter = BlendModeColorFilter(CookbookTheme.colors.text.normal.secondary, BlendMode.SrcIn))
    }
    // Runs after every successful composition, passing the scope, start, end and channel on.
    SideEffect(DeliveryStepRowSideEffect(this@DeliveryStepRowConstraintContent.scope,
    this@DeliveryStepRowConstraintContent.start,
    this@DeliveryStepRowConstraintContent.end,
    this@DeliveryStepRowConstraintContent.channel))
  }
}
