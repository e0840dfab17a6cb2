package app.visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

/**
 * Single shared instance; it normalises to protected. Comparison is inherited unchanged.
 */
public final class ProtectedStaticVisibility extends Visibility {

    public static final ProtectedStaticVisibility INSTANCE = new ProtectedStaticVisibility();

    private ProtectedStaticVisibility() {
        super("protected_static", true);
    }

    @Override
    public String getInternalDisplayName() {
        return "protected/*protected static*/";
    }

    @Override
    public Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }
}
