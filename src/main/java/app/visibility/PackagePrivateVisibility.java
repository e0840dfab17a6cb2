package app.visibility;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

import kotlin.jvm.internal.Intrinsics;

public final class PackagePrivateVisibility extends Visibility {

    public static final PackagePrivateVisibility INSTANCE = new PackagePrivateVisibility();

    private PackagePrivateVisibility() {
        super("package", false);
    }

    @Override
    public String getInternalDisplayName() {
        return "public/*package*/";
    }

    @Override
    public Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }

    @Override
    public Integer compareTo(Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        if (this == visibility) {
            return 0;
        }
        // Ranks above any private visibility (1) and below every other one (-1), e.g. public or
        // protected.
        if (Visibilities.INSTANCE.isPrivate(visibility)) {
            return 1;
        }
        return -1;
    }

}
