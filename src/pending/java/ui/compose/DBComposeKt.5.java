package ui.compose;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public abstract class DBComposeKt {

    /**
     * Text field composable built on a basic text field with a filled decoration box; value and
     * onValueChange must be non-null, and the three changed words plus the defaults mask follow
     * the composer's calling convention, one bit per argument in defaults in parameter order.
     */
    public static final void DbTextField(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled,
            boolean readOnly, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isError,
            androidx.compose.ui.text.input.VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, androidx.compose.foundation.text.KeyboardActions keyboardActions, TextStyle textStyle,
            boolean singleLine, int maxLines, int minLines, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, Shape shape,
            androidx.compose.foundation.layout.PaddingValues contentPadding, TextFieldColors colors, androidx.compose.runtime.Composer composer, int changed, int changed1, int changed2,
            int defaults) {
        int dirty = changed;
        int dirtyPartial = changed1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        androidx.compose.runtime.Composer startedComposer = composer.startRestartGroup(-237535579);
        // Each argument gets bits telling whether it was defaulted, is unchanged or changed
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startedComposer.changed(value) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startedComposer.changedInstance(onValueChange) ? 32 : 16;
        }
        int modifierDefaulted = defaults & 4;
        androidx.compose.ui.Modifier modifier1;
        if (modifierDefaulted != 0) {
            dirty |= 0x180;
            modifier1 = modifier;
        } else if ((changed & 0x380) == 0) {
            modifier1 = modifier;
            dirty |= startedComposer.changed(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        int enabledDefaulted = defaults & 8;
        int textStyleUnchanged = 1024;
        if (enabledDefaulted != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= startedComposer.changed(enabled) ? 2048 : 1024;
        }
        int readOnlyDefaulted = defaults & 0x10;
        int singleLineChanged = 16384;
        if (readOnlyDefaulted != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= startedComposer.changed(readOnly) ? 16384 : 8192;
        }
        int labelDefaulted = defaults & 0x20;
        if (labelDefaulted != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= startedComposer.changedInstance(label) ? 131072 : 65536;
        }
        int placeholderDefaulted = defaults & 0x40;
        if (placeholderDefaulted != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= startedComposer.changedInstance(placeholder) ? 1048576 : 524288;
        }
        int leadingIconDefaulted = defaults & 0x80;
        if (leadingIconDefaulted != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= startedComposer.changedInstance(leadingIcon) ? 8388608 : 4194304;
        }
        int trailingIconDefaulted = defaults & 0x100;
        if (trailingIconDefaulted != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= startedComposer.changedInstance(trailingIcon) ? 67108864 : 33554432;
        }
        int isErrorDefaulted = defaults & 0x200;
        if (isErrorDefaulted != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= startedComposer.changed(isError) ? 536870912 : 268435456;
        }
        int visualTransformationDefaulted = defaults & 0x400;
        if (visualTransformationDefaulted != 0) {
            // Arguments from visualTransformation on use the second word, restarting at slot 0;
            // colors alone spills into the third word.
            dirtyPartial = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirtyPartial = changed1 | (startedComposer.changed(visualTransformation) ? 4 : 2);
        }
        int keyboardOptionsDefaulted = defaults & 0x800;
        if (keyboardOptionsDefaulted != 0) {
            dirtyPartial |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirtyPartial |= startedComposer.changed(keyboardOptions) ? 32 : 16;
        }
        // For arguments whose default depends on the composition (keyboardActions, textStyle,
        // maxLines, shape, contentPadding, colors) a defaulted value is marked unchanged here,
        // then its slot is cleared below because the computed default is not known to be stable.
        if ((changed1 & 0x380) == 0) {
            dirtyPartial |= (defaults & 0x1000) == 0 && startedComposer.changed(keyboardActions) ? 256 : 128;
        }
        int dirty1 = (changed1 & 0x1c00) == 0
                ? dirtyPartial | ((defaults & 0x2000) == 0 && startedComposer.changed(textStyle) ? 2048 : textStyleUnchanged)
                : dirtyPartial;
        int singleLineDefaulted = defaults & 0x4000;
        if (singleLineDefaulted != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0xe000) == 0) {
            dirty1 |= !startedComposer.changed(singleLine) ? 8192 : singleLineChanged;
        }
        if ((changed1 & 0x70000) == 0) {
            dirty1 |= (defaults & 0x8000) == 0 && startedComposer.changed(maxLines) ? 131072 : 65536;
        }
        int minLinesDefaulted = defaults & 0x10000;
        if (minLinesDefaulted != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x380000) == 0) {
            dirty1 |= startedComposer.changed(minLines) ? 1048576 : 524288;
        }
        int interactionSourceDefaulted = defaults & 0x20000;
        if (interactionSourceDefaulted != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0x1c00000) == 0) {
            dirty1 |= startedComposer.changed(interactionSource) ? 8388608 : 4194304;
        }
        if ((changed1 & 0xe000000) == 0) {
            dirty1 |= (defaults & 0x40000) == 0 && startedComposer.changed(shape) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x70000000) == 0) {
            dirty1 |= (defaults & 0x80000) == 0 && startedComposer.changed(contentPadding) ? 536870912 : 268435456;
        }
        int dirty2;
        if ((changed2 & 0xe) == 0) {
            dirty2 = changed2 | ((defaults & 0x100000) == 0 && startedComposer.changed(colors) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        Function2 label1;
        Function2 leadingIcon1;
        Function2 trailingIcon1;
        androidx.compose.ui.text.input.VisualTransformation visualTransformation1;
        KeyboardOptions keyboardOptions1;
        androidx.compose.foundation.text.KeyboardActions keyboardActions1;
        androidx.compose.foundation.interaction.MutableInteractionSource interactionSource1;
        Shape shape1;
        androidx.compose.foundation.layout.PaddingValues contentPadding1;
        TextFieldColors colors1;
        Function2 placeholder1;
        TextStyle textStyle1;
        // Nothing changed and skipping is allowed: reuse the previous composition
        if ((dirty & 0x5b6db6db) == 306783378 && (0x5b6db6db & dirty1) == 306783378 && (dirty2 & 0xb) == 2
                && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
            label1 = label;
            leadingIcon1 = leadingIcon;
            trailingIcon1 = trailingIcon;
            visualTransformation1 = visualTransformation;
            keyboardOptions1 = keyboardOptions;
            keyboardActions1 = keyboardActions;
            interactionSource1 = interactionSource;
            shape1 = shape;
            contentPadding1 = contentPadding;
            colors1 = colors;
            placeholder1 = placeholder;
            textStyle1 = textStyle;
        } else {
            startedComposer.startDefaults();
            // Bit 0 of changed marks a restart whose defaults were already resolved; outside the
            // inserting phase the passed values are reused, and the slots of computed defaults are
            // cleared as in the other branch so both paths hand the same masks downstream.
            if ((changed & 1) != 0 && !startedComposer.getDefaultsInvalid()) {
                startedComposer.skipToGroupEnd();
                if ((defaults & 0x1000) != 0) {
                    dirty1 &= ~0x380;
                }
                if ((defaults & 0x2000) != 0) {
                    dirty1 &= ~0x1c00;
                }
                if ((0x8000 & defaults) != 0) {
                    dirty1 &= ~0x70000;
                }
                if ((0x40000 & defaults) != 0) {
                    // Clears the shape slot (bits 25-27); 0xf1ffffff keeps every other bit.
                    dirty1 &= 0xf1ffffff;
                }
                if ((defaults & 0x80000) != 0) {
                    // Clears the contentPadding slot (bits 28-30).
                    dirty1 &= 0x8fffffff;
                }
                if ((defaults & 0x100000) != 0) {
                    dirty2 &= ~0xe;
                }
                label1 = label;
                placeholder1 = placeholder;
                leadingIcon1 = leadingIcon;
                trailingIcon1 = trailingIcon;
                visualTransformation1 = visualTransformation;
                keyboardOptions1 = keyboardOptions;
                keyboardActions1 = keyboardActions;
                interactionSource1 = interactionSource;
                shape1 = shape;
                contentPadding1 = contentPadding;
                colors1 = colors;
                textStyle1 = textStyle;
            } else {
                // Fill in default values for the arguments that were left out
                if (modifierDefaulted != 0) {
                    modifier1 = androidx.compose.ui.Modifier.Companion;
                }
                if (enabledDefaulted != 0) {
                    enabled = true;
                }
                if (readOnlyDefaulted != 0) {
                    readOnly = false;
                }
                if (labelDefaulted != 0) {
                    label1 = null;
                } else {
                    label1 = label;
                }
                if (placeholderDefaulted != 0) {
                    placeholder1 = null;
                } else {
                    placeholder1 = placeholder;
                }
                if (leadingIconDefaulted != 0) {
                    leadingIcon1 = null;
                } else {
                    leadingIcon1 = leadingIcon;
                }
                trailingIcon1 = trailingIconDefaulted != 0 ? null : trailingIcon;
                if (isErrorDefaulted != 0) {
                    isError = false;
                }
                if (visualTransformationDefaulted != 0) {
                    visualTransformation1 = androidx.compose.ui.text.input.VisualTransformation.Companion.getNone();
                } else {
                    visualTransformation1 = visualTransformation;
                }
                if (keyboardOptionsDefaulted != 0) {
                    keyboardOptions1 = KeyboardOptions.Companion.getDefault();
                } else {
                    keyboardOptions1 = keyboardOptions;
                }
                if ((defaults & 0x1000) != 0) {
                    keyboardActions1 = new androidx.compose.foundation.text.KeyboardActions(null, null, null, null, null, null, 63, null);
                    dirty1 &= ~0x380;
                } else {
                    keyboardActions1 = keyboardActions;
                }
                if ((defaults & 0x2000) != 0) {
                    textStyle1 = (TextStyle) startedComposer.consume(TextKt.getLocalTextStyle());
                    dirty1 &= ~0x1c00;
                } else {
                    textStyle1 = textStyle;
                }
                if (singleLineDefaulted != 0) {
                    singleLine = false;
                }
                // maxLines defaults after singleLine is resolved, so a defaulted singleLine gives
                // an unlimited line count; reordering these blocks would read the raw argument.
                if ((defaults & 0x8000) != 0) {
                    if (singleLine) {
                        maxLines = 1;
                    } else {
                        maxLines = Integer.MAX_VALUE;
                    }
                    dirty1 &= ~0x70000;
                }
                if (minLinesDefaulted != 0) {
                    minLines = 1;
                }
                // A defaulted interaction source is remembered in its own group so the same
                // instance survives recompositions; a new one each time would lose focus and press
                // state.
                if (interactionSourceDefaulted != 0) {
                    startedComposer.startReplaceableGroup(-1443813805);
                    Object remembered = startedComposer.rememberedValue();
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                        startedComposer.updateRememberedValue(remembered);
                    }
                    interactionSource1 = (androidx.compose.foundation.interaction.MutableInteractionSource) remembered;
                    startedComposer.endReplaceableGroup();
                } else {
                    interactionSource1 = interactionSource;
                }
                if ((0x40000 & defaults) != 0) {
                    shape1 = androidx.compose.foundation.shape.CornerBasedShape.d(MaterialTheme.INSTANCE.getShapes(startedComposer, MaterialTheme.$stable).getSmall(), null, null, androidx.compose.foundation.shape.CornerSizeKt.getZeroCornerSize(), androidx.compose.foundation.shape.CornerSizeKt.getZeroCornerSize(), 3,
                            null);
                    dirty1 &= 0xf1ffffff;
                } else {
                    shape1 = shape;
                }
                // Runs after label1 is resolved, so an omitted label chooses the padding without
                // label space.
                if ((defaults & 0x80000) != 0) {
                    // The padding depends on whether a label is shown
                    if (label1 == null) {
                        contentPadding1 = TextFieldDefaults.h(TextFieldDefaults.INSTANCE, 0.0F, 0.0F, 0.0F, 0.0F, 15, null);
                    } else {
                        contentPadding1 = TextFieldDefaults.f(TextFieldDefaults.INSTANCE, 0.0F, 0.0F, 0.0F, 0.0F, 15, null);
                    }
                    dirty1 &= 0x8fffffff;
                } else {
                    contentPadding1 = contentPadding;
                }
                if ((defaults & 0x100000) != 0) {
                    colors1 = DbComposeDefaultsKt.textFieldColors(startedComposer, 0);
                    dirty2 &= ~0xe;
                } else {
                    colors1 = colors;
                }
            }
            // Ends the defaults block started by C(); must pair with it on both branches.
            startedComposer.endDefaults();
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventStart(-237535579, dirty, dirty1,
                        "db.vendo.android.vendigator.core.commons.compose.DbTextField (DBCompose.kt:557)");
            }
            startedComposer.startReplaceableGroup(-1443813292);
            // Without a color in the style the text color comes from the colors
            long styleColor = textStyle1.h();
            // When the style color is the unspecified sentinel the enabled-state text color from
            // colors is used, so an explicit style color always wins.
            long textColor = styleColor == Color.Companion.e()
                    ? ((Color) colors1.textColor(enabled, startedComposer, dirty >> 9 & 0xe | dirty2 << 3 & 0x70).getValue()).y()
                    : styleColor;
            startedComposer.endReplaceableGroup();
            // Merging applies only the text color on top of the resolved style; other style fields
            // are left as given.
            TextStyle mergedTextStyle = textStyle1.J(new TextStyle(textColor, 0L, null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214, null));
            TextFieldDefaults fieldDefaults = TextFieldDefaults.INSTANCE;
            int colorsFlags = dirty2 << 3 & 0x70;
            // The background uses the container color for the enabled state, clipped to the shape.
            androidx.compose.ui.Modifier backgroundModifier = androidx.compose.foundation.BackgroundKt.c(modifier1,
                    ((Color) colors1.backgroundColor(enabled, startedComposer, dirty >> 9 & 0xe | colorsFlags).getValue()).y(), shape1);
            // Locals are copied into effectively final variables so the decoration box and restart
            // lambda can capture them.
            boolean capturedEnabled = enabled;
            androidx.compose.ui.Modifier fieldModifier = TextFieldDefaults.c(fieldDefaults, backgroundModifier, capturedEnabled, isError,
                    interactionSource1, colors1, 0.0F, 0.0F, 48, null);
            SolidColor cursorBrush = new SolidColor(
                    ((Color) colors1.cursorColor(isError, startedComposer, dirty >> 27 & 0xe | colorsFlags).getValue()).y(), null);
            boolean capturedSingleLine = singleLine;
            androidx.compose.ui.text.input.VisualTransformation capturedVisualTransformation = visualTransformation1;
            androidx.compose.foundation.interaction.MutableInteractionSource capturedInteractionSource = interactionSource1;
            boolean capturedIsError = isError;
            Function2 capturedLabel = label1;
            Function2 capturedPlaceholder = placeholder1;
            Function2 capturedLeadingIcon = leadingIcon1;
            Function2 capturedTrailingIcon = trailingIcon1;
            TextFieldColors capturedColors = colors1;
            androidx.compose.foundation.layout.PaddingValues capturedContentPadding = contentPadding1;
            final class DecorationBox extends kotlin.jvm.internal.Lambda implements Function3 {
                DecorationBox() {
                    super(3);
                }

                @Override
                public Object invoke(Object first, Object second, Object third) {
                    content((Function2) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(Function2 innerTextField, androidx.compose.runtime.Composer innerComposer, int changedInner) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                    // Same 3-bit slot scheme as the outer function; slot 0 here belongs to
                    // innerTextField.
                    if ((changedInner & 0xe) == 0) {
                        changedInner |= innerComposer.changedInstance(innerTextField) ? 4 : 2;
                    }
                    if ((changedInner & 0x5b) == 18 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventStart(142524591, changedInner, -1,
                                    "db.vendo.android.vendigator.core.commons.compose.DbTextField.<anonymous> (DBCompose.kt:583)");
                        }
                        // changedInner << 3 & 0x70 shifts the innerTextField slot to the callee's
                        // second parameter slot; other arguments are passed with no stability
                        // info.
                        TextFieldDefaults.INSTANCE.a(value, innerTextField, capturedEnabled, capturedSingleLine,
                                capturedVisualTransformation, capturedInteractionSource, capturedIsError, capturedLabel,
                                capturedPlaceholder, capturedLeadingIcon, capturedTrailingIcon, capturedColors,
                                capturedContentPadding, innerComposer, changedInner << 3 & 0x70, 3072, 0);
                        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                            androidx.compose.runtime.ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // The key 142524591 must stay equal to the one traced inside content so tooling maps
            // the group correctly.
            androidx.compose.runtime.internal.ComposableLambda decorationBox = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(startedComposer, 142524591, true, new DecorationBox());
            int shifted15 = dirty1 << 15;
            int shifted12 = dirty1 << 12;
            // The masks are reshuffled so each forwarded argument's slot lands where the basic
            // text field expects it, for example shifted15 & 0x380000 moves singleLine from bits
            // 13-15 of dirty1 to bits 19-21 (slot 7 is maxLines-free alignment as the callee
            // orders it); changing any argument order here requires recomputing these shifts.
            androidx.compose.foundation.text.BasicTextFieldKt.a(value, onValueChange, fieldModifier, enabled, readOnly, mergedTextStyle, keyboardOptions1,
                    keyboardActions1, singleLine, maxLines, minLines, visualTransformation1, null, interactionSource1,
                    cursorBrush, decorationBox, startedComposer,
                    dirty & 0xe000 | (dirty & 0xe | dirty & 0x70 | dirty & 0x1c00) | shifted15 & 0x380000
                    | shifted15 & 0x1c00000 | 0xe000000 & shifted12 | shifted12 & 0x70000000,
                    dirty1 >> 18 & 0xe | 0x30000 | dirty1 << 3 & 0x70 | dirty1 >> 12 & 0x1c00, 4096);
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                androidx.compose.runtime.ComposerKt.traceEventEnd();
            }
        }
        // A scope exists only when this call can be recomposed alone; its block reruns the
        // function with the resolved values.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            androidx.compose.ui.Modifier restartModifier = modifier1;
            boolean restartEnabled = enabled;
            boolean restartReadOnly = readOnly;
            Function2 restartLabel = label1;
            Function2 restartPlaceholder = placeholder1;
            Function2 restartLeadingIcon = leadingIcon1;
            Function2 restartTrailingIcon = trailingIcon1;
            boolean restartIsError = isError;
            androidx.compose.ui.text.input.VisualTransformation restartVisualTransformation = visualTransformation1;
            KeyboardOptions restartKeyboardOptions = keyboardOptions1;
            androidx.compose.foundation.text.KeyboardActions restartKeyboardActions = keyboardActions1;
            TextStyle restartTextStyle = textStyle1;
            boolean restartSingleLine = singleLine;
            int restartMaxLines = maxLines;
            int restartMinLines = minLines;
            androidx.compose.foundation.interaction.MutableInteractionSource restartInteractionSource = interactionSource1;
            Shape restartShape = shape1;
            androidx.compose.foundation.layout.PaddingValues restartContentPadding = contentPadding1;
            TextFieldColors restartColors = colors1;
            // Recomposes this text field with the same arguments
            final class RestartDbTextField extends kotlin.jvm.internal.Lambda implements Function2 {
                RestartDbTextField() {
                    super(2);
                }

                public final void recompose(androidx.compose.runtime.Composer innerComposer, int changedInner) {
                    DBComposeKt.DbTextField(value, onValueChange, restartModifier, restartEnabled, restartReadOnly,
                            restartLabel, restartPlaceholder, restartLeadingIcon, restartTrailingIcon, restartIsError,
                            restartVisualTransformation, restartKeyboardOptions, restartKeyboardActions,
                            restartTextStyle, restartSingleLine, restartMaxLines, restartMinLines,
                            restartInteractionSource, restartShape, restartContentPadding, restartColors,
                            innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2), defaults);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    recompose((androidx.compose.runtime.Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartDbTextField());
        }
    }
}
