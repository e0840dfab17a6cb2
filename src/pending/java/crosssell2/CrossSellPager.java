package crosssell2;

import android.graphics.Bitmap;

import androidx.compose.foundation.e_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.ui.platform.q3_2;

import d1.t_2;

import d3.b_2;

import de.hafas.android.db.huawei.R;

import g2.g_2;

import h1.e0_2;
import h1.f_2;
import h1.g0_2;
import h1.h_2;
import h1.n_2;

import java.util.List;

import k1.y_2;

import l2.j0_2;

import l3.a0_2;

import lz.l_2;
import lz.p;
import lz.r_2;

import model.CrossSellItem;

import mz.q_2;

import r1.w2_2;

import app.support2.IconSemantics;

import t3.s_2;

import u1.f2_2;
import u1.h2_2;
import u1.i_2;
import u1.j3_2;
import u1.k_2;
import u1.m_2;
import u1.u_2;
import u1.y1_2;

import masterdata.ComposeUnitsKt;

import y2.c0_2;
import y2.v_2;

import zy.x_2;

/**
 * Compose UI for a horizontally paged row of cross-sell cards with a page indicator below; every
 * function follows the restart-group pattern.
 */
public abstract class CrossSellPager {
   /**
    * Draws the title over the content text; both use a fixed line height of 20 derived from dp, so
    * the spacing does not grow with the user's font scale.
    */
   public static final void ContentText(final String title, final String content, k_2 composer, final int changed) {
      int dirty = changed;
      q_2.h(title, "title");
      q_2.h(content, "content");
      k_2 current = composer.g(-1782424649);
      // Bits 1-3 of changed describe title: 4 means it changed since the last composition, 2 means
      // it is unchanged. They are only computed when the caller left them as zero.
      if ((changed & 14) == 0) {
         if (current.O(title)) {
            dirty = changed | 4;
         } else {
            dirty = changed | 2;
         }
      }

      // Bits 4-6 do the same job for content: 32 means changed, 16 means unchanged.
      if ((changed & 112) == 0) {
         if (current.O(content)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      // 91 masks the low bit plus the "unchanged" and "changed" bits of both parameters. A result
      // of 18 (2 | 16) means both are known to be unchanged, so the body is skipped when skipping
      // is allowed.
      if ((dirty & 91) == 18 && current.h()) {
         current.G();
      } else {
         if (m_2.I()) {
            m_2.T(-1782424649, dirty, -1, "db.vendo.android.vendigator.view.weltaro.compose.ContentText (CrossSellPager.kt:132)");
         }

         g_2.a_2 modifierCompanion = g_2.a_6;
         // dirty & 14 forwards the title's change bits into the text call's first parameter slot.
         w2_2.b(title, q3_2.a(modifierCompanion, "crossSellPagerTitle"), 0L, s_2.f(16), null, a0_2.b.a(), null, 0L, null, null, ComposeUnitsKt.fixedSpFromDp(20, current, 6), 0, false, 0, 0, null, null, current, dirty & 14 | 199728, 0, 130004);
         // Vertical 8dp gap between the title and the content.
         g0_2.a(androidx.compose.foundation.layout.m_2.i(modifierCompanion, t3.g_2.t(8)), current, 6);
         // Shifting dirty right by 3 moves the content's bits into the text call's first parameter
         // slot.
         w2_2.b(content, q3_2.a(modifierCompanion, "crossSellPagerContent"), 0L, s_2.f(14), null, null, null, 0L, null, null, ComposeUnitsKt.fixedSpFromDp(20, current, 6), 0, false, 0, 0, null, null, current, dirty >> 3 & 14 | 3120, 0, 130036);
         if (m_2.I()) {
            m_2.S();
         }
      }

      // The scope is null when nothing in this body can trigger a recomposition. Otherwise the
      // lambda re-runs this function with the same arguments.
      f2_2 scope = current.j();
      if (scope != null) {
         final class ContentTextComposable extends mz.s_2 implements p {
            ContentTextComposable() {
               super(2);
            }

            public final void compose(k_2 innerComposer, int innerChanged) {
               // OR-ing in 1 marks the call as forced, so the re-run does not skip itself.
               CrossSellPager.ContentText(title, content, innerComposer, y1_2.a(changed | 1));
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.compose((k_2)composerArg, ((Number)changedArg).intValue());
               return x_2.a;
            }
         }

         scope.a(new ContentTextComposable());
      }

   }

   /**
    * One tappable, elevated card with the image on the left and the texts on the right. Its
    * changed flags are passed through without comparing the parameters, so the card never skips.
    */
   public static final void CrossSellCard(final CrossSellItem model, final l_2 onItemClick, k_2 composer, final int changed) {
      q_2.h(model, "model");
      q_2.h(onItemClick, "onItemClick");
      k_2 current = composer.g(-81174961);
      if (m_2.I()) {
         m_2.T(-81174961, changed, -1, "db.vendo.android.vendigator.view.weltaro.compose.CrossSellCard (CrossSellPager.kt:79)");
      }

      g_2 fillWidth = androidx.compose.foundation.layout.m_2.h(g_2.a_6, 0.0F, 1, null);
      float cardPadding = 8;
      final class OnCardClick extends mz.s_2 implements lz.a_2 {
         OnCardClick() {
            super(0);
         }

         public final void click() {
            onItemClick.invoke(model);
         }

         @Override
         public Object invoke() {
            this.click();
            return x_2.a;
         }
      }

      // The padding is 8dp on the start, end and bottom, with none on top. The click hands the
      // whole model to onItemClick.
      g_2 cardModifier = e_2.e(j_2.m(fillWidth, t3.g_2.t(cardPadding), 0.0F, t3.g_2.t(cardPadding), t3.g_2.t(cardPadding), 2, null), false, null, null, new OnCardClick(), 7, null);
      float elevation = t3.g_2.t(4);
      final class CardContent extends mz.s_2 implements p {
         CardContent() {
            super(2);
         }

         public final void compose(k_2 innerContent, int innerChanged) {
            // 11 masks the low bit plus the unchanged and changed bits of slot 0. The value 2
            // means the content lambda can be skipped.
            if ((innerChanged & 11) != 2 || !innerContent.h()) {
               if (m_2.I()) {
                  m_2.T(-877826356, innerChanged, -1, "db.vendo.android.vendigator.view.weltaro.compose.CrossSellCard.<anonymous> (CrossSellPager.kt:88)");
               }

               g_2.a_2 modifierCompanion = g_2.a_6;
               // The row height is the minimum intrinsic height of its children, so the text
               // column can fill the height of the row.
               g_2 rowModifier = h1.l_2.a(j_2.i(modifierCompanion, t3.g_2.t(16)), n_2.Min);
               CrossSellItem cardModel = model;
               innerContent.x(693286680);
               h1.a_2 arrangement = h1.a_2.a;
               h1.a_2.e_2 horizontalArrangement = arrangement.e();
               g2.b_2.a_2 alignment = g2.b_2.a;
               c0_2 rowPolicy = h1.c0_2.a(horizontalArrangement, alignment.l(), innerContent, 0);
               innerContent.x(-1323940314);
               int rowHash = i_2.a(innerContent, 0);
               u_2 rowLocals = innerContent.n();
               a3.g_2.a_2 node = a3.g_2.i;
               lz.a_2 rowFactory = node.a();
               lz.q_2 rowContent = v_2.b(rowModifier);
               // Layout nodes may only be emitted into a UI applier; any other applier raises an
               // error.
               if (!(innerContent.i() instanceof u1.e_2)) {
                  i_2.c();
               }

               innerContent.E();
               // When inserting, the node is created from the factory. Otherwise the existing node
               // is reused.
               if (innerContent.e()) {
                  innerContent.l(rowFactory);
               } else {
                  innerContent.o();
               }

               k_2 rowUpdater = j3_2.a(innerContent);
               j3_2.c(rowUpdater, rowPolicy, node.c());
               j3_2.c(rowUpdater, rowLocals, node.e());
               p rowSetHash = node.b();
               // The composite hash is only written when the node is new or the stored hash
               // differs, which avoids redundant updates.
               if (rowUpdater.e() || !q_2.c(rowUpdater.y(), rowHash)) {
                  rowUpdater.p(rowHash);
                  rowUpdater.w(rowHash, rowSetHash);
               }

               rowContent.K0(h2_2.a(h2_2.b(innerContent)), innerContent, 0);
               innerContent.x(2058660585);
               e0_2 rowScope = e0_2.a;
               Bitmap bitmap = cardModel.getBitmap();
               innerContent.x(-1456595806);
               // Stays null unless the bitmap branch runs, which lets the resource branch act as
               // the fallback.
               x_2 bitmapShown = null;
               if (bitmap != null) {
                  // The image is 82dp square with 4dp padding; the test tag is shared with the
                  // resource fallback.
                  g_2 imageModifier = q3_2.a(androidx.compose.foundation.layout.m_2.o(j_2.i(modifierCompanion, t3.g_2.t(4)), t3.g_2.t(82)), "crossSellPagerImage");
                  t_2.b(j0_2.c(bitmap), null, imageModifier, null, null, 0.0F, null, 0, innerContent, 440, 248);
                  bitmapShown = x_2.a;
               }

               innerContent.M();
               innerContent.x(-1456595825);
               // Falls back to the drawable resource when no bitmap is set
               if (bitmapShown == null) {
                  Number imageRes = cardModel.getImageRes();
                  // If there is neither a bitmap nor an image resource, no image is drawn and the
                  // column takes the row alone.
                  if (imageRes != null) {
                     int imageResId = imageRes.intValue();
                     g_2 imageModifier = q3_2.a(IconSemantics.drawableSemantics(androidx.compose.foundation.layout.m_2.o(j_2.i(modifierCompanion, t3.g_2.t(4)), t3.g_2.t(82)), imageResId), "crossSellPagerImage");
                     t_2.a(d3.e_2.d(imageResId, innerContent, 0), null, imageModifier, null, null, 0.0F, null, innerContent, 56, 120);
                  }
               }

               innerContent.M();
               // The column starts 30dp after the image and fills the height of the row.
               g_2 columnModifier = androidx.compose.foundation.layout.m_2.d(j_2.m(modifierCompanion, t3.g_2.t(30), 0.0F, 0.0F, 0.0F, 14, null), 0.0F, 1, null);
               h1.a_2.f_2 verticalArrangement = arrangement.b();
               innerContent.x(-483455358);
               c0_2 columnPolicy = f_2.a(verticalArrangement, alignment.k(), innerContent, 6);
               innerContent.x(-1323940314);
               int columnHash = i_2.a(innerContent, 0);
               u_2 columnLocals = innerContent.n();
               lz.a_2 columnFactory = node.a();
               lz.q_2 columnContent = v_2.b(columnModifier);
               if (!(innerContent.i() instanceof u1.e_2)) {
                  i_2.c();
               }

               innerContent.E();
               if (innerContent.e()) {
                  innerContent.l(columnFactory);
               } else {
                  innerContent.o();
               }

               k_2 columnUpdater = j3_2.a(innerContent);
               j3_2.c(columnUpdater, columnPolicy, node.c());
               j3_2.c(columnUpdater, columnLocals, node.e());
               p columnSetHash = node.b();
               if (columnUpdater.e() || !q_2.c(columnUpdater.y(), columnHash)) {
                  columnUpdater.p(columnHash);
                  columnUpdater.w(columnHash, columnSetHash);
               }

               columnContent.K0(h2_2.a(h2_2.b(innerContent)), innerContent, 0);
               innerContent.x(2058660585);
               h_2 columnScope = h_2.a;
               CrossSellPager.ContentText(cardModel.getTitle(), cardModel.getContent(), innerContent, 0);
               // These end calls must mirror the start calls above in reverse order, or the
               // composer's group stack is corrupted.
               innerContent.M();
               innerContent.q();
               innerContent.M();
               innerContent.M();
               innerContent.M();
               innerContent.q();
               innerContent.M();
               innerContent.M();
               if (m_2.I()) {
                  m_2.S();
               }

            } else {
               innerContent.G();
            }
         }

         @Override
         public Object invoke(Object composerArg, Object changedArg) {
            this.compose((k_2)composerArg, ((Number)changedArg).intValue());
            return x_2.a;
         }
      }

      // The card uses the light background colour and 4dp elevation. 1769472 carries the stability
      // flags for the elevation and content arguments.
      r1.n_2.a(cardModifier, null, b_2.a(R.color.lightBackground, current, 6), 0L, null, elevation, b2.c_2.b(current, -877826356, true, new CardContent()), current, 1769472, 26);
      if (m_2.I()) {
         m_2.S();
      }

      f2_2 scope = current.j();
      if (scope != null) {
         final class CrossSellCardComposable extends mz.s_2 implements p {
            CrossSellCardComposable() {
               super(2);
            }

            public final void compose(k_2 innerComposer, int innerChanged) {
               CrossSellPager.CrossSellCard(model, onItemClick, innerComposer, y1_2.a(changed | 1));
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.compose((k_2)composerArg, ((Number)changedArg).intValue());
               return x_2.a;
            }
         }

         scope.a(new CrossSellCardComposable());
      }

   }

   /**
    * Renders the page dots only when there are at least two pages; for zero or one page, nothing
    * is emitted.
    */
   public static final void PagerIndicator(final g_2 modifier, final y_2 pagerState, final int pageCount, k_2 composer, final int changed) {
      int dirty = changed;
      q_2.h(modifier, "modifier");
      q_2.h(pagerState, "pagerState");
      k_2 current = composer.g(-1510785128);
      if ((changed & 14) == 0) {
         if (current.O(modifier)) {
            dirty = changed | 4;
         } else {
            dirty = changed | 2;
         }
      }

      if ((changed & 112) == 0) {
         if (current.O(pagerState)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      // Bits 7-9 track pageCount: 256 means changed, 128 means unchanged.
      if ((changed & 896) == 0) {
         if (current.c(pageCount)) {
            dirty |= 256;
         } else {
            dirty |= 128;
         }
      }

      // 731 masks the bits of all three parameters. 146 is 2 | 16 | 128, meaning all three are
      // unchanged.
      if ((dirty & 731) == 146 && current.h()) {
         current.G();
      } else {
         if (m_2.I()) {
            m_2.T(-1510785128, dirty, -1, "db.vendo.android.vendigator.view.weltaro.compose.CrossSellPager (CrossSellPager.kt:157)");
         }

         if (pageCount > 1) {
            // Active and inactive indicator colors, chosen by the pager state
            zy.m_2 colors;
            // The pair is (active, inactive). Which palette is used depends on the boolean
            // returned by pagerState.a().
            if (pagerState.a()) {
               colors = zy.s_2.a(R.color.dbCoolGray700, R.color.dbCoolGray200);
            } else {
               colors = zy.s_2.a(R.color.dbCoolGray100, R.color.dbCoolGray400);
            }

            int activeColorRes = ((Number)colors.a()).intValue();
            int inactiveColorRes = ((Number)colors.b()).intValue();
            g_2 boxModifier = j_2.i(androidx.compose.foundation.layout.m_2.h(modifier, 0.0F, 1, null), t3.g_2.t(8));
            current.x(733328855);
            g2.b_2.a_2 alignment = g2.b_2.a;
            c0_2 boxPolicy = androidx.compose.foundation.layout.d_2.h(alignment.o(), false, current, 0);
            current.x(-1323940314);
            int boxHash = i_2.a(current, 0);
            u_2 boxLocals = current.n();
            a3.g_2.a_2 node = a3.g_2.i;
            lz.a_2 boxFactory = node.a();
            lz.q_2 boxContent = v_2.b(boxModifier);
            if (!(current.i() instanceof u1.e_2)) {
               i_2.c();
            }

            current.E();
            if (current.e()) {
               current.l(boxFactory);
            } else {
               current.o();
            }

            k_2 boxUpdater = j3_2.a(current);
            j3_2.c(boxUpdater, boxPolicy, node.c());
            j3_2.c(boxUpdater, boxLocals, node.e());
            p boxSetHash = node.b();
            if (boxUpdater.e() || !q_2.c(boxUpdater.y(), boxHash)) {
               boxUpdater.p(boxHash);
               boxUpdater.w(boxHash, boxSetHash);
            }

            boxContent.K0(h2_2.a(h2_2.b(current)), current, 0);
            current.x(2058660585);
            // The dots are aligned within the full-width box using the alignment from
            // alignment.e().
            g_2 rowModifier = androidx.compose.foundation.layout.e_2.a.c(g_2.a_6, alignment.e());
            current.x(693286680);
            c0_2 rowPolicy = h1.c0_2.a(h1.a_2.a.e(), alignment.l(), current, 0);
            current.x(-1323940314);
            int rowHash = i_2.a(current, 0);
            u_2 rowLocals = current.n();
            lz.a_2 rowFactory = node.a();
            lz.q_2 rowContent = v_2.b(rowModifier);
            if (!(current.i() instanceof u1.e_2)) {
               i_2.c();
            }

            current.E();
            if (current.e()) {
               current.l(rowFactory);
            } else {
               current.o();
            }

            k_2 rowUpdater = j3_2.a(current);
            j3_2.c(rowUpdater, rowPolicy, node.c());
            j3_2.c(rowUpdater, rowLocals, node.e());
            p rowSetHash = node.b();
            if (rowUpdater.e() || !q_2.c(rowUpdater.y(), rowHash)) {
               rowUpdater.p(rowHash);
               rowUpdater.w(rowHash, rowSetHash);
            }

            rowContent.K0(h2_2.a(h2_2.b(current)), current, 0);
            current.x(2058660585);
            e0_2 rowScope = e0_2.a;
            long activeColor = b_2.a(activeColorRes, current, 0);
            long inactiveColor = b_2.a(inactiveColorRes, current, 0);
            // Shifting by 3 moves pagerState's bits to slot 0 and pageCount's bits to slot 1,
            // matching the indicator's parameter order.
            int shiftedDirty = dirty >> 3;
            ne.a_2.a(pagerState, pageCount, null, null, activeColor, inactiveColor, 0.0F, 0.0F, 0.0F, null, current, shiftedDirty & 14 | shiftedDirty & 112, 972);
            current.M();
            current.q();
            current.M();
            current.M();
            current.M();
            current.q();
            current.M();
            current.M();
         }

         if (m_2.I()) {
            m_2.S();
         }
      }

      f2_2 scope = current.j();
      if (scope != null) {
         final class PagerIndicatorComposable extends mz.s_2 implements p {
            PagerIndicatorComposable() {
               super(2);
            }

            public final void compose(k_2 innerComposer, int innerChanged) {
               CrossSellPager.PagerIndicator(modifier, pagerState, pageCount, innerComposer, y1_2.a(changed | 1));
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.compose((k_2)composerArg, ((Number)changedArg).intValue());
               return x_2.a;
            }
         }

         scope.a(new PagerIndicatorComposable());
      }

   }

   /**
    * A pager of cards with an indicator beneath it. The whole box is hidden from accessibility
    * services, so nothing inside it is announced.
    */
   public static final void CrossSellPager(final List items, final l_2 onItemClick, k_2 composer, final int changed) {
      q_2.h(items, "items");
      q_2.h(onItemClick, "onItemClick");
      k_2 current = composer.g(1271249327);
      if (m_2.I()) {
         m_2.T(1271249327, changed, -1, "db.vendo.android.vendigator.view.weltaro.compose.CrossSellPager (CrossSellPager.kt:51)");
      }

      g_2.a_2 modifierCompanion = g_2.a_6;
      // Applies AccessibilityHider to the box.
      g_2 boxModifier = e3.m_2.d(androidx.compose.foundation.layout.m_2.y(modifierCompanion, null, false, 3, null), false, AccessibilityHider.INSTANCE, 1, null);
      current.x(733328855);
      g2.b_2.a_2 alignment = g2.b_2.a;
      c0_2 boxPolicy = androidx.compose.foundation.layout.d_2.h(alignment.o(), false, current, 0);
      current.x(-1323940314);
      int boxHash = i_2.a(current, 0);
      u_2 boxLocals = current.n();
      a3.g_2.a_2 node = a3.g_2.i;
      lz.a_2 boxFactory = node.a();
      lz.q_2 boxContent = v_2.b(boxModifier);
      if (!(current.i() instanceof u1.e_2)) {
         i_2.c();
      }

      current.E();
      if (current.e()) {
         current.l(boxFactory);
      } else {
         current.o();
      }

      k_2 boxUpdater = j3_2.a(current);
      j3_2.c(boxUpdater, boxPolicy, node.c());
      j3_2.c(boxUpdater, boxLocals, node.e());
      p boxSetHash = node.b();
      if (boxUpdater.e() || !q_2.c(boxUpdater.y(), boxHash)) {
         boxUpdater.p(boxHash);
         boxUpdater.w(boxHash, boxSetHash);
      }

      boxContent.K0(h2_2.a(h2_2.b(current)), current, 0);
      current.x(2058660585);
      androidx.compose.foundation.layout.e_2 boxScope = androidx.compose.foundation.layout.e_2.a;
      final class PageCount extends mz.s_2 implements lz.a_2 {
         PageCount() {
            super(0);
         }

         @Override
         public final Integer invoke() {
            // Reads the items list live, so the page count follows the current size of the list.
            return items.size();
         }
      }

      // The pager starts at page 0 with offset 0.
      y_2 pagerState = k1.a0_2.g(0, 0.0F, new PageCount(), current, 0, 3);
      current.x(-483455358);
      c0_2 columnPolicy = f_2.a(h1.a_2.a.f(), alignment.k(), current, 0);
      current.x(-1323940314);
      int columnHash = i_2.a(current, 0);
      u_2 columnLocals = current.n();
      lz.a_2 columnFactory = node.a();
      lz.q_2 columnContent = v_2.b(modifierCompanion);
      if (!(current.i() instanceof u1.e_2)) {
         i_2.c();
      }

      current.E();
      if (current.e()) {
         current.l(columnFactory);
      } else {
         current.o();
      }

      k_2 columnUpdater = j3_2.a(current);
      j3_2.c(columnUpdater, columnPolicy, node.c());
      j3_2.c(columnUpdater, columnLocals, node.e());
      p columnSetHash = node.b();
      if (columnUpdater.e() || !q_2.c(columnUpdater.y(), columnHash)) {
         columnUpdater.p(columnHash);
         columnUpdater.w(columnHash, columnSetHash);
      }

      columnContent.K0(h2_2.a(h2_2.b(current)), current, 0);
      current.x(2058660585);
      h_2 columnScope = h_2.a;
      final class CrossSellPagerComposable extends mz.s_2 implements r_2 {
         CrossSellPagerComposable() {
            super(4);
         }

         @Override
         public Object S(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
            this.page((k1.s_2)scopeArg, ((Number)indexArg).intValue(), (k_2)composerArg, ((Number)changedArg).intValue());
            return x_2.a;
         }

         public final void page(k1.s_2 $this$HorizontalPager, int index, k_2 composer, int pageIndex) {
            q_2.h($this$HorizontalPager, "$this$HorizontalPager");
            if (m_2.I()) {
               m_2.T(-1657329554, pageIndex, -1, "db.vendo.android.vendigator.view.weltaro.compose.CrossSellPager.<anonymous>.<anonymous>.<anonymous> (CrossSellPager.kt:63)");
            }

            // The page index comes from the pager, which is bounded by items.size(). The constant
            // 8 passes the stability bits for onItemClick.
            CrossSellPager.CrossSellCard((CrossSellItem)items.get(index), onItemClick, composer, 8);
            if (m_2.I()) {
               m_2.S();
            }

         }
      }

      k1.k_2.a(pagerState, androidx.compose.foundation.layout.m_2.y(modifierCompanion, null, false, 3, null), null, null, 0, 0.0F, null, null, false, false, null, null, b2.c_2.b(current, -1657329554, true, new CrossSellPagerComposable()), current, 48, 384, 4092);
      // The indicator receives the same count as the pager, so dots only appear for two or more
      // items.
      PagerIndicator(androidx.compose.foundation.layout.m_2.y(modifierCompanion, null, false, 3, null), pagerState, items.size(), current, 6);
      current.M();
      current.q();
      current.M();
      current.M();
      current.M();
      current.q();
      current.M();
      current.M();
      if (m_2.I()) {
         m_2.S();
      }

      f2_2 scope = current.j();
      if (scope != null) {
         final class CrossSellPagerListComposable extends mz.s_2 implements p {
            CrossSellPagerListComposable() {
               super(2);
            }

            public final void compose(k_2 innerComposer, int innerChanged) {
               CrossSellPager.CrossSellPager(items, onItemClick, innerComposer, y1_2.a(changed | 1));
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
               this.compose((k_2)composerArg, ((Number)changedArg).intValue());
               return x_2.a;
            }
         }

         scope.a(new CrossSellPagerListComposable());
      }

   }
}
