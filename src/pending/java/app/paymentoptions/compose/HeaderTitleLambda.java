package app.paymentoptions.compose;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.ui.platform.q3_2;

import d3.h_2;

import de.hafas.android.db.huawei.R;

import g2.g_2;

import i1.c_2;

import lz.q_2;

import mz.s_2;

import masterdata.TitleTextKt;

import u1.k_2;
import u1.m_2;

/**
 * Three-argument item lambda taking item scope, composer and change flags; it renders the
 * additional-data header title.
 */
final class HeaderTitleLambda extends s_2 implements q_2 {

    public static final HeaderTitleLambda INSTANCE = new HeaderTitleLambda();

    HeaderTitleLambda() {
        super(3);
    }

    public final void Content(c_2 $this$item, k_2 composer, int changed) {
        mz.q_2.h($this$item, "$this$item");
        // Skips when nothing changed and the composer allows skipping.
        if ((changed & 81) == 16 && composer.h()) {
            composer.G();
        } else {
        // The begin and end trace calls share one check, so they always pair up.
        if (m_2.I()) {
            m_2.T(149578552, changed, -1, "db.vendo.android.vendigator.view.paymentoptions.ComposableSingletons$RenrevelZusatzdatenFragmentKt.lambda-1.<anonymous> (RenrevelZusatzdatenFragment.kt:304)");
        }
        // Tag string zusatzdatenHeaderTitle must stay stable for anything that finds the title by
        // tag.
        TitleTextKt.titleText(h_2.c(R.string.renrevelZusatzdaten, composer, 6), q3_2.a(j_2.m(g_2.a_6, 0.0f, t3.g_2.t(20), 0.0f, t3.g_2.t(8), 5, null), "zusatzdatenHeaderTitle"), composer, 48, 0);
        if (m_2.I()) {
            m_2.S();
        }
        }
    }

    @Override
    public Object K0(Object item, Object composer, Object changed) {
        Content((c_2) item, (k_2) composer, ((Number) changed).intValue());
        return zy.x_2.a;
    }
}
