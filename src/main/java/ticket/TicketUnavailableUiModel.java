/*
 * Immutable value holding an icon id, a title id, optional content text, a required
 * UnavailableAction and an optional tab icon. Equality and hashing cover all five fields,
 * comparing the ints directly and the rest null-safely.
 */
package ticket;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TicketUnavailableUiModel extends TicketUnavailableBase {
    private final UnavailableAction action;
    private final String content;
    private final int iconId;
    private final Integer tabIcon;
    private final int titleId;

    // Bit 4 of mask leaves the tab icon unset
    public TicketUnavailableUiModel(int iconId, int titleId, String content, UnavailableAction unavailableAction, Integer tabIcon, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only the 16 bit is tested, e.g. mask 17 still yields null while mask 15 keeps tabIcon;
        // the marker is never read.
        this(iconId, titleId, content, unavailableAction, (mask & 16) != 0 ? null : tabIcon);
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final int getTitleId() {
        return this.titleId;
    }

    public final String getContent() {
        return this.content;
    }

    public final UnavailableAction getAction() {
        return this.action;
    }

    public final Integer getTabIcon() {
        return this.tabIcon;
    }

    public TicketUnavailableUiModel(int iconId, int titleId, String content, UnavailableAction action, Integer tabIcon) {
        // Only action is null-checked, after the base constructor has run; content and tabIcon may
        // be null and are stored as given.
        super(null);
        Intrinsics.checkNotNullParameter(action, "action");
        this.iconId = iconId;
        this.titleId = titleId;
        this.content = content;
        this.action = action;
        this.tabIcon = tabIcon;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketUnavailableUiModel)) {
            return false;
        }
        TicketUnavailableUiModel ticketUnavailableUiModel = (TicketUnavailableUiModel) obj;
        if (this.iconId != ticketUnavailableUiModel.iconId) {
            return false;
        }
        if (this.titleId != ticketUnavailableUiModel.titleId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, ticketUnavailableUiModel.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, ticketUnavailableUiModel.action)) {
            return false;
        }
        return Intrinsics.areEqual(this.tabIcon, ticketUnavailableUiModel.tabIcon);
    }

    public int hashCode() {
        // Multiplier 31 over iconId, titleId, content, action and tabIcon in that order; e.g.
        // iconId 1 and titleId 2 give (1*31+2)*31 = 1023 before content is added, and a null
        // content or tabIcon adds 0 at its step.
        int hashCode = ((Integer.hashCode(this.iconId) * 31) + Integer.hashCode(this.titleId)) * 31;
        String content = this.content;
        int hashCode2 = (((hashCode + (content == null ? 0 : content.hashCode())) * 31) + this.action.hashCode()) * 31;
        Integer tabIcon = this.tabIcon;
        return hashCode2 + (tabIcon != null ? tabIcon.hashCode() : 0);
    }

    public String toString() {
        // Prints every field, with a null content or tabIcon shown as null.
        return "TicketUnavailableUiModel(iconId=" + this.iconId + ", titleId=" + this.titleId + ", content=" + this.content + ", action=" + this.action + ", tabIcon=" + this.tabIcon + ")";
    }
}
