/*
 * Bundles many one-argument callbacks into a single function object that holds a captured receiver
 * and an integer selector. Each call casts the receiver and the argument to the types the selected
 * branch expects, then runs that branch. Selectors 0 and 1 do their work inline. The others
 * forward to a method on the receiver, or to a helper that takes the receiver as its first
 * argument. No branch checks types before casting, so a receiver or argument of the wrong class
 * fails with ClassCastException.
 */
package coil.disk

import android.content.Context
import android.graphics.Bitmap
import android.view.View

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.bumptech.glide.RequestBuilder
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MapNode
import com.google.maps.android.compose.MarkerNode
import com.garvotia.android.platform.foundation.concurrency.MutableValue
import com.garvotia.android.platform.hybrid.hybridmessages.HybridBridge
import com.garvotia.android.platform.hybrid.hybridmessages.HybridMessageName
import com.garvotia.android.platform.hybrid.hybridview.HybridFragment
import com.garvotia.cookbook.compose.foundations.CookbookIcon
import com.garvotia.data.dao.IClockInRestrictionRepository_Impl
import com.garvotia.driver.analytics.appsflyer.onboarding.OnboardingAppsflyerAnalyticsHelper
import com.garvotia.driver.help.model.CancelationReasonSubmitDescriptionModel
import com.garvotia.driver.help.model.ProblemConfirmationModel
import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.driver.helpers.PhotoAndThumbnailOutputData
import com.garvotia.driver.helpers.biometric.BiometricAuthResult
import com.garvotia.driver.home.bottomSheet.HomeBottomSheetModel
import com.garvotia.driver.home.dailyEarnings.DailyEarningsDialogModel
import com.garvotia.driver.home.taskList.HomeTaskListModel
import com.garvotia.driver.location.LocationService
import com.garvotia.driver.maps.MapDataRequestController
import com.garvotia.driver.neon.account.personalinfo.editphoto.view.EditPhotoFragment
import com.garvotia.driver.neon.account.screens.account.model.AccountModel
import com.garvotia.driver.neon.account.screens.account.model.DipHeader
import com.garvotia.driver.neon.account.screens.account.screen.lambdaBody
import com.garvotia.driver.neon.account.screens.darkMode.DarkModeSettingsModel
import com.garvotia.driver.neon.account.screens.debug.cancelDelivery.CancelDeliveryModel
import com.garvotia.driver.neon.account.screens.debug.digitalwallet.model.DigitalWalletTestUiState
import com.garvotia.driver.neon.account.screens.debug.digitalwallet.view.lambdaBody
import com.garvotia.driver.neon.account.screens.preferredschedule.model.SchedulingModel
import com.garvotia.driver.neon.photo.data.CropPhotoViewModel
import com.garvotia.driver.neon.photo.view.CropPhotoFragment
import com.garvotia.driver.onboarding.screens.login.view.LoginFragment
import com.garvotia.driver.onboarding.screens.phonevalidation.view.PhoneValidationFragment
import com.garvotia.driver.scheduling.model.UpdateScheduleTipModel
import com.garvotia.driver.settings.turboTax.TurboTaxInviteModel
import com.garvotia.driver.tasks.amazon_key.model.AmazonKeyInterstitialModel
import com.garvotia.driver.tasks.dropoffTaskDetails.model.SNPDropoffOrderDetailsModel
import com.garvotia.driver.toggle.ToggleV2Helper

import java.io.IOException

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/**
 * target is the object every branch casts and uses as its receiver, and classId picks the branch.
 * Both are fixed at construction, so an instance always runs the same branch, and target's runtime
 * class must match what that branch casts to.
 */
