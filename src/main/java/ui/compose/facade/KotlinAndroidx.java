package ui.compose.facade;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The library names that compiled Compose code in Kotlin calls in full (`androidx.compose.ui.unit.Dp.t(24)`): a
 * Kotlin file whose package declares a value `androidx` (Kotlin reads a value before a package of the same name) reads
 * such a name as the path of fields below, and each leaf calls the library member under the compiled name the code
 * uses. Values keep their compiled form: a Dp is its float, a Color and a TextUnit their long.
 */
@SuppressWarnings({"unused", "checkstyle:MemberName"})
public final class KotlinAndroidx {
    public static final KotlinAndroidx androidx = new KotlinAndroidx();

    public final Compose compose = new Compose();

    // Library classes are imported, not named in full: in this class `androidx` is the field above.
    private KotlinAndroidx() {
    }

    public static final class Compose {
        public final Foundation foundation = new Foundation();
        public final Ui ui = new Ui();
    }

    public static final class Foundation {
        public final Background BackgroundKt = new Background();
        public final FoundationLayout layout = new FoundationLayout();
    }

    public static final class FoundationLayout {
        public final ArrangementHolder Arrangement = new ArrangementHolder();
        public final Row RowKt = new Row();
        public final Sizes SizeKt = new Sizes();
    }

    public static final class Ui {
        public final AlignmentHolder Alignment = new AlignmentHolder();
        public final UiNode node = new UiNode();
        public final UiRes res = new UiRes();
        public final UiUnit unit = new UiUnit();
    }

    public static final class UiNode {
        public final ComposeUiNodeHolder ComposeUiNode = new ComposeUiNodeHolder();
    }

    public static final class UiRes {
        public final ColorResources ColorResources_androidKt = new ColorResources();
        public final PainterResources PainterResources_androidKt = new PainterResources();
    }

    public static final class UiUnit {
        public final DpNames Dp = new DpNames();
        public final TextUnits TextUnitKt = new TextUnits();
    }

    /** androidx.compose.foundation.BackgroundKt (d: background-bw27NRU$default). */
    public static final class Background {
        public Modifier d(Modifier modifier, long color, Shape shape, int mask, Object marker) {
            return BackgroundKt.d(modifier, color, shape, mask, marker);
        }
    }

    /** androidx.compose.foundation.layout.SizeKt (h: fillMaxWidth$default, i: height-3ABfNKs). */
    public static final class Sizes {
        public Modifier h(Modifier modifier, float fraction, int mask, Object marker) {
            return SizeKt.h(modifier, fraction, mask, marker);
        }

        public Modifier i(Modifier modifier, float height) {
            return SizeKt.i(modifier, height);
        }
    }

    /** Arrangement (INSTANCE: the object, read through its Java getters). */
    public static final class ArrangementHolder {
        public final Arrangements INSTANCE = new Arrangements();
    }

    public static final class Arrangements {
        public Arrangement.Horizontal getStart() {
            return Arrangement.INSTANCE.getStart();
        }

        public Arrangement.Vertical getTop() {
            return Arrangement.INSTANCE.getTop();
        }
    }

    /** The measure policy of Compose's Row (internal to Kotlin callers). */
    public static final class Row {
        public MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
                Composer composer, int changed) {
            return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer,
                    changed);
        }
    }

    /** Alignment (Companion: read through its Java getters). */
    public static final class AlignmentHolder {
        public final Alignments Companion = new Alignments();
    }

    public static final class Alignments {
        public Alignment.Vertical getTop() {
            return Alignment.Companion.getTop();
        }

        public Alignment.Horizontal getStart() {
            return Alignment.Companion.getStart();
        }
    }

    /** ComposeUiNode.Companion (internal to Kotlin callers): the node factory and the node setters. */
    public static final class ComposeUiNodeHolder {
        public final ComposeUiNodes Companion = new ComposeUiNodes();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final class ComposeUiNodes {
        public Function0<Object> getConstructor() {
            return (Function0) ComposeUiNode.Companion.getConstructor();
        }

        public Function2<Object, MeasurePolicy, Unit> getSetMeasurePolicy() {
            return (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
        }

        public Function2<Object, CompositionLocalMap, Unit> getSetResolvedCompositionLocals() {
            return (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        }

        public Function2<Object, Integer, Unit> getSetCompositeKeyHash() {
            return (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
        }
    }

    public static final class ColorResources {
        public long colorResource(int id, Composer composer, int changed) {
            return ColorResources_androidKt.colorResource(id, composer, changed);
        }
    }

    public static final class PainterResources {
        public Painter painterResource(int id, Composer composer, int changed) {
            return PainterResources_androidKt.painterResource(id, composer, changed);
        }
    }

    /** Dp (t: constructor-impl). */
    public static final class DpNames {
        public float t(int value) {
            return Dp.t(value);
        }
    }

    public static final class TextUnits {
        public long getSp(int value) {
            return TextUnitKt.getSp(value);
        }
    }
}
