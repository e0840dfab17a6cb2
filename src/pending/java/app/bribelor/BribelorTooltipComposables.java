package app.bribelor;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.ui.platform.q3_2;
import androidx.compose.ui.platform.t0_2;
import androidx.compose.ui.platform.u3_2;

import app.theme.TextUnits;

import b2.c_2;

import d3.h_2;

import de.hafas.android.db.huawei.R;

import g2.g_2;

import g3.n0_2;

import h1.d0_2;
import h1.e0_2;
import h1.f_2;

import l2.k1_2;

import l3.a0_2;

import lz.p;
import lz.q_2;

import mz.s_2;

import r1.w2_2;

import u1.e_2;
import u1.h2_2;
import u1.i_2;
import u1.j3_2;
import u1.k_2;
import u1.m_2;
import u1.t_2;
import u1.u_2;
import u1.v1_2;

import y2.c0_2;
import y2.v_2;

import zy.x_2;

public final class BribelorTooltipComposables {

  public static final BribelorTooltipComposables INSTANCE = new BribelorTooltipComposables();
  /**
   * Cached composable lambda shared by every tooltip button; the key 843728321 matches the one
   * traced in Content, and false means it is created without tracking.
   */
  public static q_2 tooltipButtonLambda = c_2.c(843728321, false, TooltipButtonContentLambda.INSTANCE);

  public final q_2 getTooltipButtonLambda() {
    return tooltipButtonLambda;
  }

  static final class TooltipButtonContentLambda extends s_2 implements q_2 {

    public static final TooltipButtonContentLambda INSTANCE = new TooltipButtonContentLambda();

    TooltipButtonContentLambda() {
      super(3);
    }

    @Override
    public Object K0(Object receiver, Object composer, Object changed) {
      Content((d0_2) receiver, (k_2) composer, ((Number) changed).intValue());
      return x_2.a;
    }

