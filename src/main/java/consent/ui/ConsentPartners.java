/*
 * Holds two fixed lists of consent partners, each entry pairing a name string resource with a
 * details string resource, and renders any such list as a Compose column. ProcessingPartnerCompose
 * builds the column node by hand on a light background. For each partner it emits a gap, the bold
 * name and the details text. When the composer keeps a restart scope, it stores a lambda that
 * calls the same function again with the same list.
 */
package consent.ui;

import androidx.compose.foundation.BackgroundKt;

import kotlin.collections.CollectionsKt;

import de.hafas.android.db.huawei.R;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import java.util.List;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.Unit;

public abstract class ConsentPartners {

	/**
	 * Seven entries, shown in this order when the list is passed to ProcessingPartnerCompose.
	 */
	private static final List partnerList = CollectionsKt.listOf(
			new ConsentPartner(R.string.adobeAnalytics, R.string.consentLevel3AdobeAnalyticsDetails),
			new ConsentPartner(R.string.crashlytics, R.string.consentLevel3CrashlyticsDetails),
			new ConsentPartner(R.string.dbFernverkehrAG, R.string.consentLevel3DBFernverkehrDetails),
			new ConsentPartner(R.string.optimizely, R.string.consentLevel3OptimizelyDetails),
			new ConsentPartner(R.string.qualtrics, R.string.consentLevel3QualtricsDetails),
			new ConsentPartner(R.string.zalviMex, R.string.consentLevel3ZalviMexDetails),
			new ConsentPartner(R.string.tealiumInc, R.string.consentLevel3TealiumAddress)
	);

	/**
	 * A one-entry list kept apart from partnerList, so it can be rendered or combined on its own.
	 */
	private static final List adjustPartnerList = CollectionsKt.listOf(
			new ConsentPartner(R.string.adjustGmbH, R.string.consentLevel3AdjustOptionalDetails)
	);

	/**
	 * Both getters return the same static list on every call.
	 */
	public static List getPartnerList() {
		return partnerList;
	}

	public static List getAdjustPartnerList() {
		return adjustPartnerList;
	}

	public static final void ProcessingPartnerCompose(final List processingPartnerList, Composer composer, final int changed) {
		Intrinsics.checkNotNullParameter(processingPartnerList, "processingPartnerList");
		// Every group opened after this point must be closed, in reverse order, before
		// endRestartGroup.
		Composer restartComposer = composer.startRestartGroup(-1094746508);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-1094746508, changed, -1, "db.vendo.android.vendigator.view.consentlayer.compose.ProcessingPartnerCompose (ProcessingPartnerCompose.kt:20)");
		}
		// The background color is read from resources through the composer, so it follows the
		// current configuration.
		Modifier modifier = ui.compose.ComposeBridge.background(Modifier.Companion, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.lightBackground, restartComposer, 6), null, 2, null);
		restartComposer.startReplaceableGroup(-483455358);
		// Children stack from the top and align to the start edge.
		MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), restartComposer, 0);
		restartComposer.startReplaceableGroup(-1323940314);
		// The key hash and composition locals are captured before the node is entered and written
		// into it below.
		int currentCompoundKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
		CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
		androidx.compose.ui.node.ComposeUiNode.Companion nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion;
		kotlin.jvm.functions.Function0 constructor = nodeFactory.getConstructor();
		kotlin.jvm.functions.Function3 modifierMaterialized = LayoutKt.modifierMaterializerOf(modifier);
		// Fails early if the composer's applier is not of the expected kind.
		if (!(restartComposer.getApplier() instanceof Applier)) {
			ComposablesKt.invalidApplier();
		}
		restartComposer.startReusableNode();
		// On the first composition a new layout node is created; on recomposition the existing
		// node is reused.
		if (restartComposer.getInserting()) {
			restartComposer.createNode(constructor);
		} else {
			restartComposer.useNode();
		}
		Composer updater = ui.compose.ComposeBridge.updater(restartComposer);
		ui.compose.ComposeBridge.set(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
		ui.compose.ComposeBridge.set(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
		Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
		// The key hash is written only on insert or when it differs from the remembered value,
		// which avoids redundant updates.
		if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompoundKeyHash)) {
			updater.updateRememberedValue(currentCompoundKeyHash);
			updater.apply(currentCompoundKeyHash, setCompositeKeyHash);
		}
		// Applies the background modifier to the node.
		modifierMaterialized.invoke(ui.compose.ComposeBridge.boxSkippableUpdater(ui.compose.ComposeBridge.skippableUpdater(restartComposer)), restartComposer, 0);
		restartComposer.startReplaceableGroup(2058660585);
		ColumnScopeInstance scope = ColumnScopeInstance.INSTANCE;
		restartComposer.startReplaceableGroup(1533434832);
		for (Object item : processingPartnerList) {
			ConsentPartner partner = (ConsentPartner) item;
			// The 20 dp gap comes before each name, so the first partner is also spaced from the
			// top.
			SpacerKt.Spacer(ui.compose.ComposeBridge.height(Modifier.Companion, ui.compose.ComposeBridge.dp(20)), restartComposer, 6);
			FontWeight fontWeight = FontWeight.Companion.getBold();
			long titleColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColor, restartComposer, 6);
			// The name and details are resolved from the resource ids stored in the partner.
			String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(partner.getNameResId(), restartComposer, 0);
			long titleLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
			// The name is bold with a 20 sp line height; the details text below uses the same
			// color and line height at the default weight.
			ui.compose.ComposeBridge.text(title, null, titleColor, 0L, null, fontWeight, null, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, null, restartComposer, 196608, 6, 130010);
			SpacerKt.Spacer(ui.compose.ComposeBridge.height(Modifier.Companion, ui.compose.ComposeBridge.dp(4)), restartComposer, 6);
			long detailsColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.defaultTextColor, restartComposer, 6);
			String details = androidx.compose.ui.res.StringResources_androidKt.stringResource(partner.getDetailsResId(), restartComposer, 0);
			long detailsLineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(20);
			ui.compose.ComposeBridge.text(details, null, detailsColor, 0L, null, null, null, 0L, null, null, detailsLineHeight, 0, false, 0, 0, null, null, restartComposer, 0, 6, 130042);
		}
		// These closes mirror the opens in reverse: the loop group, the column content group, the
		// node, then the two layout groups.
		restartComposer.endReplaceableGroup();
		restartComposer.endReplaceableGroup();
		restartComposer.endNode();
		restartComposer.endReplaceableGroup();
		restartComposer.endReplaceableGroup();
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		// A null result means nothing in this group can trigger recomposition, so no lambda is
		// registered.
		ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.updateScope(new ProcessingPartnerComposeLambda(processingPartnerList, changed));
		}
	}

	// Recomposes the partner list with the same arguments
	private static final class ProcessingPartnerComposeLambda extends kotlin.jvm.internal.Lambda implements Function2 {

		final List processingPartnerList;
		/**
		 * The original flags are kept, because the $changed value passed at recompose time is not
		 * used.
		 */
		final int changed;

		ProcessingPartnerComposeLambda(List processingPartnerList, int changed) {
			super(2);
			this.processingPartnerList = processingPartnerList;
			this.changed = changed;
		}

		public final void compose(Composer $composer, int $changed) {
			// updateChangedFlags derives the flags for the new call from the stored value with its
			// lowest bit set.
			ConsentPartners.ProcessingPartnerCompose(this.processingPartnerList, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
		}

		@Override
		public Object invoke(Object obj, Object obj2) {
			compose((Composer) obj, ((Number) obj2).intValue());
			return Unit.INSTANCE;
		}
	}
}
