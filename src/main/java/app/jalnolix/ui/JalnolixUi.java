/*
 * Draws a small framed icon from one of three image sources, and a full-screen generic error built
 * from shared resources. JalnolixIcon keeps one remembered visibility flag per call site. Only an
 * image loaded by path can clear that flag, and only when the load fails and showFallback is
 * false; after that the icon draws nothing. Each composable registers a restart lambda that calls
 * the same method again with the same arguments when its scope is invalidated.
 */
package app.jalnolix.ui;

import androidx.compose.foundation.layout.PaddingKt;

import androidx.compose.foundation.ImageKt;

import androidx.compose.ui.Modifier;

import app.support2.AppDrawables;
import app.support2.AppStrings;
import app.support2.ColorRes;
import app.support2.IconSemantics;

import app.ui.model2.ImageSource;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.unit.Dp;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;


import kotlin.Unit;

public abstract class JalnolixUi {
    /**
     * In defaults, bit 1 stands for icon, 2 for showFallback, 4 for modifier and 8 for size. In
     * changed and $dirty, each parameter gets its own three-bit slot: icon uses mask 14,
     * showFallback 112, modifier 896 and size 7168. A set default bit fills that slot (6, 48, 384,
     * 3072), so no changed() check is made for it.
     */
    public static final void JalnolixIcon(final ImageSource icon, final boolean showFallback, Modifier modifier, float size, Composer composer, final int changed, final int defaults) {
        int $dirty = changed;
        Intrinsics.checkNotNullParameter(icon, "icon");
        Composer composerG = composer.startRestartGroup(-1115773014);
        if ((defaults & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // The slot is only probed when the caller left it empty. The value 4 means the icon
            // differs from the last composition and 2 means it is the same.
            $dirty = (composerG.changed(icon) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 112) == 0) {
            $dirty |= composerG.changed(showFallback) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 384;
            modifier2 = modifier;
        } else if ((changed & 896) == 0) {
            modifier2 = modifier;
            $dirty |= composerG.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int sizeDefault = defaults & 8;
        if (sizeDefault != 0) {
            $dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            $dirty |= composerG.changed(size) ? 2048 : 1024;
        }
        // Skipping needs every slot to report "same" with bit 0 clear. For example, four unchanged
        // parameters give 2|16|128|1024 = 1170, so the XOR is 0. Any changed slot, or the force
        // bit 1, makes the body run.
        if ((($dirty & 5851) ^ 1170) != 0 || !composerG.getSkipping()) {
            // Defaults are only filled in when the body runs. A skipped pass never reads modifier2
            // or size.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (sizeDefault != 0) {
                // A defaulted size becomes 40 dp.
                size = ui.compose.ComposeBridge.dp(40f);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1115773014, $dirty, -1, "db.vendo.android.vendigator.feature.jalnolix.view.compose.JalnolixIcon (JalnolixUi.kt:49)");
            }
            composerG.startReplaceableGroup(-798395039);
            Object objY = composerG.rememberedValue();
            Composer.Companion a2 = Composer.Companion;
            // The state is created once with the value true and then reused on every recomposition
            // at this position.
            if (objY == a2.getEmpty()) {
                objY = ui.compose.ComposeBridge.mutableStateOf(Boolean.TRUE, null, 2, null);
                composerG.updateRememberedValue(objY);
            }
            // Cleared when the image fails to load without a fallback, hiding the icon
            final MutableState visible = (MutableState) objY;
            composerG.endReplaceableGroup();
            // The modifiers apply in order: fixed size, then a background in the icon colour
            // clipped to 4 dp rounded corners, then a 1 dp border of the same shape, then 1 dp of
            // inner padding. The same chain is used for all three image kinds.
            Modifier i8 = ui.compose.ComposeBridge.padding(ui.compose.ComposeBridge.border(ui.compose.ComposeBridge.background(ui.compose.ComposeBridge.size(modifier2, size), androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.iconBackground, composerG, 0), ui.compose.ComposeBridge.roundedCornerShape(ui.compose.ComposeBridge.dp(4f))), ui.compose.ComposeBridge.dp(1f), androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.iconBorder, composerG, 0), ui.compose.ComposeBridge.roundedCornerShape(ui.compose.ComposeBridge.dp(4f))), ui.compose.ComposeBridge.dp(1f));
            // With the flag false, no branch runs and nothing at all is drawn, not even the frame.
            if (((Boolean) visible.getValue()).booleanValue()) {
                if (icon instanceof ImageSource.ImageByPath) {
                    composerG.startReplaceableGroup(-798394530);
                    composerG.startReplaceableGroup(-798394490);
                    androidx.compose.ui.graphics.painter.Painter fallbackPainter;
                    // The fallback painter is loaded from the source's fallback id only when
                    // showFallback is true; otherwise it is null. The same value is then passed to
                    // three painter arguments of the async image call.
                    if (showFallback) {
                        fallbackPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(((ImageSource.ImageByPath) icon).getFallbackId(), composerG, 0);
                    } else {
                        fallbackPainter = null;
                    }
                    composerG.endReplaceableGroup();
                    ImageSource.ImageByPath imageByPath = (ImageSource.ImageByPath) icon;
                    String path = imageByPath.getPath();
                    // The semantics for a path image come from its fallback id, not from the path.
                    Modifier modifierDrawableSemantics = IconSemantics.drawableSemantics(i8, imageByPath.getFallbackId());
                    composerG.startReplaceableGroup(-798394057);
                    // The error callback captures showFallback. It is rebuilt only when
                    // showFallback's slot reports "changed" (32); otherwise the remembered
                    // instance is kept.
                    int invalid = ($dirty & 112) == 32 ? 1 : 0;
                    Object objY2 = composerG.rememberedValue();
                    if (invalid != 0 || objY2 == a2.getEmpty()) {
                        final class HideOnError extends Lambda implements Function1 {
                            HideOnError() {
                                super(1);
                            }

                            public final void onError(coil.compose.AsyncImagePainter.State.Error it) {
                                Intrinsics.checkNotNullParameter(it, "it");
                                // With a fallback, a failed load keeps the icon and shows the
                                // fallback painter. Without one, the state flips to false and the
                                // next recomposition drops the icon.
                                if (!showFallback) {
                                    visible.setValue(Boolean.FALSE);
                                }
                            }

                            @Override
                            public Object invoke(Object o) {
                                onError((coil.compose.AsyncImagePainter.State.Error) o);
                                return Unit.INSTANCE;
                            }
                        }
                        objY2 = new HideOnError();
                        composerG.updateRememberedValue(objY2);
                    }
                    Function1 onError = (Function1) objY2;
                    composerG.endReplaceableGroup();
                    // The path is loaded asynchronously with no content description. onError is
                    // the remembered callback above.
                    ui.compose.ComposeBridgeCampaign.asyncImage(path, null, modifierDrawableSemantics, fallbackPainter, fallbackPainter, fallbackPainter, null, null, onError, null, null, 0.0f, null, 0, composerG, 299056, 0, 16064);
                    composerG.endReplaceableGroup();
                } else if (icon instanceof ImageSource.ImageByBitmap) {
                    composerG.startReplaceableGroup(-798393749);
                    // A bitmap source is wrapped in a bitmap painter with no content description.
                    // Unlike the other two kinds, no drawable semantics are added.
                    ImageKt.Image(ui.compose.ComposeBridge.bitmapPainter(AndroidImageBitmap_androidKt.asImageBitmap(((ImageSource.ImageByBitmap) icon).getBitmap())), null, i8, null, null, 0.0f, null, composerG, 56, 120);
                    composerG.endReplaceableGroup();
                } else if (icon instanceof ImageSource.ImageById) {
                    composerG.startReplaceableGroup(-798393532);
                    // A resource id source is painted directly, and that same id labels its
                    // semantics.
                    ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(((ImageSource.ImageById) icon).getId(), composerG, 0), null, IconSemantics.drawableSemantics(i8, ((ImageSource.ImageById) icon).getId()), null, null, 0.0f, null, composerG, 56, 120);
                    composerG.endReplaceableGroup();
                } else {
                    // Any other ImageSource subtype opens an empty group and draws nothing.
                    composerG.startReplaceableGroup(-798393342);
                    composerG.endReplaceableGroup();
                }
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped pass keeps the previous output of this group.
            composerG.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerG.endRestartGroup();
        if (scope != null) {
            // The resolved modifier and size are copied into final locals. That way the restart
            // lambda reuses the defaults already applied.
            final Modifier modifier3 = modifier2;
            final float size2 = size;
            final class RestartIcon extends Lambda implements Function2 {
                RestartIcon() {
                    super(2);
                }

                public final void recompose(Composer composer2, int force) {
                    // The value changed | 1 sets the force bit, so the check above sees bit 0 and
                    // runs the body again instead of skipping.
                    JalnolixUi.JalnolixIcon(icon, showFallback, modifier3, size2, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartIcon());
        }
    }

    /**
     * There are no parameters, so i holds only flags. The body is skipped only when i is 0 and the
     * composer allows skipping.
     */
    public static final void JalnolixGenericError(Composer composer, final int i) {
        Composer composerG = composer.startRestartGroup(35327322);
        if (i != 0 || !composerG.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(35327322, i, -1, "db.vendo.android.vendigator.feature.jalnolix.view.compose.JalnolixGenericError (JalnolixUi.kt:34)");
            }
            // Shows the shared generic error drawable, title and text. The two null arguments
            // leave the optional parts unset.
            ui.compose.DBSystemErrorComposeKt.SystemError(AppDrawables.genericError, AppStrings.genericErrorTitle, AppStrings.genericErrorText, null, null, true, composerG, 196608, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerG.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerG.endRestartGroup();
        if (scope != null) {
            final class RestartGenericError extends Lambda implements Function2 {
                RestartGenericError() {
                    super(2);
                }

                public final void recompose(Composer composer2, int force) {
                    // The force bit 1 is or-ed into i, so the rerun does not take the skip branch.
                    JalnolixUi.JalnolixGenericError(composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartGenericError());
        }
    }
}
