/*
 * Shows the tooltip button for this feature: it passes the tooltip text string, the icon's test
 * tag and the shared content lambda from BribelorTooltipComposables to TooltipWithContent.
 * ZugbindungsTooltipButton follows the Compose restart-group pattern. It opens a group under a
 * fixed key and runs its body only when the changed flags are set or the composer is not skipping.
 * After closing the group it registers a lambda that calls it again on recomposition.
 * TooltipButton only forwards to it.
 */
package app.bribelor;

import app.tooltip.TooltipButtonKt;

import androidx.compose.ui.res.StringResources_androidKt;

import de.hafas.android.db.huawei.R;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public abstract class BribelorTooltipButton {

  /** The name the previous-journey and journey-details composables call {@link #ZugbindungsTooltipButton} by. */
  public static final void TooltipButton(Composer composer, int changed) {
    ZugbindungsTooltipButton(composer, changed);
  }

  public static final void ZugbindungsTooltipButton(Composer composer, int changed) {
    Composer startedComposer = composer.startRestartGroup(231902913);
    // When the flags are zero and the composer is skipping, the else branch keeps the output from
    // the last composition.
    if (changed != 0 || !startedComposer.getSkipping()) {
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(231902913, changed, -1, "db.vendo.android.vendigator.view.compose.bribelor.ZugbindungsTooltipButton (BribelorTooltipButtonCompose.kt:31)");
      }
      TooltipButtonKt.TooltipWithContent(StringResources_androidKt.stringResource(R.string.bribelorAufgehobenTooltip, startedComposer, 6), "TEST_TAG_BRIBELOR_TOOLTIP_ICON",
          BribelorTooltipComposables.INSTANCE.getTooltipButtonLambda(), startedComposer, 432);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    } else {
      startedComposer.skipToGroupEnd();
    }
    // A scope comes back only when this group can be recomposed on its own, so the re-run lambda
    // is registered only in that case.
    ScopeUpdateScope scope = startedComposer.endRestartGroup();
    if (scope != null) {
      // Re-runs this composable when the scope is recomposed.
      final class RecomposeLambda extends Lambda implements Function2 {

        RecomposeLambda() {
          super(2);
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          content((Composer) composerArg, ((Number) changedArg).intValue());
          return Unit.INSTANCE;
        }

        public final void content(Composer composer2, int unusedChanged) {
          // Uses the flags captured from the first call with the low bit set, not the invoker's
          // argument.
          BribelorTooltipButton.ZugbindungsTooltipButton(composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
      }
      scope.updateScope(new RecomposeLambda());
    }
  }
}
