package me;

import lz.p;
import lz.q_2;

import o1.w_2;

import r1.c1_2;
import r1.w2_2;
import u1.e3_2;
import u1.e_2;
import u1.f2_2;
import u1.g0_2;
import u1.h2_2;
import u1.j3_2;
import u1.u_2;
import u1.y1_2;

import y2.c0_2;
import y2.v_2;

import zy.x_2;

public abstract class CommonComposables {

    public static final void AppTextFieldWithError(
            final String value,
            lz.l_2 onValueChange,
            g2.g_2 modifier,
            boolean showError,
            String errorMessage,
            p leadingContent,
            p trailingContent,
            m3.t0_2 colors,
            w_2 binding,
            u1.k_2 composer,
            final int changed,
            final int defaults
    ) {
        int dirty = changed;
        mz.q_2.h(value, "value");
        mz.q_2.h(onValueChange, "onValueChange");
        mz.q_2.h(errorMessage, "errorMessage");
        u1.k_2 composer1 = composer.g(645020396);

        // A defaulted argument gets its slot set to 6, so it never counts as changed; otherwise
        // the composer compares it only when the caller did not already report its state.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer1.O(value) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer1.B(onValueChange) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer1.O(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer1.a(showError) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer1.O(errorMessage) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composer1.B(leadingContent) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= composer1.B(trailingContent) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composer1.O(colors) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= composer1.O(binding) ? 67108864 : 33554432;
        }
        // Skip when no argument changed and the composer allows skipping.
        if ((dirty & 191739611) == 38347922 && composer1.h()) {
            composer1.G();
        } else {
            // Defaults are filled in only on the non-skip path, so a skipped call never replaces
            // values the caller left at their defaults.
            if ((defaults & 4) != 0) {
                modifier = g2.g_2.a_6;
            }
            if ((defaults & 32) != 0) {
                leadingContent = null;
            }
            if ((defaults & 64) != 0) {
                trailingContent = null;
            }
            if ((defaults & 128) != 0) {
                colors = m3.t0_2.a_6.a();
            }
            if ((defaults & 256) != 0) {
                binding = w_2.e.a();
            }
            if (u1.m_2.I()) {
                u1.m_2.T(645020396, dirty, -1, "db.vendo.android.vendigator.core.commons.compose.DbTextFieldWithError (DBCompose.kt:623)");
            }
            // Slot bits of modifier moved down to the first parameter position, as expected by the
            // column's measure policy and content lambda.
            int flags = dirty >> 6 & 14;
            composer1.x(-483455358);
            h1.a_2.m_2 arrangement = h1.a_2.a.f();
            g2.b_2.b_3 alignment = g2.b_2.a.k();
            int shiftedFlags = flags >> 3;
            c0_2 measurePolicy = h1.f_2.a(arrangement, alignment, composer1, shiftedFlags & 112 | shiftedFlags & 14);
            composer1.x(-1323940314);
            int compositeKeyHash = u1.i_2.a(composer1, 0);
            u_2 localMap = composer1.n();
            a3.g_2.a_2 nodeFactory = a3.g_2.i;
            lz.a_2 content = nodeFactory.a();
            q_2 materializer = v_2.b(modifier);
            int flags2 = (flags << 3 & 112) << 9 & 7168 | 6;
            // The column node can only be emitted under the expected applier type; any other
            // applier is reported before the node is created.
            if (!(composer1.i() instanceof e_2)) {
                u1.i_2.c();
            }
            composer1.E();
            // On first composition the node is created from the factory; on later passes the
            // existing node is reused.
            if (composer1.e()) {
                composer1.l(content);
            } else {
                composer1.o();
            }
            u1.k_2 updater = j3_2.a(composer1);
            j3_2.c(updater, measurePolicy, nodeFactory.c());
            j3_2.c(updater, localMap, nodeFactory.e());

            p setCompositeKeyHash = nodeFactory.b();
            // The composite key hash is written only when the node is new or the stored hash
            // differs, so unchanged nodes skip the setter.
            if (updater.e() || !mz.q_2.c(updater.y(), compositeKeyHash)) {
                updater.p(compositeKeyHash);
                updater.w(compositeKeyHash, setCompositeKeyHash);
            }

            materializer.K0(h2_2.a(h2_2.b(composer1)), composer1, flags2 >> 3 & 112);
            composer1.x(2058660585);
            h1.h_2 column = h1.h_2.a;
            composer1.x(-757660808);
            // The value-change wrapper is cached and rebuilt only when onValueChange is reported
            // changed or nothing is stored yet, keeping a stable lambda for the inner field.
            boolean changed1 = (dirty & 112) == 32;
            Object object = composer1.y();
            if (changed1 || object == u1.k_2.a.a()) {
                final class ValueChangeHandler extends mz.s_2 implements lz.l_2 {
                    ValueChangeHandler() {
                        super(1);
                    }

                    public final void handleChange(String it) {
                        mz.q_2.h(it, "it");
                        onValueChange.invoke(it);
                    }

                    @Override
                    public Object invoke(Object o3) {
                        handleChange((String) o3);
                        return x_2.a;
                    }
                }
                object = new ValueChangeHandler();
                composer1.p(object);
            }
            lz.l_2 function1 = (lz.l_2) object;
            composer1.M();
            g2.g_2.a_2 companion = g2.g_2.a_6;
            g2.g_2 modifier2 = androidx.compose.foundation.layout.m_2.h(companion, 0.0F, 1, null);
            // Shifting by 21 brings the colors and binding slots down to the first two positions
            // of the second flag word for the inner field.
            int flags4 = dirty >> 21;
            // The last mask moves the showError slot up by 18 bits into the position AppTextField
            // uses for that parameter; leading and trailing slots keep their positions.
            AppTextField(value, function1, modifier2, false, false, leadingContent, trailingContent, null, null, showError, colors, binding, null, null, false, 0, 0, null, null, null, null, composer1, dirty & 14 | 384 | dirty & 458752 | dirty & 3670016 | dirty << 18 & 1879048192, flags4 & 14 | flags4 & 112, 0, 2093464);
            composer1.x(1729380252);
            // The error text is composed only while showError is true; with it false the column
            // holds just the text field.
            if (showError) {
                // Error text is 13 sp, offset 6 dp from the field and padded 16 dp on both sides.
                long textSize = t3.s_2.f(13);
                long textColor = c1_2.a.a(composer1, c1_2.b).d();
                w2_2.b(errorMessage, androidx.compose.foundation.layout.j_2.k(androidx.compose.foundation.layout.j_2.m(companion, 0.0F, t3.g_2.t(6), 0.0F, 0.0F, 13, null), t3.g_2.t(16), 0.0F, 2, null), textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, dirty >> 12 & 14 | 3120, 0, 131056);
            }
            // These closing calls must mirror the start calls above in reverse order or the
            // composer's group stack becomes unbalanced.
            composer1.M();
            composer1.M();
            composer1.q();
            composer1.M();
            composer1.M();
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }

