package app.campaign.compose;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.ui.platform.q3_2;

import app.support2.ColorRes;

import app.resources4.ResourceIds;
import campaignres.StringIds;

import d1.t_2;

import h1.e0_2;
import h1.g0_2;
import h1.h_2;

import l3.a0_2;

import lz.p;
import lz.q_2;

import mz.s_2;

import r1.w2_2;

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
 * Card preview: a row with a fixed-width image on the left and a padded column holding title,
 * spacer, content and spacer.
 */
final class TeaserCardPreview extends s_2 implements p {
   public static final TeaserCardPreview INSTANCE = new TeaserCardPreview();

   TeaserCardPreview() {
      super(2);
   }

   public final void Content(k_2 $composer, int $changed) {
      // Skips the body only when no parameter changed and the composer allows skipping; otherwise
      // the whole layout is re-emitted.
      if (($changed & 11) == 2 && $composer.h()) {
         $composer.G();
      } else {
         if (m_2.I()) {
            m_2.T(218008811, $changed, -1, "db.vendo.android.vendigator.feature.campaign.view.compose.ComposableSingletons$CampaignTeaserComposeKt.lambda-1.<anonymous> (CampaignTeaserCompose.kt:262)");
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
         // Emitting a layout node requires the expected applier type; any other applier ends in
         // the error path.
         if (!($composer.i() instanceof u1.e_2)) {
            i_2.c();
         }

         $composer.E();
         // While inserting, a fresh node is created from the factory; otherwise the existing node
         // is reused.
         if ($composer.e()) {
            $composer.l(factory);
         } else {
            $composer.o();
         }

         k_2 updater = j3_2.a($composer);
         // Policy and local map are applied before the key hash, so the node is configured ahead
         // of its content.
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
         o2.c_2 painter = d3.e_2.d(ResourceIds.teaserImage, $composer, 0);
         y2.f_2 contentScale = y2.f_2.a.a();
         // The image gets a fixed width of 120 dp.
         t_2.a(painter, null, androidx.compose.foundation.layout.m_2.o(modifier, t3.g_2.t(120)), null, contentScale, 0.0F, null, $composer, 25016, 104);
         // Padding is 16 dp horizontally and 12 dp vertically around the text column.
         g2.g_2 paddedModifier = j_2.j(modifier, t3.g_2.t(16), t3.g_2.t(12));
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
         String title = d3.h_2.c(StringIds.teaserTitle, $composer, 0);
         a0_2 titleFontWeight = a0_2.b.b();
         long titleFontSize = t3.s_2.f(16);
         long titleLineHeight = t3.s_2.f(20);
         // The test tag lets UI tests find the title; renaming it breaks those lookups.
         w2_2.b(title, q3_2.a(modifier, "TEST_TAG_TEASER_CARD_TITLE"), 0L, titleFontSize, null, titleFontWeight, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null, $composer, 199728, 6, 130004);
         float spacing = 8;
         // An 8 dp spacer separates the title from the content, and the same gap follows the
         // content.
         g0_2.a(androidx.compose.foundation.layout.m_2.i(modifier, t3.g_2.t(spacing)), $composer, 6);
         String content = d3.h_2.c(StringIds.teaserContent, $composer, 0);
         long contentFontSize = t3.s_2.f(14);
         long contentLineHeight = t3.s_2.f(20);
         long contentColor = d3.b_2.a(ColorRes.contentText, $composer, 0);
         int overflow = r3.t_2.a.c();
         // Content line count is capped at Integer.MAX_VALUE with an overflow mode, so long text
         // wraps without a visible line limit.
         w2_2.b(content, q3_2.a(modifier, "TEST_TAG_TEASER_CARD_CONTENT"), contentColor, contentFontSize, null, null, null, 0L, null, null, contentLineHeight, overflow, false, Integer.MAX_VALUE, 0, null, null, $composer, 3120, 3126, 119792);
         g0_2.a(androidx.compose.foundation.layout.m_2.i(modifier, t3.g_2.t(spacing)), $composer, 6);
         // The end calls close, in reverse order, the groups and nodes opened above: first the
         // column, then the row. Every start needs its matching end, or the composer's group stack
         // is corrupted.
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
