/*
 * Single-case state type whose one variant, ViewUpdate, is a stateless singleton with type-based
 * equals, a constant hash and its name as text.
 */
package caldatix;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ViewUpdateState {
    private ViewUpdateState() {
    }

    /**
     * The nested subclass passes null here to reach the private constructor.
     */
    public ViewUpdateState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class ViewUpdate extends ViewUpdateState {
        public static final ViewUpdate instance = new ViewUpdate();

        private ViewUpdate() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ViewUpdate;
        }

        public int hashCode() {
            return -1957287603;
        }

        public String toString() {
            return "ViewUpdate";
        }
    }
}
