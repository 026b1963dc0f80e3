package com.garvotia.driver.tasks.dropoff_photos.view;

import androidx.compose.foundation.ImageKt;
import androidx.compose.material.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import com.garvotia.cookbook.compose.CookbookTheme;
import com.garvotia.data.entities.ShopAndPayItem$$ExternalSyntheticOutline0;
import com.garvotia.driver.R;

import io.ktor.util.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Content of the delivery instructions card: a bag icon, a bold title and the instructions text,
 * placed through the captured constraint layout scope.
 */
public final class DropoffPhotosScreenKt$DeliveryInstructionsCard$lambda$11$$inlined$ConstraintLayout$5 extends Lambda implements Function2 {
    final String $deliveryInstructions;
    final Function0<Unit> $onHelpersChanged;
    final ConstraintLayoutScope $scope;
    final MutableState<Unit> $contentTracker;

    @Override
    public Object invoke(Object o, Object o1) {
        // Unboxes the changed-flags integer and always returns Unit.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Nothing changed and the composer allows skipping
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        MutableState<Unit> mutableState = this.$contentTracker;
        ConstraintLayoutScope constraintLayoutScope = this.$scope;
        mutableState.setValue(Unit.INSTANCE);
        // Read before reset() so the check at the end can tell whether this pass changed the
        // layout helpers.
        int helpersHashCode = constraintLayoutScope.helpersHashCode;
        constraintLayoutScope.reset();
        // This key stays paired with endReplaceGroup below, and every call between them belongs to
        // this group.
        composer.startReplaceGroup(817538372);
        // References are created right after reset(). composer.changed() on them below decides
        // whether remembered constraints are rebuilt.
        ConstrainedLayoutReference createRef = constraintLayoutScope.createRef();
        ConstrainedLayoutReference createRef2 = constraintLayoutScope.createRef();
        ConstrainedLayoutReference createRef3 = constraintLayoutScope.createRef();
        Painter painter = TextKt.painterResource(R.drawable.icn_contact_free_shopping_bag, composer, 6);
        Object empty = Composer.Companion.getEmpty();
        // Icon constraints depend on no reference, so one shared instance is remembered and never
        // replaced.
        Object iconConstraints = composer.rememberedValue();
        if (iconConstraints == empty) {
            iconConstraints = DropoffPhotosScreenKt$DeliveryInstructionsCard$1$1$1$1.INSTANCE;
            composer.updateRememberedValue(iconConstraints);
        }
        Modifier.Companion companion = Modifier.Companion;
        // A null content description leaves the icon out of accessibility announcements.
        ImageKt.Image(painter, null, constraintLayoutScope.constrainAs(companion, createRef, (Function1) iconConstraints), null, null, 0.0f, null, composer, 48, 120);
        String title = CardKt.stringResource(composer, R.string.contact_free_delivery_delivery_instructions);
        CookbookTheme theme = CookbookTheme.INSTANCE;
        int themeStable = CookbookTheme.$stable;
        TextStyle headingH6 = theme.getTypography(composer, themeStable).getHeadingH6();
        FontWeight weight = FontWeight.Bold;
        // Title constraints capture the icon reference, so they are rebuilt whenever that
        // reference changes.
        boolean iconChanged = composer.changed(createRef);
        Object titleConstraints = composer.rememberedValue();
        if (iconChanged || titleConstraints == empty) {
            titleConstraints = new DropoffPhotosScreenKt$DeliveryInstructionsCard$1$1$2$1(createRef);
            composer.updateRememberedValue(titleConstraints);
        }
        // The explicit bold weight applies on top of the H6 style.
        androidx.compose.material.TextKt.Text__4IGK_g(title, constraintLayoutScope.constrainAs(companion, createRef2, (Function1) titleConstraints), 0L, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, headingH6, composer, 196608, 0, 65500);
        TextStyle copyBody = theme.getTypography(composer, themeStable).getCopyBody();
        long textColor = ShopAndPayItem$$ExternalSyntheticOutline0.m$3(theme, composer, themeStable);
        boolean titleChanged = composer.changed(createRef2);
        Object instructionsConstraints = composer.rememberedValue();
        // Instructions constraints capture the title reference and follow its changes the same
        // way.
        if (titleChanged || instructionsConstraints == empty) {
            instructionsConstraints = new DropoffPhotosScreenKt$DeliveryInstructionsCard$1$1$3$1(createRef2);
            composer.updateRememberedValue(instructionsConstraints);
        }
        Modifier instructionsModifier = constraintLayoutScope.constrainAs(companion, createRef3, (Function1) instructionsConstraints);
        androidx.compose.material.TextKt.Text__4IGK_g(this.$deliveryInstructions, instructionsModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, copyBody, composer, 0, 0, 65528);
        composer.endReplaceGroup();
        // Helpers changed during this pass: notify once composition is applied
        if (this.$scope.helpersHashCode != helpersHashCode) {
            composer.recordSideEffect(this.$onHelpersChanged);
        }
    }

    public DropoffPhotosScreenKt$DeliveryInstructionsCard$lambda$11$$inlined$ConstraintLayout$5(MutableState<Unit> mutableState, ConstraintLayoutScope constraintLayoutScope, Function0<Unit> function0, String str) {
        super(2);
        this.$contentTracker = mutableState;
        this.$scope = constraintLayoutScope;
        this.$onHelpersChanged = function0;
        this.$deliveryInstructions = str;
    }
}
