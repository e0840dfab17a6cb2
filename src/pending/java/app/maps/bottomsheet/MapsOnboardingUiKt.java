package app.maps.bottomsheet;

import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.r_2;
import androidx.compose.ui.platform.q3_2;
import androidx.compose.ui.platform.t0_2;

import components.Components;

import de.hafas.android.db.huawei.R;

import h1.e0_2;

import lz.Function0;
import lz.Function1;
import lz.Function2;

import modifiers.DrawableModifiers;

import mz.Intrinsics;

import r1.w0_2;

import t3.d_2;

import u1.Composer;
import u1.b1_2;
import u1.e1_2;
import u1.e_2;
import u1.f2_2;
import u1.h2_2;
import u1.j3_2;
import u1.m_2;
import u1.p1_2;
import u1.w2_2;
import u1.y1_2;

import v3.f_2;
import v3.l_2;
import v3.w_2;
import v3.y_2;

import y2.c0_2;

import zy.Pair;
import zy.Unit;

/**
 * Onboarding sheet for the map: a full-size box holding a scrollable header, text and link column,
 * with the deny and allow buttons pinned to its bottom edge.
 */
public abstract class MapsOnboardingUiKt {

    public static final void MapsOnboardingUi(
        final Function0 onPrimaryButtonClicked,
        final Function0 onSecondaryButtonClicked,
        final Function0 onFurtherInformationClicked,
        Composer composer,
        final int changed
    ) {
        // Each parameter has a 3-bit slot in changed: bits 1-3 are the primary callback, bits 4-6
        // the secondary, bits 7-9 the further-information one. In a slot, 4 means changed, 2 means
        // same and 0 means unknown, and only unknown is checked here.
        int dirty = changed;
        Intrinsics.h(onPrimaryButtonClicked, "onPrimaryButtonClicked");
        Intrinsics.h(onSecondaryButtonClicked, "onSecondaryButtonClicked");
        Intrinsics.h(onFurtherInformationClicked, "onFurtherInformationClicked");
        Composer restartComposer = composer.g(1568947152);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.B(onPrimaryButtonClicked) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.B(onSecondaryButtonClicked) ? 32 : 16;
        }
        // The slot for onFurtherInformationClicked starts at bit 7, so 256 marks it changed and
        // 128 marks it unchanged.
        int dirtyAll = (changed & 0x380) == 0 ? dirty | (restartComposer.B(onFurtherInformationClicked) ? 256 : 128) : dirty;
        // The mask 0x2db keeps the "changed" bit of each slot plus bit 1. The result is 146
        // (2|16|128) only when all three callbacks are known unchanged, and then the whole body
        // can be skipped if the composer allows it.
        if ((dirtyAll & 0x2db) == 146 && restartComposer.h()) {
            restartComposer.G();
        } else {
            if (m_2.I()) {
                m_2.T(1568947152, dirtyAll, -1, "db.vendo.android.vendigator.view.maps.MapsOnboardingUi (MapsOnboardingUi.kt:68)");
            }
            g2.g_2.a_2 companion = g2.g_2.a_6;
            g2.g_2 contentModifier = q3_2.a(e3.m_2.d(androidx.compose.foundation.layout.m_2.f(companion, 0.0F, 1, null), false,
                    ContentSemantics.INSTANCE, 1, null), "testtag_content");
            restartComposer.x(733328855);
            g2.b_2.a_2 alignment = g2.b_2.a;
            c0_2 boxPolicy = androidx.compose.foundation.layout.d_2.h(alignment.o(), false, restartComposer, 0);
            restartComposer.x(-1323940314);
            int boxHash = u1.i_2.a(restartComposer, 0);
            u1.u_2 boxLocals = restartComposer.n();
            a3.g_2.a_2 node = a3.g_2.i;
            Function0 boxFactory = node.a();
            lz.q_2 boxContent = y2.v_2.b(contentModifier);
            // Layout nodes can only be emitted into an applier of type e_2, so any other applier
            // goes to u1.i_2.c().
            if (!(restartComposer.i() instanceof e_2)) {
                u1.i_2.c();
            }
            restartComposer.E();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused and only its policy, locals and hash are updated.
            if (restartComposer.e()) {
                restartComposer.l(boxFactory);
            } else {
                restartComposer.o();
            }
            Composer boxUpdater = j3_2.a(restartComposer);
            j3_2.c(boxUpdater, boxPolicy, node.c());
            j3_2.c(boxUpdater, boxLocals, node.e());
            Function2 setBoxHash = node.b();
            // The hash is written only on insert or when it differs, so an unchanged node gets no
            // setter call.
            if (boxUpdater.e() || !Intrinsics.c(boxUpdater.y(), boxHash)) {
                boxUpdater.p(boxHash);
                boxUpdater.w(boxHash, setBoxHash);
            }
            boxContent.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.x(2058660585);
            h1.b_2 boxScope = androidx.compose.foundation.layout.e_2.a;
            // Scrollable content leaves room at the bottom for the buttons
            g2.g_2 scrollModifier = j_2.m(r_2.f(androidx.compose.foundation.layout.m_2.h(companion, 0.0F, 1, null),
                    r_2.c(0, restartComposer, 0, 1), false, null, false, 14, null), 0.0F, 0.0F, 0.0F,
                    t3.g_2.t(d3.f_2.a(R.dimen.confirm_button_height, restartComposer, 6) + t3.g_2.t(40)), 7, null);
            restartComposer.x(-483455358);
            h1.a_2 arrangement = h1.a_2.a;
            c0_2 scrollPolicy = h1.f_2.a(arrangement.f(), alignment.k(), restartComposer, 0);
            restartComposer.x(-1323940314);
            int scrollHash = u1.i_2.a(restartComposer, 0);
            u1.u_2 scrollLocals = restartComposer.n();
            Function0 scrollFactory = node.a();
            lz.q_2 scrollContent = y2.v_2.b(scrollModifier);
            if (!(restartComposer.i() instanceof e_2)) {
                u1.i_2.c();
            }
            restartComposer.E();
            if (restartComposer.e()) {
                restartComposer.l(scrollFactory);
            } else {
                restartComposer.o();
            }
            Composer scrollUpdater = j3_2.a(restartComposer);
            j3_2.c(scrollUpdater, scrollPolicy, node.c());
            j3_2.c(scrollUpdater, scrollLocals, node.e());
            Function2 setScrollHash = node.b();
            if (scrollUpdater.e() || !Intrinsics.c(scrollUpdater.y(), scrollHash)) {
                scrollUpdater.p(scrollHash);
                scrollUpdater.w(scrollHash, setScrollHash);
            }
            scrollContent.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.x(2058660585);
            h1.h_2 columnScope = h1.h_2.a;
            renderHeaderImage(0, restartComposer, 0, 1);
            // Shifting right by 6 moves the further-information slot (bits 7-9) into slot 1, the
            // position renderContent reads for its only parameter.
            renderContent(onFurtherInformationClicked, restartComposer, dirtyAll >> 6 & 0xe);
            Components.ContentEnd(restartComposer, 0);
            // Each x() group and each node opened above has to be closed in reverse order: the
            // column group, the node, the layout group and the outer group. A missing or extra
            // call leaves the composer groups out of balance.
            restartComposer.M();
            restartComposer.q();
            restartComposer.M();
            restartComposer.M();
            // Pinned to the bottom of the box. It draws over the scroll column, and the column's
            // bottom padding keeps the text clear of it.
            g2.g_2 buttonsModifier = boxScope.c(companion, alignment.b());
            restartComposer.x(-483455358);
            c0_2 buttonsPolicy = h1.f_2.a(arrangement.f(), alignment.k(), restartComposer, 0);
            restartComposer.x(-1323940314);
            int buttonsHash = u1.i_2.a(restartComposer, 0);
            u1.u_2 buttonsLocals = restartComposer.n();
            Function0 buttonsFactory = node.a();
            lz.q_2 buttonsContent = y2.v_2.b(buttonsModifier);
            if (!(restartComposer.i() instanceof e_2)) {
                u1.i_2.c();
            }
            restartComposer.E();
            if (restartComposer.e()) {
                restartComposer.l(buttonsFactory);
            } else {
                restartComposer.o();
            }
            Composer buttonsUpdater = j3_2.a(restartComposer);
            j3_2.c(buttonsUpdater, buttonsPolicy, node.c());
            j3_2.c(buttonsUpdater, buttonsLocals, node.e());
            Function2 setButtonsHash = node.b();
            if (buttonsUpdater.e() || !Intrinsics.c(buttonsUpdater.y(), buttonsHash)) {
                buttonsUpdater.p(buttonsHash);
                buttonsUpdater.w(buttonsHash, setButtonsHash);
            }
            buttonsContent.K0(h2_2.a(h2_2.b(restartComposer)), restartComposer, 0);
            restartComposer.x(2058660585);
            float horizontalPadding = 24;
            g2.g_2 denyModifier = q3_2.a(androidx.compose.foundation.layout.m_2.h(j_2.k(companion, t3.g_2.t(horizontalPadding), 0.0F, 2,
                    null), 0.0F, 1, null), "testtag_deny_button");
            float denyPadding = t3.g_2.t(horizontalPadding);
            float verticalPadding = 12;
            Components.Button(onSecondaryButtonClicked, R.string.mapsOnboardingDenyButton, denyModifier,
                    j_2.b(denyPadding, t3.g_2.t(verticalPadding)), false, null, restartComposer, dirtyAll >> 3 & 0xe | 0xdb0, 48);
            restartComposer.x(1583697982);
            // Slot 1 equal to 4 means onPrimaryButtonClicked is a new instance, so the remembered
            // wrapper must be rebuilt. Otherwise it would keep calling the old callback.
            int primaryChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
            Object rememberedPrimaryClick = restartComposer.y();
            // Composer.a.a() is the empty marker for a slot that is being written for the first
            // time.
            if (primaryChanged != 0 || rememberedPrimaryClick == Composer.a.a()) {
                rememberedPrimaryClick = new Function0() {
                    @Override
                    public Object invoke() {
                        onPrimaryButtonClicked.invoke();
                        return Unit.a;
                    }
                };
                restartComposer.p(rememberedPrimaryClick);
            }
            Function0 onAllowClicked = (Function0) rememberedPrimaryClick;
            restartComposer.M();
            Components.Button(onAllowClicked, R.string.mapsOnboardingAllowButton,
                    q3_2.a(androidx.compose.foundation.layout.m_2.h(j_2.j(companion, t3.g_2.t(horizontalPadding), t3.g_2.t(horizontalPadding)),
                    0.0F, 1, null), "testtag_allow_button"), j_2.b(t3.g_2.t(horizontalPadding), t3.g_2.t(verticalPadding)), false, null,
                    restartComposer, 3504, 48);
            // Closes, in order: the button column group, its node, its layout group, its outer
            // group, then the box group, the box node, the box layout group and the box outer
            // group.
            restartComposer.M();
            restartComposer.q();
            restartComposer.M();
            restartComposer.M();
            restartComposer.M();
            restartComposer.q();
            restartComposer.M();
            restartComposer.M();
            Components.ScreenEnd(restartComposer, 0);
            if (m_2.I()) {
                m_2.S();
            }
        }
        // The restart scope runs this function again with the same callbacks. Setting bit 1
        // (changed | 1) marks the call as forced, so the parameter slots are read again.
        f2_2 restartScope = restartComposer.j();
        if (restartScope != null) {
            restartScope.a(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    MapsOnboardingUiKt.MapsOnboardingUi(onPrimaryButtonClicked, onSecondaryButtonClicked, onFurtherInformationClicked,
                            (Composer) obj, y1_2.a(changed | 1));
                    return Unit.a;
                }
            });
        }
    }

    /**
     * Constraint-layout block: title, description, and a row with the link icon and the
     * further-information text. Each item is placed below the one before it.
     */
    private static final void renderContent(final Function0 onFurtherInformationClicked, Composer composer, final int changed) {
        int dirty = changed;
        Composer restartComposer = composer.g(-2091480817);
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.B(onFurtherInformationClicked) ? 4 : 2) | changed;
        }
        // Mask 0xb keeps bit 1, bit 2 and the changed bit of slot 1. The value 2 means the
        // callback is unchanged and the call is not forced, so the body can be skipped.
        if ((dirty & 0xb) == 2 && restartComposer.h()) {
            restartComposer.G();
        } else {
            if (m_2.I()) {
                m_2.T(-2091480817, dirty, -1, "db.vendo.android.vendigator.view.maps.Content (MapsOnboardingUi.kt:140)");
            }
            g2.g_2 modifier = j_2.j(androidx.compose.foundation.c_2.d(androidx.compose.foundation.layout.m_2.h(g2.g_2.a_6,
                    0.0F, 1, null), d3.b_2.a(R.color.lightBackground, restartComposer, 6), null, 2, null), t3.g_2.t(24),
                    t3.g_2.t(20));
            restartComposer.x(-270267587);
            restartComposer.x(-3687241);
            // The measurer, the scope and the remeasure flag are each kept in their own remembered
            // slot. Creating them again on recomposition would reset the constraint state.
            Object rememberedMeasurer = restartComposer.y();
            Composer.a_2 empty = Composer.a;
            if (rememberedMeasurer == empty.a()) {
                rememberedMeasurer = new w_2();
                restartComposer.p(rememberedMeasurer);
            }
            restartComposer.M();
            final w_2 measurer = (w_2) rememberedMeasurer;
            restartComposer.x(-3687241);
            Object rememberedScope = restartComposer.y();
            if (rememberedScope == empty.a()) {
                rememberedScope = new l_2();
                restartComposer.p(rememberedScope);
            }
            restartComposer.M();
            final l_2 scope = (l_2) rememberedScope;
            restartComposer.x(-3687241);
            Object rememberedState = restartComposer.y();
            if (rememberedState == empty.a()) {
                rememberedState = w2_2.j(Boolean.FALSE, null, 2, null);
                restartComposer.p(rememberedState);
            }
            restartComposer.M();
            // Returns the measure policy together with a callback. That callback is used when the
            // set of helpers changes during composition.
            Pair measured = v3.j_2.f(257, scope, (e1_2) rememberedState, measurer, restartComposer, 4544);
            c0_2 measurePolicy = (c0_2) measured.a();
            final Function0 onHelpersChanged = (Function0) measured.b();
            final int contentDirty = dirty;
            Function1 semantics = new Function1() {
                @Override
                public Object invoke(Object obj) {
                    e3.w_2 receiver = (e3.w_2) obj;
                    Intrinsics.h(receiver, "$this$semantics");
                    y_2.a(receiver, measurer);
                    return Unit.a;
                }
            };
            Function2 layoutContent = new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    Composer composer2 = (Composer) obj;
                    int changed2 = ((Number) obj2).intValue();
                    if ((changed2 & 0xb ^ 2) == 0 && composer2.h()) {
                        composer2.G();
                    } else {
                        // The helpers hash is read before anything is placed. It is compared again
                        // at the end to find out whether placement changed the constraints.
                        int helpersHashCode = scope.d();
                        // Resets the helpers before the references are handed out, so each
                        // composition registers them again.
                        scope.e();
                        l_2 layoutScope = scope;
                        l_2.b_2 refs = layoutScope.i();
                        f_2 titleRef = refs.a();
                        f_2 descriptionRef = refs.b();
                        f_2 linkRef = refs.c();
                        String title = d3.h_2.c(R.string.mapsOnboardingTitle, composer2, 6);
                        g2.g_2.a_2 companion = g2.g_2.a_6;
                        g2.g_2 titleModifier = q3_2.a(layoutScope.g(companion, titleRef, TitleConstraints.INSTANCE), "testtag_title");
                        long titleFontSize = t3.s_2.f(16);
                        long titleLineHeight = t3.s_2.f(20);
                        l3.k_2 titleFont = l3.l_2.a(l3.p.b(R.font.dbsans_bold, null, 0, 0, 14, null));
                        long titleColor = d3.b_2.a(R.color.defaultTextColor, composer2, 6);
                        int trueFlag = 1;
                        r1.w2_2.b(title, titleModifier, titleColor, titleFontSize, null, null, titleFont, 0L, null, null,
                                titleLineHeight, 0, false, 0, 0, null, null, composer2, 1575936, 6, 129968);
                        String description = d3.h_2.c(R.string.mapsOnboardingDescription, composer2, 6);
                        composer2.x(52014860);
                        // The constraint lambda captures titleRef, so it is rebuilt only when that
                        // reference changes identity.
                        boolean titleRefChanged = composer2.O(titleRef);
                        Object rememberedDescriptionConstraints = composer2.y();
                        if (titleRefChanged || rememberedDescriptionConstraints == Composer.a.a()) {
                            rememberedDescriptionConstraints = new DescriptionConstraints(titleRef);
                            composer2.p(rememberedDescriptionConstraints);
                        }
                        Function1 constrainDescription = (Function1) rememberedDescriptionConstraints;
                        composer2.M();
                        g2.g_2 descriptionRefModifier = layoutScope.g(companion, descriptionRef, constrainDescription);
                        float spacing = 20;
                        g2.g_2 descriptionModifier = q3_2.a(j_2.m(descriptionRefModifier, 0.0F, t3.g_2.t(spacing), 0.0F, 0.0F, 13, null),
                                "testtag_description");
                        long descriptionFontSize = t3.s_2.f(14);
                        long descriptionLineHeight = t3.s_2.f(20);
                        r1.w2_2.b(description, descriptionModifier, d3.b_2.a(R.color.defaultTextColor, composer2, 6), descriptionFontSize,
                                null, null, null, 0L, null, null, descriptionLineHeight, 0, false, 0, 0, null, null, composer2, 3072, 6,
                                130032);
                        composer2.x(52015397);
                        boolean descriptionRefChanged = composer2.O(descriptionRef);
                        Object rememberedLinkConstraints = composer2.y();
                        if (descriptionRefChanged || rememberedLinkConstraints == Composer.a.a()) {
                            rememberedLinkConstraints = new IconRowConstraints(descriptionRef);
                            composer2.p(rememberedLinkConstraints);
                        }
                        Function1 constrainLink = (Function1) rememberedLinkConstraints;
                        composer2.M();
                        g2.g_2 rowModifier = j_2.m(layoutScope.g(companion, linkRef, constrainLink), 0.0F, t3.g_2.t(spacing), 0.0F, 0.0F,
                                13, null);
                        composer2.x(693286680);
                        c0_2 rowPolicy = h1.c0_2.a(h1.a_2.a.e(), g2.b_2.a.l(), composer2, 0);
                        composer2.x(-1323940314);
                        int rowHash = u1.i_2.a(composer2, 0);
                        u1.u_2 rowLocals = composer2.n();
                        a3.g_2.a_2 rowNode = a3.g_2.i;
                        Function0 rowFactory = rowNode.a();
                        lz.q_2 rowContent = y2.v_2.b(rowModifier);
                        if (!(composer2.i() instanceof e_2)) {
                            u1.i_2.c();
                        }
                        composer2.E();
                        if (composer2.e()) {
                            composer2.l(rowFactory);
                        } else {
                            composer2.o();
                        }
                        Composer rowUpdater = j3_2.a(composer2);
                        j3_2.c(rowUpdater, rowPolicy, rowNode.c());
                        j3_2.c(rowUpdater, rowLocals, rowNode.e());
                        Function2 setRowHash = rowNode.b();
                        if (rowUpdater.e() || !Intrinsics.c(rowUpdater.y(), rowHash)) {
                            rowUpdater.p(rowHash);
                            rowUpdater.w(rowHash, setRowHash);
                        }
                        rowContent.K0(h2_2.a(h2_2.b(composer2)), composer2, 0);
                        composer2.x(2058660585);
                        e0_2 rowScope = e0_2.a;
                        composer2.x(-589287310);
                        Object rememberedOffset = composer2.y();
                        Composer.a_2 emptyValue = Composer.a;
                        if (rememberedOffset == emptyValue.a()) {
                            rememberedOffset = p1_2.a(0.0F);
                            composer2.p(rememberedOffset);
                        }
                        b1_2 offsetState = (b1_2) rememberedOffset;
                        composer2.M();
                        // Converts the remembered pixel offset to dp through the current density.
                        // The stored offset starts at 0.
                        float offsetDp = ((d_2) composer2.P(t0_2.e())).U0(readOffset(offsetState));
                        w0_2.a(d3.e_2.d(R.drawable.ic_textlink, composer2, 6), "",
                                androidx.compose.foundation.layout.m_2.o(j_2.m(companion, 0.0F,
                                t3.g_2.t(Math.max(t3.g_2.t(0), t3.g_2.t(offsetDp - t3.g_2.t(spacing)))), 0.0F, 0.0F, 13, null),
                                t3.g_2.t(spacing)), d3.b_2.a(R.color.dbRed, composer2, 6), composer2, 56, 0);
                        String furtherInformation = d3.h_2.c(R.string.mapsOnboardingFurtherInformation, composer2, 6);
                        composer2.x(-589286639);
                        // The click wrapper is rebuilt only when slot 1 of renderContent's own
                        // flags says the callback changed.
                        int clickChanged = (contentDirty & 0xe) != 4 ? 0 : trueFlag;
                        Object rememberedClick = composer2.y();
                        if (clickChanged != 0 || rememberedClick == emptyValue.a()) {
                            rememberedClick = new FurtherInfoClickAction(onFurtherInformationClicked);
                            composer2.p(rememberedClick);
                        }
                        Function0 onClick = (Function0) rememberedClick;
                        composer2.M();
                        g2.g_2 linkModifier = q3_2.a(androidx.compose.foundation.e_2.e(companion, false, null, null, onClick, 7, null),
                                "testtag_more_information");
                        long linkFontSize = t3.s_2.f(14);
                        long linkLineHeight = t3.s_2.f(20);
                        r1.w2_2.b(furtherInformation, linkModifier, d3.b_2.a(R.color.defaultTextColor, composer2, 6), linkFontSize, null,
                                null, null, 0L, null, null, linkLineHeight, 0, false, 0, 0, null, null, composer2, 3072, 6, 130032);
                        // Closes the row's groups and node in reverse order of opening.
                        composer2.M();
                        composer2.q();
                        composer2.M();
                        composer2.M();
                        // The constraint set changed while composing, so the layout has to be measured again
                        if (scope.d() != helpersHashCode) {
                            onHelpersChanged.invoke();
                        }
                    }
                    return Unit.a;
                }
            };
            y2.v_2.a(e3.m_2.d(modifier, false, semantics, 1, null), b2.c_2.b(restartComposer, -819894182, true, layoutContent),
                    measurePolicy, restartComposer, 48, 0);
            restartComposer.M();
            if (m_2.I()) {
                m_2.S();
            }
        }
        f2_2 restartScope = restartComposer.j();
        if (restartScope != null) {
            restartScope.a(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    // Re-entry with the changed bit 1 forced, as in MapsOnboardingUi.
                    MapsOnboardingUiKt.renderContent(onFurtherInformationClicked, (Composer) obj, y1_2.a(changed | 1));
                    return Unit.a;
                }
            });
        }
    }

    private static final float readOffset(b1_2 offsetState) {
        return offsetState.b();
    }

    /**
     * Bit 1 of defaults means imageRes was not passed. In that case the built-in header drawable
     * is used and the argument is treated as static (changed | 6).
     */
    private static final void renderHeaderImage(int imageRes, Composer composer, final int changed, final int defaults) {
        Composer restartComposer = composer.g(1386050235);
        int useDefaultImage = defaults & 1;
        int dirty;
        if (useDefaultImage != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.c(imageRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && restartComposer.h()) {
            restartComposer.G();
        } else {
            if (useDefaultImage != 0) {
                imageRes = R.drawable.ic_map_onboarding_header;
            }
            if (m_2.I()) {
                m_2.T(1386050235, dirty, -1, "db.vendo.android.vendigator.view.maps.HeaderImage (MapsOnboardingUi.kt:126)");
            }
            o2.c_2 painter = d3.e_2.d(imageRes, restartComposer, dirty & 0xe);
            y2.f_2 contentScale = y2.f_2.a.c();
            // The image fills the width. withDrawable also gets the resource id, next to the
            // painter.
            d1.t_2.a(painter, null,
                    DrawableModifiers.withDrawable(q3_2.a(androidx.compose.foundation.layout.m_2.h(g2.g_2.a_6, 0.0F, 1, null),
                    "testtag_header_image"), imageRes), null, contentScale, 0.0F, null, restartComposer, 24632, 104);
            if (m_2.I()) {
                m_2.S();
            }
        }
        f2_2 restartScope = restartComposer.j();
        if (restartScope != null) {
            // The resolved id is captured so that a restart draws the same image. Because defaults
            // is passed on as well, the default id still wins whenever bit 1 is set.
            final int resolvedImageRes = imageRes;
            restartScope.a(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    MapsOnboardingUiKt.renderHeaderImage(resolvedImageRes, (Composer) obj, y1_2.a(changed | 1), defaults);
                    return Unit.a;
                }
            });
        }
    }
}
