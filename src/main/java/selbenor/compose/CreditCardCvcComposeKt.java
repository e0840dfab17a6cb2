/*
 * Builds, through direct Jetpack Compose Composer calls, a scrollable screen of headlines,
 * descriptions, card-brand icons and two security-code illustrations. credicardCvcContainer is the
 * entry point. It opens a Box holding a padded, scrolling Column that calls cvcFindText,
 * cvcMastercardTextContainer and cvcFrontTextContainer in that order, with a divider between each,
 * and then draws a top drop shadow over the Column. None of the four composables takes data beyond
 * the Composer and its changed bitmask; all text and images come from Android resources. Each one
 * brackets its body in a restart group, and every group or node start is matched by an end call in
 * reverse order.
 */
package selbenor.compose;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.Unit;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.material.DividerKt;
import androidx.compose.material.TextKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import app.support2.IconSemantics;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import ui.compose.ComposeBridge;
import ui.compose.DBComposeKt;

/**
 * Holds only static composable functions and declares no fields or constructors of its own, so
 * callers use the static methods directly.
 */
public abstract class CreditCardCvcComposeKt {
    /**
     * Top-level composable of the screen. When changed is 0 and the composer may skip, it reuses
     * its previous output. Otherwise it emits a Box whose first child is a padded, scrolling
     * Column holding the three sections and two dividers, and whose second child is the top
     * shadow. Besides the composer, its only input is the changed bitmask, which the restart
     * lambda at the end passes back in.
     */
    public static final void credicardCvcContainer(Composer composer, final int changed) {
        // Opens the restart group that brackets the whole body. The matching endRestartGroup must
        // run on both the skip path and the emit path, which is why it follows the if/else instead
        // of sitting inside it.
        Composer composerStartRestartGroup = composer.startRestartGroup(1698001188);
        // The function has no parameters, so a changed value of 0 means nothing about the call
        // differs. If the composer also reports it may skip, skipToGroupEnd keeps everything
        // recorded in this group. A nonzero changed always runs the full body.
        if (changed == 0 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            // Tracing runs only while a composition trace is being recorded. This traceEventStart
            // is paired with the traceEventEnd at the end of the same else branch, so both must
            // stay there together.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1698001188, changed, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.CredicardCvcContainer (CreditCardCvcCompose.kt:46)");
            }
            // Start of the Box layout. This replaceable group encloses the Box node and its
            // content, and the last endReplaceableGroup before the trace end closes it.
            composerStartRestartGroup.startReplaceableGroup(733328855);
            Modifier.Companion companion = Modifier.Companion;
            // The Box aligns its children to the top-start corner. The false argument keeps it
            // from passing its minimum constraints down to them. The policy is remembered, so
            // recompositions reuse the same object.
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            // The hash identifies this position in the composition. Further down it is compared
            // with the value remembered on the last pass, so the node's setter runs only when the
            // hash differs.
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            // The materializer wraps the plain Modifier.Companion, so the Box node gets no size,
            // padding or drawing modifiers of its own. Scrolling, background and padding belong to
            // the inner Column node.
            Function3 function3MaterializerOf = LayoutKt.modifierMaterializerOf(companion);
            // Check done before emitting a UI node: invalidApplier is called when the composer's
            // applier is not an Applier instance.
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // startNode opens the layout node. On first composition (getInserting true) the node
            // is created from the ComposeUiNode constructor. On later passes useNode reuses the
            // node already in the tree, so recomposition does not recreate it.
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            // The composer returned by ComposeBridge.updater receives the node's measure policy
            // and composition locals through the ComposeUiNode setters. This happens before the
            // modifier is materialized below.
            Composer composerConstructor = ComposeBridge.updater(composerStartRestartGroup);
            ComposeBridge.set(composerConstructor, measurePolicyRememberBoxMeasurePolicy, companion2.getSetMeasurePolicy());
            ComposeBridge.set(composerConstructor, compositionLocalMapCurrentCompositionLocalScope, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The key hash is written only while inserting or when the remembered hash differs.
            // For example, if the last pass stored a hash and this pass computes the same value,
            // both updateRememberedValue and the setter call are skipped.
            if (composerConstructor.getInserting() || !Intrinsics.areEqual(composerConstructor.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                composerConstructor.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                composerConstructor.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            // Applies this node's modifier through a skippable updater built from the same
            // composer, with 0 as the materializer's flags.
            function3MaterializerOf.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composerStartRestartGroup)), composerStartRestartGroup, 0);
            // Opens the content group of the Box. After the Column and the shadow are emitted, it
            // is closed first, followed by endNode for the Box node and then the two groups opened
            // above.
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            final BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The scroll state starts at offset 0 and is remembered, so the scroll position
            // survives recomposition. The chain is built with vertical scrolling first, then the
            // greyBackground colour resource.
            Modifier modifierBackground = ComposeBridge.background(ComposeBridge.verticalScroll(companion, ScrollKt.rememberScrollState(0, composerStartRestartGroup, 0, 1), false, null, false, 14, null), ColorResources_androidKt.colorResource(R.color.greyBackground, composerStartRestartGroup, 6), null, 2, null);
            // Padding is added after the background in the chain, so the 24 dp inset lies inside
            // the scrolling, coloured area rather than outside it.
            Modifier modifierPadding = ComposeBridge.padding(modifierBackground, ComposeBridge.dp(24));
            // Start of the Column. Children are placed from the top and aligned to the start edge,
            // in the order the calls below emit them.
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Function0 constructor2 = companion2.getConstructor();
            // Unlike the Box, the Column node is materialized with the scrolling, coloured, padded
            // modifier built above.
            Function3 function3MaterializerOf2 = LayoutKt.modifierMaterializerOf(modifierPadding);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Same create-or-reuse node sequence as for the Box, this time for the Column node.
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor2 = ComposeBridge.updater(composerStartRestartGroup);
            ComposeBridge.set(composerConstructor2, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            ComposeBridge.set(composerConstructor2, compositionLocalMapCurrentCompositionLocalScope2, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
            if (composerConstructor2.getInserting() || !Intrinsics.areEqual(composerConstructor2.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash2))) {
                composerConstructor2.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash2));
                composerConstructor2.apply(Integer.valueOf(iCurrentCompositeKeyHash2), setCompositeKeyHash2);
            }
            function3MaterializerOf2.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The sections are emitted in fixed order: the find headline and description, then the
            // three-brand section ending in the ic_illu_cvc_3_digits image, then the one-brand
            // section ending in the ic_illu_cvc_4_digit image. Each call opens its own restart
            // group, so reordering the calls changes the visual order without unbalancing the
            // groups here.
            cvcFindText(composerStartRestartGroup, 0);
            // Divider between two sections. It uses exactly the same argument list as the second
            // divider below.
            ComposeBridge.divider(null, 0L, 0.0f, 0.0f, composerStartRestartGroup, 0, 15);
            cvcMastercardTextContainer(composerStartRestartGroup, 0);
            ComposeBridge.divider(null, 0L, 0.0f, 0.0f, composerStartRestartGroup, 0, 15);
            cvcFrontTextContainer(composerStartRestartGroup, 0);
            // Closes the Column: its content group, its node, then the two groups opened before
            // it, in reverse order of opening. Because of this, the shadow below becomes a second
            // Box child and not part of the scrolling Column.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            // Emitted after the Column inside the same Box. A Box stacks later children above
            // earlier ones, so the shadow is drawn over the scrolling content at the top-start
            // corner and does not scroll with it.
            DBComposeKt.dropShadowTop(composerStartRestartGroup, 0);
            // Closes the Box content group, the Box node and the two enclosing groups. This
            // balances the starts at the top of the else branch.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Closes the restart group. The returned scope is null when the composer keeps no restart
        // scope for this call, and then there is nothing to register.
        ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        // Calls the composable again with the same changed flags when its scope is recomposed
        final class CreditCardCvcContainerContent extends Lambda implements Function2 {
            /**
             * Arity 2 matches the Function2 the scope expects: a Composer and boxed flags.
             */
            CreditCardCvcContainerContent() {
                super(2);
            }

