package app.bribelor;

import app.tooltip.TooltipButtonKt;

import d3.h_2;

import de.hafas.android.db.huawei.R;

import lz.p;

import mz.s_2;

import u1.f2_2;
import u1.k_2;
import u1.m_2;
import u1.y1_2;

import zy.x_2;

public abstract class BribelorTooltipButton {

  public static final void ZugbindungsTooltipButton(k_2 composer, int changed) {
    k_2 startedComposer = composer.g(231902913);
    // The body runs unless there are no changes and the composer allows skipping; with no
    // parameters, changed is 0 whenever nothing needs to update.
    if (changed != 0 || !startedComposer.h()) {
      if (m_2.I()) {
        m_2.T(231902913, changed, -1, "db.vendo.android.vendigator.view.compose.bribelor.ZugbindungsTooltipButton (BribelorTooltipButtonCompose.kt:31)");
      }
      TooltipButtonKt.TooltipButton(h_2.c(R.string.bribelorAufgehobenTooltip, startedComposer, 6), "TEST_TAG_BRIBELOR_TOOLTIP_ICON",
          BribelorTooltipComposables.INSTANCE.getTooltipButtonLambda(), startedComposer, 432);
      if (m_2.I()) {
        m_2.S();
      }
    } else {
      startedComposer.G();
    }
    // j() ends the restart group; a null scope means this call cannot be recomposed by itself, so
    // no restart lambda is registered.
    f2_2 scope = startedComposer.j();
    if (scope != null) {
      // Re-runs this composable when the scope is recomposed.
      final class RecomposeLambda extends s_2 implements p {

        RecomposeLambda() {
          super(2);
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          content((k_2) composerArg, ((Number) changedArg).intValue());
          return x_2.a;
        }

        public final void content(k_2 composer2, int unusedChanged) {
          // Bit 1 is ORed in so the restarted call forces its own recomposition instead of
          // skipping.
          BribelorTooltipButton.ZugbindungsTooltipButton(composer2, y1_2.a(changed | 1));
        }
      }
      scope.a(new RecomposeLambda());
    }
  }
}
