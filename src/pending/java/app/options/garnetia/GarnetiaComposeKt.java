package app.options.garnetia;

import androidx.compose.foundation.r_2;
import androidx.compose.ui.platform.q3_2;

import app.booking.details.HinRueckTabComposeKt;
import ui.compose.DBComposeKt;
import ui.compose.DBComposeTextBoxesKt;
import app.garnetia.GarnetiaUiModel;

import d1.t_2;

import de.hafas.android.db.huawei.R;

import h1.d0_2;
import h1.g0_2;
import h1.h_2;
import h1.w_2;

import legacy.SearchOptionsViewModel.UiState;
import legacy.SearchOptionsViewModel.UiState.ZwischenhalteList;

import lz.p;
import lz.q_2;

import r1.e0_2;
import r1.e2_2;
import r1.s1_2;
import r1.w2_2;

import u1.e_2;
import u1.f2_2;
import u1.h2_2;
import u1.i_2;
import u1.j3_2;
import u1.m_2;
import u1.u_2;
import u1.y1_2;

import y2.c0_2;
import y2.v_2;

import zy.x_2;

/**
 * Compose screen for picking transport types, built from an optional stop-section dropdown,
 * quick-select rows and one switch row per transport type; all state comes in through UiState and
 * every user action goes out through the callbacks.
 */
public abstract class GarnetiaComposeKt {