        // A restart scope exists only when this call can recompose on its own; it then re-runs
        // with the resolved arguments and the caller's defaults mask.
        f2_2 composeScopeHolder = composer1.j();
        if (composeScopeHolder != null) {
            final g2.g_2 capturedModifier = modifier;
            final p capturedLeading = leadingContent;
            final p capturedTrailing = trailingContent;
            final m3.t0_2 capturedColors = colors;
            final w_2 capturedBinding = binding;
            final class AppTextFieldWithErrorContent extends mz.s_2 implements p {
                AppTextFieldWithErrorContent() {
                    super(2);
                }

                public final void render(u1.k_2 composer2, int n) {
                    // Bit 0 is forced on so the rerun treats the resolved values as already
                    // computed.
                    CommonComposables.AppTextFieldWithError(value, onValueChange, capturedModifier, showError, errorMessage, capturedLeading, capturedTrailing, capturedColors, capturedBinding, composer2, y1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o3, Object o4) {
                    render((u1.k_2) o3, ((Number) o4).intValue());
                    return x_2.a;
                }
            }
            composeScopeHolder.a(new AppTextFieldWithErrorContent());
        }
    }

    public static final void DisposableLifecycleEffect(
            androidx.lifecycle.w_2 lifecycleOwner,
            lz.a_2 onStart,
            lz.a_2 onResume,
            lz.a_2 onStop,
            lz.a_2 onDestroy,
            u1.k_2 composer,
            final int changed,
            final int defaults
    ) {
        int dirty = changed;
        u1.k_2 composer1 = composer.g(-377215493);
        // Only the lifecycle owner has a default read from a composition local, so it needs the
        // provisional state 2 rather than 6.
        int ownerDefault = defaults & 1;
        if (ownerDefault != 0) {
            dirty = changed | 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer1.B(onStart) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer1.B(onResume) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer1.B(onStop) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer1.B(onDestroy) ? 16384 : 8192;
        }
        // Skipping is only possible when the lifecycle owner comes from the default.
        if (ownerDefault == 1 && (46811 & dirty) == 9362 && composer1.h()) {
            composer1.G();
        } else {
            composer1.C();
            // On recomposition where defaults were already computed and the composer cannot skip,
            // stored values are kept and the owner's slot is cleared so it is not compared again.
            if ((changed & 1) != 0 && !composer1.I()) {
                composer1.G();
                if (ownerDefault != 0) {
                    dirty &= ~14;
                }
            } else {
                if (ownerDefault != 0) {
                    // The default owner is the one provided to the current composition.
                    lifecycleOwner = (androidx.lifecycle.w_2) composer1.P(androidx.compose.ui.platform.e0_2.i());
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
            composer1.r();
            if (u1.m_2.I()) {
                u1.m_2.T(-377215493, dirty, -1, "db.vendo.android.vendigator.core.commons.compose.DisposableLifecycleEffect (DBCompose.kt:391)");
            }
            // Each callback is kept in state updated every composition, so the registered observer
            // always calls the newest lambda without being re-added.
            e3_2 currentOnStart = u1.w2_2.o(onStart, composer1, dirty >> 3 & 14);
            e3_2 currentOnResume = u1.w2_2.o(onResume, composer1, dirty >> 6 & 14);
            e3_2 currentOnStop = u1.w2_2.o(onStop, composer1, dirty >> 9 & 14);
            e3_2 currentOnDestroy = u1.w2_2.o(onDestroy, composer1, dirty >> 12 & 14);
            androidx.lifecycle.w_2 effectOwner = lifecycleOwner;
            final class LifecycleEffectCallbacks extends mz.s_2 implements lz.l_2 {
                LifecycleEffectCallbacks() {
                    super(1);
                }

                private static final void dispatchEvent(
                        e3_2 onStartState,
                        e3_2 onStopState,
                        e3_2 onResumeState,
                        e3_2 onDestroyState,
                        androidx.lifecycle.w_2 source,
                        androidx.lifecycle.p.a_2 event
                ) {
                    mz.q_2.h(onStartState, "$currentOnStart$delegate");
                    mz.q_2.h(onStopState, "$currentOnStop$delegate");
                    mz.q_2.h(onResumeState, "$currentOnResume$delegate");
                    mz.q_2.h(onDestroyState, "$currentOnDestroy$delegate");
                    mz.q_2.h(source, "<anonymous parameter 0>");
                    mz.q_2.h(event, "event");

                    // Only start, resume, stop and destroy are forwarded; other lifecycle events
                    // are ignored, and a null callback is simply not called.
                    switch (event) {
                        case ON_START: {
                            lz.a_2 function = CommonComposables.readOnStart(onStartState);
                            if (function != null) {
                                function.invoke();
                            }
                            break;
                        }
                        case ON_STOP: {
                            lz.a_2 function3 = CommonComposables.readOnStop(onStopState);
                            if (function3 != null) {
                                function3.invoke();
                            }
                            break;
                        }
                        case ON_RESUME: {
                            lz.a_2 function2 = CommonComposables.readOnResume(onResumeState);
                            if (function2 != null) {
                                function2.invoke();
                            }
                            break;
                        }
                        case ON_DESTROY: {
                            lz.a_2 function4 = CommonComposables.readOnDestroy(onDestroyState);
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
                    return createEffect((u1.e0_2) o3);
                }

                public final u1.d0_2 createEffect(u1.e0_2 scope) {
                    mz.q_2.h(scope, "$this$DisposableEffect");
                    // The observer reads through the state holders at event time rather than
                    // capturing the callbacks themselves.
                    androidx.lifecycle.t_2 observer = (source, event) -> dispatchEvent(currentOnStart, currentOnStop, currentOnResume, currentOnDestroy, source, event);
                    effectOwner.getLifecycle().a(observer);
                    androidx.lifecycle.w_2 disposableOwner = effectOwner;
                    // Disposal removes the observer from the same owner it was added to, even if a
                    // later composition passes a different owner.
                    return new LifecycleObserverDisposable(disposableOwner, observer);
                }
            }
            // The effect is keyed on the owner only; a new owner disposes the old observer and
            // registers a fresh one, while callback changes reuse the existing one.
            g0_2.c(lifecycleOwner, new LifecycleEffectCallbacks(), composer1, 8);
            if (u1.m_2.I()) {
                u1.m_2.S();
            }
        }

        lz.a_2 capturedOnResume = onResume;
        lz.a_2 capturedOnStop = onStop;
        f2_2 scopeHolder = composer1.j();
        if (scopeHolder != null) {
            final androidx.lifecycle.w_2 owner = lifecycleOwner;
            final lz.a_2 capturedOnStart = onStart;
            final lz.a_2 capturedOnDestroy = onDestroy;
            final class DisposableLifecycleEffectContent extends mz.s_2 implements p {
                DisposableLifecycleEffectContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object o3, Object o4) {
                    this.render((u1.k_2) o3, ((Number) o4).intValue());
                    return x_2.a;
                }

                public final void render(u1.k_2 composer2, int n) {
                    CommonComposables.DisposableLifecycleEffect(owner, capturedOnStart, capturedOnResume, capturedOnStop, capturedOnDestroy, composer2, y1_2.a(changed | 1), defaults);
                }
            }
            scopeHolder.a(new DisposableLifecycleEffectContent());
        }
    }

    /**
     * These readers unwrap a state holder whose value may be null when the matching callback was
     * left at its default.
     */
    private static final lz.a_2 readActionFirst(e3_2 state) {
        return (lz.a_2) state.getValue();
    }

    private static final lz.a_2 readActionSecond(e3_2 state) {
        return (lz.a_2) state.getValue();
    }

    private static final lz.a_2 readActionThird(e3_2 state) {
        return (lz.a_2) state.getValue();
    }
}
