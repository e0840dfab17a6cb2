package ui.compose;

import androidx.compose.ui.platform.q3_2;

import h1.d0_2;

import java.util.Locale;

import lz.p;

import mz.q_2;
import mz.s_2;

import r1.w2_2;

import app.support2.ColorRes;

import u1.f2_2;
import u1.y1_2;

import zy.x_2;

/**
 * Alert dialog built from optional title, message and dismiss button; a null title, message or
 * dismiss text leaves that slot empty rather than rendering blank text.
 */
public abstract class DBDialogKt {
   public static final void dbAlertDialog(String title, String message, String confirmBtnText, lz.a_2 onConfirmClick, String dismissBtnText, lz.a_2 onDismissRequest, u1.k_2 composer, int changed, int defaults) {
      // Each parameter owns a small group of bits in dirty, filled from the caller's flags or by
      // comparing the new value with the stored one.
      int dirty = changed;
      q_2.h(confirmBtnText, "confirmBtnText");
      q_2.h(onDismissRequest, "onDismissRequest");
      composer = composer.g(-1720199983);
      // Bit n of defaults marks parameter n as omitted; omitted title, message and dismiss text
      // later become null.
      int titleDefault = defaults & 1;
      if (titleDefault != 0) {
         // An omitted parameter is marked static so it never forces recomposition by itself.
         dirty |= 6;
      } else if ((changed & 14) == 0) {
         // Only compared when the caller left this slot unknown; 4 means changed, 2 means same.
         dirty |= composer.O(title) ? 4 : 2;
      }

      int messageDefault = defaults & 2;
      if (messageDefault != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= composer.O(message) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         dirty |= composer.O(confirmBtnText) ? 256 : 128;
      }

      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         // Lambdas are compared by instance, so a new lambda each call always counts as changed.
         dirty |= composer.B(onConfirmClick) ? 2048 : 1024;
      }

      int dismissDefault = defaults & 16;
      if (dismissDefault != 0) {
         dirty |= 24576;
      } else if ((57344 & changed) == 0) {
         dirty |= composer.O(dismissBtnText) ? 16384 : 8192;
      }

      if ((defaults & 32) != 0) {
         dirty |= 196608;
      } else if ((changed & 458752) == 0) {
         dirty |= composer.B(onDismissRequest) ? 131072 : 65536;
      }

