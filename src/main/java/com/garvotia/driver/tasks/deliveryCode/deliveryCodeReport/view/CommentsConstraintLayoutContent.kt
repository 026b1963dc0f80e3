/*
 * Builds the content of a ConstraintLayout for the comments step as a composable function object.
 * It shows one of two layouts: an editable comment field, or a status row. When the step is
 * expanded, it emits a column node by hand and puts a fixed-height, scrollable TextField bound to
 * the shared comment state inside it. Otherwise it shows an icon and a status text chosen by
 * whether the comment is empty. Each pass resets the scope, creates three references and ends by
 * recording a CommentsConstraintSetUpdate side effect that snapshots the constraints set here.
 */
package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.driver.R
import com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.model.DeliveryCodeReportStepState
import kotlinx.coroutines.channels.Channel

/**
 * The composer invokes this as a Function2. The constructor fields carry everything the content
 * reads or writes. Of these, scope, start, end and channel are also handed to
 * CommentsConstraintSetUpdate at the end of each pass.
 */
internal class CommentsConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val commentsState: DeliveryCodeReportStepState,
    private val comment: MutableState<String>,
    private val commentsScrollState: ScrollState
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed report whether the inputs changed, and 0b10 means they did
        // not. If the composer may also skip, the previous output is kept. Example: changed =
        // 0b0110 gives 0b0110 and 0b0011 = 0b0010, so the group is skipped.
        if (changed and 0b0011 == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        contentTracker.value = Unit
        // The source is set to Content only while it is still Unknown, so a value already set
        // elsewhere is left alone.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before references are created, so this pass starts from empty
        // constraints.
        scope.reset()

        composer.startReplaceGroup(-376511809)
        // component1 is the status icon, component2 the status text and component3 the comment
        // column. All three are created on every pass, but each branch constrains only the ones it
        // uses.
        val refs = scope.createRefs()
        val component1 = refs.component1()
        val component2 = refs.component2()
        val component3 = refs.component3()

        // EXPANDED shows the editable field, and every other state shows the read-only status row.
        if (commentsState == DeliveryCodeReportStepState.EXPANDED) {
            composer.startReplaceGroup(-376432295)
            // This lambda captures nothing, so it is remembered once and reused on later passes.
            var columnConstraints = composer.rememberedValue()
            if (columnConstraints == Composer.Empty) {
                val block: ConstrainScope.() -> Unit = {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                columnConstraints = block
                composer.updateRememberedValue(columnConstraints)
            }
            @Suppress("UNCHECKED_CAST")
            val columnModifier = with(scope) {
                Modifier.fillMaxWidth(1f).constrainAs(component3, columnConstraints as ConstrainScope.() -> Unit)
            }

            // Column node holding the comment field
            val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start)
            // These are read before startReusableNode opens the node, so they belong to this group
            // and not to the node.
            val compoundKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(columnModifier)
            val constructor = ComposeUiNode.Constructor
            // Emitting a UI node needs an applier, and invalidApplier throws when there is none.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // The node is created only on first insertion. Later passes reuse it and only update
            // its properties below.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is stored in the slot table and pushed to the node only on insertion or
            // when it differs from the stored value.
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                composer.updateRememberedValue(compoundKeyHash)
                composer.apply(compoundKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materializedModifier, ComposeUiNode.SetModifier)

            // Reading comment.value here ties this pass to the comment state, so each edit
            // recomposes the field.
            val value = comment.value
            val colors = TextFieldDefaults.textFieldColors(backgroundColor = Color.Transparent)
            // The height is fixed at 100 dp, and verticalScroll with the shared
            // commentsScrollState lets longer text scroll inside the field.
            val fieldModifier = Modifier.testTag("commentsField")
                .fillMaxWidth(1f)
                .height(100.dp)
                .verticalScroll(commentsScrollState)
            // The callback is rebuilt only when a different comment state object is passed in.
            // Otherwise the remembered lambda is reused, and TextField gets the same instance.
            val commentChanged = composer.changed(comment)
            var onCommentChange = composer.rememberedValue()
            if (commentChanged || onCommentChange == Composer.Empty) {
                onCommentChange = { newComment: String -> comment.value = newComment }
                composer.updateRememberedValue(onCommentChange)
            }

            @Suppress("UNCHECKED_CAST")
            TextField(
                value = value,
                onValueChange = onCommentChange as (String) -> Unit,
                modifier = fieldModifier,
                placeholder = `ComposableSingletons$DeliveryCodeReportScreenKt`.`lambda$1477291568`,
                colors = colors
            )
            // endNode closes the column opened by startReusableNode, so the TextField is its only
            // child.
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-375428763)
            // Only an empty comment counts as missing. Example: "" gives the exclamation icon and
            // the required text, while a single space already gives the check icon and the
            // completed text.
            val commentsStepImageRes = if (comment.value.length == 0) R.drawable.ic_circle_exclamation
            else R.drawable.ic_circle_check
            val commentsStepTextRes = if (comment.value.length == 0) R.string.delivery_code_report_required
            else R.string.delivery_code_report_completed

            val painter = painterResource(commentsStepImageRes)
            val imageModifier = Modifier.testTag("commentsStepImage")
            var imageConstraints = composer.rememberedValue()
            // This lambda captures nothing and pins the icon to the parent's top-end corner, so it
            // is remembered once.
            if (imageConstraints == Composer.Empty) {
                val block: ConstrainScope.() -> Unit = {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
                imageConstraints = block
                composer.updateRememberedValue(imageConstraints)
            }
            @Suppress("UNCHECKED_CAST")
            Image(
                painter,
                null,
                with(scope) { imageModifier.constrainAs(component1, imageConstraints as ConstrainScope.() -> Unit) }
            )

            val stepText = stringResource(commentsStepTextRes)
            val copyBody = CookbookTheme.typography.copyBody
            val fontWeight = FontWeight.Bold
            val color = readCopyColor(CookbookTheme)
            val textModifier = Modifier.testTag("commentsStepStateText")
            // The text constraints capture component1, so the lambda is recreated whenever that
            // reference changes.
            val imageRefChanged = composer.changed(component1)
            var textConstraints = composer.rememberedValue()
            if (imageRefChanged || textConstraints == Composer.Empty) {
                // The text runs from the parent's start to the icon's start and is top-aligned
                // with the icon.
                val block: ConstrainScope.() -> Unit = {
                    top.linkTo(component1.top)
                    start.linkTo(parent.start)
                    end.linkTo(component1.start)
                }
                textConstraints = block
                composer.updateRememberedValue(textConstraints)
            }

            @Suppress("UNCHECKED_CAST")
            Text(
                stepText,
                with(scope) { textModifier.constrainAs(component2, textConstraints as ConstrainScope.() -> Unit) },
                color = color,
                fontWeight = fontWeight,
                style = copyBody
            )
            composer.endReplaceGroup()
        }
        // This closes the outer group opened before the references were created.
        composer.endReplaceGroup()

        // The non-short-circuit or makes both changedInstance calls run on every pass, so the slot
        // table records both values each time.
        val scopeOrChannelChanged = composer.changedInstance(scope) or composer.changedInstance(channel)
        var constraintSetUpdate = composer.rememberedValue()
        if (scopeOrChannelChanged || constraintSetUpdate == Composer.Empty) {
            constraintSetUpdate = CommentsConstraintSetUpdate(scope, start, end, channel)
            composer.updateRememberedValue(constraintSetUpdate)
        }
        // The side effect runs after the composition is applied, so the snapshot includes every
        // constrainAs call made in this pass.
        @Suppress("UNCHECKED_CAST")
        composer.recordSideEffect(constraintSetUpdate as () -> Unit)
    }
}