   /**
    * Entry point of the screen. The lambdas are never called during composition, only from click
    * handlers, so the screen holds no state of its own and re-renders whenever a new UiState is
    * passed in.
    */
   public static final void garnetiaAuswahlScreen(final UiState uiState, final lz.l_2 onQuickSelectClicked, final lz.l_2 onGarnetiaClicked, final lz.a_2 onBackClicked, final lz.l_2 onZwischenhaltClicked, final lz.l_2 onTabClicked, u1.k_2 composer, final int changed) {
      mz.q_2.h(uiState, "uiState");
      mz.q_2.h(onQuickSelectClicked, "onQuickSelectClicked");
      mz.q_2.h(onGarnetiaClicked, "onGarnetiaClicked");
      mz.q_2.h(onBackClicked, "onBackClicked");
      mz.q_2.h(onZwischenhaltClicked, "onZwischenhaltClicked");
      mz.q_2.h(onTabClicked, "onTabClicked");
      u1.k_2 scopedComposer = composer.g(-109613080);
      if(m_2.I()) {
         m_2.T(-109613080, changed, -1, "db.vendo.android.vendigator.view.options.garnetia.GarnetiaAuswahlScreen (GarnetiaCompose.kt:72)");
      }

      s1_2.a(e3.m_2.d(q3_2.a(g2.g_2.a_6, "TEST_TAG_GARNETIA"), false, ScreenSemantics.INSTANCE, 1, null), null, b2.c_2.b(scopedComposer, -97266813, true, new p() {
         @Override
         public Object invoke(Object o, Object o1) {
            invoke((u1.k_2) o, ((Number) o1).intValue());
            return x_2.a;
         }

         public final void invoke(u1.k_2 innerComposer, int innerChanged) {
            // Mask 11 covers the two low parameter bits; a value of 2 means nothing changed, so a
            // skippable recomposition skips the top bar entirely.
            if((innerChanged & 11) == 2 && innerComposer.h()) {
               innerComposer.G();
            } else {
               if(m_2.I()) {
                  m_2.T(-97266813, innerChanged, -1, "db.vendo.android.vendigator.view.options.garnetia.GarnetiaAuswahlScreen.<anonymous> (GarnetiaCompose.kt:77)");
               }

               e2_2.a(null, null, 0L, 0L, null, t3.g_2.t(0), b2.c_2.b(innerComposer, 194758343, true, new BackButtonContent(onBackClicked)), innerComposer, 1769472, 31);
               if(m_2.I()) {
                  m_2.S();
               }
            }
         }
      }), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, b2.c_2.b(scopedComposer, -243081878, true, new q_2() {
         @Override
         public Object K0(Object o, Object o1, Object o2) {
            invoke((w_2) o, (u1.k_2) o1, ((Number) o2).intValue());
            return x_2.a;
         }

         public final void invoke(w_2 paddingValues, u1.k_2 innerComposer, int innerChanged) {
            mz.q_2.h(paddingValues, "paddingValues");
            // Records whether paddingValues changed (4) or is unchanged (2) when the caller did
            // not already say, so the skip check below can rely on it.
            if((innerChanged & 14) == 0) {
               innerChanged |= innerComposer.O(paddingValues) ? 4 : 2;
            }

            // Mask 91 with result 18 means every tracked parameter is unchanged; only then, and
            // only if the composer allows skipping, is the whole body skipped.
            if((innerChanged & 91) == 18 && innerComposer.h()) {
               innerComposer.G();
            } else {
               if(m_2.I()) {
                  m_2.T(-243081878, innerChanged, -1, "db.vendo.android.vendigator.view.options.garnetia.GarnetiaAuswahlScreen.<anonymous> (GarnetiaCompose.kt:87)");
               }

               g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
               // The inner padding from the scaffold is applied first so the grey background
               // starts below the top bar, then the column fills the remaining height.
               g2.g_2 columnModifier = androidx.compose.foundation.layout.m_2.d(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.j_2.h(modifierCompanion, paddingValues), d3.b_2.a(R.color.greyBackground, innerComposer, 6), null, 2, null), 0.0F, 1, null);
               innerComposer.x(-483455358);
               h1.a_2 arrangement = h1.a_2.a;
               h1.a_2.m_2 verticalArrangement = arrangement.f();
               g2.b_2.a_2 alignment = g2.b_2.a;
               c0_2 columnPolicy = h1.f_2.a(verticalArrangement, alignment.k(), innerComposer, 0);
               innerComposer.x(-1323940314);
               int columnHash = i_2.a(innerComposer, 0);
               u_2 columnLocals = innerComposer.n();
               a3.g_2.a_2 nodeCompanion = a3.g_2.i;
               lz.a_2 columnFactory = nodeCompanion.a();
               q_2 columnContent = v_2.b(columnModifier);
               // Layout nodes can only be emitted into the expected applier; any other applier
               // aborts here before a node is created.
               if(!(innerComposer.i() instanceof e_2)) {
                  i_2.c();
               }

               innerComposer.E();
               // When inserting, a new column node is created; on recomposition the existing node
               // is reused, so the following updates are the only way properties reach it.
               if(innerComposer.e()) {
                  innerComposer.l(columnFactory);
               } else {
                  innerComposer.o();
               }

               u1.k_2 columnUpdater = j3_2.a(innerComposer);
               j3_2.c(columnUpdater, columnPolicy, nodeCompanion.c());
               j3_2.c(columnUpdater, columnLocals, nodeCompanion.e());
               p setColumnHash = nodeCompanion.b();
               // The composite key hash is written only for a new node or when it changed,
               // avoiding a redundant set on every recomposition.
               if(columnUpdater.e() || !mz.q_2.c(columnUpdater.y(), columnHash)) {
                  columnUpdater.p(columnHash);
                  columnUpdater.w(columnHash, setColumnHash);
               }

               columnContent.K0(h2_2.a(h2_2.b(innerComposer)), innerComposer, 0);
               innerComposer.x(2058660585);
               h_2 columnScope = h_2.a;
               // The tab row gets its own remembered scroll state, so its scroll position survives
               // recomposition.
               HinRueckTabComposeKt.HinRueckTab(uiState.getHinRueckTabState(), onTabClicked, r_2.c(0, innerComposer, 0, 1), innerComposer, 0);
               g2.g_2 rowModifier = androidx.compose.foundation.layout.m_2.i(androidx.compose.foundation.layout.m_2.h(modifierCompanion, 0.0F, 1, null), t3.g_2.t(20));
               innerComposer.x(693286680);
               c0_2 rowPolicy = h1.c0_2.a(arrangement.e(), alignment.l(), innerComposer, 0);
               innerComposer.x(-1323940314);
               int rowHash = i_2.a(innerComposer, 0);
               u_2 rowLocals = innerComposer.n();
               lz.a_2 rowFactory = nodeCompanion.a();
               q_2 rowContent = v_2.b(rowModifier);
               if(!(innerComposer.i() instanceof e_2)) {
                  i_2.c();
               }

               innerComposer.E();
               if(innerComposer.e()) {
                  innerComposer.l(rowFactory);
               } else {
                  innerComposer.o();
               }

               u1.k_2 rowUpdater = j3_2.a(innerComposer);
               j3_2.c(rowUpdater, rowPolicy, nodeCompanion.c());
               j3_2.c(rowUpdater, rowLocals, nodeCompanion.e());
               p setRowHash = nodeCompanion.b();
               if(rowUpdater.e() || !mz.q_2.c(rowUpdater.y(), rowHash)) {
                  rowUpdater.p(rowHash);
                  rowUpdater.w(rowHash, setRowHash);
               }

               rowContent.K0(h2_2.a(h2_2.b(innerComposer)), innerComposer, 0);
               innerComposer.x(2058660585);
               h1.e0_2 rowScope = h1.e0_2.a;
               DBComposeKt.dropShadowTop(innerComposer, 0);
               // These end calls close the row group, node and replaceable groups in reverse order
               // of opening; adding or removing one leaves the composer groups unbalanced.
               innerComposer.M();
               innerComposer.q();
               innerComposer.M();
               innerComposer.M();
               ZwischenhalteList zwischenhalte2 = uiState.getZwischenhalte2();
               // The stop-section container is wrapped in its own group because it appears only
               // when getZwischenhalte2 is non-null, so the slot layout stays stable as it comes
               // and goes.
               innerComposer.x(345029216);
               if(zwischenhalte2 != null) {
                  GarnetiaComposeKt.showZwischenhalteContainer(zwischenhalte2, onZwischenhaltClicked, innerComposer, 8);
               }

               innerComposer.M();
               // Order of the column: tabs, shadow row, optional stop sections, quick select, then
               // the scrolling list of transport types.
               GarnetiaComposeKt.showQuickSelectContainer(uiState, onQuickSelectClicked, innerComposer, 8);
               GarnetiaComposeKt.showGarnetiaContainer(uiState, onGarnetiaClicked, innerComposer, 8);
               DBComposeKt.dropShadowMedium(innerComposer, 0);
               innerComposer.M();
               innerComposer.q();
               innerComposer.M();
               innerComposer.M();
               if(m_2.I()) {
                  m_2.S();
               }
            }

         }
      }), scopedComposer, 384, 12582912, 131066);
      if(m_2.I()) {
         m_2.S();
      }

