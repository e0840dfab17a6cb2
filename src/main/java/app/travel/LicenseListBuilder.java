/*
 * Builds the sorted list of license entries for display. Each LicenseInfo's raw resource is read
 * as a UTF-8 template and filled with its year, author and title. One extra entry, whose text is a
 * URL string from resources, is then added, and the whole list is sorted by title.
 */
package app.travel;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import legal.LicenseInfo;
import app.beldalin.ui.LicenseUiModel;

import de.hafas.android.db.huawei.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public final class LicenseListBuilder {
    private final Context context;

    public LicenseListBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    // Reads the raw license template and fills in year, author and title
    private final String loadLicenseText(int licenseResId, String year, String author, String title) {
        InputStream openRawResource = this.context.getResources().openRawResource(licenseResId);
        Intrinsics.checkNotNullExpressionValue(openRawResource, "openRawResource(...)");
        InputStreamReader inputStreamReader = new InputStreamReader(openRawResource, StandardCharsets.UTF_8);
        BufferedReader bufferedReader = (Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
        String readText;
        // Reads the whole text at once. closeFinally closes the reader on both success and
        // failure, and a read error is rethrown after closing.
        try {
            readText = TextStreamsKt.readText(bufferedReader);
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(bufferedReader, throwable);
            }
        }
        CloseableKt.closeFinally(bufferedReader, null);
        String template = readText.toString();
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // The template's format specifiers receive year, author and title in that order, so a
        // first %s gets the year. A literal percent sign in the license text that is not written
        // as %% would make String.format throw.
        String format = String.format(template, Arrays.copyOf(new Object[]{year, author, title}, 3));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public final List<LicenseUiModel> buildLicenseItems(List<LicenseInfo> licenses) {
        Intrinsics.checkNotNullParameter(licenses, "licenses");
        ArrayList arrayList = new ArrayList();
        for (LicenseInfo licenseInfo : licenses) {
            arrayList.add(new LicenseUiModel(licenseInfo.getTitle(), loadLicenseText(licenseInfo.getLicenseResId(), licenseInfo.getYear(), licenseInfo.getAuthor(), licenseInfo.getTitle()), false, 4, null));
        }
        // The extra entry uses a URL string as its text rather than a loaded license template.
        String gsdTitle = this.context.getString(R.string.gsdLicenseTitle);
        Intrinsics.checkNotNullExpressionValue(gsdTitle, "getString(...)");
        String gsdUrl = this.context.getString(R.string.urlLicenseGSD);
        Intrinsics.checkNotNullExpressionValue(gsdUrl, "getString(...)");
        arrayList.addAll((Collection) CollectionsKt.listOf(new LicenseUiModel(gsdTitle, gsdUrl, false, 4, null)));
        // Sorted by title, ignoring case
        final Comparator comparator = StringsKt.getCASE_INSENSITIVE_ORDER(StringCompanionObject.INSTANCE);
        // Returns a new sorted list. The sort is stable, so titles that differ only in case keep
        // their insertion order, with the resource-based entries before the extra one.
        return CollectionsKt.sortedWith(arrayList, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return comparator.compare(((LicenseUiModel) first).getTitle(), ((LicenseUiModel) second).getTitle());
            }
        });
    }
}