            /**
             * Ignores its flags argument. It re-enters credicardCvcContainer with the changed
             * value captured from the outer call, ORed with 1 and passed through
             * updateChangedFlags. The OR makes the value nonzero before that adjustment.
             */
            public final void content(Composer composer2, int flags) {
                CreditCardCvcComposeKt.credicardCvcContainer(composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            /**
             * Generic Function2 entry point. It casts the first argument to Composer and unboxes
             * the second as a Number, then delegates to content. It returns Unit.INSTANCE because
             * the function type has an Object result. Arguments of any other type fail the casts.
             */
            @Override
            public Object invoke(Object composer2, Object flags) {
                content((Composer) composer2, ((Number) flags).intValue());
                return Unit.INSTANCE;
            }
        }
        // Registers a fresh lambda so the composer can re-run just this function when this scope
        // is invalidated.
        scopeUpdateScope.updateScope(new CreditCardCvcContainerContent());
    }

    /**
     * Emits two texts without opening a layout node of its own, so both become direct children of
     * the caller's layout, here the Column in credicardCvcContainer. The first is a bold headline
     * from creditcardCvcFindHeadline. The second is the creditcardCvcFind description, padded away
     * from the headline and from the divider that follows.
     */
    public static final void cvcFindText(Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(1660837002);
        // Same skip rule as the container: with no parameters, only a changed value of 0 combined
        // with a skipping composer reuses the previous output.
        if (changed == 0 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1660837002, changed, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.CvcFindText (CreditCardCvcCompose.kt:65)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Test tags let UI tests find each text and image by string. Renaming a tag breaks any
            // lookup that uses the old string.
            Modifier modifierTestTag = TestTagKt.testTag(companion, "TEST_TAG_CREDITCARDCVC_FINDHEADLINE");
            // stringResource resolves the text through the current composition, so a configuration
            // change such as a new locale yields the new string on the next recomposition.
            String strStringResource = StringResources_androidKt.stringResource(R.string.creditcardCvcFindHeadline, composerStartRestartGroup, 6);
            // Headline style shared by all three headlines in this file: 16 sp in the size slot,
            // bold weight, and 20 sp in the later text-unit slot of ComposeBridge.text.
            long sp = TextUnitKt.getSp(16);
            long sp2 = TextUnitKt.getSp(20);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // composer2 is a second name for the same composer object. Both texts below are
            // emitted into that one composer.
            Composer composer2 = composerStartRestartGroup;
            ComposeBridge.text(strStringResource, modifierTestTag, 0L, sp, null, fontWeight, null, 0L, null, null, sp2, 0, false, 0, 0, null, null, composer2, 199728, 6, 130004);
            // Only the second and fourth padding arguments are set, to 12 dp and 24 dp. The other
            // two stay at 0 and are defaulted.
            Modifier modifierTestTag2 = TestTagKt.testTag(ComposeBridge.padding(companion, 0.0f, ComposeBridge.dp(12), 0.0f, ComposeBridge.dp(24), 5, null), "TEST_TAG_CREDITCARDCVC_FINDDESCRIBETEXT");
            // The description leaves size and weight at defaults and passes only the 20 sp value.
            // Every description and label text in this file follows this pattern, with identical
            // trailing flags.
            ComposeBridge.text(StringResources_androidKt.stringResource(R.string.creditcardCvcFind, composerStartRestartGroup, 6), modifierTestTag2, 0L, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, null, composer2, 48, 6, 130044);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // As in the container, a null scope means no restart lambda is registered.
        ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        // Calls the composable again with the same changed flags when its scope is recomposed
        final class CvcFindTextContent extends Lambda implements Function2 {
            CvcFindTextContent() {
                super(2);
            }

            /**
             * Re-enters cvcFindText with the captured changed value ORed with 1 and adjusted by
             * updateChangedFlags. The incoming flags are unused.
             */
            public final void content(Composer composer3, int flags) {
                CreditCardCvcComposeKt.cvcFindText(composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object composer3, Object flags) {
                // Casts and unboxes the generic arguments, then returns Unit.INSTANCE to satisfy
                // the Object result of Function2.
                content((Composer) composer3, ((Number) flags).intValue());
                return Unit.INSTANCE;
            }
        }
        // Registers the restart lambda for this function's own scope, independent of the
        // container's.
        scopeUpdateScope.updateScope(new CvcFindTextContent());
    }

    /**
     * Emits, directly into the caller's layout, a headline and description from the
     * creditcardCvcAmex resources. It then emits a Row holding one brand icon and its
     * labelAmexCard text, and finally the ic_illu_cvc_4_digit illustration. Only the Row opens
     * layout nodes here. The texts and the illustration are its siblings in the caller's Column,
     * so their vertical order follows call order.
     */
    public static final void cvcFrontTextContainer(Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(1320525509);
        // Same zero-changed skip rule as the other composables in this file.
        if (changed == 0 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1320525509, changed, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.CvcFrontTextContainer (CreditCardCvcCompose.kt:172)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // 12 dp in the second padding slot spaces the headline from the divider emitted just
            // before this section.
            Modifier modifierTestTag = TestTagKt.testTag(ComposeBridge.padding(companion, 0.0f, ComposeBridge.dp(12), 0.0f, 0.0f, 13, null), "TEST_TAG_CREDITCARDCVC_AMEXHEADLINE");
            String strStringResource = StringResources_androidKt.stringResource(R.string.creditcardCvcAmexHeadline, composerStartRestartGroup, 6);
            long sp = TextUnitKt.getSp(16);
            long sp2 = TextUnitKt.getSp(20);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            ComposeBridge.text(strStringResource, modifierTestTag, 0L, sp, null, fontWeight, null, 0L, null, null, sp2, 0, false, 0, 0, null, null, composerStartRestartGroup, 199728, 6, 130004);
            // 12 dp and 20 dp in the second and fourth padding slots space the description from
            // the headline above and the icon row below.
            Modifier modifierTestTag2 = TestTagKt.testTag(ComposeBridge.padding(companion, 0.0f, ComposeBridge.dp(12), 0.0f, ComposeBridge.dp(20), 5, null), "TEST_TAG_CREDITCARDCVC_AMEXDESCRIBETEXT");
            ComposeBridge.text(StringResources_androidKt.stringResource(R.string.creditcardCvcAmex, composerStartRestartGroup, 6), modifierTestTag2, 0L, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, null, composerStartRestartGroup, 48, 6, 130044);
            // Outer Row: items start-aligned horizontally and top-aligned vertically. Its own node
            // is materialized with the plain Modifier.Companion.
            composerStartRestartGroup.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
            Alignment.Companion companion2 = Alignment.Companion;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, companion2.getTop(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
            Function0 constructor = companion3.getConstructor();
            Function3 function3MaterializerOf = LayoutKt.modifierMaterializerOf(companion);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // Create-or-reuse sequence for the outer Row node, identical in form to the Box and
            // Column above.
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor = ComposeBridge.updater(composerStartRestartGroup);
            ComposeBridge.set(composerConstructor, rowMeasurePolicy, companion3.getSetMeasurePolicy());
            ComposeBridge.set(composerConstructor, compositionLocalMapCurrentCompositionLocalScope, companion3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion3.getSetCompositeKeyHash();
            if (composerConstructor.getInserting() || !Intrinsics.areEqual(composerConstructor.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                composerConstructor.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                composerConstructor.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            function3MaterializerOf.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // The cell padding sets the second, third and fourth slots to 4 dp each and leaves the
            // first at its default.
            Modifier modifierPadding = ComposeBridge.padding(companion, 0.0f, ComposeBridge.dp(4), ComposeBridge.dp(4), ComposeBridge.dp(4), 1, null);
            // Weight 1 in the outer Row. As the only weighted child, the cell takes the Row's full
            // width. For example, in a 300 dp wide Row the cell node is 300 dp wide, padding
            // included.
            Modifier modifierWeight = ComposeBridge.weight(rowScopeInstance, modifierPadding, 1.0f, false, 2, null);
            // Inner Row for the single cell: icon and label side by side, both top-aligned.
            composerStartRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), companion2.getTop(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Function0 constructor2 = companion3.getConstructor();
            // The inner Row node is materialized with the padded, weighted modifier, so the weight
            // is read by the outer Row.
            Function3 function3MaterializerOf2 = LayoutKt.modifierMaterializerOf(modifierWeight);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor2 = ComposeBridge.updater(composerStartRestartGroup);
            ComposeBridge.set(composerConstructor2, rowMeasurePolicy2, companion3.getSetMeasurePolicy());
            ComposeBridge.set(composerConstructor2, compositionLocalMapCurrentCompositionLocalScope2, companion3.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion3.getSetCompositeKeyHash();
            if (composerConstructor2.getInserting() || !Intrinsics.areEqual(composerConstructor2.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash2))) {
                composerConstructor2.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash2));
                composerConstructor2.apply(Integer.valueOf(iCurrentCompositeKeyHash2), setCompositeKeyHash2);
            }
            function3MaterializerOf2.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            Modifier modifierTestTag3 = TestTagKt.testTag(companion, "TEST_TAG_CREDITCARDCVC_VISAIMAGE");
            // The brand icon has a null content description, and its modifier is only a test tag.
            // The label text next to it supplies the visible name.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_amex_card_32, composerStartRestartGroup, 6), null, modifierTestTag3, null, null, 0.0f, null, composerStartRestartGroup, 440, 120);
            // 8 dp and 7 dp in the first two padding slots offset the label from the icon
            // horizontally and vertically.
            Modifier modifierTestTag4 = TestTagKt.testTag(ComposeBridge.padding(companion, ComposeBridge.dp(8), ComposeBridge.dp(7), 0.0f, 0.0f, 12, null), "TEST_TAG_CREDITCARDCVC_VISATEXT");
            ComposeBridge.text(StringResources_androidKt.stringResource(R.string.labelAmexCard, composerStartRestartGroup, 6), modifierTestTag4, 0L, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, null, composerStartRestartGroup, 48, 6, 130044);
            // Eight end calls close first the inner Row and then the outer Row. Each Row takes
            // four calls: content group, node, then its two enclosing groups.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            // The illustration follows the Row in the caller's layout, with 8 dp and 24 dp in the
            // second and fourth padding slots. Its modifier also goes through
            // IconSemantics.drawableSemantics with the same drawable id the painter loads, so
            // changing the image means changing both ids.
            Modifier modifierDrawableSemantics = IconSemantics.drawableSemantics(TestTagKt.testTag(ComposeBridge.padding(companion, 0.0f, ComposeBridge.dp(8), 0.0f, ComposeBridge.dp(24), 5, null), "TEST_TAG_CREDITCARDCVC_4DIGITSIMAGE"), R.drawable.ic_illu_cvc_4_digit);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_illu_cvc_4_digit, composerStartRestartGroup, 6), null, modifierDrawableSemantics, null, null, 0.0f, null, composerStartRestartGroup, 56, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope skips registration, as in the other composables.
        ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        // Calls the composable again with the same changed flags when its scope is recomposed
        final class CvcFrontTextContent extends Lambda implements Function2 {
            CvcFrontTextContent() {
                super(2);
            }

            /**
             * Re-enters cvcFrontTextContainer with the captured changed value ORed with 1 and
             * passed through updateChangedFlags. The incoming flags are ignored.
             */
            public final void content(Composer composer3, int flags) {
                CreditCardCvcComposeKt.cvcFrontTextContainer(composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object composer3, Object flags) {
                // Unboxes the generic arguments for content and returns Unit.INSTANCE as the
                // Function2 result.
                content((Composer) composer3, ((Number) flags).intValue());
                return Unit.INSTANCE;
            }
        }
        // Registers the restart lambda for this function's scope.
        scopeUpdateScope.updateScope(new CvcFrontTextContent());
    }

    /**
     * Emits a headline and description from the creditcardCvcMastercard resources, then a Column
     * of two Rows holding three brand cells, then the ic_illu_cvc_3_digits illustration. The first
     * Row has two cells of weight 1 and the second Row has one cell of weight 1. In a 300 dp wide
     * Column, the first two cells are 150 dp each and the third spans 300 dp, starting at the same
     * left edge as the first.
     */
    public static final void cvcMastercardTextContainer(Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-2008620078);
        if (changed == 0 && composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2008620078, changed, -1, "db.vendo.android.vendigator.view.paymentoptions.compose.CvcMastercardTextContainer (CreditCardCvcCompose.kt:84)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Same 12 dp spacing in the second padding slot as the other headlines, separating
            // this headline from the divider above.
            Modifier modifierTestTag = TestTagKt.testTag(ComposeBridge.padding(companion, 0.0f, ComposeBridge.dp(12), 0.0f, 0.0f, 13, null), "TEST_TAG_CREDITCARDCVC_MASTERCARDHEADLINE");
            String strStringResource = StringResources_androidKt.stringResource(R.string.creditcardCvcMastercardHeadline, composerStartRestartGroup, 6);
            long sp = TextUnitKt.getSp(16);
            long sp2 = TextUnitKt.getSp(20);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            ComposeBridge.text(strStringResource, modifierTestTag, 0L, sp, null, fontWeight, null, 0L, null, null, sp2, 0, false, 0, 0, null, null, composerStartRestartGroup, 199728, 6, 130004);
            // This padding call uses a shorter ComposeBridge.padding argument list than the others
            // in the file, passing 12 dp as its second argument.
            Modifier modifierTestTag2 = TestTagKt.testTag(ComposeBridge.padding(companion, 0.0f, ComposeBridge.dp(12), 1, null), "TEST_TAG_CREDITCARDCVC_MASTERCARDDESCRIBETEXT");
            ComposeBridge.text(StringResources_androidKt.stringResource(R.string.creditcardCvcMastercard, composerStartRestartGroup, 6), modifierTestTag2, 0L, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, null, composerStartRestartGroup, 48, 6, 130044);
            // Column wrapping both brand Rows, top-arranged and start-aligned. Its node is
            // materialized with the plain Modifier.Companion.
            composerStartRestartGroup.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion companion3 = Alignment.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, companion3.getStart(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope = composerStartRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            Function3 function3MaterializerOf = LayoutKt.modifierMaterializerOf(companion);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor = ComposeBridge.updater(composerStartRestartGroup);
            ComposeBridge.set(composerConstructor, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            ComposeBridge.set(composerConstructor, compositionLocalMapCurrentCompositionLocalScope, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            if (composerConstructor.getInserting() || !Intrinsics.areEqual(composerConstructor.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                composerConstructor.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                composerConstructor.apply(Integer.valueOf(iCurrentCompositeKeyHash), setCompositeKeyHash);
            }
            function3MaterializerOf.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // First Row of the Column. It holds the two weighted cells below.
            composerStartRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), companion3.getTop(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope2 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Function0 constructor2 = companion2.getConstructor();
            Function3 function3MaterializerOf2 = LayoutKt.modifierMaterializerOf(companion);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor2);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor2 = ComposeBridge.updater(composerStartRestartGroup);
            ComposeBridge.set(composerConstructor2, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            ComposeBridge.set(composerConstructor2, compositionLocalMapCurrentCompositionLocalScope2, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
            if (composerConstructor2.getInserting() || !Intrinsics.areEqual(composerConstructor2.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash2))) {
                composerConstructor2.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash2));
                composerConstructor2.apply(Integer.valueOf(iCurrentCompositeKeyHash2), setCompositeKeyHash2);
            }
            function3MaterializerOf2.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            // First cell. Weight 1 is applied, then padding. The next cell also has weight 1, so
            // the Row's width is split evenly between them.
            Modifier modifierWeight = ComposeBridge.weight(rowScopeInstance, companion, 1.0f, false, 2, null);
            // 4 dp in the second, third and fourth padding slots, the same cell padding used
            // throughout the file.
            Modifier modifierPadding = ComposeBridge.padding(modifierWeight, 0.0f, ComposeBridge.dp(4), ComposeBridge.dp(4), ComposeBridge.dp(4), 1, null);
            composerStartRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), companion3.getTop(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash3 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope3 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Function0 constructor3 = companion2.getConstructor();
            Function3 function3MaterializerOf3 = LayoutKt.modifierMaterializerOf(modifierPadding);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor3);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor3 = ComposeBridge.updater(composerStartRestartGroup);
            ComposeBridge.set(composerConstructor3, rowMeasurePolicy2, companion2.getSetMeasurePolicy());
            ComposeBridge.set(composerConstructor3, compositionLocalMapCurrentCompositionLocalScope3, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash3 = companion2.getSetCompositeKeyHash();
            if (composerConstructor3.getInserting() || !Intrinsics.areEqual(composerConstructor3.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash3))) {
                composerConstructor3.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash3));
                composerConstructor3.apply(Integer.valueOf(iCurrentCompositeKeyHash3), setCompositeKeyHash3);
            }
            function3MaterializerOf3.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            Modifier modifierTestTag3 = TestTagKt.testTag(companion, "TEST_TAG_CREDITCARDCVC_MASTERCARDIMAGE");
            // The icon's modifier is its test tag wrapped by drawableSemantics for the same
            // drawable id the painter loads on the next line. The image itself has a null content
            // description.
            Modifier modifierDrawableSemantics = IconSemantics.drawableSemantics(modifierTestTag3, R.drawable.ic_mastercard_32);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_mastercard_32, composerStartRestartGroup, 6), null, modifierDrawableSemantics, null, null, 0.0f, null, composerStartRestartGroup, 56, 120);
            // 8 dp and 7 dp in the first two padding slots offset the label from the icon,
            // matching the other brand labels.
            Modifier modifierTestTag4 = TestTagKt.testTag(ComposeBridge.padding(companion, ComposeBridge.dp(8), ComposeBridge.dp(7), 0.0f, 0.0f, 12, null), "TEST_TAG_CREDITCARDCVC_MASTERCARDTEXT");
            ComposeBridge.text(StringResources_androidKt.stringResource(R.string.labelMastercard, composerStartRestartGroup, 6), modifierTestTag4, 0L, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, null, composerStartRestartGroup, 48, 6, 130044);
            // Four end calls close the first cell's Row. The first Row stays open so the second
            // cell becomes its sibling.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            // Second cell of the first Row. It uses the same weight-then-padding chain as the
            // first cell, so the two split the Row evenly.
            Modifier modifierPadding2 = ComposeBridge.padding(ComposeBridge.weight(rowScopeInstance, companion, 1.0f, false, 2, null), 0.0f, ComposeBridge.dp(4), ComposeBridge.dp(4), ComposeBridge.dp(4), 1, null);
            composerStartRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy3 = RowKt.rowMeasurePolicy(arrangement.getStart(), companion3.getTop(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash4 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope4 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Function0 constructor4 = companion2.getConstructor();
            Function3 function3MaterializerOf4 = LayoutKt.modifierMaterializerOf(modifierPadding2);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor4);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor4 = ComposeBridge.updater(composerStartRestartGroup);
            ComposeBridge.set(composerConstructor4, rowMeasurePolicy3, companion2.getSetMeasurePolicy());
            ComposeBridge.set(composerConstructor4, compositionLocalMapCurrentCompositionLocalScope4, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash4 = companion2.getSetCompositeKeyHash();
            if (composerConstructor4.getInserting() || !Intrinsics.areEqual(composerConstructor4.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash4))) {
                composerConstructor4.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash4));
                composerConstructor4.apply(Integer.valueOf(iCurrentCompositeKeyHash4), setCompositeKeyHash4);
            }
            function3MaterializerOf4.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            // Same icon pattern as the first cell: test tag, then drawableSemantics keyed by the
            // painter's drawable id.
            Modifier modifierTestTag5 = TestTagKt.testTag(companion, "TEST_TAG_CREDITCARDCVC_DINERSCLUBIMAGE");
            Modifier modifierDrawableSemantics2 = IconSemantics.drawableSemantics(modifierTestTag5, R.drawable.ic_dinersclub_card_32);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_dinersclub_card_32, composerStartRestartGroup, 6), null, modifierDrawableSemantics2, null, null, 0.0f, null, composerStartRestartGroup, 56, 120);
            Modifier modifierTestTag6 = TestTagKt.testTag(ComposeBridge.padding(companion, ComposeBridge.dp(8), ComposeBridge.dp(7), 0.0f, 0.0f, 12, null), "TEST_TAG_CREDITCARDCVC_DINERSCLUBTEXT");
            ComposeBridge.text(StringResources_androidKt.stringResource(R.string.labelDinersClubCard, composerStartRestartGroup, 6), modifierTestTag6, 0L, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, null, composerStartRestartGroup, 48, 6, 130044);
            // The first four calls close the second cell. The next four close the first Row,
            // returning to the Column for the second Row.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            // Second Row of the Column, holding a single weighted cell.
            composerStartRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy4 = RowKt.rowMeasurePolicy(arrangement.getStart(), companion3.getTop(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash5 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope5 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Function0 constructor5 = companion2.getConstructor();
            Function3 function3MaterializerOf5 = LayoutKt.modifierMaterializerOf(companion);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor5);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor5 = ComposeBridge.updater(composerStartRestartGroup);
            ComposeBridge.set(composerConstructor5, rowMeasurePolicy4, companion2.getSetMeasurePolicy());
            ComposeBridge.set(composerConstructor5, compositionLocalMapCurrentCompositionLocalScope5, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash5 = companion2.getSetCompositeKeyHash();
            if (composerConstructor5.getInserting() || !Intrinsics.areEqual(composerConstructor5.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash5))) {
                composerConstructor5.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash5));
                composerConstructor5.apply(Integer.valueOf(iCurrentCompositeKeyHash5), setCompositeKeyHash5);
            }
            function3MaterializerOf5.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            // Weight 1 as the only weighted child, so this cell fills the whole Row instead of
            // half of it. Its icon still starts at the same edge as the first cell's.
            Modifier modifierPadding3 = ComposeBridge.padding(ComposeBridge.weight(rowScopeInstance, companion, 1.0f, false, 2, null), 0.0f, ComposeBridge.dp(4), ComposeBridge.dp(4), ComposeBridge.dp(4), 1, null);
            composerStartRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy5 = RowKt.rowMeasurePolicy(arrangement.getStart(), companion3.getTop(), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash6 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope6 = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Function0 constructor6 = companion2.getConstructor();
            Function3 function3MaterializerOf6 = LayoutKt.modifierMaterializerOf(modifierPadding3);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor6);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructor6 = ComposeBridge.updater(composerStartRestartGroup);
            ComposeBridge.set(composerConstructor6, rowMeasurePolicy5, companion2.getSetMeasurePolicy());
            ComposeBridge.set(composerConstructor6, compositionLocalMapCurrentCompositionLocalScope6, companion2.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash6 = companion2.getSetCompositeKeyHash();
            if (composerConstructor6.getInserting() || !Intrinsics.areEqual(composerConstructor6.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash6))) {
                composerConstructor6.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash6));
                composerConstructor6.apply(Integer.valueOf(iCurrentCompositeKeyHash6), setCompositeKeyHash6);
            }
            function3MaterializerOf6.invoke(ComposeBridge.boxSkippableUpdater(ComposeBridge.skippableUpdater(composerStartRestartGroup)), composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            // Icon for the third cell, again wrapped by drawableSemantics with the drawable id its
            // painter loads.
            Modifier modifierTestTag7 = TestTagKt.testTag(companion, "TEST_TAG_CREDITCARDCVC_VISACARDIMAGE");
            Modifier modifierDrawableSemantics3 = IconSemantics.drawableSemantics(modifierTestTag7, R.drawable.ic_visa_card_32);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_visa_card_32, composerStartRestartGroup, 6), null, modifierDrawableSemantics3, null, null, 0.0f, null, composerStartRestartGroup, 56, 120);
            Modifier modifierTestTag8 = TestTagKt.testTag(ComposeBridge.padding(companion, ComposeBridge.dp(8), ComposeBridge.dp(7), 0.0f, 0.0f, 12, null), "TEST_TAG_CREDITCARDCVC_VISACARDTEXT");
            ComposeBridge.text(StringResources_androidKt.stringResource(R.string.labelVisaCard, composerStartRestartGroup, 6), modifierTestTag8, 0L, 0L, null, null, null, 0L, null, null, TextUnitKt.getSp(20), 0, false, 0, 0, null, null, composerStartRestartGroup, 48, 6, 130044);
            // Twelve end calls close, in order, the third cell, the second Row and the brand
            // Column. Each is closed as content group, node and two enclosing groups.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            // The illustration follows the brand Column in the caller's layout, with 8 dp and 24
            // dp in the second and fourth padding slots. drawableSemantics and the painter use the
            // same drawable id.
            Modifier modifierDrawableSemantics4 = IconSemantics.drawableSemantics(TestTagKt.testTag(ComposeBridge.padding(companion, 0.0f, ComposeBridge.dp(8), 0.0f, ComposeBridge.dp(24), 5, null), "TEST_TAG_CREDITCARDCVC_3DIGITSIMAGE"), R.drawable.ic_illu_cvc_3_digits);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_illu_cvc_3_digits, composerStartRestartGroup, 6), null, modifierDrawableSemantics4, null, null, 0.0f, null, composerStartRestartGroup, 56, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means nothing is registered, as in the other composables.
        ScopeUpdateScope scopeUpdateScope = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        // Calls the composable again with the same changed flags when its scope is recomposed
        final class CvcMastercardTextContent extends Lambda implements Function2 {
            CvcMastercardTextContent() {
                super(2);
            }

            /**
             * Re-enters cvcMastercardTextContainer with the captured changed value ORed with 1 and
             * passed through updateChangedFlags. The flags argument is unused.
             */
            public final void content(Composer composer3, int flags) {
                CreditCardCvcComposeKt.cvcMastercardTextContainer(composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object composer3, Object flags) {
                // Casts the generic arguments, delegates to content and returns Unit.INSTANCE for
                // the Object result.
                content((Composer) composer3, ((Number) flags).intValue());
                return Unit.INSTANCE;
            }
        }
        // Registers the restart lambda, so this section can be recomposed without re-running the
        // container.
        scopeUpdateScope.updateScope(new CvcMastercardTextContent());
    }
}
