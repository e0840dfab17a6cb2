/*
 * Navigation routes built from a base path, given as the singletons Overview with path overview
 * and LandingPage2 with path landingpage. withPlaceholders builds a route pattern with {name}
 * segments, and withArgs builds a concrete route by appending values. Both start from the same
 * path field.
 */
package campaign.landing;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LandingPageRoute {
    private final String path;

    private LandingPageRoute(String path) {
        this.path = path;
    }

    public LandingPageRoute(String path, DefaultConstructorMarker defaultConstructorMarker) {
        this(path);
    }

    // Appends each argument as a "/{name}" placeholder segment.
    public final String withPlaceholders(String... args) {
        // Example: Overview.INSTANCE.withPlaceholders("id") returns overview/{id}, and with no
        // arguments the result is just the path.
        Intrinsics.checkNotNullParameter(args, "args");
        StringBuilder sb = new StringBuilder();
        sb.append(this.path);
        for (String arg : args) {
            sb.append("/{" + arg + "}");
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    // Appends each argument as a plain "/value" segment.
    public final String withArgs(String... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        StringBuilder sb = new StringBuilder();
        sb.append(this.path);
        // Values are appended verbatim, so withArgs("a/b") on the landingpage route yields
        // landingpage/a/b. A null element becomes the text null.
        for (String arg : args) {
            sb.append("/" + arg);
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public final String getPath() {
        return this.path;
    }

    public static final class Overview extends LandingPageRoute {
        public static final Overview INSTANCE = new Overview();

        private Overview() {
            super("overview", null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof Overview) & true;
        }

        public int hashCode() {
            // This fixed hash matches the type-only equals.
            return -669614056;
        }

        public String toString() {
            return "Overview";
        }
    }

    public static final class LandingPage2 extends LandingPageRoute {
        public static final LandingPage2 INSTANCE = new LandingPage2();

        private LandingPage2() {
            super("landingpage", null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof LandingPage2) & true;
        }

        public int hashCode() {
            return 2058003015;
        }

        public String toString() {
            // This prints as LandingPage although the class is LandingPage2.
            return "LandingPage";
        }
    }
}