      // Nothing changed and the composer may skip: reuse the previous content
      if ((374491 & dirty) == 74898 && composer.h()) {
         composer.G();
      } else {
         // Defaults are applied only when content is actually produced, after the skip check.
         if (titleDefault != 0) {
            title = null;
         }

         if (messageDefault != 0) {
            message = null;
         }

         if (dismissDefault != 0) {
            dismissBtnText = null;
         }

         if (u1.m_2.I()) {
            u1.m_2.T(-1720199983, dirty, -1, "db.vendo.android.vendigator.core.commons.compose.DBAlertDialog (DBDialog.kt:28)");
         }

         // The test tags on root, title, message and buttons are the handles UI tests look up;
         // renaming them breaks those tests.
         g2.g_2 rootModifier = q3_2.a(androidx.compose.foundation.layout.j_2.k(g2.g_2.a_6, t3.g_2.t(16), 0.0F, 2, null), "TEST_TAG_ALERT_DIALOG_ROOT");
         androidx.compose.ui.window.g_2 dialogProperties = new androidx.compose.ui.window.g_2(false, false, null, false, false, 23, null);
         long containerColor = d3.b_2.a(ColorRes.dialogBackground, composer, 0);
         b2.a_2 titleContent;
         if (title != null) {
            final String titleText = title;
            final class TitleContent extends s_2 implements p {
               TitleContent() {
                  super(2);
               }

               public final void render(u1.k_2 innerComposer, int innerChanged) {
                  // Skip the title text when the parent composer says nothing it reads has
                  // changed.
                  if ((innerChanged & 11) == 2 && innerComposer.h()) {
                     innerComposer.G();
                  } else {
                     if (u1.m_2.I()) {
                        u1.m_2.T(-1338718649, innerChanged, -1, "db.vendo.android.vendigator.core.commons.compose.DBAlertDialog.<anonymous>.<anonymous> (DBDialog.kt:37)");
                     }

                     g2.g_2 titleModifier = q3_2.a(g2.g_2.a_6, "TEST_TAG_ALERT_DIALOG_TITLE");
                     long textColor = d3.b_2.a(ColorRes.dialogText, innerComposer, 0);
                     long fontSize = t3.s_2.f(20);
                     long lineHeight = t3.s_2.f(26);
                     w2_2.b(titleText, titleModifier, textColor, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, innerComposer, 3120, 6, 130032);
                     if (u1.m_2.I()) {
                        u1.m_2.S();
                     }
                  }

               }

               @Override
               public Object invoke(Object o, Object o1) {
                  this.render((u1.k_2) o, ((Number) o1).intValue());
                  return x_2.a;
               }
            }
            // The key passed here must stay unique and stable per lambda so state is matched
            // across recompositions.
            titleContent = b2.c_2.b(composer, -1338718649, true, new TitleContent());
         } else {
            titleContent = null;
         }

         b2.a_2 messageContent;
         if (message != null) {
            final String messageText = message;
            final class MessageContent extends s_2 implements p {
               MessageContent() {
                  super(2);
               }

               public final void render(u1.k_2 innerComposer, int innerChanged) {
                  if ((innerChanged & 11) == 2 && innerComposer.h()) {
                     innerComposer.G();
                  } else {
                     if (u1.m_2.I()) {
                        u1.m_2.T(-1168744139, innerChanged, -1, "db.vendo.android.vendigator.core.commons.compose.DBAlertDialog.<anonymous>.<anonymous> (DBDialog.kt:48)");
                     }

                     g2.g_2 messageModifier = q3_2.a(g2.g_2.a_6, "TEST_TAG_ALERT_DIALOG_MSG");
                     long textColor = d3.b_2.a(ColorRes.dialogText, innerComposer, 0);
                     long fontSize = t3.s_2.f(16);
                     long lineHeight = t3.s_2.f(22);
                     w2_2.b(messageText, messageModifier, textColor, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, innerComposer, 3120, 6, 130032);
                     if (u1.m_2.I()) {
                        u1.m_2.S();
                     }
                  }

               }

               @Override
               public Object invoke(Object o, Object o1) {
                  this.render((u1.k_2) o, ((Number) o1).intValue());
                  return x_2.a;
               }
            }
            messageContent = b2.c_2.b(composer, -1168744139, true, new MessageContent());
         } else {
            messageContent = null;
         }

         b2.a_2 dismissContent;
         if (dismissBtnText != null) {
            final String dismissText = dismissBtnText;
            final class DismissButtonContent extends s_2 implements p {
               DismissButtonContent() {
                  super(2);
               }

               public final void render(u1.k_2 innerComposer, int innerChanged) {
                  if ((innerChanged & 11) == 2 && innerComposer.h()) {
                     innerComposer.G();
                  } else {
                     if (u1.m_2.I()) {
                        u1.m_2.T(-1697499007, innerChanged, -1, "db.vendo.android.vendigator.core.commons.compose.DBAlertDialog.<anonymous>.<anonymous> (DBDialog.kt:69)");
                     }

                     DBDialogKt.dbDialogButton(q3_2.a(g2.g_2.a_6, "TEST_TAG_ALERT_DIALOG_DISMISS_BTN"), onDismissRequest, dismissText, innerComposer, 6, 0);
                     if (u1.m_2.I()) {
                        u1.m_2.S();
                     }
                  }

               }

               @Override
               public Object invoke(Object o, Object o1) {
                  this.render((u1.k_2) o, ((Number) o1).intValue());
                  return x_2.a;
               }
            }
            dismissContent = b2.c_2.b(composer, -1697499007, true, new DismissButtonContent());
         } else {
            dismissContent = null;
         }

         // Caches the dismiss callback in composition so the dialog receives the same instance
         // until onDismissRequest changes.
         composer.x(1649461601);
         // 131072 is the "changed" bit of onDismissRequest's slot.
         boolean dismissChanged = (dirty & 458752) == 131072;
         Object cachedDismiss = composer.y();
         // The empty marker means no value was stored yet, so the first composition always creates
         // the action.
         if (dismissChanged || cachedDismiss == u1.k_2.a.a()) {
            final class DismissAction extends s_2 implements lz.a_2 {
               DismissAction() {
                  super(0);
               }

               public final void dismiss() {
                  onDismissRequest.invoke();
               }

               @Override
               public Object invoke() {
                  this.dismiss();
                  return x_2.a;
               }
            }
            cachedDismiss = new DismissAction();
            composer.p(cachedDismiss);
         }

         lz.a_2 dismissAction = (lz.a_2) cachedDismiss;
         composer.M();
         final class ConfirmButtonContent extends s_2 implements p {
            ConfirmButtonContent() {
               super(2);
            }

            public final void render(u1.k_2 innerComposer, int innerChanged) {
               if ((innerChanged & 11) == 2 && innerComposer.h()) {
                  innerComposer.G();
               } else {
                  if (u1.m_2.I()) {
                     u1.m_2.T(-2115218151, innerChanged, -1, "db.vendo.android.vendigator.core.commons.compose.DBAlertDialog.<anonymous> (DBDialog.kt:58)");
                  }

                  g2.g_2 confirmModifier = q3_2.a(g2.g_2.a_6, "TEST_TAG_ALERT_DIALOG_CONFIRM_BTN");
                  // The confirm click is cached and rebuilt whenever either callback instance
                  // changes.
                  innerComposer.x(2002498567);
                  boolean invalid = innerComposer.B(onDismissRequest) | innerComposer.B(onConfirmClick);
                  Object cachedClick = innerComposer.y();
                  if (invalid || cachedClick == u1.k_2.a.a()) {
                     // The confirm button first dismisses, then runs onConfirmClick, so confirming
                     // always closes the dialog.
                     cachedClick = new ConfirmClickAction(onDismissRequest, onConfirmClick);
                     innerComposer.p(cachedClick);
                  }

                  lz.a_2 confirmAction = (lz.a_2) cachedClick;
                  innerComposer.M();
                  DBDialogKt.dbDialogButton(confirmModifier, confirmAction, confirmBtnText, innerComposer, 6, 0);
                  if (u1.m_2.I()) {
                     u1.m_2.S();
                  }
               }

            }

            @Override
            public Object invoke(Object o, Object o1) {
               this.render((u1.k_2) o, ((Number) o1).intValue());
               return x_2.a;
            }
         }
         // The dismiss action is the dialog's own dismissal request, so tapping outside or back
         // uses the same callback as the dismiss button.
         r1.f_2.a(dismissAction, b2.c_2.b(composer, -2115218151, true, new ConfirmButtonContent()), rootModifier, dismissContent, titleContent, messageContent, null, containerColor, 0L, dialogProperties, composer, 805306800, 320);
         if (u1.m_2.I()) {
            u1.m_2.S();
         }
      }

