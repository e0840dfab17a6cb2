package app.onboarding;

import app.theme.TextUnits;

import b2.c_2;

import d3.h_2;

import de.hafas.android.db.huawei.R;

import h1.d0_2;

import lz.q_2;

import mz.s_2;

import r1.w2_2;

import u1.k_2;
import u1.m_2;

import zy.x_2;

public final class OnboardingComposables {

  public static final OnboardingComposables INSTANCE = new OnboardingComposables();
  /**
   * Cached close-button label lambda; the key -1692896869 is the same one used in its trace call.
   */
  public static q_2 closeButtonLambda = c_2.c(-1692896869, false, CloseButtonContentLambda.INSTANCE);

  public final q_2 getCloseButtonLambda() {
    return closeButtonLambda;
  }

  static final class CloseButtonContentLambda extends s_2 implements q_2 {

    public static final CloseButtonContentLambda INSTANCE = new CloseButtonContentLambda();

    CloseButtonContentLambda() {
      super(3);
    }

    @Override
    public Object K0(Object receiver, Object composer, Object changed) {
      Content((d0_2) receiver, (k_2) composer, ((Number) changed).intValue());
      return x_2.a;
    }

    public final void Content(d0_2 outlinedButton, k_2 composer, int changed) {
      mz.q_2.h(outlinedButton, "$this$OutlinedButton");
      // Mask 81 with value 16 means neither the receiver nor the composer flags changed, so the
      // label can be skipped.
      if ((changed & 81) == 16 && composer.h()) {
        composer.G();
        return;
      }
      if (m_2.I()) {
        m_2.T(-1692896869, changed, -1, "db.vendo.android.vendigator.view.onboarding.ComposableSingletons$OnboardingUiKt.lambda-1.<anonymous> (OnboardingUi.kt:320)");
      }
      // Label text at size 14; the mask 131062 leaves every other text parameter at its default.
      w2_2.b(h_2.c(R.string.close, composer, 6), null, 0L, TextUnits.toTextUnit(14, composer, 6), null, null, null, 0L, null, null, 0L, 0,
          false, 0, 0, null, null, composer, 0, 0, 131062);
      if (m_2.I()) {
        m_2.S();
      }
    }
  }
}
