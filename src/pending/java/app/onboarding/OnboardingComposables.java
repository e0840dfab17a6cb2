/*
 * Holds one shared composable lambda for the content of the onboarding close button. It is created
 * once when the class loads, under a fixed key, and draws only the localized close label at size
 * 14. The size is converted through TextUnits.toTextUnit, and the lambda runs inside an
 * OutlinedButton receiver scope.
 */
package app.onboarding;

import app.theme.TextUnits;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.StringResources_androidKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

public final class OnboardingComposables {

  public static final OnboardingComposables INSTANCE = new OnboardingComposables();
  /**
   * Static and built once, so every close button reuses this same lambda instance.
   */
  public static Function3 closeButtonLambda = ComposableLambdaKt.composableLambdaInstance(-1692896869, false, CloseButtonContentLambda.INSTANCE);

  public final Function3 getCloseButtonLambda() {
    return closeButtonLambda;
  }

  static final class CloseButtonContentLambda extends Lambda implements Function3 {

    public static final CloseButtonContentLambda INSTANCE = new CloseButtonContentLambda();

    CloseButtonContentLambda() {
      super(3);
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
      Content((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
    }

    public final void Content(RowScope outlinedButton, Composer composer, int changed) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outlinedButton, "$this$OutlinedButton");
      // Skips redrawing when the flags show no change and the composer is skipping, and keeps the
      // previous label.
      if ((changed & 81) == 16 && composer.getSkipping()) {
        composer.skipToGroupEnd();
        return;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(-1692896869, changed, -1, "db.vendo.android.vendigator.view.onboarding.ComposableSingletons$OnboardingUiKt.lambda-1.<anonymous> (OnboardingUi.kt:320)");
      }
      // Size 14 goes through TextUnits.toTextUnit with the composer.
      TextKt.b(StringResources_androidKt.stringResource(R.string.close, composer, 6), null, 0L, TextUnits.toTextUnit(14, composer, 6), null, null, null, 0L, null, null, 0L, 0,
          false, 0, 0, null, null, composer, 0, 0, 131062);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
  }
}
