package app.campaign.compose;

import androidx.compose.foundation.layout.j_2;

import designsystem.GhostingComposeKt;

import h1.e0_2;
import h1.g0_2;
import h1.h_2;

import lz.p;
import lz.q_2;

import mz.s_2;

import u1.h2_2;
import u1.i_2;
import u1.j3_2;
import u1.k_2;
import u1.m_2;
import u1.u_2;

import y2.c0_2;
import y2.v_2;

import zy.x_2;

/**
 * Loading placeholder matching the card layout: a ghosting box on the left, then a column of three
 * ghosting bars.
 */
final class TeaserPlaceholderPreview extends s_2 implements p {
   public static final TeaserPlaceholderPreview INSTANCE = new TeaserPlaceholderPreview();

   TeaserPlaceholderPreview() {
      super(2);
   }

   public final void Content(k_2 $composer, int $changed) {
      // Same skip rule as the card preview: it is used only when nothing changed and skipping is
      // allowed.
      if (($changed & 11) == 2 && $composer.h()) {
         $composer.G();
      } else {
         if (m_2.I()) {
            m_2.T(-927352854, $changed, -1, "db.vendo.android.vendigator.feature.campaign.view.compose.ComposableSingletons$CampaignTeaserComposeKt.lambda-2.<anonymous> (CampaignTeaserCompose.kt:306)");
         }

         g2.b_2.a_2 alignment = g2.b_2.a;
         g2.b_2.c_2 verticalAlignment = alignment.i();
         $composer.x(693286680);
         g2.g_2.a_2 modifier = g2.g_2.a_6;
         h1.a_2 arrangement = h1.a_2.a;
         c0_2 rowPolicy = h1.c0_2.a(arrangement.e(), verticalAlignment, $composer, 48);
         $composer.x(-1323940314);
         int compositeKeyHash = i_2.a($composer, 0);
         u_2 localMap = $composer.n();
         a3.g_2.a_2 node = a3.g_2.i;
         lz.a_2 factory = node.a();
         q_2 materializerOf = v_2.b(modifier);
         // Node emission needs the expected applier; otherwise it reaches the error path.
         if (!($composer.i() instanceof u1.e_2)) {
            i_2.c();
         }

         $composer.E();
         if ($composer.e()) {
            $composer.l(factory);
         } else {
            $composer.o();
         }

         k_2 updater = j3_2.a($composer);
         j3_2.c(updater, rowPolicy, node.c());
         j3_2.c(updater, localMap, node.e());
         p setCompositeKeyHash = node.b();
         // only store the key hash when inserting or when it changed
         if (updater.e() || !mz.q_2.c(updater.y(), compositeKeyHash)) {
            updater.p(compositeKeyHash);
            updater.w(compositeKeyHash, setCompositeKeyHash);
         }

         materializerOf.K0(h2_2.a(h2_2.b($composer)), $composer, 0);
         $composer.x(2058660585);
         e0_2 rowScope = e0_2.a;
         float baseSize = 16;
         float startPadding = t3.g_2.t(baseSize);
         float verticalPadding = 12;
         // The left box has 16 dp start padding, 12 dp above and below, and no end padding; its
         // width is 100 dp.
         GhostingComposeKt.GhostingBox(androidx.compose.foundation.layout.m_2.o(j_2.m(modifier, startPadding, t3.g_2.t(verticalPadding), 0.0F, t3.g_2.t(verticalPadding), 4, null), t3.g_2.t(100)), $composer, 6, 0);
         // The column gets 16 dp horizontal padding only, with no vertical padding.
         g2.g_2 paddedModifier = j_2.k(modifier, t3.g_2.t(baseSize), 0.0F, 2, null);
         $composer.x(-483455358);
         c0_2 columnPolicy = h1.f_2.a(arrangement.f(), alignment.k(), $composer, 0);
         $composer.x(-1323940314);
         int columnKeyHash = i_2.a($composer, 0);
         u_2 columnLocalMap = $composer.n();
         lz.a_2 columnFactory = node.a();
         q_2 columnMaterializerOf = v_2.b(paddedModifier);
         if (!($composer.i() instanceof u1.e_2)) {
            i_2.c();
         }

         $composer.E();
         if ($composer.e()) {
            $composer.l(columnFactory);
         } else {
            $composer.o();
         }

         k_2 columnUpdater = j3_2.a($composer);
         j3_2.c(columnUpdater, columnPolicy, node.c());
         j3_2.c(columnUpdater, columnLocalMap, node.e());
         p setColumnKeyHash = node.b();
         if (columnUpdater.e() || !mz.q_2.c(columnUpdater.y(), columnKeyHash)) {
            columnUpdater.p(columnKeyHash);
            columnUpdater.w(columnKeyHash, setColumnKeyHash);
         }

         columnMaterializerOf.K0(h2_2.a(h2_2.b($composer)), $composer, 0);
         $composer.x(2058660585);
         h_2 columnScope = h_2.a;
         // The first bar is 16 dp tall and half the available width, standing in for the title.
         GhostingComposeKt.GhostingBox(androidx.compose.foundation.layout.m_2.g(androidx.compose.foundation.layout.m_2.i(modifier, t3.g_2.t(baseSize)), 0.5F), $composer, 6, 0);
         float spacing = 8;
         g0_2.a(androidx.compose.foundation.layout.m_2.i(modifier, t3.g_2.t(spacing)), $composer, 6);
         // The middle bar is 32 dp tall at full width, which is about two 16 dp lines of content.
         GhostingComposeKt.GhostingBox(androidx.compose.foundation.layout.m_2.g(androidx.compose.foundation.layout.m_2.i(modifier, t3.g_2.t(32)), 1.0F), $composer, 6, 0);
         g0_2.a(androidx.compose.foundation.layout.m_2.i(modifier, t3.g_2.t(spacing)), $composer, 6);
         GhostingComposeKt.GhostingBox(androidx.compose.foundation.layout.m_2.g(androidx.compose.foundation.layout.m_2.i(modifier, t3.g_2.t(baseSize)), 1.0F), $composer, 6, 0);
         // The group and node closes mirror the opens above in reverse order, and each start must
         // be balanced.
         $composer.M();
         $composer.q();
         $composer.M();
         $composer.M();
         $composer.M();
         $composer.q();
         $composer.M();
         $composer.M();
         if (m_2.I()) {
            m_2.S();
         }
      }

   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.Content((k_2)p1, ((Number)p2).intValue());
      return x_2.a;
   }
}
