/*
 * Licenses-screen view model that exposes the third-party license list as LiveData. The static
 * initializer builds the list of license records once, and every instance shares it. loadLicenses
 * passes that list through the injected LicenseListBuilder and publishes the result, while start
 * only records a page view. Until loadLicenses runs, observers see the empty list set in the
 * constructor.
 */
package legal;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import de.hafas.android.db.huawei.R;

import java.util.List;

import app.zalvimex.AnalyticsWrapper;
import app.zalvimex.Screen;
import app.travel.LicenseListBuilder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LicensesViewModel extends ViewModel implements LicensesContract {

    public static final Companion Companion = new Companion(null);
    public static final int itemSpacing = 8;
    /**
     * Read-only list of 25 entries, fixed at class load and shared across instances.
     */
    private static final List<LicenseInfo> licenseInfos;
    private final LicenseListBuilder mapper;
    private final AnalyticsWrapper analyticsWrapper;
    /**
     * Holds the mapped UI list; it starts as an empty list rather than null, so observers can
     * render at once.
     */
    private final MutableLiveData licenses;

    /**
     * Both collaborators are required; null arguments are rejected before any field is set.
     */
    public LicensesViewModel(LicenseListBuilder mapper, AnalyticsWrapper analyticsWrapper) {
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");
        this.mapper = mapper;
        this.analyticsWrapper = analyticsWrapper;
        this.licenses = new MutableLiveData(CollectionsKt.emptyList());
    }

    @Override
    public MutableLiveData getLicenses() {
        return this.licenses;
    }

    @Override
    public void loadLicenses() {
        // Maps the whole static list on every call, and setValue replaces the published value, so
        // repeated calls do not pile up entries.
        List mapped = this.mapper.buildLicenseItems(licenseInfos);
        // LiveData.setValue requires the main thread, so loadLicenses must be called from it.
        getLicenses().setValue(mapped);
    }

    @Override
    public void start() {
        // Analytics only; loadLicenses loads the license list separately.
        AnalyticsWrapper.trackPage$default(this.analyticsWrapper, Screen.LIZENZEN, null, null, 6, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        // Kotlin's list builder collects the entries, and build freezes it at the end of this
        // block.
        List builder = CollectionsKt.createListBuilder();
        // Sized exactly for the 23 assignments below; a slot left unset would put a null into the
        // list.
        LicenseInfo[] licenseInfoArr = new LicenseInfo[23];
        licenseInfoArr[0] = new LicenseInfo("Android Tooltip", R.raw.mit_license, "2018", "Lena Fischer");
        licenseInfoArr[1] = new LicenseInfo("Dagger", R.raw.apache20_license, "2012", "The Dagger Authors");
        licenseInfoArr[2] = new LicenseInfo("Timber", R.raw.apache20_license, "2013", "Tom Berger");
        licenseInfoArr[3] = new LicenseInfo("Retrofit2 Kotlin Coroutine Adapter", R.raw.apache20_license, "2017", "Tom Berger");
        licenseInfoArr[4] = new LicenseInfo("Retrofit", R.raw.apache20_license, "2013", "Square, Inc.");
        licenseInfoArr[5] = new LicenseInfo("Result4K", R.raw.apache20_license, "2017", "Eva Lorenz");
        licenseInfoArr[6] = new LicenseInfo("Material Calendar View", R.raw.mit_license, "2018", "Prolific Interactive");
        licenseInfoArr[7] = new LicenseInfo("OkHttp", R.raw.apache20_license, "2016", "Square, Inc.");
        licenseInfoArr[8] = new LicenseInfo("Gson", R.raw.apache20_license, "2008", "Google, Inc.");
        licenseInfoArr[9] = new LicenseInfo("Kotlin", R.raw.apache20_license, "2010-2018", "JetBrains s.r.o.");
        licenseInfoArr[10] = new LicenseInfo("kotlinx.coroutines", R.raw.apache20_license, "2016-2019", "JetBrains s.r.o.");
        licenseInfoArr[11] = new LicenseInfo("Android Jetpack", R.raw.apache20_license, "2019", "The Android Open Source Project");
        licenseInfoArr[12] = new LicenseInfo("Material Components for Android", R.raw.apache20_license, "2016", "The Material Design authors");
        licenseInfoArr[13] = new LicenseInfo("FlexboxLayout for Android", R.raw.apache20_license, "2016", "Google Inc.");
        licenseInfoArr[14] = new LicenseInfo("Moshi JSON library", R.raw.apache20_license, "2015", "Square, Inc.");
        licenseInfoArr[15] = new LicenseInfo("RxAndroid", R.raw.apache20_license, "2015", "The RxAndroid authors");
        licenseInfoArr[16] = new LicenseInfo("Corona Warn App - Android", R.raw.apache20_license, "2020", "SAP SE or an SAP affiliate company");
        licenseInfoArr[17] = new LicenseInfo("Compose Tooltip", R.raw.mit_license, "2022", "devuser42");
        licenseInfoArr[18] = new LicenseInfo("Accompanist - Utils for Jetpack Compose", R.raw.apache20_license, "2021", "The Android Open Source Project");
        licenseInfoArr[19] = new LicenseInfo("Evtetra Android Agent", R.raw.mit_license, "2021", "IBM Corp., Evtetra Inc. and contributors");
        licenseInfoArr[20] = new LicenseInfo("Maps Android KTX", R.raw.apache20_license, "2020", "Google Maps Open Source");
        licenseInfoArr[21] = new LicenseInfo("Bouncy Castle", R.raw.mit_license, "2000-2021", "The Legion of the Bouncy Castle Inc.");
        licenseInfoArr[22] = new LicenseInfo("ZXing Android Embedded", R.raw.apache20_license, "2012-2022", "ZXing authors, Journey Mobile");
        // Adds the 23 array entries in index order, so positions 0 to 22 here are also their list
        // positions.
        builder.addAll(CollectionsKt.listOf(licenseInfoArr));
        // Appended after the array, which makes 25 entries in total with these two last.
        builder.add(new LicenseInfo("Adjust SDK", R.raw.mit_license, "2012-2017", "adjust GmbH"));
        builder.add(new LicenseInfo("Lottie for Android", R.raw.apache20_license, "2017", "Airbnb, Inc."));
        licenseInfos = CollectionsKt.build(builder);
    }
}