      // Lets the runtime call this function again when the scope is recomposed
      f2_2 scope = composer.j();
      if (scope != null) {
         final String titleArg = title;
         final String messageArg = message;
         final String dismissArg = dismissBtnText;
         final class AlertDialogRestart extends s_2 implements p {
            AlertDialogRestart() {
               super(2);
            }

            public final void render(u1.k_2 innerComposer, int innerChanged) {
               // Or-ing in 1 forces the restarted call to recompute its own changed bits.
               DBDialogKt.dbAlertDialog(titleArg, messageArg, confirmBtnText, onConfirmClick, dismissArg, onDismissRequest, innerComposer, y1_2.a(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               this.render((u1.k_2) o, ((Number) o1).intValue());
               return x_2.a;
            }
         }
         scope.a(new AlertDialogRestart());
      }

   }

   /**
    * Flat text button with a transparent background, used for both dialog actions.
    */
   public static final void dbDialogButton(g2.g_2 modifier, lz.a_2 onClick, String buttonText, u1.k_2 composer, int changed, int defaults) {
      int dirty = changed;
      q_2.h(onClick, "onClick");
      q_2.h(buttonText, "buttonText");
      composer = composer.g(256430613);
      int modifierDefault = defaults & 1;
      if (modifierDefault != 0) {
         dirty |= 6;
      } else if ((changed & 14) == 0) {
         dirty |= composer.O(modifier) ? 4 : 2;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= composer.B(onClick) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         dirty |= composer.O(buttonText) ? 256 : 128;
      }

      // 731 masks the three slots' "changed" bits; 146 means all three reported "same".
      if ((dirty & 731) == 146 && composer.h()) {
         composer.G();
      } else {
         if (modifierDefault != 0) {
            // Omitted modifier falls back to the empty modifier.
            modifier = g2.g_2.a_6;
         }

         if (u1.m_2.I()) {
            u1.m_2.T(256430613, dirty, -1, "db.vendo.android.vendigator.core.commons.compose.DBDialogButton (DBDialog.kt:87)");
         }

         n1.g_2 shape = n1.h_2.c(t3.g_2.t(4));
         r1.k_2 buttonDefaults = r1.k_2.a;
         long backgroundColor = d3.b_2.a(android.R.color.transparent, composer, 6);
         long disabledBackgroundColor = d3.b_2.a(android.R.color.transparent, composer, 6);
         final class ButtonLabelContent extends s_2 implements lz.q_2 {
            ButtonLabelContent() {
               super(3);
            }

            @Override
            public Object K0(Object o, Object o1, Object o2) {
               this.render((d0_2) o, (u1.k_2) o1, ((Number) o2).intValue());
               return x_2.a;
            }

            public final void render(d0_2 rowScope, u1.k_2 innerComposer, int innerChanged) {
               q_2.h(rowScope, "$this$TextButton");
               if ((innerChanged & 81) == 16 && innerComposer.h()) {
                  innerComposer.G();
               } else {
                  if (u1.m_2.I()) {
                     u1.m_2.T(-1598353390, innerChanged, -1, "db.vendo.android.vendigator.core.commons.compose.DBDialogButton.<anonymous> (DBDialog.kt:100)");
                  }

                  // Labels are shown upper-case with the root locale so the result does not vary
                  // with device language.
                  String label = buttonText.toUpperCase(Locale.ROOT);
                  q_2.g(label, "toUpperCase(...)");
                  g2.g_2 labelModifier = androidx.compose.foundation.layout.j_2.i(g2.g_2.a_6, t3.g_2.t(8));
                  l3.a0_2 fontWeight = l3.a0_2.b.b();
                  // fixedSpFromDp keeps the label at a fixed size derived from 14dp rather than
                  // scaling with font settings.
                  w2_2.b(label, labelModifier, 0L, DBComposeKt.fixedSpFromDp(14, innerComposer, 6), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 196656, 0, 131028);
                  if (u1.m_2.I()) {
                     u1.m_2.S();
                  }
               }

            }
         }
         r1.m_2.d(onClick, modifier, true, null, null, shape, null,
               buttonDefaults.a(backgroundColor, d3.b_2.a(ColorRes.dialogButtonText, composer, 0), disabledBackgroundColor, d3.b_2.a(ColorRes.dialogButtonTextDisabled, composer, 0), composer, r1.k_2.l << 12, 0), null,
               b2.c_2.b(composer, -1598353390, true, new ButtonLabelContent()), composer, dirty >> 3 & 14 | 805306752 | dirty << 3 & 112, 344);
         if (u1.m_2.I()) {
            u1.m_2.S();
         }
      }

      f2_2 scope = composer.j();
      if (scope != null) {
         final g2.g_2 modifierArg = modifier;
         final class ButtonRestart extends s_2 implements p {
            ButtonRestart() {
               super(2);
            }

            public final void render(u1.k_2 innerComposer, int innerChanged) {
               DBDialogKt.dbDialogButton(modifierArg, onClick, buttonText, innerComposer, y1_2.a(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               this.render((u1.k_2) o, ((Number) o1).intValue());
               return x_2.a;
            }
         }
         scope.a(new ButtonRestart());
      }

   }
}
