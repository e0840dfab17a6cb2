/*
 * Builds a Jetpack Compose screen where the user picks between a login-or-register card and, while
 * FeatureFlag.GASTBUCHUNG's condition holds, a second card for going on without login.
 * loginDecisionScreen lays out a scrolling column with a title, calls loginOrRegister and
 * ohneAnmeldung, and ends with a spacer. The second card builds its body from TitleRow,
 * bulletPoint and actionItem. Each composable body works the same way: it works out per-parameter
 * change bits and skips when nothing changed. Otherwise it emits layout nodes between balanced
 * group and node start/end calls, then registers a restart lambda that calls it again with the
 * same arguments.
 */
package login;

import ui.compose.ComposeBridge;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.ui.platform.TestTagKt;

import app.session2.FeatureFlag;
import app.support2.IconSemantics;

import androidx.compose.foundation.ImageKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.TextKt;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ui.compose.DBComposeKt;
import ui.compose.CommonComposeKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

/**
 * Holds only static composable functions and keeps no fields, so all per-call state lives in the
 * Composer's slot table.
 */
public abstract class LoginDecisionUiKt {
    /**
     * isGuestBookingFeatureActive only decides whether the second card is usable; whether that
     * card appears at all depends on FeatureFlag.GASTBUCHUNG. changed carries the caller's change
     * bits, three per parameter, starting at bit 1.
     */
    public static final void loginDecisionScreen(final boolean isGuestBookingFeatureActive, final kotlin.jvm.functions.Function0 onStart, final kotlin.jvm.functions.Function0 onLoginOrRegisterClicked, final kotlin.jvm.functions.Function0 onWithoutLoginClicked, Composer composer, final int changed) {
        int dirty;
        // A null callback throws here, before any group is started, so the composer is left
        // untouched.
        Intrinsics.checkNotNullParameter(onStart, "onStart");
        Intrinsics.checkNotNullParameter(onLoginOrRegisterClicked, "onLoginOrRegisterClicked");
        Intrinsics.checkNotNullParameter(onWithoutLoginClicked, "onWithoutLoginClicked");
        // Opens the restart group that endRestartGroup closes at the bottom; both the skip path
        // and the full path reach that end call.
        Composer composer2 = composer.startRestartGroup(-523361996);
        // When the caller left a parameter's slot empty, the composer compares it with the last
        // value: in slot 0, 4 marks it different and 2 the same; later slots use the same codes
        // shifted by 3 bits (32/16, 256/128, 2048/1024).
        if ((changed & 14) == 0) {
            dirty = (composer2.changed(isGuestBookingFeatureActive) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer2.changedInstance(onStart) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer2.changedInstance(onLoginOrRegisterClicked) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer2.changedInstance(onWithoutLoginClicked) ? 2048 : 1024;
        }
        // Skip when no parameter changed and the composer allows skipping
        if ((dirty & 5851) == 1170 && composer2.getSkipping()) {
            // Example of the test failing: if only onStart changed, its slot holds 32 instead of
            // 16; 32 lies outside the mask 5851 and 16 is missing, so the masked value is 1154,
            // not 1170, and the body runs.
            composer2.skipToGroupEnd();
        } else {
            // traceEventStart here pairs with traceEventEnd at the end of this branch, both behind
            // the same check.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-523361996, dirty, -1, "db.vendo.android.vendigator.view.buchung.login.LoginDecisionScreen (LoginDecisionUi.kt:52)");
            }
            // dirty & 112 keeps only onStart's bits; onStart is the second argument here too, so
            // its slot lines up without shifting.
            DBComposeKt.DisposableLifecycleEffect(null, onStart, null, null, null, composer2, dirty & 112, 29);
            Modifier.Companion companion = Modifier.Companion;
            // Full width and vertically scrollable; the scroll state is remembered, so the
            // position survives recomposition.
            Modifier scrollModifier = ComposeBridge.verticalScroll(ComposeBridge.fillMaxWidth(companion, 0.0f, 1, null), ScrollKt.rememberScrollState(0, composer2, 0, 1), false, null, false, 14, null);
            // Children of the column are placed 12 dp apart.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = ComposeBridge.spacedBy(androidx.compose.foundation.layout.Arrangement.INSTANCE, ComposeBridge.dp(12));
            composer2.startReplaceableGroup(-483455358);
            // Column measure policy built from the 12 dp spacing and start alignment.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacing, androidx.compose.ui.Alignment.Companion.getStart(), composer2, 6);
            composer2.startReplaceableGroup(-1323940314);
            // The composite key hash and current CompositionLocals are captured now and written
            // onto the node below.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = uiNode.getConstructor();
            kotlin.jvm.functions.Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(scrollModifier);
            // Checked before any node is created or reused; if the applier check fails,
            // invalidApplier is called.
            if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // On first composition a new layout node is built with the constructor; on later
            // passes the existing node is reused.
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            // The measure policy and resolved locals are written onto the node through
            // ComposeBridge.set.
            Composer updater = ComposeBridge.updater(composer2);
            ComposeBridge.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is stored and applied only when inserting or when it differs from the
            // remembered one, so unchanged passes leave the node alone.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Materializes the scroll modifier onto the column node.
            skippableUpdate.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Screen title from decisionPageMessage, with 20 dp and 8 dp of padding around it.
            CommonComposeKt.TitleText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.decisionPageMessage, composer2, 6), ComposeBridge.padding(companion, 0.0f, ComposeBridge.dp(20), 0.0f, ComposeBridge.dp(8), 5, null), composer2, 48, 0);
            // (dirty >> 6) & 14 moves onLoginOrRegisterClicked's bits (7 to 9) into slot 0, the
            // child's only parameter. Example: a changed callback is 256 in dirty; 256 >> 6 = 4,
            // and 4 & 14 = 4, which the child reads as different.
            loginOrRegister(onLoginOrRegisterClicked, composer2, (dirty >> 6) & 14);
            // The feature-flag branch sits inside its own group, started here and closed by the
            // first endReplaceableGroup() after the if. The following spacer's slots then stay aligned whether or
            // not the card is emitted.
            composer2.startReplaceableGroup(863553713);
            // The flag is read each time this body runs, but it is not part of the skip test, so a
            // change of the flag alone does not make a skipped body run.
            if (FeatureFlag.GASTBUCHUNG.getCondition()) {
                // isGuestBookingFeatureActive stays in slot 0 (dirty & 14) and
                // onWithoutLoginClicked moves from bits 10 to 12 into bits 4 to 6, the child's
                // slot 1. Example: 2048 >> 6 = 32, and 32 & 112 = 32, which the child treats as
                // changed.
                ohneAnmeldung(isGuestBookingFeatureActive, onWithoutLoginClicked, composer2, ((dirty >> 6) & 112) | (dirty & 14));
            }
            // These end calls close, in reverse order, the groups and the node opened for the
            // column. They must stay balanced with the startReplaceableGroup(...) and startReusableNode() calls above.
            composer2.endReplaceableGroup();
            // Adds 20 dp of space after the last card, inside the column's content group.
            SpacerKt.Spacer(ComposeBridge.size(companion, ComposeBridge.dp(20)), composer2, 6);
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Re-runs this composable when its restart scope is invalidated
        ScopeUpdateScope scope = composer2.endRestartGroup();
        // When the composer hands back no scope, no restart lambda is registered.
        if (scope != null) {
            // Restart lambda that captures the original arguments and changed.
            final class RestartScope extends kotlin.jvm.internal.Lambda implements Function2 {
                RestartScope() {
                    super(2);
                }

                public final void invoke(Composer composer, int flags) {
                    // changed | 1 sets the lowest bit, which the skip test requires to be clear;
                    // the result goes through updateChangedFlags before reaching this method.
                    LoginDecisionUiKt.loginDecisionScreen(isGuestBookingFeatureActive, onStart, onLoginOrRegisterClicked, onWithoutLoginClicked, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    // Generic Function2 entry: casts the composer, unboxes the Number flags and
                    // returns Unit as Kotlin lambdas require.
                    invoke((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartScope());
        }
    }

    /**
     * Draws the login-or-register card. Its only state is the remembered click lambda; the card
     * body comes from LoginDecisionComposables and is not built here.
     */
    private static final void loginOrRegister(final kotlin.jvm.functions.Function0 onClick, Composer composer, final int changed) {
        int dirty;
        // Opens the restart group closed by endRestartGroup below, on both the skip and the full
        // path.
        Composer composer2 = composer.startRestartGroup(-2111345026);
        if ((changed & 14) == 0) {
            dirty = (composer2.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 11 covers bit 0 and the low bits of slot 0, and 2 means onClick is marked unchanged and
        // not forced. Example: a changed onClick gives 4, and 4 & 11 = 0, not 2, so the card is
        // rebuilt.
        if ((dirty & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2111345026, dirty, -1, "db.vendo.android.vendigator.view.buchung.login.LoginOrRegister (LoginDecisionUi.kt:79)");
            }
            // Card elevation of 4 dp.
            float elevation = ComposeBridge.dp(4);
            // Full-width card with 24 dp of padding, the same as the second card so the two line
            // up.
            Modifier cardModifier = ComposeBridge.padding(ComposeBridge.fillMaxWidth(Modifier.Companion, 0.0f, 1, null), ComposeBridge.dp(24), 0.0f, 2, null);
            // The remember block sits in its own group, so its slot is found in the same place on
            // each pass.
            composer2.startReplaceableGroup(503186337);
            // The click handler is remembered until the callback changes
            boolean invalid = (dirty & 14) == 4;
            Object remembered = composer2.rememberedValue();
            // Empty means nothing was remembered yet, as on first composition; in that case, or
            // when onClick changed, a fresh lambda is built and stored.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // Click lambda that captures onClick; it is remembered, so clickable gets the same
                // instance while onClick stays the same.
                final class OnCardClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    OnCardClick() {
                        super(0);
                    }

                    public final void invokeOnClick() {
                        onClick.invoke();
                    }

                    @Override
                    public Object invoke() {
                        invokeOnClick();
                        return Unit.INSTANCE;
                    }
                }
                remembered = new OnCardClick();
                composer2.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 cardClick = (kotlin.jvm.functions.Function0) remembered;
            composer2.endReplaceableGroup();
            // clickable gets the cached lambda, and the test tag "loginOrRegisterCard" lets UI
            // tests find the card; lightBackground color and 4 dp elevation.
            ComposeBridge.card(TestTagKt.testTag(ComposeBridge.clickable(cardModifier, false, null, null, cardClick, 7, null), "loginOrRegisterCard"), null, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lightBackground, composer2, 6), 0L, null, elevation, LoginDecisionComposables.INSTANCE.getLoginOrRegisterContent(), composer2, 1769472, 26);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Closes the restart group opened by startRestartGroup above.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class RestartScope extends kotlin.jvm.internal.Lambda implements Function2 {
                RestartScope() {
                    super(2);
                }

                public final void invoke(Composer composer, int flags) {
                    // Restarts through showLoginOrRegister, which forwards straight back to
                    // loginOrRegister with the same arguments.
                    LoginDecisionUiKt.showLoginOrRegister(onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartScope());
        }
    }

    /**
     * Card for going on without login. withoutLoginAvailable chooses between a usable layout with
     * hints and a grey notice, and also gates the click.
     */
    private static final void ohneAnmeldung(final boolean withoutLoginAvailable, final kotlin.jvm.functions.Function0 onClick, Composer composer, final int changed) {
        int dirty;
        // Opens the restart group closed by endRestartGroup at the bottom.
        Composer composer2 = composer.startRestartGroup(589442188);
        if ((changed & 14) == 0) {
            dirty = (composer2.changed(withoutLoginAvailable) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer2.changedInstance(onClick) ? 32 : 16;
        }
        // 91 covers bit 0 and the low bits of both slots; 18 is 2 + 16, meaning both parameters
        // are marked unchanged and the call is not forced.
        if ((dirty & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(589442188, dirty, -1, "db.vendo.android.vendigator.view.buchung.login.OhneAnmeldung (LoginDecisionUi.kt:115)");
            }
            // Same elevation as the login card.
            float elevation = ComposeBridge.dp(4);
            Modifier cardModifier = ComposeBridge.padding(ComposeBridge.fillMaxWidth(Modifier.Companion, 0.0f, 1, null), ComposeBridge.dp(24), 0.0f, 2, null);
            composer2.startReplaceableGroup(-934239064);
            // Rebuilds the lambda if either captured value changed. Example: withoutLoginAvailable
            // turns false, slot 0 gets 4, invalid is true, and the new lambda stops forwarding
            // clicks. Keeping the old lambda would keep the value it captured earlier.
            boolean invalid = ((dirty & 14) == 4) | ((dirty & 112) == 32);
            Object remembered = composer2.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                final class OnCardClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    OnCardClick() {
                        super(0);
                    }

                    /**
                     * The card stays clickable in both states; only this check keeps onClick from
                     * running.
                     */
                    public final void invokeOnClick() {
                        // Clicks are ignored while booking without login is unavailable
                        if (withoutLoginAvailable) {
                            onClick.invoke();
                        }
                    }

                    @Override
                    public Object invoke() {
                        invokeOnClick();
                        return Unit.INSTANCE;
                    }
                }
                remembered = new OnCardClick();
                composer2.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 cardClick = (kotlin.jvm.functions.Function0) remembered;
            composer2.endReplaceableGroup();
            // Card body as a composable lambda; it reads withoutLoginAvailable from the enclosing
            // call, and a new instance is passed each time this body runs.
            final class CardContent extends kotlin.jvm.internal.Lambda implements Function2 {
                CardContent() {
                    super(2);
                }

                public final void invoke(Composer composer, int changed) {
                    // Same skip rule as the outer functions, using only this lambda's own changed
                    // bits.
                    if ((changed & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-606261713, changed, -1, "db.vendo.android.vendigator.view.buchung.login.OhneAnmeldung.<anonymous> (LoginDecisionUi.kt:125)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // The inner column fills the card width with 16 dp of padding; children are
                    // spaced 12 dp apart.
                    Modifier columnModifier = ComposeBridge.padding(ComposeBridge.fillMaxWidth(companion, 0.0f, 1, null), ComposeBridge.dp(16));
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = ComposeBridge.spacedBy(androidx.compose.foundation.layout.Arrangement.INSTANCE, ComposeBridge.dp(12));
                    // Local copy of the captured flag, used for the branch below.
                    boolean available = withoutLoginAvailable;
                    composer.startReplaceableGroup(-483455358);
                    androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacing, alignment.getStart(), composer, 6);
                    composer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 constructor = uiNode.getConstructor();
                    kotlin.jvm.functions.Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(columnModifier);
                    if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Composer updater = ComposeBridge.updater(composer);
                    ComposeBridge.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
                    ComposeBridge.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                        updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                    }
                    skippableUpdate.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The title row appears in both states, with the ic_illu_gastbuchung drawable
                    // and withoutLoginTitle.
                    TitleRow(R.drawable.ic_illu_gastbuchung, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.withoutLoginTitle, composer, 6), composer, 6);
                    // Each branch sits in its own group with a distinct key, so switching states
                    // replaces the content instead of reusing the other branch's slots.
                    if (available) {
                        composer.startReplaceableGroup(190482541);
                        // Message text first, then two hint rows and an action row, in that order.
                        ComposeBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.withoutLoginMessage, composer, 6), null, 0L, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(18), 0, false, 0, 0, null, null, composer, 0, 6, 130046);
                        bulletPoint(R.drawable.ic_hint_normal, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.withoutLoginHint1, composer, 6), composer, 6);
                        bulletPoint(R.drawable.ic_hint_normal, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.withoutLoginHint2, composer, 6), composer, 6);
                        actionItem(R.drawable.ic_textlink, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.withoutLoginAction, composer, 6), composer, 6);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(190483090);
                        // Clipping comes before the background, so the grey fill takes the 4 dp
                        // rounded shape; wrapContentWidth lets the box shrink to the text.
                        Modifier boxModifier = ComposeBridge.background(androidx.compose.ui.draw.ClipKt.clip(ComposeBridge.wrapContentWidth(companion, null, false, 3, null), ComposeBridge.roundedCornerShape(ComposeBridge.dp(4))), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.greyBackground, composer, 6), null, 2, null);
                        composer.startReplaceableGroup(733328855);
                        // Box measure policy with top-start alignment.
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                        CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
                        kotlin.jvm.functions.Function0 boxConstructor = uiNode.getConstructor();
                        kotlin.jvm.functions.Function3 boxSkippableUpdate = LayoutKt.modifierMaterializerOf(boxModifier);
                        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(boxConstructor);
                        } else {
                            composer.useNode();
                        }
                        Composer boxUpdater = ComposeBridge.updater(composer);
                        ComposeBridge.set(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
                        ComposeBridge.set(boxUpdater, boxLocalMap, uiNode.getSetResolvedCompositionLocals());
                        Function2 setBoxKeyHash = uiNode.getSetCompositeKeyHash();
                        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                            boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                            boxUpdater.apply(Integer.valueOf(boxKeyHash), setBoxKeyHash);
                        }
                        boxSkippableUpdate.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer)), composer, 0);
                        composer.startReplaceableGroup(2058660585);
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        // The not-available message sits 12 dp and 8 dp in from the edges of the
                        // grey box.
                        ComposeBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.withoutLoginNotAvailableMessage, composer, 6), ComposeBridge.padding(companion, ComposeBridge.dp(12), ComposeBridge.dp(8)), 0L, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(18), 0, false, 0, 0, null, null, composer, 48, 6, 130044);
                        // Closes, in reverse order of opening, the box content group, the box
                        // node, the box's two outer groups, and then the else branch's group.
                        composer.endReplaceableGroup();
                        composer.endNode();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                    }
                    // Closes the column's content group, the column node and its two outer groups.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Card tagged "guestBookingCard"; composableLambda wraps CardContent under a fixed key
            // with tracking enabled.
            ComposeBridge.card(TestTagKt.testTag(ComposeBridge.clickable(cardModifier, false, null, null, cardClick, 7, null), "guestBookingCard"), null, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lightBackground, composer2, 6), 0L, null, elevation, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer2, -606261713, true, new CardContent()), composer2, 1769472, 26);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class RestartScope extends kotlin.jvm.internal.Lambda implements Function2 {
                RestartScope() {
                    super(2);
                }

                public final void invoke(Composer composer, int flags) {
                    // Restarts through showOhneAnmeldung, which forwards back to ohneAnmeldung.
                    LoginDecisionUiKt.showOhneAnmeldung(withoutLoginAvailable, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartScope());
        }
    }

    /**
     * Icon and bold title side by side, centered vertically; the card body uses it as its heading.
     */
    public static final void TitleRow(final int icon, final String text, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer composer2 = composer.startRestartGroup(-48057357);
        // icon is an int resource id, compared by value with the previous one.
        if ((changed & 14) == 0) {
            dirty = (composer2.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            // text is compared with the previous value by equality, so an equal new String counts
            // as unchanged.
            dirty |= composer2.changed(text) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-48057357, dirty, -1, "db.vendo.android.vendigator.view.buchung.login.TitleRow (LoginDecisionUi.kt:165)");
            }
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            composer2.startReplaceableGroup(693286680);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer2, 48);
            composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = uiNode.getConstructor();
            // The row has no modifier of its own: only the bare Modifier companion is
            // materialized.
            kotlin.jvm.functions.Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer updater = ComposeBridge.updater(composer2);
            ComposeBridge.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            skippableUpdate.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // 40 dp icon with no content description, so it has no accessibility label; dirty & 14
            // passes the icon's change bits on to painterResource.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(icon, composer2, dirty & 14), null, ComposeBridge.size(companion, ComposeBridge.dp(40)), null, null, 0.0f, null, composer2, 440, 120);
            // 12 dp gap between icon and text.
            SpacerKt.Spacer(ComposeBridge.size(companion, ComposeBridge.dp(12)), composer2, 6);
            // (dirty >> 3) & 14 moves text's bits from slot 1 into slot 0, the first argument of
            // text. Example: a changed text is 32, and 32 >> 3 = 4.
            ComposeBridge.text(text, null, 0L, TextUnitKt.getSp(16), null, FontWeight.Companion.getBold(), null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, null, composer2, ((dirty >> 3) & 14) | 199680, 6, 130006);
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class RestartScope extends kotlin.jvm.internal.Lambda implements Function2 {
                RestartScope() {
                    super(2);
                }

                public final void invoke(Composer composer, int flags) {
                    LoginDecisionUiKt.TitleRow(icon, text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartScope());
        }
    }

    /**
     * Hint row: the icon at its own size, then grey text set 12 dp away from it.
     */
    public static final void bulletPoint(final int icon, final String text, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer composer2 = composer.startRestartGroup(2075532483);
        if ((changed & 14) == 0) {
            dirty = (composer2.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer2.changed(text) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2075532483, dirty, -1, "db.vendo.android.vendigator.view.buchung.login.BulletPoint (LoginDecisionUi.kt:204)");
            }
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            composer2.startReplaceableGroup(693286680);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer2, 48);
            composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = uiNode.getConstructor();
            kotlin.jvm.functions.Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer updater = ComposeBridge.updater(composer2);
            ComposeBridge.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            skippableUpdate.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // No size modifier is given, so the image takes the painter's own size, unlike the 40
            // dp icon in TitleRow.
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(icon, composer2, dirty & 14), null, null, null, null, 0.0f, null, composer2, 56, 124);
            // Grey text with 12 dp of padding; the text's bits are shifted into slot 0 as in
            // TitleRow.
            ComposeBridge.text(text, ComposeBridge.padding(companion, ComposeBridge.dp(12), 0.0f, 0.0f, 0.0f, 14, null), androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColorGrey, composer2, 6), 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(18), 0, false, 0, 0, null, null, composer2, ((dirty >> 3) & 14) | 48, 6, 130040);
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class RestartScope extends kotlin.jvm.internal.Lambda implements Function2 {
                RestartScope() {
                    super(2);
                }

                public final void invoke(Composer composer, int flags) {
                    LoginDecisionUiKt.bulletPoint(icon, text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartScope());
        }
    }

    /**
     * Action row: the icon, then the text, with the icon getting extra semantics from
     * IconSemantics.
     */
    public static final void actionItem(final int icon, final String text, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(text, "text");
        Composer composer2 = composer.startRestartGroup(1111523596);
        if ((changed & 14) == 0) {
            dirty = (composer2.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer2.changed(text) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1111523596, dirty, -1, "db.vendo.android.vendigator.view.buchung.login.ActionItem (LoginDecisionUi.kt:186)");
            }
            androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            composer2.startReplaceableGroup(693286680);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer2, 48);
            composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = uiNode.getConstructor();
            kotlin.jvm.functions.Function3 skippableUpdate = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer2.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer updater = ComposeBridge.updater(composer2);
            ComposeBridge.set(updater, measurePolicy, uiNode.getSetMeasurePolicy());
            ComposeBridge.set(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = uiNode.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            skippableUpdate.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composer2)), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // drawableSemantics gets the bare Modifier and the icon id; what it adds is decided
            // there.
            Modifier iconModifier = IconSemantics.drawableSemantics(companion, icon);
            ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(icon, composer2, dirty & 14), null, iconModifier, null, null, 0.0f, null, composer2, 56, 120);
            // No spacer or padding between icon and text here, unlike bulletPoint and TitleRow.
            ComposeBridge.text(text, null, 0L, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(18), 0, false, 0, 0, null, null, composer2, (dirty >> 3) & 14, 6, 130046);
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class RestartScope extends kotlin.jvm.internal.Lambda implements Function2 {
                RestartScope() {
                    super(2);
                }

                public final void invoke(Composer composer, int flags) {
                    LoginDecisionUiKt.actionItem(icon, text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartScope());
        }
    }

    /**
     * Public entry point that forwards unchanged to the private loginOrRegister; its restart
     * lambda calls this.
     */
    public static final void showLoginOrRegister(kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        loginOrRegister(onClick, composer, changed);
    }

    /**
     * Public entry point that forwards unchanged to the private ohneAnmeldung; its restart lambda
     * calls this.
     */
    public static final void showOhneAnmeldung(boolean withoutLoginAvailable, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        ohneAnmeldung(withoutLoginAvailable, onClick, composer, changed);
    }
}
