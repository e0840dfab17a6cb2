/*
 * Draws an alert dialog with an optional title, an optional message, an optional dismiss button
 * and an always-present confirm button. Both buttons are drawn by dbDialogButton. Each composable
 * function first records in a dirty bitmask which arguments changed, skips its body when nothing
 * changed and skipping is allowed, and otherwise builds its content lambdas and remembered click
 * handlers. At the end it registers a restart lambda, which the runtime uses to call the same
 * function again with the same arguments.
 */
package ui.compose;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.foundation.layout.RowScope;

import java.util.Locale;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.TextKt;

import app.support2.ColorRes;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public abstract class DBDialogKt {
   /**
    * confirmBtnText and onDismissRequest must be non-null, because the Intrinsics checks throw on
    * null. Bits 1, 2, 4, 8, 16 and 32 of defaults mark the six arguments, in parameter order, as
    * omitted by the caller.
    */
   public static final void dbAlertDialog(String title, String message, String confirmBtnText, kotlin.jvm.functions.Function0 onConfirmClick, String dismissBtnText, kotlin.jvm.functions.Function0 onDismissRequest, androidx.compose.runtime.Composer composer, int changed, int defaults) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(confirmBtnText, "confirmBtnText");
      Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
      // The start key must be paired with the endRestartGroup call further down on every path,
      // including the skip path, so the composer's group structure stays balanced.
      composer = composer.startRestartGroup(-1720199983);
      // Each argument has a three-bit slot in dirty. Bits the caller already set in changed are
      // kept. Otherwise the composer is asked and sets 4 if the value differs from the last
      // composition or 2 if it does not. For example, a changed message makes its slot 32 and an
      // unchanged one makes it 16. A defaulted argument fills its slot with 6.
      int titleDefault = defaults & 1;
      if (titleDefault != 0) {
         dirty |= 6;
      } else if ((changed & 14) == 0) {
         dirty |= composer.changed(title) ? 4 : 2;
      }

      int messageDefault = defaults & 2;
      if (messageDefault != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= composer.changed(message) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         dirty |= composer.changed(confirmBtnText) ? 256 : 128;
      }

      if ((defaults & 8) != 0) {
         dirty |= 3072;
      } else if ((changed & 7168) == 0) {
         dirty |= composer.changedInstance(onConfirmClick) ? 2048 : 1024;
      }

      int dismissDefault = defaults & 16;
      if (dismissDefault != 0) {
         dirty |= 24576;
      } else if ((57344 & changed) == 0) {
         dirty |= composer.changed(dismissBtnText) ? 16384 : 8192;
      }

      if ((defaults & 32) != 0) {
         dirty |= 196608;
      } else if ((changed & 458752) == 0) {
         dirty |= composer.changedInstance(onDismissRequest) ? 131072 : 65536;
      }

      // Nothing changed and the composer may skip: reuse the previous content
      if ((374491 & dirty) == 74898 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Only title, message and dismissBtnText are reset to null when defaulted. A null value
         // removes that part of the dialog below.
         if (titleDefault != 0) {
            title = null;
         }

         if (messageDefault != 0) {
            message = null;
         }

         if (dismissDefault != 0) {
            dismissBtnText = null;
         }

         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1720199983, dirty, -1, "db.vendo.android.vendigator.core.commons.compose.DBAlertDialog (DBDialog.kt:28)");
         }

         // The root gets 16dp padding and a test tag so UI tests can find the dialog.
         androidx.compose.ui.Modifier rootModifier = TestTagKt.testTag(ComposeBridge.padding(androidx.compose.ui.Modifier.Companion, ComposeBridge.dp(16), 0.0F, 2, null), "TEST_TAG_ALERT_DIALOG_ROOT");
         // Based on the Compose DialogProperties parameter order: back press and outside taps may
         // dismiss, the secure-flag policy is inherited, the platform default width is turned off,
         // and decor fits system windows.
         androidx.compose.ui.window.DialogProperties dialogProperties = new androidx.compose.ui.window.DialogProperties(true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, false, true);
         // The container color is resolved from a color resource on each recomposition, so it
         // follows the current theme resources.
         long containerColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.dialogBackground, composer, 0);
         androidx.compose.runtime.internal.ComposableLambda titleContent;
         // The title is copied into an effectively final local so the local class can capture it.
         // The message and dismiss text are handled the same way.
         if (title != null) {
            final String titleText = title;
            final class TitleContent extends Lambda implements Function2 {
               TitleContent() {
                  super(2);
               }

               public final void render(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                  // The inner content is skipped only when its own call reports no change and the
                  // composer allows skipping. The message, dismiss and confirm content follow the
                  // same pattern.
                  if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                     innerComposer.skipToGroupEnd();
                  } else {
                     if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1338718649, innerChanged, -1, "db.vendo.android.vendigator.core.commons.compose.DBAlertDialog.<anonymous>.<anonymous> (DBDialog.kt:37)");
                     }

                     androidx.compose.ui.Modifier titleModifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "TEST_TAG_ALERT_DIALOG_TITLE");
                     long textColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.dialogText, innerComposer, 0);
                     long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(20);
                     long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(26);
                     // The title uses 20sp text on a 26sp line height with the dialog text color.
                     // The message below uses 16sp on 22sp.
                     ComposeBridge.text(titleText, titleModifier, textColor, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, innerComposer, 3120, 6, 130032);
                     if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                     }
                  }

               }

               @Override
               public Object invoke(Object o, Object o1) {
                  this.render((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                  return Unit.INSTANCE;
               }
            }
            // Wrapping the content in a composable lambda with a fixed key lets the runtime reuse
            // and restart it separately from the outer dialog.
            titleContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1338718649, true, new TitleContent());
         } else {
            titleContent = null;
         }

         androidx.compose.runtime.internal.ComposableLambda messageContent;
         if (message != null) {
            final String messageText = message;
            final class MessageContent extends Lambda implements Function2 {
               MessageContent() {
                  super(2);
               }

               public final void render(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                  if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                     innerComposer.skipToGroupEnd();
                  } else {
                     if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1168744139, innerChanged, -1, "db.vendo.android.vendigator.core.commons.compose.DBAlertDialog.<anonymous>.<anonymous> (DBDialog.kt:48)");
                     }

                     androidx.compose.ui.Modifier messageModifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "TEST_TAG_ALERT_DIALOG_MSG");
                     long textColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.dialogText, innerComposer, 0);
                     long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                     long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(22);
                     ComposeBridge.text(messageText, messageModifier, textColor, fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, innerComposer, 3120, 6, 130032);
                     if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                     }
                  }

               }

               @Override
               public Object invoke(Object o, Object o1) {
                  this.render((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                  return Unit.INSTANCE;
               }
            }
            messageContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1168744139, true, new MessageContent());
         } else {
            messageContent = null;
         }

         androidx.compose.runtime.internal.ComposableLambda dismissContent;
         if (dismissBtnText != null) {
            final String dismissText = dismissBtnText;
            final class DismissButtonContent extends Lambda implements Function2 {
               DismissButtonContent() {
                  super(2);
               }

               public final void render(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
                  if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                     innerComposer.skipToGroupEnd();
                  } else {
                     if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1697499007, innerChanged, -1, "db.vendo.android.vendigator.core.commons.compose.DBAlertDialog.<anonymous>.<anonymous> (DBDialog.kt:69)");
                     }

                     // The dismiss button calls onDismissRequest directly and does not go through
                     // the remembered dismiss action.
                     DBDialogKt.dbDialogButton(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "TEST_TAG_ALERT_DIALOG_DISMISS_BTN"), onDismissRequest, dismissText, innerComposer, 6, 0);
                     if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                     }
                  }

               }

               @Override
               public Object invoke(Object o, Object o1) {
                  this.render((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
                  return Unit.INSTANCE;
               }
            }
            dismissContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1697499007, true, new DismissButtonContent());
         } else {
            dismissContent = null;
         }

         // The replaceable group keeps the remembered slot at a stable position, so
         // rememberedValue returns the object stored on the previous pass.
         composer.startReplaceableGroup(1649461601);
         // True only when the onDismissRequest slot reads as changed (131072). A slot filled by a
         // default or read as unchanged keeps the cached action.
         boolean dismissChanged = (dirty & 458752) == 131072;
         Object cachedDismiss = composer.rememberedValue();
         // A new action is built when the callback changed or nothing has been stored yet, which
         // is the case on the first composition.
         if (dismissChanged || cachedDismiss == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            final class DismissAction extends Lambda implements kotlin.jvm.functions.Function0 {
               DismissAction() {
                  super(0);
               }

               public final void dismiss() {
                  // This calls the onDismissRequest captured when this instance was created, which
                  // is why the instance is rebuilt whenever that callback changes.
                  onDismissRequest.invoke();
               }

               @Override
               public Object invoke() {
                  this.dismiss();
                  return Unit.INSTANCE;
               }
            }
            cachedDismiss = new DismissAction();
            composer.updateRememberedValue(cachedDismiss);
         }

         kotlin.jvm.functions.Function0 dismissAction = (kotlin.jvm.functions.Function0) cachedDismiss;
         composer.endReplaceableGroup();
         final class ConfirmButtonContent extends Lambda implements Function2 {
            ConfirmButtonContent() {
               super(2);
            }

            public final void render(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
               if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                  innerComposer.skipToGroupEnd();
               } else {
                  if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                     androidx.compose.runtime.ComposerKt.traceEventStart(-2115218151, innerChanged, -1, "db.vendo.android.vendigator.core.commons.compose.DBAlertDialog.<anonymous> (DBDialog.kt:58)");
                  }

                  androidx.compose.ui.Modifier confirmModifier = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "TEST_TAG_ALERT_DIALOG_CONFIRM_BTN");
                  // The confirm handler is remembered inside the button content. It is rebuilt
                  // when either callback instance differs from the last pass, so a click never
                  // runs a stale callback.
                  innerComposer.startReplaceableGroup(2002498567);
                  boolean invalid = innerComposer.changedInstance(onDismissRequest) | innerComposer.changedInstance(onConfirmClick);
                  Object cachedClick = innerComposer.rememberedValue();
                  if (invalid || cachedClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                     cachedClick = new ConfirmClickAction(onDismissRequest, onConfirmClick);
                     innerComposer.updateRememberedValue(cachedClick);
                  }

                  kotlin.jvm.functions.Function0 confirmAction = (kotlin.jvm.functions.Function0) cachedClick;
                  innerComposer.endReplaceableGroup();
                  // A confirm click runs ConfirmClickAction: the dialog is dismissed first, then
                  // onConfirmClick runs if it is non-null.
                  DBDialogKt.dbDialogButton(confirmModifier, confirmAction, confirmBtnText, innerComposer, 6, 0);
                  if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                     androidx.compose.runtime.ComposerKt.traceEventEnd();
                  }
               }

            }

            @Override
            public Object invoke(Object o, Object o1) {
               this.render((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }
         }
         // The confirm slot is always filled. The dismiss, title and message slots receive null
         // when their text was null.
         ComposeBridge.alertDialog(dismissAction, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -2115218151, true, new ConfirmButtonContent()), rootModifier, (kotlin.jvm.functions.Function2) dismissContent, (kotlin.jvm.functions.Function2) titleContent, (kotlin.jvm.functions.Function2) messageContent, null, containerColor, 0L, dialogProperties, composer, 805306800, 320);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      }

      // Lets the runtime call this function again when the scope is recomposed
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart captures title, message and dismissBtnText after defaults were resolved to
         // null, so a restarted call sees the same values.
         final String titleArg = title;
         final String messageArg = message;
         final String dismissArg = dismissBtnText;
         final class AlertDialogRestart extends Lambda implements Function2 {
            AlertDialogRestart() {
               super(2);
            }

            public final void render(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
               // Setting bit 1 on changed and passing the same defaults lets the restarted call
               // treat its arguments as those of the previous pass.
               DBDialogKt.dbAlertDialog(titleArg, messageArg, confirmBtnText, onConfirmClick, dismissArg, onDismissRequest, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               this.render((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new AlertDialogRestart());
      }

   }

   /**
    * onClick and buttonText must be non-null. Bit 1 of defaults replaces modifier with the empty
    * Modifier, and the other bits mark onClick and buttonText as defaulted in the dirty mask.
    */
   public static final void dbDialogButton(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, String buttonText, androidx.compose.runtime.Composer composer, int changed, int defaults) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      Intrinsics.checkNotNullParameter(buttonText, "buttonText");
      composer = composer.startRestartGroup(256430613);
      // This uses the same three-bit-per-argument dirty scheme as dbAlertDialog, with changed = 4
      // and unchanged = 2 in each slot.
      int modifierDefault = defaults & 1;
      if (modifierDefault != 0) {
         dirty |= 6;
      } else if ((changed & 14) == 0) {
         dirty |= composer.changed(modifier) ? 4 : 2;
      }

      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= composer.changedInstance(onClick) ? 32 : 16;
      }

      if ((defaults & 4) != 0) {
         dirty |= 384;
      } else if ((changed & 896) == 0) {
         dirty |= composer.changed(buttonText) ? 256 : 128;
      }

      if ((dirty & 731) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if (modifierDefault != 0) {
            modifier = androidx.compose.ui.Modifier.Companion;
         }

         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(256430613, dirty, -1, "db.vendo.android.vendigator.core.commons.compose.DBDialogButton (DBDialog.kt:87)");
         }

         // The button has 4dp rounded corners and a transparent background both when enabled and
         // when disabled, so only the label color separates the two states.
         androidx.compose.foundation.shape.RoundedCornerShape shape = ComposeBridge.roundedCornerShape(ComposeBridge.dp(4));
         androidx.compose.material.ButtonDefaults buttonDefaults = androidx.compose.material.ButtonDefaults.INSTANCE;
         long backgroundColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(android.R.color.transparent, composer, 6);
         long disabledBackgroundColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(android.R.color.transparent, composer, 6);
         final class ButtonLabelContent extends Lambda implements kotlin.jvm.functions.Function3 {
            ButtonLabelContent() {
               super(3);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
               this.render((RowScope) o, (androidx.compose.runtime.Composer) o1, ((Number) o2).intValue());
               return Unit.INSTANCE;
            }

            public final void render(RowScope rowScope, androidx.compose.runtime.Composer innerComposer, int innerChanged) {
               Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
               // The row-scoped label is skipped only when its inputs report no change and
               // skipping is allowed.
               if ((innerChanged & 81) == 16 && innerComposer.getSkipping()) {
                  innerComposer.skipToGroupEnd();
               } else {
                  if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                     androidx.compose.runtime.ComposerKt.traceEventStart(-1598353390, innerChanged, -1, "db.vendo.android.vendigator.core.commons.compose.DBDialogButton.<anonymous> (DBDialog.kt:100)");
                  }

                  // The label is upper-cased with Locale.ROOT on every render, so its output does
                  // not depend on the device language.
                  String label = buttonText.toUpperCase(Locale.ROOT);
                  Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
                  androidx.compose.ui.Modifier labelModifier = ComposeBridge.padding(androidx.compose.ui.Modifier.Companion, ComposeBridge.dp(8));
                  androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
                  ComposeBridge.text(label, labelModifier, 0L, DBComposeKt.fixedSpFromDp(14, innerComposer, 6), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 196656, 0, 131028);
                  if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                     androidx.compose.runtime.ComposerKt.traceEventEnd();
                  }
               }

            }
         }
         // Button is always enabled. Its flags move dirty slots into the order Button expects:
         // onClick's slot is shifted right by 3 into slot 0 (changed 32 becomes 4), and modifier's
         // slot is shifted left by 3 into slot 1 (changed 4 becomes 32).
         androidx.compose.material.ButtonKt.Button(onClick, modifier, true, null, null, shape, null,
               ComposeBridgeCommon.buttonColors(buttonDefaults, backgroundColor, androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.dialogButtonText, composer, 0), disabledBackgroundColor, androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.dialogButtonTextDisabled, composer, 0), composer, 0, 0), null,
               (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1598353390, true, new ButtonLabelContent()), composer, dirty >> 3 & 14 | 805306752 | dirty << 3 & 112, 344);
         if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
         }
      }

      // As in dbAlertDialog, the restart lambda is registered only when a scope exists.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The captured modifier is the resolved one, so a restart does not apply the default a
         // second time.
         final androidx.compose.ui.Modifier modifierArg = modifier;
         final class ButtonRestart extends Lambda implements Function2 {
            ButtonRestart() {
               super(2);
            }

            public final void render(androidx.compose.runtime.Composer innerComposer, int innerChanged) {
               DBDialogKt.dbDialogButton(modifierArg, onClick, buttonText, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               this.render((androidx.compose.runtime.Composer) o, ((Number) o1).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new ButtonRestart());
      }

   }
}