    /**
     * Content shown when the tooltip button opens: the explanation text and a "more" link that
     * opens the Bribelor info URL, placed under a provider for the local content color.
     */
    public final void Content(d0_2 tooltipButton, k_2 composer, int changed) {
      mz.q_2.h(tooltipButton, "$this$TooltipButton");
      // Bits 81 mask the receiver and composer parts of the changed flags; 16 means nothing
      // changed, so when the composer may skip, the whole body is skipped.
      if ((changed & 81) == 16 && composer.h()) {
        composer.G();
        return;
      }
      if (m_2.I()) {
        m_2.T(843728321, changed, -1, "db.vendo.android.vendigator.view.compose.bribelor.ComposableSingletons$BribelorTooltipButtonComposeKt.lambda-1.<anonymous> (BribelorTooltipButtonCompose.kt:36)");
      }
      // The URI handler and URL are read here, in the outer composition, and captured by the inner
      // lambdas below, because the click handler runs outside composition.
      u3_2 localUriHandler = (u3_2) composer.P(t0_2.n());
      String url = h_2.c(R.string.urlZugbindungsInfo, composer, 6);

      // Tooltip content: the explanation text and a clickable "more" link in a row.
      final class TooltipContentLambda extends s_2 implements p {

        TooltipContentLambda() {
          super(2);
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
          Content((k_2) composerArg, ((Number) changedArg).intValue());
          return x_2.a;
        }

        public final void Content(k_2 composer2, int changed2) {
          // Mask 11 with value 2 means no parameter changed; only then may the composer skip this
          // content.
          if ((changed2 & 11) != 2 || !composer2.h()) {
            if (m_2.I()) {
              m_2.T(-1653261695, changed2, -1, "db.vendo.android.vendigator.view.compose.bribelor.ComposableSingletons$BribelorTooltipButtonComposeKt.lambda-1.<anonymous>.<anonymous> (BribelorTooltipButtonCompose.kt:39)");
            }
            g_2.a_2 modifierCompanion = g_2.a_6;
            g_2 contentModifier = q3_2.a(androidx.compose.foundation.layout.m_2.A(modifierCompanion, null, false, 3, null), "TEST_TAG_BRIBELOR_TOOLTIP_CONTENT");
            // Each group opened by x, E or o is closed further down by a matching M or q; the
            // closing calls at the end must stay in reverse order of these starts.
            composer2.x(-483455358);
            h1.a_2 arrangement = h1.a_2.a;
            h1.a_2.m_2 verticalArrangement = arrangement.f();
            g2.b_2.a_2 alignment = g2.b_2.a;
            c0_2 columnMeasurePolicy = f_2.a(verticalArrangement, alignment.k(), composer2, 0);
            composer2.x(-1323940314);
            int columnKeyHash = i_2.a(composer2, 0);
            u_2 columnLocals = composer2.n();
            a3.g_2.a_2 nodeCompanion = a3.g_2.i;
            lz.a_2 columnFactory = nodeCompanion.a();
            q_2 columnContent = v_2.b(contentModifier);
            // Layout nodes may only be emitted into an applier of the expected type; any other
            // applier is reported as an error before the node is created.
            if (!(composer2.i() instanceof e_2)) {
              i_2.c();
            }
            composer2.E();
            // e() is true while inserting for the first time, so the node is created from the
            // factory; otherwise the existing node is reused.
            if (composer2.e()) {
              composer2.l(columnFactory);
            } else {
              composer2.o();
            }
            k_2 columnUpdater = j3_2.a(composer2);
            j3_2.c(columnUpdater, columnMeasurePolicy, nodeCompanion.c());
            j3_2.c(columnUpdater, columnLocals, nodeCompanion.e());
            p setColumnKeyHash = nodeCompanion.b();
            // The composite key hash is written to the node only on insert or when it differs from
            // the stored value, which avoids redundant updates.
            if (columnUpdater.e() || !mz.q_2.c(columnUpdater.y(), Integer.valueOf(columnKeyHash))) {
              columnUpdater.p(Integer.valueOf(columnKeyHash));
              columnUpdater.w(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            columnContent.K0(h2_2.a(h2_2.b(composer2)), composer2, 0);
            composer2.x(2058660585);
            h1.h_2 columnScope = h1.h_2.a;
            g_2 textModifier = androidx.compose.foundation.layout.m_2.A(modifierCompanion, null, false, 3, null);
            String tooltipText = h_2.c(R.string.bribelorAufgehobenTooltip, composer2, 6);
            n0_2 currentTextStyle = (n0_2) composer2.P(w2_2.e());
            long lineHeight = TextUnits.toTextUnit(20, composer2, 6);
            // Text style here is the current local style with font size 14 and line height 20;
            // 16646141 marks which copy arguments keep their default.
            w2_2.b(tooltipText, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                n0_2.c(currentTextStyle, 0L, TextUnits.toTextUnit(14, composer2, 6), null, null, null, null, null, 0L, null, null, null, 0L, null,
                null, null, null, null, lineHeight, null, null, null, null, null, null, 16646141, null), composer2, 48, 0, 65532);
            g2.b_2.c_2 verticalAlignment = alignment.i();
            // Only the top padding of 14 is set; mask 13 leaves start, end and bottom at their
            // defaults, so the link row sits 14 below the text.
            g_2 rowModifier = j_2.m(modifierCompanion, 0.0f, t3.g_2.t(14), 0.0f, 0.0f, 13, null);
            composer2.x(693286680);
            c0_2 rowMeasurePolicy = h1.c0_2.a(arrangement.e(), verticalAlignment, composer2, 48);
            composer2.x(-1323940314);
            int rowKeyHash = i_2.a(composer2, 0);
            u_2 rowLocals = composer2.n();
            lz.a_2 rowFactory = nodeCompanion.a();
            q_2 rowContent = v_2.b(rowModifier);
            if (!(composer2.i() instanceof e_2)) {
              i_2.c();
            }
            composer2.E();
            if (composer2.e()) {
              composer2.l(rowFactory);
            } else {
              composer2.o();
            }
            k_2 rowUpdater = j3_2.a(composer2);
            j3_2.c(rowUpdater, rowMeasurePolicy, nodeCompanion.c());
            j3_2.c(rowUpdater, rowLocals, nodeCompanion.e());
            p setRowKeyHash = nodeCompanion.b();
            if (rowUpdater.e() || !mz.q_2.c(rowUpdater.y(), Integer.valueOf(rowKeyHash))) {
              rowUpdater.p(Integer.valueOf(rowKeyHash));
              rowUpdater.w(Integer.valueOf(rowKeyHash), setRowKeyHash);
            }
            rowContent.K0(h2_2.a(h2_2.b(composer2)), composer2, 0);
            composer2.x(2058660585);
            e0_2 rowScope = e0_2.a;
            // The arrow icon gets end padding 8 (mask 11 keeps the other sides at default) to
            // space it from the link text.
            d1.t_2.a(d3.e_2.d(R.drawable.ic_fill_right, composer2, 6), null, j_2.m(modifierCompanion, 0.0f, 0.0f, t3.g_2.t(8), 0.0f, 11, null), null, null, 0.0f, null, composer2, 440, 120);
            final u3_2 uriHandler = localUriHandler;
            final String link = url;

            // Opens the info link when the "more" text is clicked.
            final class OpenUrlLambda extends s_2 implements lz.a_2 {

              OpenUrlLambda() {
                super(0);
              }

              public final void openUrl() {
                uriHandler.a(link);
              }

              @Override
              public Object invoke() {
                openUrl();
                return x_2.a;
              }
            }

            // The default arguments, mask 7, leave the clickable enabled with no label or role;
            // each click opens the captured link.
            g_2 moreModifier = androidx.compose.foundation.e_2.e(modifierCompanion, false, null, null, new OpenUrlLambda(), 7, null);
            w2_2.b(h_2.c(R.string.bribelorAufgehobenTooltipMore, composer2, 6), moreModifier, 0L, 0L, null, a0_2.b.b(), null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131036);
            // Closes, in reverse order, the row groups and then the column groups opened above.
            composer2.M();
            composer2.q();
            composer2.M();
            composer2.M();
            composer2.M();
            composer2.q();
            composer2.M();
            composer2.M();
            if (m_2.I()) {
              m_2.S();
            }
          } else {
            composer2.G();
          }
        }
      }

      // Provides content color black to the tooltip content; the lambda key -1653261695 must match
      // the trace key used inside it.
      t_2.a(new v1_2[]{r1.v_2.a().c(k1_2.g(k1_2.b.f()))}, c_2.b(composer, -1653261695, true, new TooltipContentLambda()), composer, 56);
      if (m_2.I()) {
        m_2.S();
      }
    }
  }
}
