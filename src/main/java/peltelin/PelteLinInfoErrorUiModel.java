/*
 * Error variant of PelteLinInfoUiModel, holding four int values for an icon, a title, a message
 * and a button text. It has no behaviour beyond value equality, hashing and a readable toString
 * over those values.
 */
package peltelin;

public final class PelteLinInfoErrorUiModel implements PelteLinInfoUiModel {

    private final int iconId;

    private final int titleId;

    private final int msgId;

    private final int btnText;

    /**
     * Values are stored as given, with no range or validity check.
     */
    public PelteLinInfoErrorUiModel(int iconId, int titleId, int msgId, int btnText) {
        this.iconId = iconId;
        this.titleId = titleId;
        this.msgId = msgId;
        this.btnText = btnText;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final int getTitleId() {
        return this.titleId;
    }

    public final int getMsgId() {
        return this.msgId;
    }

    public final int getBtnText() {
        return this.btnText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PelteLinInfoErrorUiModel)) return false;
        PelteLinInfoErrorUiModel that = (PelteLinInfoErrorUiModel) other;
        if (this.iconId != that.iconId) return false;
        if (this.titleId != that.titleId) return false;
        if (this.msgId != that.msgId) return false;
        if (this.btnText != that.btnText) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the four values in order with multiplier 31, so the same ids placed in
        // different fields generally hash differently.
        int result = Integer.hashCode(this.iconId);
        result = 31 * result + Integer.hashCode(this.titleId);
        result = 31 * result + Integer.hashCode(this.msgId);
        result = 31 * result + Integer.hashCode(this.btnText);
        return result;
    }

    @Override
    public String toString() {
        return "PelteLinInfoErrorUiModel(iconId=" + this.iconId + ", titleId=" + this.titleId + ", msgId=" + this.msgId + ", btnText=" + this.btnText + ')';
    }
}
