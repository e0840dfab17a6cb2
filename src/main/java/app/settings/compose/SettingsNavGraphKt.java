/*
 * Declares a Compose navigation host with two routes: a start settings screen and a display-mode
 * chooser. Both screens get the same back action, which pops the controller's back stack and, when
 * nothing could be popped, calls the caller's finish callback. The start screen also gets a
 * callback that navigates to the chooser route through the static helpers at the end of the class.
 * The function runs inside a restart group and, when Compose needs it, registers itself to be
 * re-run with the same controller and callback.
 */
package app.settings.compose;

import kotlin.collections.CollectionsKt;

import androidx.compose.animation.AnimatedContentScope;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;

import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.compose.NavHostKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

public abstract class SettingsNavGraphKt {
    /**
     * Both the controller and the finish callback must be non-null, or the checks below throw
     * before any composition starts; composer and changed are the Compose runtime's own
     * parameters.
     */
    public static final void SettingsNavGraph(final NavHostController navHostController, final Function0 finishActivity, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(navHostController, "navController");
        Intrinsics.checkNotNullParameter(finishActivity, "finishActivity");
        // The same key is passed to traceEventStart below, and every startRestartGroup here must
        // be matched by the endRestartGroup call near the end, or the composer's group stack goes
        // out of balance.
        Composer restartComposer = composer.startRestartGroup(-18608105);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-18608105, changed, -1, "db.vendo.android.vendigator.feature.settings.view.compose.SettingsNavGraph (SettingsNavGraph.kt:12)");
        }
        // Pops the back stack, or finishes the activity when there is nothing left to pop
        final Function0 popOrFinish = new Function0() {
            @Override
            public Object invoke() {
                // popBackStack returns false when nothing was popped, so the activity finishes
                // only once both screens are gone from the stack.
                if (!navHostController.popBackStack()) {
                    finishActivity.invoke();
                }
                return Unit.INSTANCE;
            }
        };
        // The start route string must match the first composable route below exactly, trailing
        // slash included, or the host has no start destination. Every null argument leaves that
        // NavHost option at its default.
        NavHostKt.NavHost(navHostController, "PREF_START_SCREEN_NAME/", null, null, null, null, null, null, null, null, new Function1() {
            @Override
            public Object invoke(Object builder) {
                NavGraphBuilder navGraphBuilder = (NavGraphBuilder) builder;
                Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");
                // Registers the start route with no arguments and no deep links, as both empty
                // lists say; the lambda's key stays fixed so Compose can recognise it across
                // recompositions.
                NavGraphBuilderKt.composable(navGraphBuilder, "PREF_START_SCREEN_NAME/", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(533800569, true, new Function4() {
                    @Override
                    public Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
                        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scope;
                        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entry;
                        Composer composer = (Composer) composerArg;
                        int changedFlags = ((Number) changedArg).intValue();
                        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$composable");
                        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(533800569, changedFlags, -1, "db.vendo.android.vendigator.feature.settings.view.compose.SettingsNavGraph.<anonymous>.<anonymous> (SettingsNavGraph.kt:23)");
                        }
                        // The second argument opens the chooser and the third is the shared back
                        // action, so the system back and the screen's own back both go through
                        // popOrFinish.
                        SettingsComposeKt.SettingsCompose(null, new Function0() {
                            @Override
                            public Object invoke() {
                                SettingsNavGraphKt.navigateToDisplayModeSelect(navHostController);
                                return Unit.INSTANCE;
                            }
                        }, popOrFinish, composer, 0, 1);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return Unit.INSTANCE;
                    }
                }));
                // This route must equal the string passed to navigate in
                // navigateToChooseDisplayMode, or navigating from the start screen finds no
                // destination.
                NavGraphBuilderKt.composable(navGraphBuilder, "PREF_CHOOSE_DISPLAYMODE_SCREEN_NAME", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(363075312, true, new Function4() {
                    @Override
                    public Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
                        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scope;
                        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entry;
                        Composer composer = (Composer) composerArg;
                        int changedFlags = ((Number) changedArg).intValue();
                        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$composable");
                        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(363075312, changedFlags, -1, "db.vendo.android.vendigator.feature.settings.view.compose.SettingsNavGraph.<anonymous>.<anonymous> (SettingsNavGraph.kt:32)");
                        }
                        // The chooser gets only the back action; leaving it pops back to the start
                        // screen, which is still below it on the stack.
                        SettingsUiModeComposeKt.SettingsUiModeScreen(null, popOrFinish, composer, 0, 1);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return Unit.INSTANCE;
                    }
                }));
                return Unit.INSTANCE;
            }
        }, restartComposer, 56, 0, 1020);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in this group needs re-running, and then no
        // restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer composer = (Composer) composerArg;
                    int changedFlags = ((Number) changedArg).intValue();
                    // Re-runs the whole function with the captured controller and callback; the
                    // earlier changed flags get their lowest bit set and pass through
                    // updateChangedFlags before re-entry.
                    SettingsNavGraphKt.SettingsNavGraph(navHostController, finishActivity, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Holds the only call that navigates to the chooser, pushing it on top of the current entry.
     */
    private static final void navigateToChooseDisplayMode(NavController navController) {
        navController.navigate("PREF_CHOOSE_DISPLAYMODE_SCREEN_NAME");
    }

    /**
     * Public entry used by the start screen's callback; it only delegates, so the route string
     * stays in one place.
     */
    public static final void navigateToDisplayModeSelect(NavController navController) {
        navigateToChooseDisplayMode(navController);
    }
}
