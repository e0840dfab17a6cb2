/*
 * Two composable functions for campaign screens. The header image picks its content from the state
 * of an async image painter: the loaded picture, a placeholder resource, or a ghosting box. The
 * technical-error view shows a system error whose button runs a caller's callback. Both follow one
 * pattern: derive dirty flags from the caller's changed bits, skip when the arguments are
 * unchanged, otherwise emit the content, and register a restart lambda so the runtime can
 * recompose just this function with the same arguments.
 */
package app.campaign.compose;

import android.content.Context;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import app.resources4.ResourceIds;
import app.resources.TextResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import coil.compose.SingletonAsyncImagePainterKt;

import ui.compose.DBComposeKt;
import ui.compose.ComposeBridge;
import ui.compose.ComposeBridgeCampaign;
import ui.compose.DBSystemErrorComposeKt;
import ui.compose.DBErrorButton;

public abstract class CampaignCommonsCompose {

    // Shows the loaded image, a placeholder on error or empty state, or a ghosting box while loading.
    public static final void CampaignHeaderImage(final String url, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Opens a restart group keyed by a fixed number. The endRestartGroup call at the end must
        // close it on every path, including the skip path.
        Composer $composer = composer.startRestartGroup(-788041510);
        int dirty;
        // When the caller passes no stability information for url in the low bits (mask 0xe),
        // compare it with the previous composition: 4 means changed and 2 means unchanged. For
        // example, changed=0 with the same url gives dirty=2.
        if ((changed & 0xe) == 0) {
            dirty = ($composer.changed(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 0xb keeps the url bits and the force bit. Only the value 2 (url unchanged, not
        // forced) lets the composer skip, so dirty=2 skips and dirty=4 or a forced call
        // recomposes.
        if ((dirty & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-788041510, dirty, -1, "db.vendo.android.vendigator.feature.campaign.view.compose.CampaignHeaderImage (CampaignCommonsCompose.kt:42)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The column fills the width and is fixed at 188dp high, so every painter state
            // occupies the same box.
            Modifier columnModifier = ComposeBridge.height(ComposeBridge.fillMaxWidth(companion, 0.0F, 1, null), ComposeBridge.dp(188));
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getCenter();
            $composer.startReplaceableGroup(-483455358);
            // Builds the column measure policy from centred vertical arrangement and horizontal
            // alignment, so the image or placeholder sits in the middle of the 188dp box.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, $composer, 54);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            Function3 materializer = LayoutKt.materializerOf(columnModifier);
            // Layout nodes can only be emitted through the expected applier type. Any other
            // applier is reported through invalidApplier before a node is created.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition a new layout node is created; on later passes the existing node
            // is reused.
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = ComposeBridge.updater($composer);
            ComposeBridge.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
            Function2 setBlock = nodeFactory.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when the node is new or the
            // remembered hash differs, which avoids redundant updates on each recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setBlock);
            }
            // Applies the column modifier to the node just emitted. It must run after the node is
            // created or reused and before the children are emitted.
            materializer.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater($composer)), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Builds an image request for the url at its original size, using the Android context
            // from composition locals. The painter's state then drives which branch below is
            // composed.
            coil.compose.AsyncImagePainter painter = ComposeBridgeCampaign.rememberAsyncImagePainter(new coil.request.ImageRequest.Builder((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(url).size(coil.size.Size.ORIGINAL).build(), null, null, null, 0, $composer, 8, 30);
            coil.compose.AsyncImagePainter.State state = painter.getState();
            // Each branch uses its own replaceable group key, so switching between success,
            // placeholder and loading content replaces the child subtree rather than mixing slots.
            if (state instanceof coil.compose.AsyncImagePainter.State.Success) {
                $composer.startReplaceableGroup(1832655144);
                ContentScale contentScale = ContentScale.Companion.getCrop();
                ImageKt.Image(painter, null, ComposeBridge.fillMaxSize(companion, 0.0F, 1, null), null, contentScale, 0.0F, null, $composer, 25008, 104);
                $composer.endReplaceableGroup();
            } else if (state instanceof coil.compose.AsyncImagePainter.State.Error || state instanceof coil.compose.AsyncImagePainter.State.Empty) {
                $composer.startReplaceableGroup(1832655478);
                ImageKt.Image(PainterResources_androidKt.painterResource(ResourceIds.imagePlaceholder, $composer, 0), null, null, null, ContentScale.Companion.getCrop(), 0.0F, null, $composer, 24632, 108);
                $composer.endReplaceableGroup();
            } else {
                // Any other painter state, such as loading, falls through to a ghosting box that
                // fills the column.
                $composer.startReplaceableGroup(1832655743);
                DBComposeKt.DBGhostingBox(ComposeBridge.fillMaxHeight(ComposeBridge.fillMaxWidth(companion, 0.0F, 1, null), 0.0F, 1, null), $composer, 6, 0);
                $composer.endReplaceableGroup();
            }
            // Closes the groups in reverse order of opening: the content group, the node, the two
            // layout groups, and the column group. A missing or misordered end call would corrupt
            // the slot table.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The scope is null when nothing in this group can trigger a recomposition, so no restart
        // lambda is registered then.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            final class HeaderImageRecompose extends Lambda implements Function2 {
                HeaderImageRecompose() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int force) {
                    // Re-invokes the function with the same url and sets bit 1 in the changed
                    // flags, so the restart runs rather than being skipped at once.
                    CampaignCommonsCompose.CampaignHeaderImage(url, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new HeaderImageRecompose());
        }
    }

    /**
     * Same skip logic as the header image, but the parameter is a callback, so it is compared by
     * instance (changedInstance) rather than by equals.
     */
    public static final void CampaignTechnicalError(final Function0 onFailureButtonClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onFailureButtonClick, "onFailureButtonClick");
        Composer $composer = composer.startRestartGroup(-1331203702);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = ($composer.changedInstance(onFailureButtonClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1331203702, dirty, -1, "db.vendo.android.vendigator.feature.campaign.view.compose.CampaignTechnicalError (CampaignCommonsCompose.kt:29)");
            }
            int iconResId = ResourceIds.errorIcon;
            int textResId = TextResourceIds.titleRes;
            int errorResId = TextResourceIds.contentRes;
            int buttonResId = TextResourceIds.buttonTextRes;
            // Remembers the click handler until the callback instance changes.
            $composer.startReplaceableGroup(552746296);
            // invalid is set only when the callback's dirty bits equal 4 (changed). Otherwise the
            // remembered wrapper is reused, and a fresh wrapper is built only on first
            // composition.
            int invalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = $composer.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                final class FailureButtonClick extends Lambda implements Function0 {
                    FailureButtonClick() {
                        super(0);
                    }

                    public final void onClick() {
                        onFailureButtonClick.invoke();
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }
                }
                // The wrapper captures the current callback and is stored in the slot table, so
                // later recompositions with the same callback get the same instance.
                remembered = new FailureButtonClick();
                $composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            $composer.endReplaceableGroup();
            // Passes the icon, title, content and a button built from the button text and the
            // remembered click handler. The stability flag of DBErrorButton is shifted into the
            // caller's changed bits for that argument.
            DBSystemErrorComposeKt.SystemError(iconResId, textResId, errorResId, new DBErrorButton(buttonResId, onClick), null, true, $composer, DBErrorButton.$stable << 9 | 0x30000, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            final class TechnicalErrorRecompose extends Lambda implements Function2 {
                TechnicalErrorRecompose() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int force) {
                    // Restarts with the same callback and the force bit set, as in the header
                    // image.
                    CampaignCommonsCompose.CampaignTechnicalError(onFailureButtonClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    recompose((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new TechnicalErrorRecompose());
        }
    }
}
