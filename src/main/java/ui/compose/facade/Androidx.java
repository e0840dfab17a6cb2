/*
 * A tree of objects whose dotted field paths repeat Compose's package names. In a file with the
 * static import, `androidx.compose.ui.unit.Dp.t(24)` therefore resolves to a static call on a
 * class chosen here. When Java reads an expression, a field in scope hides a package of the same
 * name, so the chain starts at the static field `androidx`, follows the instance fields of the
 * nested node classes and ends at a typed leaf. Node fields hold real objects, because reading a
 * field of null throws. Leaf fields can stay null, because Java evaluates the receiver of a static
 * call and then discards it. The file has no imports, so unqualified leaf types resolve to this
 * package and qualified ones to the library.
 */
package ui.compose.facade;

/**
 * The library classes that compiled Compose code names in full (`androidx.compose.ui.unit.Dp.t(24)`), for files that
 * take `import static ui.compose.facade.Androidx.androidx;`: Java then reads such a name as the field path below,
 * and each class leaf is typed as the class whose static members the code calls, which is the library class itself or,
 * where the code calls a member by its compiled one-letter name, the class of this package (Dp, SizeKt, ...). The
 * leaves hold no object: Java calls a static member through the declared type. Type positions (declarations, casts,
 * instanceof) keep naming the library classes.
 */
public final class Androidx {
    /**
     * The single root object; the private constructor keeps it the only one. This field is also in
     * scope for the type names written below. That does no harm, because a name in a type position
     * is read as a package or a type, never as this field.
     */
    public static final Androidx androidx = new Androidx();

    /**
     * The whole tree is built when the class loads. The field initializers of each node create the
     * next level, so every node on the way down to a leaf is non-null.
     */
    public final Compose compose = new Compose();

    private Androidx() {
    }

    public static final class Compose {
        public final Animation animation = new Animation();
        public final Material material = new Material();
        public final Foundation foundation = new Foundation();
        public final Runtime runtime = new Runtime();
        public final Ui ui = new Ui();
    }

    public static final class Animation {
        /**
         * An unqualified leaf, so
         * `androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(...)` reaches this
         * package's AnimatedVisibilityKt, which accepts the content as a raw Function3.
         */
        public final AnimatedVisibilityKt AnimatedVisibilityKt = null;
    }

    public static final class Material {
        /**
         * For example, `androidx.compose.material.DividerKt.a(...)` calls DividerKt.a in this
         * package, which passes its arguments to ComposeBridge.divider.
         */
        public final DividerKt DividerKt = null;
        public final ScaffoldKt ScaffoldKt = null;
    }

    public static final class Foundation {
        /**
         * `androidx.compose.foundation.BackgroundKt.c(modifier, color, shape)` reaches this
         * package's BackgroundKt.c, and from there ComposeBridge.background.
         */
        public final BackgroundKt BackgroundKt = null;
        public final ClickableKt ClickableKt = null;
        public final ScrollKt ScrollKt = null;
        public final FoundationInteraction interaction = new FoundationInteraction();
        public final FoundationLayout layout = new FoundationLayout();
        public final FoundationShape shape = new FoundationShape();
    }

    public static final class FoundationInteraction {
        /**
         * A qualified leaf: calls through this path reach the library class itself.
         */
        public final androidx.compose.foundation.interaction.InteractionSourceKt InteractionSourceKt = null;
    }

    public static final class FoundationLayout {
        public final androidx.compose.foundation.layout.BoxScopeInstance BoxScopeInstance = null;
        /**
         * Both scope names are typed as ScopeWeights, so a static call through either name reaches
         * the same class.
         */
        public final ScopeWeights ColumnScope = null;
        public final ScopeWeights RowScope = null;
        public final SpacerKt SpacerKt = null;
        public final androidx.compose.foundation.layout.Arrangement Arrangement = null;
        public final androidx.compose.foundation.layout.BoxKt BoxKt = null;
        public final BoxWithConstraintsKt BoxWithConstraintsKt = null;
        /**
         * Qualified, so calls go to the library's ColumnKt and not to the ColumnKt of this
         * package. The same holds for ColumnScopeInstance below. The other leaves of this node,
         * such as SizeKt and PaddingKt, stay unqualified and resolve to this package.
         */
        public final androidx.compose.foundation.layout.ColumnKt ColumnKt = null;
        public final androidx.compose.foundation.layout.ColumnScopeInstance ColumnScopeInstance = null;
        public final PaddingKt PaddingKt = null;
        public final androidx.compose.foundation.layout.RowKt RowKt = null;
        public final androidx.compose.foundation.layout.RowScopeInstance RowScopeInstance = null;
        public final SizeKt SizeKt = null;
    }

