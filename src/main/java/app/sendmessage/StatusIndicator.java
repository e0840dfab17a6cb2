/*
 * Describes the indicator shown while a message is being sent and after it succeeds: a label
 * resource, an indicator type, a width and a height. Two singleton subclasses fix these values, a
 * spinner for progress and a check for success, and both share the same label resource and height.
 */
package app.sendmessage;

import app.support2.WagensitzplatzreservierungenEntity;

import kotlin.jvm.internal.Intrinsics;

public abstract class StatusIndicator {
    private final int labelRes;
    private final IndicatorType type;
    private final float width;
    private final float height;

    /**
     * Marker constructor that gives the nested singletons access to the private constructor; the
     * marker itself is ignored.
     */
    public StatusIndicator(int labelRes, IndicatorType type, float width, float height, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(labelRes, type, width, height);
    }

    private StatusIndicator(int labelRes, IndicatorType type, float width, float height) {
        // A null type fails here, so every indicator is guaranteed to have a type.
        Intrinsics.checkNotNullParameter(type, "type");
        this.labelRes = labelRes;
        this.type = type;
        this.width = width;
        this.height = height;
    }

    public final IndicatorType getType() {
        return type;
    }

    public final int getLabelRes() {
        return this.labelRes;
    }

    public final float getWidth() {
        return this.width;
    }

    public final float getHeight() {
        return this.height;
    }

    public static final class ProgressIndicator extends StatusIndicator {
        public static final ProgressIndicator INSTANCE = new ProgressIndicator();

        private ProgressIndicator() {
            // The spinner variant is 75.3 wide compared with 69 for the check, and both are 57.45
            // high.
            super(WagensitzplatzreservierungenEntity.sendMessageIndicator, IndicatorType.SPINNER, 75.3f, 57.45f, null);
        }

        /**
         * Equality is by type alone, because each subclass has only its single INSTANCE.
         */
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ProgressIndicator)) return false;
            return true;
        }

        public int hashCode() {
            return 27150521;
        }

        public String toString() {
            return "SendMessageProgress";
        }
    }

    public static final class SuccessIndicator extends StatusIndicator {
        public static final SuccessIndicator INSTANCE = new SuccessIndicator();

        private SuccessIndicator() {
            super(WagensitzplatzreservierungenEntity.sendMessageIndicator, IndicatorType.CHECK, 69f, 57.45f, null);
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SuccessIndicator)) return false;
            return true;
        }

        public int hashCode() {
            return 1075492855;
        }

        public String toString() {
            return "SendMessageSuccess";
        }
    }
}
