package app.visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

import kotlin.jvm.internal.Intrinsics;

public final class ProtectedAndPackageVisibility extends Visibility {

    public static final ProtectedAndPackageVisibility INSTANCE = new ProtectedAndPackageVisibility();

    private ProtectedAndPackageVisibility() {
        super("protected_and_package", true);
    }

    @Override
    public Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }

    @Override
    public String getInternalDisplayName() {
        return "protected/*protected and package*/";
    }


    @Override
    public Integer compareTo(Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        if (Intrinsics.areEqual(this, visibility)) {
            return 0;
        }
        if (visibility == Visibilities.Internal.INSTANCE) {
            // null means no ordering with internal; any other non-equal visibility ranks by
            // privacy, 1 against private and -1 otherwise.
            return null;
        }
        return Visibilities.INSTANCE.isPrivate(visibility) ? 1 : -1;
    }
}
