/*
 * Draws a small filled circle with a letter inside it. The letter cycles through A, B and C as the
 * sequence number grows, and each letter has its own theme color. The preview functions render
 * sequences 0 through 5, which covers two full cycles.
 */
package com.garvotia.localbookbook.compose

import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

@Composable
fun CircleSequenceIndicator(modifier: Modifier = Modifier, sequence: Int) {
    // Both helpers work from sequence % 3, so each letter always comes with its own color.
    val backgroundColor = getColorForSequence(sequence)
    val letter = getLetterForSequence(sequence)
    Text(
        text = letter,
        color = CookbookTheme.colors.text.inverted.primary,
        style = CookbookTheme.typography.headingH4,
        modifier = modifier
            .testTag("sequenceText")
            .width(24.dp)
            .drawBehind { drawCircle(color = backgroundColor) },
        textAlign = TextAlign.Center
    )
}

@Composable
private fun getColorForSequence(sequence: Int): Color {
    // Example: sequence 4 gives 4 % 3 = 1, which picks the celebration color. In Kotlin a negative
    // sequence gives a zero or negative remainder, such as -1 % 3 = -1, and that falls to the else
    // branch.
    return when (sequence % 3) {
        1 -> CookbookTheme.colors.semantics.onTintCelebration
        2 -> CookbookTheme.colors.semantics.onTintEggYolk
        else -> CookbookTheme.colors.semantics.onTintAlert
    }
}

private fun getLetterForSequence(sequence: Int): String {
    // Uses the same mapping as the colors: remainder 0 gives A, 1 gives B and 2 gives C. For
    // example, sequence 5 gives remainder 2 and so C.
    return when (sequence % 3) {
        1 -> "B"
        2 -> "C"
        else -> "A"
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun previewCircleSequenceIndicatorForZero() {
    CircleSequenceIndicator(sequence = 0)
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun previewCircleSequenceIndicatorForOne() {
    CircleSequenceIndicator(sequence = 1)
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun previewCircleSequenceIndicatorForTwo() {
    CircleSequenceIndicator(sequence = 2)
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun previewCircleSequenceIndicatorForThree() {
    // Sequence 3 wraps back to remainder 0, so this preview shows the same A and color as sequence
    // 0.
    CircleSequenceIndicator(sequence = 3)
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun previewCircleSequenceIndicatorForFour() {
    CircleSequenceIndicator(sequence = 4)
}

@Composable
@ExcludeFromJacocoGeneratedReport
fun previewCircleSequenceIndicatorForFive() {
    CircleSequenceIndicator(sequence = 5)
}