class DispatchLambda(
    private val target: Any?,
    private val classId: Int
) : (Any?) -> Any? {
    /**
     * Casts such as Continuation<Any?>, List<Nothing> and RequestBuilder<Bitmap?> are unchecked
     * because of type erasure. Only the raw class is verified here, so a wrong type argument shows
     * up later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (classId) {
        // The cast is the only use of the exception, so a non-IOException argument throws instead
        // of marking the cache. The branch sets the journal-error flag and returns Unit to fill
        // the Any? result.
        0 -> {
            p1 as IOException
            (target as DiskLruCache).hasJournalErrors = true
            Unit
        }
        // Returns null when no decoration matches, and only the first matching node if several
        // wrap equal markers. The match uses Marker equality.
        1 -> {
            val marker = p1 as Marker
            // Finds the marker node that wraps the given map marker, if any.
            (target as MapApplier).decorations.firstOrNull { node: MapNode ->
                node is MarkerNode && node.marker == marker
            } as MarkerNode?
        }
        // Unlike most branches, the receiver here is passed as an argument to a helper on the
        // bridge type rather than used as the call's receiver.
        2 -> HybridBridge.lambdaBody(target as HybridMessageName, p1 as MutableValue)
        3 -> (target as HybridFragment).lambdaBody(p1 as String)
        4 -> (target as CookbookIcon).lambdaBody(p1 as SemanticsPropertyReceiver)
        // Branches 5 and 6 receive a Continuation directly, so they invoke a suspending body
        // through its continuation-taking form. Whatever that call returns is passed back
        // unchanged.
        5 -> (target as IClockInRestrictionRepository_Impl).lambdaBody(p1 as Continuation<Any?>)
        6 -> (target as ToggleV2Helper).persistToggleState(p1 as Continuation<Any?>)
        7 -> (target as OnboardingAppsflyerAnalyticsHelper).lambdaBody(p1 as String)
        8 -> CancelationReasonSubmitDescriptionModel.lambdaBody(target as CantDeliverIssue, p1 as Context)
        9 -> (target as ProblemConfirmationModel).lambdaBody(p1 as Context)
        10 -> (target as HomeBottomSheetModel).lambdaBody(p1 as CoroutineScope)
        11 -> (target as DailyEarningsDialogModel).lambdaBody(p1 as Context)
        12 -> (target as HomeTaskListModel).lambdaBody(p1 as CoroutineScope)
        // The argument must be a boxed Int; null or any other number type throws at the cast.
        13 -> (target as LocationService).lambdaBody(p1 as Int)
        14 -> (target as MapDataRequestController).lambdaBody(p1 as List<Nothing>)
        15 -> (target as EditPhotoFragment).lambdaBody(p1 as PhotoAndThumbnailOutputData)
        16 -> (target as AccountModel).lambdaBody(p1 as CoroutineScope)
        17 -> (target as DipHeader).lambdaBody(p1 as RequestBuilder<Bitmap?>)
        18 -> (target as DarkModeSettingsModel).lambdaBody(p1 as String)
        19 -> (target as CancelDeliveryModel).lambdaBody(p1 as CoroutineScope)
        // Two top-level functions named lambdaBody are imported. The argument types,
        // DigitalWalletTestUiState and LazyListScope, select the overload from the digital wallet
        // view package.
        20 -> lambdaBody(target as DigitalWalletTestUiState, p1 as LazyListScope)
        21 -> (target as SchedulingModel).lambdaBody(p1 as CoroutineScope)
        22 -> (target as CropPhotoViewModel).lambdaBody(p1 as Bitmap)
        23 -> (target as CropPhotoFragment).lambdaBody(p1 as PhotoAndThumbnailOutputData)
        24 -> (target as LoginFragment).lambdaBody(p1 as BiometricAuthResult)
        25 -> (target as PhoneValidationFragment).lambdaBody(p1 as View)
        26 -> (target as UpdateScheduleTipModel).lambdaBody(p1 as Context)
        27 -> (target as TurboTaxInviteModel).lambdaBody(p1 as Context)
        // Selector 28 is the last explicit case. Any other value, including negatives or numbers
        // above 28, is not rejected and reaches the final branch, which casts target to
        // SNPDropoffOrderDetailsModel.
        28 -> (target as AmazonKeyInterstitialModel).lambdaBody(p1 as String)
        else -> (target as SNPDropoffOrderDetailsModel).lambdaBody(p1 as CoroutineScope)
    }
}
