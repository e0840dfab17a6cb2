/*
 * Immutable value describing a dialog: int title, message and positive-button values, plus flags
 * for whether it may be cancelled and whether to log out and go back. equals, hashCode and
 * toString all cover all five fields. Two events built from the same arguments therefore compare
 * equal and hash alike, which matters when they pass through observable single-event streams.
 */
package app.login;

public final class DialogEvent {

    private final int title;
    private final int msg;
    private final int positiveBtn;
    private final boolean cancelable;
    private final boolean logoutAndGoBack;

    /**
     * All five arguments are stored as given, with no range check on the int values.
     */
    public DialogEvent(int title, int msg, int positiveBtn, boolean cancelable, boolean logoutAndGoBack) {
        this.title = title;
        this.msg = msg;
        this.positiveBtn = positiveBtn;
        this.cancelable = cancelable;
        this.logoutAndGoBack = logoutAndGoBack;
    }

    /** The screen's name for the flag: after the dialog the customer is logged out and the screen left. */
    public final boolean isLogoutAndGoBack() {
        return getLogoutAndGoBack();
    }

    /**
     * Backs isLogoutAndGoBack, so the two getters always return the same value.
     */
    public final boolean getLogoutAndGoBack() {
        return logoutAndGoBack;
    }

    public final int getMsg() {
        return msg;
    }

    public final int getPositiveBtn() {
        return positiveBtn;
    }

    public final int getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object obj) {

        if(this == obj)
        {
            return true;
        }
        if((obj instanceof DialogEvent) == false)
        {
            return false;
        }

        DialogEvent other = (DialogEvent)obj;

        // Fields are checked in declaration order, and the first mismatch returns false.
        if(this.title != other.title)
        {
            return false;
        }

        if(this.msg != other.msg)
        {
            return false;
        }

        if(this.positiveBtn != other.positiveBtn)
        {
            return false;
        }

        if(this.cancelable != other.cancelable)
        {
            return false;
        }

        return (this.logoutAndGoBack == other.logoutAndGoBack);
    }

    @Override
    public int hashCode() {
        // Folds the fields with the multiplier 31 in declaration order. Boolean.hashCode gives
        // 1231 for true and 1237 for false. For example, title 1, msg 2, positiveBtn 0 and both
        // flags false give 1, then 33, then 1023, then 32950, and finally 1022687.
        int result = Integer.hashCode(this.title);
        result = result * 31 + Integer.hashCode(this.msg);
        result = result * 31 + Integer.hashCode(this.positiveBtn);
        result = result * 31 + Boolean.hashCode(this.cancelable);
        result = result * 31 + Boolean.hashCode(this.logoutAndGoBack);

        return result;
    }

    @Override
    public String toString() {
        return "DialogEvent(title=" + this.title + ", msg=" + this.msg + ", positiveBtn=" + this.positiveBtn + ", cancelable=" + this.cancelable + ", logoutAndGoBack=" + this.logoutAndGoBack + ")";
    }

}
