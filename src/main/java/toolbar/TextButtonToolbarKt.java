/*
 * Renders a top app bar holding two rows: a navigation icon button first, and beside it a centred
 * bold title followed by a clickable text button. TextButtonToolbar first folds each parameter's
 * change state into dirty, skips the whole body when all six are unchanged, and then resolves
 * default icon and label ids. ToolbarContent lays out both rows by hand through the composer,
 * hands the icon button to TextButtonContent and caches the text button's click in a remembered
 * NavIconClickHandler. After the group closes, a Restart lambda is registered so that
 * recomposition calls TextButtonToolbar again with the same arguments and the resolved ids.
 */
package toolbar;

import ui.compose.ComposeBridge;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.ContentAlpha;
import androidx.compose.material.TextKt;

import app.support2.AppStrings;
import app.support2.ColorRes;
import app.support2.AppIcons;
import res.DimenRes;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;

import masterdata.ComposeUnitsKt;

import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

public abstract class TextButtonToolbarKt {
    /**
     * changed keeps per-parameter flags in 3-bit slots from bit 1 on: toolbarText in bits 1-3,
     * buttonText 4-6, iconRes 7-9, labelRes 10-12, navIconOnClick 13-15 and buttonClick 16-18. In
     * defaults, bits 4 and 8 make iconRes and labelRes fall back to their default ids.
     */
    public static final void TextButtonToolbar(final String toolbarText, final String buttonText, int iconRes, int labelRes, final kotlin.jvm.functions.Function0 navIconOnClick, final kotlin.jvm.functions.Function0 buttonClick, Composer composer, final int changed, final int defaults) {
        // dirty starts as changed and gains a slot value for every parameter whose caller left
        // that slot at zero.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(toolbarText, "toolbarText");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(navIconOnClick, "navIconOnClick");
        Intrinsics.checkNotNullParameter(buttonClick, "buttonClick");
        // The restart group keyed 58134748 is closed by endRestartGroup at the end, and every path
        // between the two calls must reach it.
        Composer composerG = composer.startRestartGroup(58134748);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // If the caller left the slot empty, the stored value is compared: 4 when toolbarText
            // differs, 2 when it is the same.
            dirty = (composerG.changed(toolbarText) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerG.changed(buttonText) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            // iconRes counts as changed (256) only when it was passed and differs from the stored
            // value; a defaulted iconRes gets 128 here and has its slot cleared later.
            dirty |= ((defaults & 4) == 0 && composerG.changed(iconRes)) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= ((defaults & 8) == 0 && composerG.changed(labelRes)) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            // changedInstance compares by identity, so a new lambda object counts as changed
            // (16384) even if it does the same thing; the same object gives 8192.
            dirty |= composerG.changedInstance(navIconOnClick) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerG.changedInstance(buttonClick) ? 131072 : 65536;
        }
        // 74898 is the sum of the six unchanged values 2, 16, 128, 1024, 8192 and 65536. If
        // toolbarText changed, its slot holds 4 instead of 2, the masked value lacks bit 1, and
        // the body runs.
        if ((374491 & dirty) == 74898 && composerG.getSkipping()) {
            composerG.skipToGroupEnd();
        } else {
            // startDefaults and endDefaults bracket the default resolution, so the composer can
            // tell whether defaults must be computed again.
            composerG.startDefaults();
            // Bit 0 is set by Restart. While defaults stay valid, the iconRes and labelRes passed
            // in are already resolved, so they are kept and only their slots are cleared.
            if ((changed & 1) != 0 && !composerG.getDefaultsInvalid()) {
                composerG.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // -897 is the complement of 896, so this clears bits 7-9, the iconRes slot;
                    // -7169 does the same for labelRes in bits 10-12.
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
            } else {
                // On a first run, or when defaults are invalid, any omitted id is replaced by its
                // default.
                if ((defaults & 4) != 0) {
                    iconRes = AppIcons.navIconDefault;
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    labelRes = AppStrings.navDescriptionDefault;
                    dirty &= -7169;
                }
            }
            // icon and label hold the resolved ids; ToolbarContent captures them, and they are
            // written back to the parameters for Restart.
            final int icon = iconRes;
            final int label = labelRes;
            composerG.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(58134748, dirty, -1, "db.vendo.android.vendigator.core.commons.compose.toolbar.DBTextButtonToolbar (DBTextButtonToolbar.kt:43)");
            }
            // ToolbarContent is the app bar's content, run in its RowScope; it captures the text,
            // the two click lambdas and the resolved ids from the enclosing call.
            final class ToolbarContent extends Lambda implements kotlin.jvm.functions.Function3 {
                ToolbarContent() {
                    super(3);
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(RowScope TopAppBar, Composer composer2, int rowChanged) {
                    Intrinsics.checkNotNullParameter(TopAppBar, "$this$TopAppBar");
                    // The body is skipped when the flags masked by 81 equal 16 and the composer
                    // allows skipping; returning early opens no trace event, so no traceEventEnd
                    // is needed.
                    if ((rowChanged & 81) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1437724341, rowChanged, -1, "db.vendo.android.vendigator.core.commons.compose.toolbar.DBTextButtonToolbar.<anonymous> (DBTextButtonToolbar.kt:47)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The first row fills the bar's height and centres its children vertically.
                    Modifier navRowModifier = ComposeBridge.fillMaxHeight(modifierCompanion, 0.0f, 1, null);
                    androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                    androidx.compose.ui.Alignment.Vertical navRowAlignment = alignment.getCenterVertically();
                    kotlin.jvm.functions.Function0 navClick = navIconOnClick;
                    int navIcon = icon;
                    int navLabel = label;
                    // Group keys here and in the matching endReplaceableGroup calls below must stay balanced;
                    // removing any start or end desynchronizes the slot table.
                    composer2.startReplaceableGroup(693286680);
                    androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    // The measure policy places the children from the start edge using the centred
                    // vertical alignment.
                    androidx.compose.ui.layout.MeasurePolicy navRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), navRowAlignment, composer2, 48);
                    composer2.startReplaceableGroup(-1323940314);
                    // The composite key hash tied to this position is stored on the node below.
                    int navCompositeKey = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap navLocalMap = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 navFactory = node.getConstructor();
                    kotlin.jvm.functions.Function3 navContent = LayoutKt.modifierMaterializerOf(navRowModifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // On first composition a new layout node is made from the constructor factory;
                    // on later runs the node already at this slot is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(navFactory);
                    } else {
                        composer2.useNode();
                    }
                    Composer navUpdater = ComposeBridge.updater(composer2);
                    ComposeBridge.set(navUpdater, navRowPolicy, node.getSetMeasurePolicy());
                    ComposeBridge.set(navUpdater, navLocalMap, node.getSetResolvedCompositionLocals());
                    Function2 navSetKey = node.getSetCompositeKeyHash();
                    // The key hash is written only when inserting or when it differs from the
                    // remembered one, so an unchanged hash costs no node update.
                    if (navUpdater.getInserting() || !Intrinsics.areEqual(navUpdater.rememberedValue(), navCompositeKey)) {
                        navUpdater.updateRememberedValue(navCompositeKey);
                        navUpdater.apply(navCompositeKey, navSetKey);
                    }
                    // The materializer applies navRowModifier to the node before the children are
                    // emitted.
                    navContent.invoke(ComposeBridge.boxSkippableUpdater(composer2), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // Medium LocalContentAlpha is provided only to the icon button rendered by
                    // TextButtonContent.
                    androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{androidx.compose.material.ContentAlphaKt.getLocalContentAlpha().provides(ContentAlpha.INSTANCE.getMedium(composer2, ContentAlpha.$stable))},
                            (Function2) ComposableLambdaKt.composableLambda(composer2, 168372591, true, new TextButtonContent(navClick, navIcon, navLabel)), composer2, 56);
                    // Groups close in reverse order: the children group, the node, then the
                    // -1323940314 and 693286680 groups.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    // The second row fills the remaining size, is padded by ComposeBridge.dp(8)
                    // and centres its children vertically.
                    Modifier textRowModifier = ComposeBridge.padding(ComposeBridge.fillMaxSize(modifierCompanion, 0.0f, 1, null), ComposeBridge.dp(8));
                    androidx.compose.ui.Alignment.Vertical textRowAlignment = alignment.getCenterVertically();
                    String title = toolbarText;
                    kotlin.jvm.functions.Function0 textButtonClick = buttonClick;
                    String buttonLabel = buttonText;
                    // The same node sequence as the first row runs again with this row's own
                    // policy, key hash and modifier.
                    composer2.startReplaceableGroup(693286680);
                    androidx.compose.ui.layout.MeasurePolicy textRowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement.getStart(), textRowAlignment, composer2, 48);
                    composer2.startReplaceableGroup(-1323940314);
                    int textCompositeKey = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap textLocalMap = composer2.getCurrentCompositionLocalMap();
                    kotlin.jvm.functions.Function0 textFactory = node.getConstructor();
                    kotlin.jvm.functions.Function3 textContent = LayoutKt.modifierMaterializerOf(textRowModifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(textFactory);
                    } else {
                        composer2.useNode();
                    }
                    Composer textUpdater = ComposeBridge.updater(composer2);
                    ComposeBridge.set(textUpdater, textRowPolicy, node.getSetMeasurePolicy());
                    ComposeBridge.set(textUpdater, textLocalMap, node.getSetResolvedCompositionLocals());
                    Function2 textSetKey = node.getSetCompositeKeyHash();
                    if (textUpdater.getInserting() || !Intrinsics.areEqual(textUpdater.rememberedValue(), textCompositeKey)) {
                        textUpdater.updateRememberedValue(textCompositeKey);
                        textUpdater.apply(textCompositeKey, textSetKey);
                    }
                    textContent.invoke(ComposeBridge.boxSkippableUpdater(composer2), composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    // Weight 1.0f gives the title all the width left after the button text, which
                    // pushes the button to the row's end; the test tag lets UI tests find the
                    // title.
                    Modifier titleModifier = TestTagKt.testTag(ComposeBridge.weight(rowScope, modifierCompanion, 1.0f, false, 2, null), "TEST_TAG_TB_TOOLBAR_TITLE");
                    int titleAlign = ComposeBridge.textAlignCenter();
                    // The title and the button share ColorRes.titleColor.
                    int textColor = ColorRes.titleColor;
                    // The title size comes from DimenRes.titleSize through fixedSpFromFloat; the
                    // title is bold and centred.
                    ComposeBridge.text(title, titleModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(textColor, composer2, 0), ComposeUnitsKt.fixedSpFromFloat(PrimitiveResources_androidKt.dimensionResource(DimenRes.titleSize, composer2, 0), composer2, 0), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, ComposeBridge.boxTextAlign(titleAlign), 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 130512);
                    // Keeps the click wrapper until buttonClick changes.
                    composer2.startReplaceableGroup(-651640038);
                    boolean clickChanged = composer2.changedInstance(textButtonClick);
                    Object cachedClick = composer2.rememberedValue();
                    // First run: the slot is Empty, so a handler is created and stored. A later
                    // run with the same buttonClick reuses it, and a new buttonClick object
                    // replaces it.
                    if (clickChanged || cachedClick == Composer.Companion.getEmpty()) {
                        cachedClick = new NavIconClickHandler(textButtonClick);
                        composer2.updateRememberedValue(cachedClick);
                    }
                    kotlin.jvm.functions.Function0 rememberedClick = (kotlin.jvm.functions.Function0) cachedClick;
                    composer2.endReplaceableGroup();
                    // The button label is clickable through the remembered handler, sized by
                    // DimenRes.buttonSize and tagged for tests.
                    ComposeBridge.text(buttonLabel, TestTagKt.testTag(ComposeBridge.clickable(modifierCompanion, false, null, null, rememberedClick, 7, null), "TEST_TAG_TB_TOOLBAR_BUTTON"), androidx.compose.ui.res.ColorResources_androidKt.colorResource(textColor, composer2, 0), ComposeUnitsKt.fixedSpFromFloat(PrimitiveResources_androidKt.dimensionResource(DimenRes.buttonSize, composer2, 0), composer2, 0), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131056);
                    // These calls close the children group, the node and the two row groups opened
                    // for the second row.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // The app bar gets the background colour from ColorRes.topBarBackground, with
            // ToolbarContent wrapped under key -1437724341, the same key it traces with.
            ComposeBridge.topAppBar(null, androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorRes.topBarBackground, composerG, 0), 0L, 0.0f, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda(composerG, -1437724341, true, new ToolbarContent()), composerG, 196608, 29);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Writing the resolved ids back lets Restart capture them; on the skip path the values
            // passed in remain.
            iconRes = icon;
            labelRes = label;
        }
        // endRestartGroup returns null when there is no scope to restart, and then no Restart is
        // registered.
        ScopeUpdateScope scope = composerG.endRestartGroup();
        if (scope != null) {
            // Final copies are needed because the Restart local class can capture only effectively
            // final values.
            final int restartIconRes = iconRes;
            final int restartLabelRes = labelRes;
            // Re-runs this composable when its scope is recomposed.
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int restartChanged) {
                    // changed | 1 sets the bit that makes the default branch keep the captured
                    // ids; defaults is passed unchanged.
                    TextButtonToolbarKt.TextButtonToolbar(toolbarText, buttonText, restartIconRes, restartLabelRes, navIconOnClick, buttonClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
