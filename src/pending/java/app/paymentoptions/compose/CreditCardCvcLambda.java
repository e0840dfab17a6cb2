package app.paymentoptions.compose;

import selbenor.compose.CreditCardCvcComposeKt;

import lz.p;

import mz.s_2;

import u1.k_2;
import u1.m_2;

/**
 * Two-argument lambda (composer, change flags) that renders the CVC container through one shared
 * instance.
 */
final class CreditCardCvcLambda extends s_2 implements p {

    public static final CreditCardCvcLambda INSTANCE = new CreditCardCvcLambda();

    CreditCardCvcLambda() {
        super(2);
    }

    public final void Content(k_2 composer, int changed) {
        // Skips when nothing changed and the composer allows skipping.
        if ((changed & 11) == 2 && composer.h()) {
            composer.G();
        } else {
        // The begin and end trace calls share the same check, so they stay paired.
        if (m_2.I()) {
            m_2.T(1969410411, changed, -1, "db.vendo.android.vendigator.view.paymentoptions.ComposableSingletons$CreditCardCvcFragmentKt.lambda-1.<anonymous> (CreditCardCvcFragment.kt:27)");
        }
        CreditCardCvcComposeKt.creditCardCvcContainer(composer, 0);
        if (m_2.I()) {
            m_2.S();
        }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // A second argument that is not a Number throws ClassCastException here.
        Content((k_2) composer, ((Number) changed).intValue());
        return zy.x_2.a;
    }
}
