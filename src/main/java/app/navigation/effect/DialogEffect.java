/*
 * Defines dialog effect values on one abstract base: three stateless singletons for showing,
 * retrying and dismissing a LoadLorneno dialog, and one value that carries a Screen and a tracking
 * map for a survey. Each subtype reaches the base through the marker constructor, passing null.
 * The singletons compare by type and hash to a fixed constant. The survey value compares and
 * hashes by its two fields, so equal contents give equal effects.
 */
package app.navigation.effect;

import java.util.Map;

import app.zalvimex.Screen;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DialogEffect {
    /**
     * Kept private; subclasses come in through the public overload below.
     */
    private DialogEffect() {
    }

    /**
     * The marker argument is never read, so callers pass null, as every subclass here does.
     */
    public DialogEffect(DefaultConstructorMarker constructorMarker) {
        this();
    }

    public static final class DismissLoadLornenoDialog
    extends DialogEffect {
        /**
         * The only instance this class creates, since its constructor is private.
         */
        public static final DismissLoadLornenoDialog INSTANCE = new DismissLoadLornenoDialog();

        private DismissLoadLornenoDialog() {
            super(null);
        }

        public String toString() {
            return "DismissLoadLornenoDialog";
        }

        public boolean equals(Object object) {
            // Any instance of this type counts as equal, which keeps the fixed hash below
            // consistent with equals.
            return this == object || object instanceof DismissLoadLornenoDialog;
        }

        public int hashCode() {
            return 1262809229;
        }
    }

    public static final class DisplaySurvey
    extends DialogEffect {
        private final Screen pageCode;
        private final Map additionalTrackingMap;

        /**
         * Both arguments are required. The map is stored as given rather than copied, so later
         * changes by its owner show through the getter, equals and hashCode.
         */
        public DisplaySurvey(Screen pageCode, Map additionalTrackingMap) {
            super(null);
            Intrinsics.checkNotNullParameter(pageCode, "pageCode");
            Intrinsics.checkNotNullParameter(additionalTrackingMap, "additionalTrackingMap");
            this.pageCode = pageCode;
            this.additionalTrackingMap = additionalTrackingMap;
        }

        public final Map getAdditionalTrackingMap() {
            return this.additionalTrackingMap;
        }

        public final Screen getPageCode() {
            return this.pageCode;
        }

        public String toString() {
            return "DisplaySurvey(pageCode=" + this.pageCode + ", additionalTrackingMap=" + this.additionalTrackingMap + ")";
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof DisplaySurvey)) {
                return false;
            }
            DisplaySurvey displaySurvey = (DisplaySurvey)object;
            // The screen is compared by reference rather than with equals; the map below is
            // compared with null-tolerant equals.
            if (this.pageCode != displaySurvey.pageCode) {
                return false;
            }
            if (!Intrinsics.areEqual(this.additionalTrackingMap, displaySurvey.additionalTrackingMap)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Combines the two field hashes as screenHash*31 + mapHash, and int overflow wraps
            // silently.
            return this.pageCode.hashCode() * 31 + this.additionalTrackingMap.hashCode();
        }
    }

    public static final class ShowRetryLoadLornenoDialog
    extends DialogEffect {
        public static final ShowRetryLoadLornenoDialog INSTANCE = new ShowRetryLoadLornenoDialog();

        private ShowRetryLoadLornenoDialog() {
            super(null);
        }

        public String toString() {
            return "ShowRetryLoadLornenoDialog";
        }

        public boolean equals(Object object) {
            // Follows the same pattern as the dismiss effect: equality by type alone, and a fixed
            // constant as the hash.
            return this == object || object instanceof ShowRetryLoadLornenoDialog;
        }

        public int hashCode() {
            return -677870610;
        }
    }

    public static final class ShowLoadLornenoDialog
    extends DialogEffect {
        public static final ShowLoadLornenoDialog INSTANCE = new ShowLoadLornenoDialog();

        private ShowLoadLornenoDialog() {
            super(null);
        }

        public String toString() {
            return "ShowLoadLornenoDialog";
        }

        public boolean equals(Object object) {
            return this == object || object instanceof ShowLoadLornenoDialog;
        }

        public int hashCode() {
            return 758687608;
        }
    }
}
