package ui.compose;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.TestTagKt;
import base.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import androidx.compose.foundation.ImageKt;
import internal.Intrinsics;
import internal.Lambda;
import java.util.List;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.TabPosition;
import androidx.compose.material.TabRowDefaults;
import androidx.compose.material.TabRowKt;
import androidx.compose.material.TextKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.painter.Painter;
import res.AppDrawables;
import app.support2.AppStrings;
import app.support2.ColorRes;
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
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class DBComposeKt {

	/**
	 * Tab row of fixed 52dp height whose indicator sits under the selected tab. selectedTab must
	 * be a valid index into the tab positions the row reports, because the indicator reads that
	 * list directly. An out-of-range index throws IndexOutOfBoundsException during composition.
	 */
	public static final void tabRow(
		Modifier modifier,
		int selectedTab,
		long backgroundColor,
		Function2 tabs,
		Composer composer,
		int changed,
		int defaultsChanged
	) {
		// Each parameter has a 3-bit slot in the changed mask: modifier uses bits 1-3, selectedTab
		// bits 4-6, backgroundColor bits 7-9 and tabs bits 10-12. A slot value of 4 means the
		// parameter changed, and 2 means it is the same as before. Bit 0 is the force flag that
		// recomposition sets.
		int parameterMask = changed;
		Intrinsics.checkNotNullParameter(tabs, "tabs");
		// The group key must be the same on every call. Every start call below must be matched by
		// its end call in the same order, or the slot table is corrupted.
		Composer $composer = composer.startRestartGroup(-1999418885);
		int modifierDefault = defaultsChanged & 1;
		Modifier modifier2;
		if (modifierDefault != 0) {
			parameterMask = changed | 6;
			modifier2 = modifier;
		} else if ((changed & 0xe) == 0) {
			modifier2 = modifier;
			parameterMask = ($composer.changed(modifier) ? 4 : 2) | changed;
		} else {
			modifier2 = modifier;
		}
		if ((defaultsChanged & 2) != 0) {
			parameterMask |= 0x30;
		} else if ((changed & 0x70) == 0) {
			parameterMask |= $composer.changed(selectedTab) ? 32 : 16;
		}
		// For backgroundColor, the default bit is checked before comparing, so a defaulted colour
		// is marked unchanged here. It is then resolved from the resource further down.
		if ((changed & 0x380) == 0) {
			int backgroundBit;
			if ((defaultsChanged & 4) == 0 && $composer.changed(backgroundColor)) {
				backgroundBit = 256;
			} else {
				backgroundBit = 128;
			}
			parameterMask |= backgroundBit;
		}
		if ((defaultsChanged & 8) != 0) {
			parameterMask |= 0xc00;
		} else if ((changed & 0x1c00) == 0) {
			parameterMask |= $composer.changedInstance(tabs) ? 2048 : 1024;
		}
		// 0x16db keeps the two low bits of each parameter slot. 1170 is the value when every slot
		// reads "same" (2), so the whole body can be skipped.
		if ((parameterMask & 0x16db) == 1170 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		} else {
			$composer.startDefaults();
			// On a forced recomposition with valid defaults, the values captured in the restart
			// lambda are already resolved. Defaults are therefore not recomputed.
			if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
				$composer.skipToGroupEnd();
				if ((defaultsChanged & 4) != 0) {
					// The resolved default colour's changedness is unknown at this point, so its
					// slot is cleared rather than reported as unchanged.
					parameterMask &= ~0x380;
				}
			} else {
				modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
				if ((defaultsChanged & 4) != 0) {
					backgroundColor = ColorResources_androidKt.colorResource(ColorRes.tabBackground, $composer, 0);
					parameterMask &= ~0x380;
				}
			}
			$composer.endDefaults();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-1999418885, parameterMask, -1,
					"db.vendo.android.vendigator.core.commons.compose.DBTabRow (DBCompose.kt:829)");
			}
			// Indicator drawn under the selected tab
			final class TabIndicator extends Lambda implements Function3 {
				TabIndicator() {
					super(3);
				}

				@Override
				public Object invoke(Object tabPositions, Object composer1, Object changed1) {
					render((List) tabPositions, (Composer) composer1, ((Number) changed1).intValue());
					return Unit.INSTANCE;
				}

				public final void render(List tabPositions, Composer composer1, int changed1) {
					Intrinsics.checkNotNullParameter(tabPositions, "it");
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(-245863021, changed1, -1,
							"db.vendo.android.vendigator.core.commons.compose.DBTabRow.<anonymous> (DBCompose.kt:836)");
					}
					TabRowDefaults tabRowDefaults = TabRowDefaults.INSTANCE;
					// The indicator is inset by 24dp from the selected tab's edges and drawn 4dp
					// thick.
					Modifier indicatorModifier = PaddingKt.k(
						tabRowDefaults.tabIndicatorOffset(Modifier.Companion, (TabPosition) tabPositions.get(selectedTab)),
						Dp.t(24), 0.0F, 2, null);
					long indicatorColor = ColorResources_androidKt.colorResource(ColorRes.tabContent, composer1, 0);
					tabRowDefaults.b(indicatorModifier, Dp.t(4), indicatorColor, composer1, TabRowDefaults.$stable << 9 | 0x30, 0);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				}
			}
			final class TabContent extends Lambda implements Function2 {
				TabContent() {
					super(2);
				}

				public final void render(Composer composer1, int changed1) {
					if ((changed1 & 0xb) == 2 && composer1.getSkipping()) {
						composer1.skipToGroupEnd();
					} else {
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventStart(-1294753901, changed1, -1,
								"db.vendo.android.vendigator.core.commons.compose.DBTabRow.<anonymous> (DBCompose.kt:846)");
						}
						// Tab content is supplied entirely by the caller. This lambda only
						// forwards the call.
						tabs.invoke(composer1, 0);
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventEnd();
						}
					}
				}

				@Override
				public Object invoke(Object composer1, Object changed1) {
					render((Composer) composer1, ((Number) changed1).intValue());
					return Unit.INSTANCE;
				}
			}
			TabRowKt.a(
				selectedTab,
				SizeKt.l(modifier2, Dp.t(52)),
				backgroundColor,
				ColorResources_androidKt.colorResource(ColorRes.tabContent, $composer, 0),
				ComposableLambdaKt.composableLambda($composer, -245863021, true, new TabIndicator()),
				ComposableSingletons.INSTANCE.getEmptyLambda(),
				ComposableLambdaKt.composableLambda($composer, -1294753901, true, new TabContent()),
				$composer,
				parameterMask >> 3 & 0xe | 0x1b6000 | parameterMask & 0x380,
				0
			);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		// The scope is null when nothing read inside can trigger recomposition, so no restart
		// lambda is registered.
		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			Modifier finalModifier = modifier2;
			long finalBackgroundColor = backgroundColor;
			final class TabRowRecompose extends Lambda implements Function2 {
				TabRowRecompose() {
					super(2);
				}

				public final void render(Composer composer1, int changed1) {
					// Uses the already-resolved modifier and colour and sets the force flag. This
					// makes the next pass keep them instead of re-deriving defaults.
					DBComposeKt.tabRow(finalModifier, selectedTab, finalBackgroundColor, tabs, composer1,
						RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsChanged);
				}

				@Override
				public Object invoke(Object composer1, Object changed1) {
					render((Composer) composer1, ((Number) changed1).intValue());
					return Unit.INSTANCE;
				}
			}
			scope.updateScope(new TabRowRecompose());
		}
	}

	/**
	 * Text field with a delete button and a "length/maxLength" counter aligned under its end edge.
	 * defaultsChanged has one bit per optional parameter, starting at bit 0 for modifier.
	 */
	public static final void textFieldWithCounter(
		Modifier modifier,
		String value,
		Function1 onValueChange,
		TextStyle textStyle,
		Function2 leadingIcon,
		Function2 trailingContent,
		boolean enabled,
		int maxLength,
		Composer composer,
		int changed,
		int defaultsChanged
	) {
		int parameterMask = changed;
		Intrinsics.checkNotNullParameter(value, "value");
		Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
		Composer $composer = composer.startRestartGroup(658375818);
		int modifierDefault = defaultsChanged & 1;
		if (modifierDefault != 0) {
			parameterMask = changed | 6;
		} else if ((changed & 0xe) == 0) {
			parameterMask = ($composer.changed(modifier) ? 4 : 2) | changed;
		}
		if ((defaultsChanged & 2) != 0) {
			parameterMask |= 0x30;
		} else if ((changed & 0x70) == 0) {
			parameterMask |= $composer.changed(value) ? 32 : 16;
		}
		if ((defaultsChanged & 4) != 0) {
			parameterMask |= 0x180;
		} else if ((changed & 0x380) == 0) {
			parameterMask |= $composer.changedInstance(onValueChange) ? 256 : 128;
		}
		TextStyle textStyle2;
		if ((changed & 0x1c00) == 0) {
			int textStyleBit;
			if ((defaultsChanged & 8) == 0) {
				textStyle2 = textStyle;
				if ($composer.changed(textStyle)) {
					textStyleBit = 2048;
				} else {
					textStyleBit = 1024;
				}
			} else {
				textStyle2 = textStyle;
				textStyleBit = 1024;
			}
			parameterMask |= textStyleBit;
		} else {
			textStyle2 = textStyle;
		}
		int leadingIconDefault = defaultsChanged & 0x10;
		Function2 leadingIcon2;
		if (leadingIconDefault != 0) {
			parameterMask |= 0x6000;
			leadingIcon2 = leadingIcon;
		} else if ((changed & 0xe000) == 0) {
			leadingIcon2 = leadingIcon;
			parameterMask |= $composer.changedInstance(leadingIcon) ? 16384 : 8192;
		} else {
			leadingIcon2 = leadingIcon;
		}
		int trailingContentDefault = defaultsChanged & 0x20;
		Function2 trailingContent2;
		if (trailingContentDefault != 0) {
			parameterMask |= 0x30000;
			trailingContent2 = trailingContent;
		} else if ((changed & 0x70000) == 0) {
			trailingContent2 = trailingContent;
			parameterMask |= $composer.changedInstance(trailingContent) ? 131072 : 65536;
		} else {
			trailingContent2 = trailingContent;
		}
		int enabledDefault = defaultsChanged & 0x40;
		if (enabledDefault != 0) {
			parameterMask |= 0x180000;
		} else if ((changed & 0x380000) == 0) {
			parameterMask |= $composer.changed(enabled) ? 1048576 : 524288;
		}
		int maxLengthBit;
		// maxLength occupies the slot at bits 22-24. Its "changed" value (8388608) is what
		// invalidates the remembered length filter below.
		if ((defaultsChanged & 0x80) != 0) {
			maxLengthBit = 12582912;
			parameterMask |= maxLengthBit;
		} else if ((changed & 0x1c00000) == 0) {
			maxLengthBit = $composer.changed(maxLength) ? 8388608 : 4194304;
			parameterMask |= maxLengthBit;
		}
		Modifier modifier2;
		// 0x16db6db covers the low two bits of all eight slots. 4793490 is every slot reading
		// "same".
		if ((0x16db6db & parameterMask) == 4793490 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
			modifier2 = modifier;
		} else {
			$composer.startDefaults();
			if ((changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
				$composer.skipToGroupEnd();
				modifier2 = modifier;
				trailingContent2 = trailingContent;
				// As in the tab row, a defaulted textStyle resolved earlier has its slot cleared
				// rather than trusted.
				parameterMask = (defaultsChanged & 8) != 0 ? parameterMask & ~0x1c00 : parameterMask;
			} else {
				if (modifierDefault != 0) {
					modifier2 = Modifier.Companion;
				} else {
					modifier2 = modifier;
				}
				if ((defaultsChanged & 8) != 0) {
					// The default style comes from the surrounding LocalTextStyle, so it follows
					// the theme at the call site.
					textStyle2 = (TextStyle) $composer.consume(TextKt.getLocalTextStyle());
					parameterMask &= ~0x1c00;
				}
				if (leadingIconDefault != 0) {
					leadingIcon2 = null;
				}
				trailingContent2 = trailingContentDefault != 0 ? null : trailingContent;
				if (enabledDefault != 0) {
					enabled = false;
				}
			}
			$composer.endDefaults();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(658375818, parameterMask, -1,
					"db.vendo.android.vendigator.core.commons.compose.DBTextFieldWithDeleteButtonAndCounter (DBCompose.kt:1215)");
			}
			// The keys and nesting of these replaceable groups and of the node start and end must
			// stay paired exactly as written.
			$composer.startReplaceableGroup(-483455358);
			Modifier.Companion contentModifier = Modifier.Companion;
			Arrangement.Vertical fieldSpacing = Arrangement.INSTANCE.getTop();
			Alignment.Companion alignmentFactory = Alignment.Companion;
			MeasurePolicy layoutPolicy = ColumnKt.columnMeasurePolicy(fieldSpacing, alignmentFactory.getStart(), $composer, 0);
			$composer.startReplaceableGroup(-1323940314);
			int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
			CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
			ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
			Function0 factory = nodeFactory.getConstructor();
			Function3 materializer = LayoutKt.modifierMaterializerOf(contentModifier);
			// Layout nodes can only be emitted under the UI applier. Any other applier fails here
			// before a node is created.
			if (!($composer.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
			}
			$composer.startNode();
			if ($composer.getInserting()) {
				$composer.createNode(factory);
			} else {
				$composer.useNode();
			}
			Composer updater = Updater.a($composer);
			Updater.c(updater, layoutPolicy, nodeFactory.getSetMeasurePolicy());
			Updater.c(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
			Function2 setKeyHash = nodeFactory.getSetCompositeKeyHash();
			// The composite key hash is pushed to the node only on insert or when it differs from
			// the remembered value. This avoids redundant writes on every recomposition.
			if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
				updater.updateRememberedValue(compositeKeyHash);
				updater.apply(compositeKeyHash, setKeyHash);
			}
			materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
			$composer.startReplaceableGroup(2058660585);
			ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
			Modifier outerModifier = SizeKt.h(modifier2, 0.0F, 1, null);
			$composer.startReplaceableGroup(1196114321);
			// The filter is rebuilt when maxLength or onValueChange is reported as changed, so it
			// never calls a stale callback or limit.
			int invalid = ((parameterMask & 0x1c00000) == 8388608 ? 1 : 0) | ((parameterMask & 0x380) == 256 ? 1 : 0);
			Object remembered = $composer.rememberedValue();
			// Otherwise the same filter instance is reused across recompositions, which keeps the
			// field's callback identity stable.
			if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
				// Passes new text on only while it fits within maxLength
				final class LimitedValueChange extends Lambda implements Function1 {
					LimitedValueChange() {
						super(1);
					}

					public final void render(String it) {
						Intrinsics.checkNotNullParameter(it, "it");
						// Input longer than maxLength is dropped whole, not truncated. For
						// example, pasting 60 characters into a field limited to 50 leaves the old
						// text unchanged. The empty string always passes unless maxLength is
						// negative, and a negative maxLength rejects every edit. Length counts
						// UTF-16 units.
						if (it.length() <= maxLength) {
							onValueChange.invoke(it);
						}
					}

					@Override
					public Object invoke(Object it) {
						render((String) it);
						return Unit.INSTANCE;
					}
				}
				remembered = new LimitedValueChange();
				$composer.updateRememberedValue(remembered);
			}
			Function1 limitedChange = (Function1) remembered;
			$composer.endReplaceableGroup();
			// Delete button, shown while the field holds text
			final class TrailingDeleteIcon extends Lambda implements Function2 {
				TrailingDeleteIcon() {
					super(2);
				}

				public final void render(Composer composer1, int changed1) {
					if ((changed1 & 0xb) == 2 && composer1.getSkipping()) {
						composer1.skipToGroupEnd();
					} else {
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventStart(-1278264900, changed1, -1,
								"db.vendo.android.vendigator.core.commons.compose.DBTextFieldWithDeleteButtonAndCounter.<anonymous>.<anonymous> (DBCompose.kt:1230)");
						}
						// The icon is emitted only while value is non-empty, so an empty field
						// shows no delete button.
						if (value.length() > 0) {
							Modifier decorModifier = PaddingKt.i(Modifier.Companion, Dp.t(12));
							Function1 action = onValueChange;
							// The test tag lets UI tests locate the delete icon.
							Modifier iconModifier = TestTagKt.testTag(
								ComposedModifierKt.composed$default(decorModifier, null, new ClickableModifier(true, action), 1, null),
								"TESTTAG_TEXTINPUT_TRAILING_ICON");
							ImageKt.Image(
								PainterResources_androidKt.painterResource(AppDrawables.delete, composer1, 0),
								StringResources_androidKt.stringResource(AppStrings.deleteDescription, composer1, 0),
								iconModifier, null, null, 0.0F, null, composer1, 8, 120);
						}
						if (ComposerKt.isTraceInProgress()) {
							ComposerKt.traceEventEnd();
						}
					}
				}

				@Override
				public Object invoke(Object composer1, Object changed1) {
					render((Composer) composer1, ((Number) changed1).intValue());
					return Unit.INSTANCE;
				}
			}
			ComposableLambda trailingIcon = ComposableLambdaKt.composableLambda($composer, -1278264900, true, new TrailingDeleteIcon());
			// The mask is shifted so each slot lands where the text field expects its own
			// parameter. For example, enabled moves from bits 19-21 to bits 22-24.
			int shiftedMask = parameterMask << 3;
			DbTextField(
				value,
				limitedChange,
				outerModifier,
				false,
				false,
				leadingIcon2,
				trailingContent2,
				null,
				trailingIcon,
				false,
				null,
				null,
				null,
				textStyle2,
				enabled,
				0,
				0,
				null,
				null,
				null,
				null,
				$composer,
				parameterMask >> 3 & 0xe | 0x6000000 | shiftedMask & 0x70000 | shiftedMask & 0x380000,
				parameterMask & 0x1c00 | parameterMask >> 6 & 0xe000,
				0,
				2072216
			);
			// Character counter, e.g. "12/50"
			Modifier counterModifier = columnScope.align(contentModifier, alignmentFactory.getEnd());
			long counterColor = ColorResources_androidKt.colorResource(ColorRes.counterText, $composer, 0);
			long fontSize = TextUnitKt.getSp(16);
			long lineHeight = TextUnitKt.getSp(20);
			// Shows the current length against the limit. For 12 characters with maxLength 50, it
			// reads "12/50". The counter counts UTF-16 units, the same measure the filter uses.
			TextKt.b(value.length() + "/" + maxLength, counterModifier, counterColor, fontSize, null, null, null, 0L, null,
				null, lineHeight, 0, false, 0, 0, null, null, $composer, 3072, 6, 130032);
			$composer.endReplaceableGroup();
			$composer.endNode();
			$composer.endReplaceableGroup();
			$composer.endReplaceableGroup();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			// These copies hold the resolved defaults, so the restart lambda replays the same
			// values it composed with.
			Modifier finalModifier = modifier2;
			TextStyle finalTextStyle = textStyle2;
			Function2 finalLeadingIcon = leadingIcon2;
			Function2 finalTrailingContent = trailingContent2;
			boolean finalEnabled = enabled;
			final class TextFieldRecompose extends Lambda implements Function2 {
				TextFieldRecompose() {
					super(2);
				}

				public final void render(Composer composer1, int changed1) {
					DBComposeKt.textFieldWithCounter(finalModifier, value, onValueChange, finalTextStyle, finalLeadingIcon,
						finalTrailingContent, finalEnabled, maxLength, composer1,
						RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsChanged);
				}

				@Override
				public Object invoke(Object composer1, Object changed1) {
					render((Composer) composer1, ((Number) changed1).intValue());
					return Unit.INSTANCE;
				}
			}
			scope.updateScope(new TextFieldRecompose());
		}
	}

	/**
	 * Clickable row showing an icon and a localized link text, and calling onClick when tapped.
	 */
	public static final void textLink(Function0 onClick, Composer composer, int changed) {
		int parameterMask = changed;
		Intrinsics.checkNotNullParameter(onClick, "onClick");
		Composer $composer = composer.startRestartGroup(1977112362);
		if ((changed & 0xe) == 0) {
			parameterMask = ($composer.changedInstance(onClick) ? 4 : 2) | changed;
		}
		// The only parameter is onClick. The body is skipped when it is reported unchanged and the
		// composer allows skipping.
		if ((parameterMask & 0xb) == 2 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1977112362, parameterMask, -1,
					"db.vendo.android.vendigator.core.commons.compose.DBTextLink (DBCompose.kt:1143)");
			}
			Modifier.Companion modifierCompanion = Modifier.Companion;
			// The -8dp horizontal offset pulls the row left, cancelling the icon's 8dp start
			// padding visually. The test tag lets UI tests find the link.
			Modifier boxModifier = OffsetKt.c(TestTagKt.testTag(modifierCompanion, "db_text_link"), Dp.t(-8), 0.0F, 2,
				null);
			$composer.startReplaceableGroup(-957017168);
			// The wrapper is recreated only when onClick is a different instance. Otherwise the
			// remembered one keeps the clickable modifier stable.
			int invalid = (parameterMask & 0xe) == 4 ? 1 : 0;
			Object remembered = $composer.rememberedValue();
			if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
				final class LinkClick extends Lambda implements Function0 {
					LinkClick() {
						super(0);
					}

					public final void render() {
						onClick.invoke();
					}

					@Override
					public Object invoke() {
						render();
						return Unit.INSTANCE;
					}
				}
				remembered = new LinkClick();
				$composer.updateRememberedValue(remembered);
			}
			Function0 clickAction = (Function0) remembered;
			$composer.endReplaceableGroup();
			// The default arguments leave the row enabled, with no click label or role.
			Modifier clickableModifier = ClickableKt.e(boxModifier, false, null, null, clickAction, 7, null);
			Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
			$composer.startReplaceableGroup(693286680);
			MeasurePolicy layoutPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
			$composer.startReplaceableGroup(-1323940314);
			int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
			CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
			ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
			Function0 factory = nodeFactory.getConstructor();
			Function3 materializer = LayoutKt.modifierMaterializerOf(clickableModifier);
			if (!($composer.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
			}
			$composer.startNode();
			if ($composer.getInserting()) {
				$composer.createNode(factory);
			} else {
				$composer.useNode();
			}
			Composer updater = Updater.a($composer);
			Updater.c(updater, layoutPolicy, nodeFactory.getSetMeasurePolicy());
			Updater.c(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
			Function2 setKeyHash = nodeFactory.getSetCompositeKeyHash();
			if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
				updater.updateRememberedValue(compositeKeyHash);
				updater.apply(compositeKeyHash, setKeyHash);
			}
			materializer.invoke(SkippableUpdater.a(SkippableUpdater.b($composer)), $composer, 0);
			$composer.startReplaceableGroup(2058660585);
			RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
			Painter linkIcon = PainterResources_androidKt.painterResource(AppDrawables.textLinkIcon, $composer, 0);
			float spacing = 8;
			// The icon has 8dp padding on start, top and bottom but none at the end. The text
			// supplies the gap to its right.
			ImageKt.Image(linkIcon, null,
				PaddingKt.m(modifierCompanion, Dp.t(spacing), Dp.t(spacing), 0.0F, Dp.t(spacing), 4, null),
				null, null, 0.0F, null, $composer, 440, 120);
			String linkText = StringResources_androidKt.stringResource(AppStrings.textLink, $composer, 0);
			long fontSize = TextUnitKt.getSp(12);
			long lineHeight = TextUnitKt.getSp(16);
			float topPadding = Dp.t(spacing);
			float bottomPadding = Dp.t(spacing);
			// The text has 8dp top, bottom and end padding, so the text lines up vertically with
			// the icon's padded height.
			TextKt.b(linkText, PaddingKt.m(modifierCompanion, 0.0F, topPadding, Dp.t(spacing), bottomPadding, 1, null), 0L,
				fontSize, null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, $composer, 3072, 6,
				130036);
			$composer.endReplaceableGroup();
			$composer.endNode();
			$composer.endReplaceableGroup();
			$composer.endReplaceableGroup();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			final class TextLinkRecompose extends Lambda implements Function2 {
				TextLinkRecompose() {
					super(2);
				}

				public final void render(Composer composer1, int changed1) {
					// onClick is passed through unchanged, and the force flag makes the next pass
					// compose the body again.
					DBComposeKt.textLink(onClick, composer1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
				}

				@Override
				public Object invoke(Object composer1, Object changed1) {
					render((Composer) composer1, ((Number) changed1).intValue());
					return Unit.INSTANCE;
				}
			}
			scope.updateScope(new TextLinkRecompose());
		}
	}
}
