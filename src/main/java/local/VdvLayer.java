/*
 * Holds four display values as an immutable value object: one int and three required strings. All
 * fields are final and there are no setters, so equality and the hash stay stable after
 * construction. The constructor rejects null for each string. dauerApp is not range-checked, so
 * negative values are accepted.
 */
package local;

import kotlin.jvm.internal.Intrinsics;

public final class VdvLayer {
    private final int dauerApp;
    private final String textApp;
    private final String countTypApp;
    private final String countFormatApp;
    public VdvLayer(int dauerApp, String textApp, String countTypApp, String countFormatApp) {
        Intrinsics.checkNotNullParameter(textApp, "textApp");
        Intrinsics.checkNotNullParameter(countTypApp, "countTypApp");
        Intrinsics.checkNotNullParameter(countFormatApp, "countFormatApp");
        this.dauerApp = dauerApp;
        this.textApp = textApp;
        this.countTypApp = countTypApp;
        this.countFormatApp = countFormatApp;
    }

    public final String getCountFormatApp() {
        return this.countFormatApp;
    }

    public final String getCountTypApp() {
        return this.countTypApp;
    }

    public final int getDauerApp() {
        return this.dauerApp;
    }

    public final String getTextApp() {
        return this.textApp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VdvLayer)) {
            return false;
        }
        VdvLayer localVdvAnzeige = (VdvLayer) obj;
        if (this.dauerApp != localVdvAnzeige.dauerApp) {
            return false;
        }
        // On non-null strings areEqual reduces to String.equals, which compares content and is
        // case-sensitive.
        if (!Intrinsics.areEqual(this.textApp, localVdvAnzeige.textApp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countTypApp, localVdvAnzeige.countTypApp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countFormatApp, localVdvAnzeige.countFormatApp)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // No null fallbacks are needed because the constructor guarantees the strings are
        // non-null. For dauerApp 5 and textApp "a" the first steps give 5 * 31 + 97 = 252, which
        // is multiplied by 31 before countTypApp is added.
        return (((((Integer.hashCode(this.dauerApp) * 31) + this.textApp.hashCode()) * 31) + this.countTypApp.hashCode()) * 31) + this.countFormatApp.hashCode();
    }

    @Override
    public String toString() {
        int dauerApp = this.dauerApp;
        String textApp = this.textApp;
        String countTypApp = this.countTypApp;
        String countFormatApp = this.countFormatApp;
        return "LocalVdvLayer(dauerApp=" + dauerApp + ", textApp=" + textApp + ", countTypApp=" + countTypApp + ", countFormatApp=" + countFormatApp + ")";
    }
}
