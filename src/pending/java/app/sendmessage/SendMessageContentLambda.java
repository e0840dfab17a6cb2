package app.sendmessage;

import app.support2.AppStrings;
import app.support2.ColorRes;

import lz.p;

import mz.s_2;

import r1.w2_2;

import u1.k_2;
import u1.m_2;

import zy.x_2;

/**
 * Composable body that renders the centred send-message text; it takes a composer and a change
 * mask.
 */
final class SendMessageContentLambda extends s_2 implements p {
    public static final SendMessageContentLambda INSTANCE = new SendMessageContentLambda();

    SendMessageContentLambda() {
        super(2);
    }

    public final void invoke(k_2 composer, int changed) {
        // When the change bits say nothing changed and the composer can skip, the whole body is
        // skipped.
        if ((changed & 11) == 2 && composer.h()) {
            composer.G();
        } else {
            // Trace markers are only emitted while composition tracing is on, and each start is
            // matched by the end below.
            if (m_2.I()) {
                m_2.T(-517736812, changed, -1, "db.vendo.android.vendigator.core.commons.view.sendmessage.ComposableSingletons$SendMessageComposeKt.lambda-1.<anonymous> (SendMessageCompose.kt:190)");
            }

            String text = d3.h_2.c(AppStrings.sendMessageText, composer, 0);
            long color = d3.b_2.a(ColorRes.sendMessageText, composer, 0);
            int textAlign = r3.j_2.b.a();
            long lineHeight = t3.s_2.f(20);
            // Body text at 14 with line height 20, centred, in the themed colour.
            w2_2.b(text, null, color, t3.s_2.f(14), null, null, null, 0L, null, r3.j_2.g(textAlign), lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 129522);
            if (m_2.I()) {
                m_2.S();
            }
        }
    }

    /**
     * Generic two-argument entry; the second argument must be a Number holding the change mask.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        this.invoke((k_2) p1, ((Number) p2).intValue());
        return x_2.a;
    }
}