    public static final class FoundationShape {
        public final RoundedCornerShapeKt RoundedCornerShapeKt = null;
    }

    public static final class Runtime {
        public final androidx.compose.runtime.ComposablesKt ComposablesKt = null;
        public final androidx.compose.runtime.Composer Composer = null;
        public final androidx.compose.runtime.ComposerKt ComposerKt = null;
        public final androidx.compose.runtime.RecomposeScopeImplKt RecomposeScopeImplKt = null;
        public final RuntimeInternal internal = new RuntimeInternal();
    }

    public static final class RuntimeInternal {
        public final androidx.compose.runtime.internal.ComposableLambdaKt ComposableLambdaKt = null;
    }

    public static final class Ui {
        public final androidx.compose.ui.Alignment Alignment = null;
        public final ComposedModifierKt ComposedModifierKt = null;
        public final UiLayout layout = new UiLayout();
        public final UiPlatform platform = new UiPlatform();
        public final androidx.compose.ui.Modifier Modifier = null;
        public final UiDraw draw = new UiDraw();
        public final UiGeometry geometry = new UiGeometry();
        public final UiGraphics graphics = new UiGraphics();
        public final UiNode node = new UiNode();
        public final UiRes res = new UiRes();
        public final UiSemantics semantics = new UiSemantics();
        public final UiText text = new UiText();
        public final UiUnit unit = new UiUnit();
    }

    public static final class UiDraw {
        public final androidx.compose.ui.draw.ClipKt ClipKt = null;
        public final androidx.compose.ui.draw.DrawModifierKt DrawModifierKt = null;
        /**
         * ShadowKt is unqualified and resolves to this package, while ClipKt and DrawModifierKt
         * beside it are the library's.
         */
        public final ShadowKt ShadowKt = null;
    }

    public static final class UiGeometry {
        /**
         * Offset and Size resolve to classes of this package, while OffsetKt in between is the
         * library's, so one path segment can lead to different packages for neighbouring names.
         */
        public final Offset Offset = null;
        public final androidx.compose.ui.geometry.OffsetKt OffsetKt = null;
        public final Size Size = null;
    }

    public static final class UiGraphics {
        public final androidx.compose.ui.graphics.PathEffect PathEffect = null;
        public final UiGraphicsDrawscope drawscope = new UiGraphicsDrawscope();
    }

    public static final class UiGraphicsDrawscope {
        /**
         * This leaf is this package's DrawScope. Its z1 and f0 take the library DrawScope as their
         * first argument and pass the drawing call on.
         */
        public final DrawScope DrawScope = null;
    }

    public static final class UiLayout {
        public final LayoutKt LayoutKt = null;
    }

    public static final class UiPlatform {
        public final TestTagKt TestTagKt = null;
    }

    public static final class UiNode {
        public final androidx.compose.ui.node.ComposeUiNode ComposeUiNode = null;
    }

    public static final class UiRes {
        /**
         * The resource helpers are the library classes, so color, painter and string lookups are
         * called on them directly.
         */
        public final androidx.compose.ui.res.ColorResources_androidKt ColorResources_androidKt = null;
        public final androidx.compose.ui.res.PainterResources_androidKt PainterResources_androidKt = null;
        public final androidx.compose.ui.res.StringResources_androidKt StringResources_androidKt = null;
    }

    public static final class UiSemantics {
        public final SemanticsModifierKt SemanticsModifierKt = null;
        public final androidx.compose.ui.semantics.SemanticsProperties_androidKt SemanticsProperties_androidKt = null;
    }

    public static final class UiText {
        public final UiTextFont font = new UiTextFont();
        public final UiTextStyle style = new UiTextStyle();
    }

    public static final class UiTextFont {
        public final androidx.compose.ui.text.font.FontFamilyKt FontFamilyKt = null;
        public final FontKt FontKt = null;
    }

    public static final class UiTextStyle {
        /**
         * Both leaves are unqualified and therefore resolve to classes of this package.
         */
        public final LineBreak LineBreak = null;
        public final TextAlign TextAlign = null;
    }

    public static final class UiUnit {
        /**
         * `androidx.compose.ui.unit.Dp.t(24)` lands on this package's Dp.t and returns
         * ComposeBridge.dp(24) as a float. TextUnitKt beside it is the library's class.
         */
        public final Dp Dp = null;
        public final androidx.compose.ui.unit.TextUnitKt TextUnitKt = null;
    }
}
