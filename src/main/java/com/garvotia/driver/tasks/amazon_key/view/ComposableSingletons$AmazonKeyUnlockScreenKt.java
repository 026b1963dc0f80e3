package com.garvotia.driver.tasks.amazon_key.view;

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
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the shared content lambda for the continue-without-Amazon-Key text. It is built once in
 * the static initializer so every composition reuses the same instance.
 */
public final class ComposableSingletons$AmazonKeyUnlockScreenKt {
    @NotNull
    public static final ComposableSingletons$AmazonKeyUnlockScreenKt INSTANCE = new ComposableSingletons$AmazonKeyUnlockScreenKt();
    @NotNull
    private static Function3<RowScope, Composer, Integer, Unit> lambda$2124959888;

    static {
        Function3<RowScope, Composer, Integer, Unit> content =
                (rowScope, composer, changed) -> continueWithoutAmazonKeyText(rowScope, composer, changed);
        lambda$2124959888 = new ComposableLambdaImpl(content, false, 2124959888);
    }

    private static Unit continueWithoutAmazonKeyText(RowScope rowScope, Composer composer, int changed) {
        // Throws NullPointerException if the row scope receiver is null. The scope is not
        // otherwise used.
        Intrinsics.checkNotNullParameter(rowScope, "$this$LocalCookbookButton");
        // Skips recomposition when the inputs are unchanged.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Fills the row width with the string resource as its only content. Keep it in step
            // with the submit text in the delivery code report, which uses the same arguments.
            TextKt.Text__4IGK_g(CardKt.stringResource(composer,
                    R.string.amazon_key_interstitial_continue_without_amazon_key),
                    SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0L, 0L, null, null, null, 0L, null,
                    new TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 130556);
        } else {
            // Leaves the previously emitted text in place when execution is skipped.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$2124959888$driver_release() {
        return lambda$2124959888;
    }
}
