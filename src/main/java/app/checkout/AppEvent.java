/*
 * Declares a closed event hierarchy whose only shown case, AppUpdate, carries no data. Subclasses
 * reach the private base constructor through the public marker-taking one, which they call with
 * null.
 */
package app.checkout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AppEvent {
    public AppEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private AppEvent() {
    }

    // Kotlin reads the singleton event as the static field of its name.
    public static final AppUpdate AppUpdate = new AppUpdate();

    public static final class AppUpdate extends AppEvent {

        public static final AppUpdate INSTANCE = new AppUpdate();

        private AppUpdate() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // This is a type check rather than an identity check, so the outer AppUpdate field and
            // INSTANCE, which are separate objects, compare equal.
            return other instanceof AppUpdate;
        }

        public int hashCode() {
            // A constant hash stays consistent with equals, because every AppUpdate equals every
            // other.
            return -1631899960;
        }

        public String toString() {
            return "AppUpdate";
        }
    }
}
