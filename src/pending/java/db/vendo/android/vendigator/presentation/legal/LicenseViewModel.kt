/*
 * Gives the licenses screen a fixed list of third-party license entries and tracks the screen for
 * analytics. The list is built once in the companion object, so every instance shares it.
 * loadLicenses runs that list through the LicenseMapper and passes the result to uiState, which
 * starts as an empty list. Nothing loads on construction, so the view must call loadLicenses
 * before any entries appear.
 */
package db.vendo.android.vendigator.presentation.legal

import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import db.vendo.android.vendigator.R
import legalcontract.License
import legalcontract.LicenseContract
import licensemapping.LicenseMapper

class LicenseViewModel(
    private val mapper: LicenseMapper,
    private val analyticsWrapper: AnalyticsWrapper,
) : ViewModel(), LicenseContract {

    /**
     * Starts empty so observers get a non-null list until loadLicenses has run.
     */
    override val uiState = MutableLiveData<List<License>>(emptyList())

    override fun loadLicenses() {
        // A local val is not in scope inside its own initializer, so the argument here is the
        // companion's shared list, not the value being declared.
        val licenses = mapper.map(licenses)
        uiState.o(licenses)
    }

    /**
     * The expression body returns whatever track returns; it only records the LIZENZEN screen and
     * does not load the list.
     */
    override fun start() = analyticsWrapper.track(AnalyticsScreen.LIZENZEN)

    companion object {

        private val licenses = buildList {
            addAll(
                listOf(
                    License(
                        "Android Tooltip",
                        R.string.license_bsd,
                        "2018",
                        "Lorenzo Ferri"
                    ),
                    License("Dagger", R.string.license_apache, "2012", "The Dagger Authors"),
                    License("Timber", R.string.license_apache, "2013", "Sam Porter"),
                    License(
                        "Retrofit2 Kotlin Coroutine Adapter",
                        R.string.license_apache,
                        "2017",
                        "Sam Porter"
                    ),
                    License("Retrofit", R.string.license_apache, "2013", "Square, Inc."),
                    License("Result4K", R.string.license_apache, "2017", "Ed Marlow"),
                    License(
                        "Material Calendar View",
                        R.string.license_bsd,
                        "2018",
                        "Prolific Interactive"
                    ),
                    License("OkHttp", R.string.license_apache, "2016", "Square, Inc."),
                    License("Gson", R.string.license_apache, "2008", "Google, Inc."),
                    License("Kotlin", R.string.license_apache, "2010-2018", "JetBrains s.r.o."),
                    License("kotlinx.coroutines", R.string.license_apache, "2016-2019", "JetBrains s.r.o."),
                    License("Android Jetpack", R.string.license_apache, "2019", "The Android Open Source Project"),
                    License(
                        "Material Components for Android",
                        R.string.license_apache,
                        "2016",
                        "The Material Design authors"
                    ),
                    License("FlexboxLayout for Android", R.string.license_apache, "2016", "Google Inc."),
                    License("Moshi JSON library", R.string.license_apache, "2015", "Square, Inc."),
                    License("RxAndroid", R.string.license_apache, "2015", "The RxAndroid authors"),
                    License(
                        "Corona Warn App - Android",
                        R.string.license_apache,
                        "2020",
                        "SAP SE or an SAP affiliate company"
                    ),
                    License("Compose Tooltip", R.string.license_bsd, "2022", "tipcrafter"),
                    License(
                        "Accompanist - Utils for Jetpack Compose",
                        R.string.license_apache,
                        "2021",
                        "The Android Open Source Project"
                    ),
                    License(
                        "Evtetra Android Agent",
                        R.string.license_bsd,
                        "2021",
                        "IBM Corp., Evtetra Inc. and contributors"
                    ),
                    License("Maps Android KTX", R.string.license_apache, "2020", "Google Maps Open Source"),
                    License("Bouncy Castle", R.string.license_bsd, "2000-2021", "The Legion of the Bouncy Castle Inc."),
                    License(
                        "ZXing Android Embedded",
                        R.string.license_apache,
                        "2012-2022",
                        "ZXing authors, Journey Mobile"
                    ),
                )
            )
            // Appended after addAll, so it is always the last of the 24 entries, following the 23
            // from the listOf above.
            add(License("Adjust SDK", R.string.license_bsd, "2012-2017", "adjust GmbH"))
        }
    }
}
