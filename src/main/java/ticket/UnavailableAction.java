/*
 * Four kinds of action for an unavailable state: an email action with a text id and subject, two
 * actions holding only a text id, and the stateless NothingAction with one shared instance. Each
 * subclass passes a null marker to the base constructor, which never reads it.
 */
package ticket;

import de.hafas.android.db.huawei.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class UnavailableAction {

    public UnavailableAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    private UnavailableAction() {
    }

    public static final class EmailSupportAction extends UnavailableAction {
        private final String subject;
        private final int textId;

        // Falls back to the default text when bit 0 of mask is set
        public EmailSupportAction(int textId, String supportMailSubject, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // For example, mask 1 or 3 gives R.string.emailToSupport while mask 2 keeps textId;
            // the subject is passed through as given.
            this((mask & 1) != 0 ? R.string.emailToSupport : textId, supportMailSubject);
        }

        public final int getTextId() {
            return this.textId;
        }

        public final String getSubject() {
            return this.subject;
        }

        public EmailSupportAction(int textId, String supportMailSubject) {
            super(null);
            // Only the subject is null-checked, after the base constructor has run.
            Intrinsics.checkNotNullParameter(supportMailSubject, "supportMailSubject");
            this.textId = textId;
            this.subject = supportMailSubject;
        }
    }

    public static final class MaterialisierungAction extends UnavailableAction {
        private final int textId;

        public MaterialisierungAction(int textId) {
            super(null);
            this.textId = textId;
        }

        public MaterialisierungAction(int textId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Only bit 0 is tested: mask 1 replaces textId with R.string.materialisierungAction,
            // and mask 0 keeps it; the marker is never read.
            this((mask & 1) != 0 ? R.string.materialisierungAction : textId);
        }

        public final int getTextId() {
            return this.textId;
        }
    }

    public static final class NothingAction extends UnavailableAction {
        public static final NothingAction INSTANCE = new NothingAction();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof NothingAction;
        }

        public int hashCode() {
            // Every NothingAction is equal to every other, so a fixed constant keeps hashCode
            // consistent with equals.
            return 777090823;
        }

        public String toString() {
            return "Nothing";
        }

        private NothingAction() {
            super(null);
        }
    }

    public static final class MoreActions extends UnavailableAction {
        private final int textId;

        public MoreActions(int textId) {
            super(null);
            this.textId = textId;
        }

        public MoreActions(int textId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Same rule as the other mask constructors: bit 0 selects R.string.moreActions over
            // textId.
            this((mask & 1) != 0 ? R.string.moreActions : textId);
        }

        public final int getTextId() {
            return this.textId;
        }
    }
}
