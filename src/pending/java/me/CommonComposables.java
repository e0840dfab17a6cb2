/*
 * Provides two composable functions that follow the Compose runtime's calling convention, where
 * each call takes a Composer, a changed bitmask and a defaults bitmask. AppTextFieldWithError lays
 * out a column holding an AppTextField and, when showError is true, a line of error text below it.
 * DisposableLifecycleEffect registers a lifecycle observer that forwards start, resume, stop and
 * destroy events to optional callbacks. Both functions build a per-argument dirty mask, skip their
 * body when nothing changed, fill in omitted arguments, and then hand the runtime a lambda that
 * calls the same function again. The three readAction helpers return the latest callback held in a
 * State.
 */
package me;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

/**
 * Holds only static members, so nothing here depends on an instance.
 */
public abstract class CommonComposables {

    /**
     * Composes the field and its optional error text. Bit i of defaults marks argument i as
     * omitted. Bits 2, 5, 6, 7 and 8 substitute a value for modifier, leadingContent,
     * trailingContent, colors (a VisualTransformation, default None) and binding (a
     * KeyboardOptions). Bits 0, 1, 3 and 4 only mark that argument static. value, onValueChange
     * and errorMessage must be non-null, or the checks below throw.
     */
    public static final void AppTextFieldWithError(
            final String value,
            kotlin.jvm.functions.Function1 onValueChange,
            androidx.compose.ui.Modifier modifier,
            boolean showError,
            String errorMessage,
            Function2 leadingContent,
            Function2 trailingContent,
            androidx.compose.ui.text.input.VisualTransformation colors,
            KeyboardOptions binding,
            androidx.compose.runtime.Composer composer,
            final int changed,
            final int defaults
    ) {
        // Each argument owns a 3-bit field of dirty: value uses bits 1-3, onValueChange bits 4-6,
        // and so on up to binding at bits 25-27. Bit 0 forces recomposition.
        int dirty = changed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        androidx.compose.runtime.Composer composer1 = composer.startRestartGroup(645020396);

        // Each block follows one pattern. A defaults bit sets the field to binary 110 (static). A
        // field the caller left at zero is filled by asking the composer: 100 if the argument
        // changed, 010 if it is the same. A field the caller already set is kept. For example, a
        // changed value with no caller info gives dirty = 4 | changed.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer1.changed(value) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer1.changedInstance(onValueChange) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer1.changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer1.changed(showError) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer1.changed(errorMessage) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composer1.changedInstance(leadingContent) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= composer1.changedInstance(trailingContent) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composer1.changed(colors) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= composer1.changed(binding) ? 67108864 : 33554432;
        }
        // Skip when no argument changed and the composer allows skipping.
        if ((dirty & 191739611) == 38347922 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            // Omitted arguments are replaced only when the body runs. The restart lambda later
            // captures these replaced values.
            if ((defaults & 4) != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            if ((defaults & 32) != 0) {
                leadingContent = null;
            }
            if ((defaults & 64) != 0) {
                trailingContent = null;
            }
            if ((defaults & 128) != 0) {
                colors = androidx.compose.ui.text.input.VisualTransformation.Companion.getNone();
            }
            if ((defaults & 256) != 0) {
                binding = KeyboardOptions.Companion.getDefault();
            }
            // Trace events bracket the body only while a trace is active, and they use the same
            // key as the restart group.
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(645020396, dirty, -1, "db.vendo.android.vendigator.core.commons.compose.DbTextFieldWithError (DBCompose.kt:623)");
            }
            // Moves the modifier's field (bits 7-9) down to bits 1-3. Since flags is at most 14,
            // shiftedFlags is at most 1, and both masks passed to columnMeasurePolicy give 0.
            int flags = dirty >> 6 & 14;
            composer1.startReplaceableGroup(-483455358);
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal alignment = androidx.compose.ui.Alignment.Companion.getStart();
            int shiftedFlags = flags >> 3;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer1, shiftedFlags & 112 | shiftedFlags & 14);
            composer1.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer1, 0);
            CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
            androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 content = nodeFactory.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
            // Traces to 6. (flags<<3 & 112) lands in bits 4-6, and shifting by 9 moves it to bits
            // 13-15, which the 7168 mask (bits 10-12) clears. So the materializer call below
            // receives 6>>3 & 112 = 0.
            int flags2 = (flags << 3 & 112) << 9 & 7168 | 6;
            // The applier check runs before any node is created or reused.
            if (!(composer1.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer1.startReusableNode();
            // While inserting, the slot table has no node here yet, so one is built with the
            // ComposeUiNode constructor. Otherwise the node from the last composition is reused in
            // place.
            if (composer1.getInserting()) {
                composer1.createNode(content);
            } else {
                composer1.useNode();
            }
            androidx.compose.runtime.Composer updater = Updater.a(composer1);
            Updater.c(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
            Updater.c(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());

            Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The key hash reaches the node only on first insertion or when it differs from the
            // remembered value, so unchanged recompositions skip that setter.
            if (updater.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }

            materializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer1)), composer1, flags2 >> 3 & 112);
            composer1.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.ColumnScopeInstance column = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            composer1.startReplaceableGroup(-757660808);
            // The wrapper is rebuilt only when onValueChange's field is 100 (32). Same (16),
            // static (48) and other values reuse the remembered instance, while the Empty sentinel
            // on first composition forces a build.
            boolean changed1 = (dirty & 112) == 32;
            Object object = composer1.rememberedValue();
            if (changed1 || object == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // Forwards each String that the text field reports to onValueChange. It captures
                // onValueChange, which is why it is rebuilt when that argument changes. A null
                // string fails the check before forwarding.
                final class ValueChangeHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                    ValueChangeHandler() {
                        super(1);
                    }

                    public final void handleChange(String it) {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                        onValueChange.invoke(it);
                    }

                    @Override
                    public Object invoke(Object o3) {
                        handleChange((String) o3);
                        return Unit.INSTANCE;
                    }
                }
                object = new ValueChangeHandler();
                composer1.updateRememberedValue(object);
            }
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) object;
            composer1.endReplaceableGroup();
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.SizeKt.h(companion, 0.0F, 1, null);
            // Brings colors (bits 22-24) and binding (bits 25-27) down to bits 1-3 and 4-6. These
            // are the first two fields of AppTextField's second changed word, matching their
            // places as its 11th and 12th arguments.
            int flags4 = dirty >> 21;
            // In the first changed word, value keeps bits 1-3, and 384 marks the third argument
            // (the new modifier) static. leadingContent and trailingContent keep bits 16-18 and
            // 19-21, since they are the 6th and 7th arguments in both calls. showError's bits
            // 10-12 shift by 18 to bits 28-30, the 10th argument's field. The wrapper's field
            // stays 0.
            AppTextField(value, function1, modifier2, false, false, leadingContent, trailingContent, null, null, showError, colors, binding, null, null, false, 0, 0, null, null, null, null, composer1, dirty & 14 | 384 | dirty & 458752 | dirty & 3670016 | dirty << 18 & 1879048192, flags4 & 14 | flags4 & 112, 0, 2093464);
            // This group wraps the conditional error text, so the slot table has the same shape
            // whether or not showError is true.
            composer1.startReplaceableGroup(1729380252);
            if (showError) {
                long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(13);
                long textColor = MaterialTheme.INSTANCE.getColors(composer1, MaterialTheme.$stable).d();
                // errorMessage's field (bits 13-15) moves to bits 1-3 for the first argument. 3120
                // sets static (48 and 3072) on the second and fourth fields, which carry the
                // modifier chain and the 13 sp size.
                TextKt.b(errorMessage, androidx.compose.foundation.layout.PaddingKt.k(androidx.compose.foundation.layout.PaddingKt.m(companion, 0.0F, androidx.compose.ui.unit.Dp.t(6), 0.0F, 0.0F, 13, null), androidx.compose.ui.unit.Dp.t(16), 0.0F, 2, null), textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, dirty >> 12 & 14 | 3120, 0, 131056);
            }
            composer1.endReplaceableGroup();
            // These close in reverse order of opening: the 2058660585 group, the node, the
            // -1323940314 group, then the -483455358 group. A missing or misordered end would
            // misalign the slot table.
            composer1.endReplaceableGroup();
            composer1.endNode();
            composer1.endReplaceableGroup();
            composer1.endReplaceableGroup();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }

        // A scope is returned only when the runtime may need to rerun this call. The stored lambda
        // replays it with changed | 1 passed through updateChangedFlags, along with the same
        // defaults mask.
        ScopeUpdateScope composeScopeHolder = composer1.endRestartGroup();
        if (composeScopeHolder != null) {
            // These copies exist because a Java local class can capture only effectively final
            // locals, and these parameters were reassigned when defaults were applied.
            final androidx.compose.ui.Modifier capturedModifier = modifier;
            final Function2 capturedLeading = leadingContent;
            final Function2 capturedTrailing = trailingContent;
            final androidx.compose.ui.text.input.VisualTransformation capturedColors = colors;
            final KeyboardOptions capturedBinding = binding;
            final class AppTextFieldWithErrorContent extends kotlin.jvm.internal.Lambda implements Function2 {
                AppTextFieldWithErrorContent() {
                    super(2);
                }

                public final void render(androidx.compose.runtime.Composer composer2, int n) {
                    CommonComposables.AppTextFieldWithError(value, onValueChange, capturedModifier, showError, errorMessage, capturedLeading, capturedTrailing, capturedColors, capturedBinding, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o3, Object o4) {
                    render((androidx.compose.runtime.Composer) o3, ((Number) o4).intValue());
                    return Unit.INSTANCE;
                }
            }
            composeScopeHolder.updateScope(new AppTextFieldWithErrorContent());
        }
    }

    /**
     * While this call stays in composition, keeps an observer on lifecycleOwner that routes
     * ON_START, ON_RESUME, ON_STOP and ON_DESTROY to the matching callback. Defaults bit 0 reads
     * the owner from LocalLifecycleOwner, and bits 1-4 set the corresponding callback to null.
     */
    public static final void DisposableLifecycleEffect(
            androidx.lifecycle.LifecycleOwner lifecycleOwner,
            kotlin.jvm.functions.Function0 onStart,
            kotlin.jvm.functions.Function0 onResume,
            kotlin.jvm.functions.Function0 onStop,
            kotlin.jvm.functions.Function0 onDestroy,
            androidx.compose.runtime.Composer composer,
            final int changed,
            final int defaults
    ) {
        int dirty = changed;
        androidx.compose.runtime.Composer composer1 = composer.startRestartGroup(-377215493);
        // An omitted owner gets field value 2 here rather than the static 6 that the callbacks
        // receive.
        int ownerDefault = defaults & 1;
        if (ownerDefault != 0) {
            dirty = changed | 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer1.changedInstance(onStart) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer1.changedInstance(onResume) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer1.changedInstance(onStop) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer1.changedInstance(onDestroy) ? 16384 : 8192;
        }
        // Skipping is only possible when the lifecycle owner comes from the default.
        if (ownerDefault == 1 && (46811 & dirty) == 9362 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            // The defaults group stores how omitted arguments were resolved. When bit 0 of changed
            // is set and the group is still valid, it is skipped and the passed arguments are used
            // unchanged, so the composition local is not read again.
            composer1.startDefaults();
            if ((changed & 1) != 0 && !composer1.getDefaultsInvalid()) {
                composer1.skipToGroupEnd();
                if (ownerDefault != 0) {
                    // The owner's field is cleared in both branches, so from here on it counts as
                    // unknown (0).
                    dirty &= ~14;
                }
            } else {
                if (ownerDefault != 0) {
                    lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer1.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
                    dirty &= ~14;
                }
                if ((defaults & 2) != 0) {
                    onStart = null;
                }
                if ((defaults & 4) != 0) {
                    onResume = null;
                }
                if ((defaults & 8) != 0) {
                    onStop = null;
                }
                if ((defaults & 16) != 0) {
                    onDestroy = null;
                }
            }
            composer1.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-377215493, dirty, -1, "db.vendo.android.vendigator.core.commons.compose.DisposableLifecycleEffect (DBCompose.kt:391)");
            }
            // Each callback goes into a State that is refreshed on every recomposition. Its field
            // is shifted down to bits 1-3 for the call. This lets the observer, registered once
            // per owner, reach the newest lambda.
            State currentOnStart = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onStart, composer1, dirty >> 3 & 14);
            State currentOnResume = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onResume, composer1, dirty >> 6 & 14);
            State currentOnStop = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onStop, composer1, dirty >> 9 & 14);
            State currentOnDestroy = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onDestroy, composer1, dirty >> 12 & 14);
            // Holds the owner chosen above for the effect lambda, which cannot capture the
            // reassigned parameter.
            androidx.lifecycle.LifecycleOwner effectOwner = lifecycleOwner;
            // Body passed to DisposableEffect. It subscribes an observer when the effect starts
            // and returns the disposal result.
            final class LifecycleEffectCallbacks extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                LifecycleEffectCallbacks() {
                    super(1);
                }

                /**
                 * Routes one event to the callback in the matching State. ON_CREATE, ON_PAUSE and
                 * ON_ANY reach default and do nothing, and a null callback from an omitted
                 * argument is skipped. The States arrive in the order start, stop, resume,
                 * destroy.
                 */
                private static final void dispatchEvent(
                        State onStartState,
                        State onStopState,
                        State onResumeState,
                        State onDestroyState,
                        androidx.lifecycle.LifecycleOwner source,
                        androidx.lifecycle.Lifecycle.Event event
                ) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onStartState, "$currentOnStart$delegate");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onStopState, "$currentOnStop$delegate");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onResumeState, "$currentOnResume$delegate");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDestroyState, "$currentOnDestroy$delegate");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "<anonymous parameter 0>");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "event");

                    switch (event) {
                        case ON_START: {
                            kotlin.jvm.functions.Function0 function = CommonComposables.readActionFirst(onStartState);
                            if (function != null) {
                                function.invoke();
                            }
                            break;
                        }
                        case ON_STOP: {
                            kotlin.jvm.functions.Function0 function3 = CommonComposables.readActionThird(onStopState);
                            if (function3 != null) {
                                function3.invoke();
                            }
                            break;
                        }
                        case ON_RESUME: {
                            kotlin.jvm.functions.Function0 function2 = CommonComposables.readActionSecond(onResumeState);
                            if (function2 != null) {
                                function2.invoke();
                            }
                            break;
                        }
                        case ON_DESTROY: {
                            // The three readAction helpers have identical bodies, so using the
                            // first one here returns the destroy callback just the same.
                            kotlin.jvm.functions.Function0 function4 = CommonComposables.readActionFirst(onDestroyState);
                            if (function4 != null) {
                                function4.invoke();
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }

                @Override
                public Object invoke(Object o3) {
                    return createEffect((androidx.compose.runtime.DisposableEffectScope) o3);
                }

                public final androidx.compose.runtime.DisposableEffectResult createEffect(androidx.compose.runtime.DisposableEffectScope scope) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                    // The observer reads the States when an event arrives, not when it is
                    // registered, so a changed callback needs no new registration.
                    androidx.lifecycle.LifecycleEventObserver observer = (source, event) -> dispatchEvent(currentOnStart, currentOnStop, currentOnResume, currentOnDestroy, source, event);
                    effectOwner.getLifecycle().a(observer);
                    androidx.lifecycle.LifecycleOwner disposableOwner = effectOwner;
                    // The result is built from the same owner and observer that were just
                    // registered.
                    return new LifecycleObserverDisposable(disposableOwner, observer);
                }
            }
            // Keyed on lifecycleOwner. A different owner disposes the old effect and runs this
            // body again for the new owner. Changed callbacks alone do not, because they travel
            // through the States.
            EffectsKt.DisposableEffect(lifecycleOwner, new LifecycleEffectCallbacks(), composer1, 8);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }

        // Copied before endRestartGroup for the restart lambda, like the copies inside the check
        // below. All five were possibly reassigned when defaults were applied.
        kotlin.jvm.functions.Function0 capturedOnResume = onResume;
        kotlin.jvm.functions.Function0 capturedOnStop = onStop;
        ScopeUpdateScope scopeHolder = composer1.endRestartGroup();
        if (scopeHolder != null) {
            final androidx.lifecycle.LifecycleOwner owner = lifecycleOwner;
            final kotlin.jvm.functions.Function0 capturedOnStart = onStart;
            final kotlin.jvm.functions.Function0 capturedOnDestroy = onDestroy;
            final class DisposableLifecycleEffectContent extends kotlin.jvm.internal.Lambda implements Function2 {
                DisposableLifecycleEffectContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o3, Object o4) {
                    this.render((androidx.compose.runtime.Composer) o3, ((Number) o4).intValue());
                    return Unit.INSTANCE;
                }

                public final void render(androidx.compose.runtime.Composer composer2, int n) {
                    // Replays the call with the resolved owner and callbacks. A rerun that skips
                    // the defaults group therefore keeps the owner first read from the composition
                    // local.
                    CommonComposables.DisposableLifecycleEffect(owner, capturedOnStart, capturedOnResume, capturedOnStop, capturedOnDestroy, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scopeHolder.updateScope(new DisposableLifecycleEffectContent());
        }
    }

    /**
     * Returns the callback currently held in the State, which may be null. The cast expects the
     * State to hold a Function0, as the rememberUpdatedState calls above provide.
     */
    private static final kotlin.jvm.functions.Function0 readActionFirst(State state) {
        return (kotlin.jvm.functions.Function0) state.getValue();
    }

    /**
     * Same body as readActionFirst. It is used for the onResume State.
     */
    private static final kotlin.jvm.functions.Function0 readActionSecond(State state) {
        return (kotlin.jvm.functions.Function0) state.getValue();
    }

    /**
     * Same body as readActionFirst. It is used for the onStop State.
     */
    private static final kotlin.jvm.functions.Function0 readActionThird(State state) {
        return (kotlin.jvm.functions.Function0) state.getValue();
    }
}