      f2_2 restartScope = scopedComposer.j();
      if(restartScope != null) {
         restartScope.a(new p() {
            @Override
            public Object invoke(Object o, Object o1) {
               GarnetiaComposeKt.garnetiaAuswahlScreen(uiState, onQuickSelectClicked, onGarnetiaClicked, onBackClicked, onZwischenhaltClicked, onTabClicked, (u1.k_2) o, y1_2.a(changed | 1));
               return x_2.a;
            }
         });
      }

   }

   /**
    * Three quick-select rows (all, regional only, long-distance only), each sending one
    * TransportFilter value to the callback, separated by dividers.
    */
   private static final void quickSelectContainer(final UiState uiState, final lz.l_2 onQuickSelectClicked, u1.k_2 composer, final int changed) {
      u1.k_2 scopedComposer = composer.g(1908537073);
      if(m_2.I()) {
         m_2.T(1908537073, changed, -1, "db.vendo.android.vendigator.view.options.garnetia.QuickSelectContainer (GarnetiaCompose.kt:139)");
      }

      g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
      g2.g_2 columnModifier = androidx.compose.foundation.layout.m_2.h(modifierCompanion, 0.0F, 1, null);
      scopedComposer.x(-483455358);
      c0_2 columnPolicy = h1.f_2.a(h1.a_2.a.f(), g2.b_2.a.k(), scopedComposer, 0);
      scopedComposer.x(-1323940314);
      int columnHash = i_2.a(scopedComposer, 0);
      u_2 columnLocals = scopedComposer.n();
      a3.g_2.a_2 nodeCompanion = a3.g_2.i;
      lz.a_2 columnFactory = nodeCompanion.a();
      q_2 columnContent = v_2.b(columnModifier);
      if(!(scopedComposer.i() instanceof e_2)) {
         i_2.c();
      }

      scopedComposer.E();
      if(scopedComposer.e()) {
         scopedComposer.l(columnFactory);
      } else {
         scopedComposer.o();
      }

      u1.k_2 columnUpdater = j3_2.a(scopedComposer);
      j3_2.c(columnUpdater, columnPolicy, nodeCompanion.c());
      j3_2.c(columnUpdater, columnLocals, nodeCompanion.e());
      p setColumnHash = nodeCompanion.b();
      if(columnUpdater.e() || !mz.q_2.c(columnUpdater.y(), columnHash)) {
         columnUpdater.p(columnHash);
         columnUpdater.w(columnHash, setColumnHash);
      }

      columnContent.K0(h2_2.a(h2_2.b(scopedComposer)), scopedComposer, 0);
      scopedComposer.x(2058660585);
      h_2 columnScope = h_2.a;
      g2.g_2 allModifier = q3_2.a(modifierCompanion, "TEST_TAG_GARNETIA_QUICKSELECT_ALL");
      boolean all = uiState.isAll();
      scopedComposer.x(-1265791436);
      // the remembered click handlers are recreated only when the callback changed
      int callbackBits = changed & 0x70 ^ 0x30;
      boolean allInvalid = callbackBits > 32 && scopedComposer.B(onQuickSelectClicked) || (changed & 0x30) == 32;
      Object onAllClicked = scopedComposer.y();
      // The lambda is rebuilt when the callback changed or nothing was remembered yet (the empty
      // sentinel), so a stale callback is never invoked.
      if(allInvalid || onAllClicked == u1.k_2.a.a()) {
         onAllClicked = (lz.a_2) () -> {
            onQuickSelectClicked.invoke(TransportFilter.ALL);
            return x_2.a;
         };
         scopedComposer.p(onAllClicked);
      }

      lz.a_2 function0 = (lz.a_2) onAllClicked;
      scopedComposer.M();
      // The checked state comes from UiState; a row only reports the click and does not toggle
      // anything itself.
      DBComposeTextBoxesKt.DBQuickSelectRow(allModifier, R.string.all, all, false, function0, scopedComposer, 54, 8);
      e0_2.a(null, d3.b_2.a(R.color.lineDivider, scopedComposer, 6), 0.0F, 0.0F, scopedComposer, 0, 13);
      g2.g_2 regioModifier = q3_2.a(modifierCompanion, "TEST_TAG_GARNETIA_QUICKSELECT_REGIO");
      boolean regio = uiState.isRegio();
      scopedComposer.x(-1265791146);
      // Uses the same invalidation rule as the row above, because all three handlers capture the
      // same callback.
      boolean regioInvalid = callbackBits > 32 && scopedComposer.B(onQuickSelectClicked) || (changed & 0x30) == 32;
      Object onRegioClicked = scopedComposer.y();
      if(regioInvalid || onRegioClicked == u1.k_2.a.a()) {
         onRegioClicked = (lz.a_2) () -> {
            onQuickSelectClicked.invoke(TransportFilter.REGIO);
            return x_2.a;
         };
         scopedComposer.p(onRegioClicked);
      }

      lz.a_2 function02 = (lz.a_2) onRegioClicked;
      scopedComposer.M();
      DBComposeTextBoxesKt.DBQuickSelectRow(regioModifier, R.string.regionalOnly, regio, false, function02, scopedComposer, 54, 8);
      e0_2.a(null, d3.b_2.a(R.color.lineDivider, scopedComposer, 6), 0.0F, 0.0F, scopedComposer, 0, 13);
      g2.g_2 fernModifier = q3_2.a(modifierCompanion, "TEST_TAG_GARNETIA_QUICKSELECT_FERN");
      boolean fern = uiState.isFern();
      scopedComposer.x(-1265790853);
      boolean fernInvalid = callbackBits > 32 && scopedComposer.B(onQuickSelectClicked) || (changed & 0x30) == 32;
      Object onFernClicked = scopedComposer.y();
      if(fernInvalid || onFernClicked == u1.k_2.a.a()) {
         onFernClicked = (lz.a_2) () -> {
            onQuickSelectClicked.invoke(TransportFilter.FERN);
            return x_2.a;
         };
         scopedComposer.p(onFernClicked);
      }

      lz.a_2 function03 = (lz.a_2) onFernClicked;
      scopedComposer.M();
      DBComposeTextBoxesKt.DBQuickSelectRow(fernModifier, R.string.fernverkehrOnly, fern, false, function03, scopedComposer, 54, 8);
      scopedComposer.M();
      scopedComposer.q();
      scopedComposer.M();
      scopedComposer.M();
      DBComposeKt.dropShadowMedium(scopedComposer, 0);
      if(m_2.I()) {
         m_2.S();
      }

      f2_2 restartScope = scopedComposer.j();
      if(restartScope != null) {
         restartScope.a(new p() {
            @Override
            public Object invoke(Object o, Object o1) {
               GarnetiaComposeKt.showQuickSelectContainer(uiState, onQuickSelectClicked, (u1.k_2) o, y1_2.a(changed | 1));
               return x_2.a;
            }
         });
      }

   }

   /**
    * Scrollable column of transport rows on a light background. When getGarnetia is empty,
    * only the empty column is drawn.
    */
   private static final void garnetiaContainer(final UiState uiState, final lz.l_2 onGarnetiaClicked, u1.k_2 composer, final int changed) {
      u1.k_2 scopedComposer = composer.g(1810795987);
      if(m_2.I()) {
         m_2.T(1810795987, changed, -1, "db.vendo.android.vendigator.view.options.garnetia.GarnetiaContainer (GarnetiaCompose.kt:163)");
      }

      g2.g_2 backgroundModifier = androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.m_2.h(g2.g_2.a_6, 0.0F, 1, null), d3.b_2.a(R.color.lightBackground, scopedComposer, 6), null, 2, null);
      int index = 0;
      g2.g_2 columnModifier = r_2.f(backgroundModifier, r_2.c(0, scopedComposer, 0, 1), false, null, false, 14, null);
      scopedComposer.x(-483455358);
      c0_2 columnPolicy = h1.f_2.a(h1.a_2.a.f(), g2.b_2.a.k(), scopedComposer, 0);
      scopedComposer.x(-1323940314);
      int columnHash = i_2.a(scopedComposer, 0);
      u_2 columnLocals = scopedComposer.n();
      a3.g_2.a_2 nodeCompanion = a3.g_2.i;
      lz.a_2 columnFactory = nodeCompanion.a();
      q_2 columnContent = v_2.b(columnModifier);
      if(!(scopedComposer.i() instanceof e_2)) {
         i_2.c();
      }

      scopedComposer.E();
      if(scopedComposer.e()) {
         scopedComposer.l(columnFactory);
      } else {
         scopedComposer.o();
      }

      u1.k_2 columnUpdater = j3_2.a(scopedComposer);
      j3_2.c(columnUpdater, columnPolicy, nodeCompanion.c());
      j3_2.c(columnUpdater, columnLocals, nodeCompanion.e());
      p setColumnHash = nodeCompanion.b();
      if(columnUpdater.e() || !mz.q_2.c(columnUpdater.y(), columnHash)) {
         columnUpdater.p(columnHash);
         columnUpdater.w(columnHash, setColumnHash);
      }

      columnContent.K0(h2_2.a(h2_2.b(scopedComposer)), scopedComposer, 0);
      scopedComposer.x(2058660585);
      h_2 columnScope = h_2.a;
      scopedComposer.x(-82914739);
      for(Object item : uiState.getGarnetia()) {
         int nextIndex = index + 1;
         // A negative index can only come from overflow in the counter; this triggers the standard
         // index-overflow failure.
         if(index < 0) {
            az.s_2.u();
         }

         GarnetiaUiModel garnetiaUiModel = (GarnetiaUiModel) item;
         scopedComposer.x(-211541093);
         // divider between rows, not above the first one
         if(index != 0) {
            e0_2.a(null, d3.b_2.a(R.color.lineDivider, scopedComposer, 6), 0.0F, 0.0F, scopedComposer, 0, 13);
         }

         scopedComposer.M();
         // Moves the callback change bits from position 0x70 to position 0x380, the third
         // parameter slot of garnetiaRow; 0x40 marks the model parameter as uncertain.
         garnetiaRow(index, garnetiaUiModel, onGarnetiaClicked, scopedComposer, changed << 3 & 0x380 | 0x40);
         index = nextIndex;
      }

      scopedComposer.M();
      scopedComposer.M();
      scopedComposer.q();
      scopedComposer.M();
      scopedComposer.M();
      if(m_2.I()) {
         m_2.S();
      }

      f2_2 restartScope = scopedComposer.j();
      if(restartScope != null) {
         restartScope.a(new p() {
            @Override
            public Object invoke(Object o, Object o1) {
               GarnetiaComposeKt.showGarnetiaContainer(uiState, onGarnetiaClicked, (u1.k_2) o, y1_2.a(changed | 1));
               return x_2.a;
            }
         });
      }

   }

   /**
    * One row with icon, name and switch. Tapping the row and toggling the switch both report the
    * same getGarneTia value, so the callback has to treat each report as a toggle.
    */
   private static final void garnetiaRow(final int index, final GarnetiaUiModel garnetiaUiModel, final lz.l_2 onGarnetiaClicked, u1.k_2 composer, final int changed) {
      u1.k_2 scopedComposer = composer.g(-236000338);
      if(m_2.I()) {
         m_2.T(-236000338, changed, -1, "db.vendo.android.vendigator.view.options.garnetia.GarnetiaRow (GarnetiaCompose.kt:180)");
      }

      g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
      lz.a_2 onRowClicked = () -> {
         onGarnetiaClicked.invoke(garnetiaUiModel.getGarneTia());
         return x_2.a;
      };
      // The index is appended to the test tag (for example, ...ITEM0, ...ITEM1), so rows stay
      // addressable per position.
      g2.g_2 rowModifier = q3_2.a(androidx.compose.foundation.e_2.e(androidx.compose.foundation.layout.m_2.h(modifierCompanion, 0.0F, 1, null), false, null, null, onRowClicked, 7, null), "TEST_TAG_GARNETIA_ITEM" + index);
      g2.b_2.c_2 verticalAlignment = g2.b_2.a.i();
      scopedComposer.x(693286680);
      c0_2 rowPolicy = h1.c0_2.a(h1.a_2.a.e(), verticalAlignment, scopedComposer, 48);
      scopedComposer.x(-1323940314);
      int rowHash = i_2.a(scopedComposer, 0);
      u_2 rowLocals = scopedComposer.n();
      a3.g_2.a_2 nodeCompanion = a3.g_2.i;
      lz.a_2 rowFactory = nodeCompanion.a();
      q_2 rowContent = v_2.b(rowModifier);
      if(!(scopedComposer.i() instanceof e_2)) {
         i_2.c();
      }

      scopedComposer.E();
      if(scopedComposer.e()) {
         scopedComposer.l(rowFactory);
      } else {
         scopedComposer.o();
      }

      u1.k_2 rowUpdater = j3_2.a(scopedComposer);
      j3_2.c(rowUpdater, rowPolicy, nodeCompanion.c());
      j3_2.c(rowUpdater, rowLocals, nodeCompanion.e());
      p setRowHash = nodeCompanion.b();
      if(rowUpdater.e() || !mz.q_2.c(rowUpdater.y(), rowHash)) {
         rowUpdater.p(rowHash);
         rowUpdater.w(rowHash, setRowHash);
      }

      rowContent.K0(h2_2.a(h2_2.b(scopedComposer)), scopedComposer, 0);
      scopedComposer.x(2058660585);
      h1.e0_2 rowScope = h1.e0_2.a;
      // The icon is 32 by 32 with 24 start and 10 vertical padding; its content description is
      // null, so the name text next to it carries the meaning.
      t_2.a(d3.e_2.d(garnetiaUiModel.getIconRes(), scopedComposer, 0), null, q3_2.a(androidx.compose.foundation.layout.m_2.i(androidx.compose.foundation.layout.m_2.s(androidx.compose.foundation.layout.j_2.m(modifierCompanion, t3.g_2.t((float)24), t3.g_2.t((float)10), 0.0F, t3.g_2.t((float)10), 4, null), t3.g_2.t((float)32)), t3.g_2.t((float)32)), "TEST_TAG_GARNETIA_ITEM_IMAGE"), null, null, 0.0F, null, scopedComposer, 56, 120);
      // Weight 1 lets the name take all space left between the icon and the switch, keeping the
      // switch at the end.
      w2_2.b(garnetiaUiModel.getName(), q3_2.a(d0_2.c(rowScope, androidx.compose.foundation.layout.j_2.m(modifierCompanion, t3.g_2.t((float)16), 0.0F, t3.g_2.t((float)8), 0.0F, 10, null), 1.0F, false, 2, null), "TEST_TAG_GARNETIA_ITEM_TEXT"), d3.b_2.a(R.color.defaultTextColor, scopedComposer, 6), t3.s_2.f(14), null, null, null, 0L, null, null, t3.s_2.f(20), 0, false, 0, 0, null, null, scopedComposer, 3072, 6, 130032);
      lz.l_2 switchSemantics = receiver -> {
         mz.q_2.h(receiver, "$this$semantics");
         // a disabled switch is announced as disabled
         if(!garnetiaUiModel.isEnabled()) {
            e3.t_2.h((e3.w_2) receiver);
         }

         return x_2.a;
      };
      g2.g_2 switchModifier = e3.m_2.d(q3_2.a(androidx.compose.foundation.layout.j_2.m(modifierCompanion, 0.0F, t3.g_2.t((float)4), t3.g_2.t((float)24), t3.g_2.t((float)4), 1, null), "TEST_TAG_GARNETIA_ITEM_SWITCH"), false, switchSemantics, 1, null);
      boolean enabled = garnetiaUiModel.isEnabled();
      // The new checked value is ignored; the current state is read from getAktiviert on the next
      // UiState.
      lz.l_2 onCheckedChange = checked -> {
         onGarnetiaClicked.invoke(garnetiaUiModel.getGarneTia());
         return x_2.a;
      };
      DBComposeKt.dbSwitch(garnetiaUiModel.getGarneTia().getAktiviert(), onCheckedChange, switchModifier, enabled, scopedComposer, 0, 0);
      scopedComposer.M();
      scopedComposer.q();
      scopedComposer.M();
      scopedComposer.M();
      if(m_2.I()) {
         m_2.S();
      }

      f2_2 restartScope = scopedComposer.j();
      if(restartScope != null) {
         restartScope.a(new p() {
            @Override
            public Object invoke(Object o, Object o1) {
               GarnetiaComposeKt.showGarnetiaRow(index, garnetiaUiModel, onGarnetiaClicked, (u1.k_2) o, y1_2.a(changed | 1));
               return x_2.a;
            }
         });
      }

   }

   /**
    * Dropdown for choosing the stop section, with a hint text below it; it is shown only when the
    * screen passes a non-null list.
    */
   private static final void zwischenhalteContainer(final ZwischenhalteList zwischenhalteList, final lz.l_2 onZwischenhaltClicked, u1.k_2 composer, final int changed) {
      u1.k_2 scopedComposer = composer.g(-544573883);
      if(m_2.I()) {
         m_2.T(-544573883, changed, -1, "db.vendo.android.vendigator.view.options.garnetia.ZwischenhalteContainer (GarnetiaCompose.kt:115)");
      }

      g2.g_2.a_2 modifierCompanion = g2.g_2.a_6;
      g2.g_2 columnModifier = androidx.compose.foundation.layout.j_2.j(androidx.compose.foundation.c_2.d(modifierCompanion, d3.b_2.a(R.color.lightBackground, scopedComposer, 6), null, 2, null), t3.g_2.t((float)24), t3.g_2.t((float)16));
      scopedComposer.x(-483455358);
      c0_2 columnPolicy = h1.f_2.a(h1.a_2.a.f(), g2.b_2.a.k(), scopedComposer, 0);
      scopedComposer.x(-1323940314);
      int columnHash = i_2.a(scopedComposer, 0);
      u_2 columnLocals = scopedComposer.n();
      a3.g_2.a_2 nodeCompanion = a3.g_2.i;
      lz.a_2 columnFactory = nodeCompanion.a();
      q_2 columnContent = v_2.b(columnModifier);
      if(!(scopedComposer.i() instanceof e_2)) {
         i_2.c();
      }

      scopedComposer.E();
      if(scopedComposer.e()) {
         scopedComposer.l(columnFactory);
      } else {
         scopedComposer.o();
      }

      u1.k_2 columnUpdater = j3_2.a(scopedComposer);
      j3_2.c(columnUpdater, columnPolicy, nodeCompanion.c());
      j3_2.c(columnUpdater, columnLocals, nodeCompanion.e());
      p setColumnHash = nodeCompanion.b();
      if(columnUpdater.e() || !mz.q_2.c(columnUpdater.y(), columnHash)) {
         columnUpdater.p(columnHash);
         columnUpdater.w(columnHash, setColumnHash);
      }

      columnContent.K0(h2_2.a(h2_2.b(scopedComposer)), scopedComposer, 0);
      scopedComposer.x(2058660585);
      h_2 columnScope = h_2.a;
      // Shifts the callback bits by 9 into the fifth parameter slot of DropDown; the final 1 means
      // the first parameter (modifier) uses its default.
      DropDownComposeKt.DropDown(null, R.string.streckenabschnitt, zwischenhalteList.getItems(), zwischenhalteList.getSelection(), onZwischenhaltClicked, scopedComposer, changed << 9 & 0xe000 | 0x230, 1);
      g0_2.a(androidx.compose.foundation.layout.m_2.i(modifierCompanion, t3.g_2.t((float)8)), scopedComposer, 6);
      w2_2.b(d3.h_2.c(R.string.teilstreckenHint, scopedComposer, 6), null, d3.b_2.a(R.color.defaultTextColorGrey, scopedComposer, 6), t3.s_2.f(14), null, null, null, 0L, null, null, t3.s_2.f(20), 0, false, 0, 0, null, null, scopedComposer, 3072, 6, 130034);
      scopedComposer.M();
      scopedComposer.q();
      scopedComposer.M();
      scopedComposer.M();
      DBComposeKt.dropShadowMedium(scopedComposer, 0);
      if(m_2.I()) {
         m_2.S();
      }

      f2_2 restartScope = scopedComposer.j();
      if(restartScope != null) {
         restartScope.a(new p() {
            @Override
            public Object invoke(Object o, Object o1) {
               GarnetiaComposeKt.showZwischenhalteContainer(zwischenhalteList, onZwischenhaltClicked, (u1.k_2) o, y1_2.a(changed | 1));
               return x_2.a;
            }
         });
      }

   }

   /**
    * Public entry point that only delegates, so the private composables can be called from the
    * screen and from restart lambdas.
    */
   public static final void showQuickSelectContainer(UiState uiState, lz.l_2 onQuickSelectClicked, u1.k_2 composer, int changed) {
      quickSelectContainer(uiState, onQuickSelectClicked, composer, changed);
   }

   public static final void showGarnetiaContainer(UiState uiState, lz.l_2 onGarnetiaClicked, u1.k_2 composer, int changed) {
      garnetiaContainer(uiState, onGarnetiaClicked, composer, changed);
   }

   public static final void showGarnetiaRow(int index, GarnetiaUiModel garnetiaUiModel, lz.l_2 onGarnetiaClicked, u1.k_2 composer, int changed) {
      garnetiaRow(index, garnetiaUiModel, onGarnetiaClicked, composer, changed);
   }

   public static final void showZwischenhalteContainer(ZwischenhalteList zwischenhalteList, lz.l_2 onZwischenhaltClicked, u1.k_2 composer, int changed) {
      zwischenhalteContainer(zwischenhalteList, onZwischenhaltClicked, composer, changed);
   }
}
