package com.garvotia.driver.tasks.deliveryCode.deliveryCodeReport.view;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.CardKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextAlign;

import com.garvotia.driver.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Holds two shared content lambdas, the comments placeholder and the submit button text. Each is
 * created once in the static initializer and reused across compositions.
 */
public final class ComposableSingletons$DeliveryCodeReportScreenKt {
    @NotNull
    public static final ComposableSingletons$DeliveryCodeReportScreenKt INSTANCE = new ComposableSingletons$DeliveryCodeReportScreenKt();
    @NotNull
    private static Function2<Composer, Integer, Unit> lambda$1477291568;
    @NotNull
    private static Function3<RowScope, Composer, Integer, Unit> lambda$1658741394;

    static {
        // Takes no row scope, unlike the submit content, so it suits slots that pass no receiver.
        Function2<Composer, Integer, Unit> placeholderContent =
                (composer, changed) -> commentsPlaceholderText(composer, changed);
        lambda$1477291568 = new ComposableLambdaImpl(placeholderContent, false, 1477291568);
        Function3<RowScope, Composer, Integer, Unit> submitContent =
                (rowScope, composer, changed) -> submitButtonText(rowScope, composer, changed);
        lambda$1658741394 = new ComposableLambdaImpl(submitContent, false, 1658741394);
    }

    private static Unit commentsPlaceholderText(Composer composer, int changed) {
        // Skips recomposition when the inputs are unchanged.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // No modifier, alignment or style is passed, so the placeholder keeps the defaults and
            // its natural width.
            TextKt.Text__4IGK_g(CardKt.stringResource(composer, R.string.delivery_code_report_comments_placeholder),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static Unit submitButtonText(RowScope rowScope, Composer composer, int changed) {
        // Throws NullPointerException if the row scope is null. The receiver is required by the
        // Function3 signature but is never read.
        Intrinsics.checkNotNullParameter(rowScope, "$this$LocalCookbookButton");
        // Uses the same skip test as the Amazon Key button text, and this one takes a row scope
        // too. Change both together.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Matches the Amazon Key text's width, alignment and flags; only the string differs.
            TextKt.Text__4IGK_g(CardKt.stringResource(composer, R.string.delivery_code_report_submit),
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0L, 0L, null, null, null, 0L, null,
                    new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556);
        } else {
            // Keeps the earlier submit text when the body is skipped.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$1477291568$driver_release() {
        return lambda$1477291568;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$1658741394$driver_release() {
        return lambda$1658741394;
    }
}
