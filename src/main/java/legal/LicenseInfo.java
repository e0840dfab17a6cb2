package legal;

import kotlin.jvm.internal.Intrinsics;

public final class LicenseInfo {

    private final String title;
    /**
     * Raw resource id of the license text; the static list passes R.raw values.
     */
    private final int licenseResId;
    /**
     * Kept as text so that ranges such as 2010-2018 fit.
     */
    private final String year;
    private final String author;

    public LicenseInfo(String title, int licenseResId, String year, String author) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(author, "author");
        this.title = title;
        this.licenseResId = licenseResId;
        this.year = year;
        this.author = author;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final int getLicenseResId() {
        return this.licenseResId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getYear() {
        return this.year;
    }
}
