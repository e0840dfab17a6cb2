/*
 * Hosts one navigation graph for personal-data and address screens, choosing its start screen from
 * the "entryContext" extra that each companion intent builder sets. onCreate shows the layout. It
 * then calls setupStartDestination, which picks the start screen and registers the one
 * fragment-result listener that finishes the activity. Last, setupNavigation wires the toolbar so
 * every destination change re-applies the back icon, back handler and title. Results leave through
 * finishWithResult: an empty bundle gives RESULT_CANCELED and any other bundle gives RESULT_OK.
 * The toolbar back button finishes with an empty bundle once there is nothing left to navigate up
 * to.
 */
package db.vendo.android.vendigator.feature.personaldata.view

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import app.binding.FragmentContainerBinding
import app.support2.AppIcons
import app.support2.AppStrings
import db.vendo.android.vendigator.core.commons.personaldata.PersonalDataContext
import db.vendo.android.vendigator.domain.model.addressvalidation.ValidationResult
import db.vendo.android.vendigator.domain.model.warenkorb.AddressData
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel
import db.vendo.android.vendigator.feature.personaldata.model.ProfileNameUiModel
import db.vendo.android.vendigator.feature.personaldata.view.address.AddressFragment
import db.vendo.android.vendigator.feature.personaldata.view.address.AddressSelectionFragment
import db.vendo.android.vendigator.feature.personaldata.view.address.AddressValidationFragment
import db.vendo.android.vendigator.feature.personaldata.view.address.CountryListFragment
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressEntryContext
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressValidationContext
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressValidationType
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.CountrySelectionContext
import resources.LayoutIds
import resources.ProfileConstants
import resources.StringResourceIds
import app.personaldata.EntryPoints.EntryPoint
import logging.AppLogger

class PersonalDataActivity : HiltPersonalDataActivity() {

    /**
     * Lazy without locking: the binding is first built when setContentView runs in onCreate, and
     * the same instance then serves the toolbar lookups in the destination listener.
     */
    private val binding: FragmentContainerBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentContainerBinding.inflate(layoutInflater)
    }

    /**
     * Read again from the intent on every access, including each destination change. API 33+ uses
     * the typed getter and older versions cast with as?. The !! throws if the activity was started
     * without this extra or with another type, so it must be started through one of the companion
     * builders.
     */
    private val entryContext: EntryPoint
        get() {
            val serializable =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("entryContext", EntryPoint::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("entryContext") as? EntryPoint
                }
            return serializable!!
        }
    /**
     * Looks up the NavHostFragment on each access, so it only works after setContentView has put
     * the container in place. The cast throws if that container holds no NavHostFragment.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(LayoutIds.fragment_container_view) as NavHostFragment).navController

    companion object {

        /**
         * The extras from PersonalDataFragment.createArguments reach the start fragment because
         * setupStartDestination passes intent.extras to setGraph. The title extra is written only
         * when non-null, so setupNavigation's getString returns null otherwise and the built-in
         * page title is used.
         */
        fun createPersonalDataIntent(
            context: Context,
            callContext: PersonalDataContext,
            optionalDefaultTitle: String? = null,
        ): Intent {
            return Intent(context, PersonalDataActivity::class.java).apply {
                putExtras(PersonalDataFragment.createArguments(callContext))
                putExtra("entryContext", EntryPoint.PERSONAL_DATA)
                if (optionalDefaultTitle != null) {
                    putExtra("optionalDefaultTitle", optionalDefaultTitle)
                }
            }
        }

        /**
         * Because of the ADDRESS_SELECTION entry point, a given title is shown both on the
         * selection screen and on the address screen reached from it. Example: with title "X",
         * both show "X" while the country list keeps its own title.
         */
        fun createAddressSelectionIntent(context: Context, entryContext: AddressEntryContext = AddressEntryContext.PROFIL, optionalDefaultTitle: String? = null): Intent {
            return Intent(context, PersonalDataActivity::class.java).apply {
                putExtras(AddressSelectionFragment.createArguments(entryContext))
                putExtra("entryContext", EntryPoint.ADDRESS_SELECTION)
                if (optionalDefaultTitle != null) {
                    putExtra("optionalDefaultTitle", optionalDefaultTitle)
                }
            }
        }

        /**
         * The validation toolbar later reads "validationType" from the destination arguments, and
         * SELECTION there gets the general page title instead of the validation title.
         */
        fun createAddressValidationIntent(
            context: Context,
            callContext: AddressValidationContext,
            addressType: AddressType,
            validationType: AddressValidationType,
            validationResult: ValidationResult,
            inputAddress: ProfileAddressUiModel,
            model: ProfileNameUiModel? = null,
            optionalDefaultTitle: String? = null,
        ): Intent {
            return Intent(context, PersonalDataActivity::class.java).apply {
                putExtras(
                    AddressValidationFragment.createArguments(
                        callContext,
                        addressType,
                        validationResult,
                        validationType,
                        inputAddress,
                        model
                    )
                )
                putExtra("entryContext", EntryPoint.ADDRESS_VALIDATION)
                if (optionalDefaultTitle != null) {
                    putExtra("optionalDefaultTitle", optionalDefaultTitle)
                }
            }

        }

        /**
         * With the COUNTRY_SELECTION entry point, the activity finishes on the
         * "REQUEST_CODE_COUNTRY" fragment result.
         */
        fun createCountrySelectionIntent(context: Context, callContext: CountrySelectionContext, optionalDefaultTitle: String? = null): Intent {
            return Intent(context, PersonalDataActivity::class.java).apply {
                putExtras(CountryListFragment.createArguments(callContext))
                putExtra("entryContext", EntryPoint.COUNTRY_SELECTION)
                if (optionalDefaultTitle != null) {
                    putExtra("optionalDefaultTitle", optionalDefaultTitle)
                }
            }
        }

        /**
         * addressType defaults to OFFICIAL, which gives the official address title unless the
         * arguments carry another type.
         */
        fun createAddressEditIntent(
            context: Context,
            addressType: AddressType = AddressType.OFFICIAL,
            data: AddressData? = null,
            entryContext: AddressEntryContext = AddressEntryContext.PROFIL,
            optionalDefaultTitle: String? = null,
        ): Intent {
            return Intent(context, PersonalDataActivity::class.java).apply {
                putExtras(AddressFragment.createArguments(addressType, data, entryContext))
                putExtra("entryContext", EntryPoint.ADDRESS_EDIT)
                if (optionalDefaultTitle != null) {
                    putExtra("optionalDefaultTitle", optionalDefaultTitle)
                }
            }
        }

    }

    /**
     * The title is chosen from the "addressTypeExtra" value in the destination's arguments.
     * Example: BILLING gives billing_address_title, while null arguments or a missing key fall to
     * the null branch and give default_address_title. A non-null optional title replaces all of
     * these only when setSubtitle is true.
     */
    private fun setupAddressToolbar(toolbar: Toolbar, setSubtitle: Boolean, arguments: Bundle?, optionalDefaultTitle: String?) {
        toolbar.apply {
            setNavigationIcon(AppIcons.navigationIconBack)
            setNavigationContentDescription(AppStrings.back)
            setNavigationOnClickListener(::onAddressToolbarNavigate)
            val addressType =
                arguments?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializable("addressTypeExtra", AddressType::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getSerializable("addressTypeExtra") as? AddressType
                    }
                }
            // The when covers null and every AddressType shown here, so it needs no else branch.
            val titleRes = when (addressType) {
                null -> ProfileConstants.default_address_title
                AddressType.BILLING -> ProfileConstants.billing_address_title
                AddressType.OFFICIAL -> ProfileConstants.official_address_title
                AddressType.DELIVERY -> ProfileConstants.delivery_address_title
            }
            if (setSubtitle && optionalDefaultTitle != null) {
                applyBoldTitle(this, optionalDefaultTitle)
            } else {
                applyBoldTitleRes(this, titleRes)
            }

        }
    }

    /**
     * navigateUp returns false when no screen is left to go up to, as on the start destination.
     * The activity then finishes with an empty bundle, which finishWithResult turns into
     * RESULT_CANCELED.
     */
    private fun onAddressToolbarNavigate(view: View) {
        if (!navController.navigateUp()) {
            finishWithResult("PersonalDataActivityCancelled", Bundle.EMPTY)
        }
    }

    /**
     * The selection screen has no per-argument title, so it uses either the optional title or the
     * fixed page_title.
     */
    private fun setupSelectionToolbar(toolbar: Toolbar, setSubtitle: Boolean, optionalDefaultTitle: String?) {
        toolbar.apply {
            setNavigationIcon(AppIcons.navigationIconBack)
            setNavigationContentDescription(AppStrings.back)
            setNavigationOnClickListener(::onSelectionToolbarNavigate)
            if (setSubtitle && optionalDefaultTitle != null) {
                applyBoldTitle(this, optionalDefaultTitle)
            } else {
                applyBoldTitleRes(this, ProfileConstants.page_title)
            }
        }
    }

    /**
     * Same as the address handler: go up inside the graph if possible, else cancel the activity.
     */
    private fun onSelectionToolbarNavigate(view: View) {
        if (!navController.navigateUp()) {
            finishWithResult("PersonalDataActivityCancelled", Bundle.EMPTY)
        }
    }

    /**
     * The title depends on the "validationType" argument of the destination, not on the entry
     * point.
     */
    private fun setupValidationToolbar(toolbar: Toolbar, setSubtitle: Boolean, arguments: Bundle?, optionalDefaultTitle: String?) {
        toolbar.apply {
            setNavigationIcon(AppIcons.navigationIconBack)
            setNavigationContentDescription(AppStrings.back)
            setNavigationOnClickListener(::onValidationToolbarNavigate)
            val validationType = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("validationType", AddressValidationType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("validationType") as? AddressValidationType
                }
            }
            // Only SELECTION maps to page_title. Null, a missing key and every other type get
            // validation_page_title.
            val titleRes = when (validationType) {
                AddressValidationType.SELECTION -> ProfileConstants.page_title
                else -> ProfileConstants.validation_page_title
            }
            if (setSubtitle && optionalDefaultTitle != null) {
                applyBoldTitle(this, optionalDefaultTitle)
            } else {
                applyBoldTitleRes(this, titleRes)
            }
        }
    }

    /**
     * Same as the address handler: go up inside the graph if possible, else cancel the activity.
     */
    private fun onValidationToolbarNavigate(view: View) {
        if (!navController.navigateUp()) {
            finishWithResult("PersonalDataActivityCancelled", Bundle.EMPTY)
        }
    }

    /**
     * The optional title is used here only when the activity was started for country selection.
     */
    private fun setupCountryToolbar(toolbar: Toolbar, setSubtitle: Boolean, optionalDefaultTitle: String?) {
        toolbar.apply {
            setNavigationIcon(AppIcons.navigationIconBack)
            setNavigationContentDescription(AppStrings.back)
            setNavigationOnClickListener(::onCountryToolbarNavigate)
            if (setSubtitle && optionalDefaultTitle != null) {
                applyBoldTitle(this, optionalDefaultTitle)
            } else {
                applyBoldTitleRes(this, ProfileConstants.country_page_title)
            }
        }
    }

    /**
     * Same as the address handler: go up inside the graph if possible, else cancel the activity.
     */
    private fun onCountryToolbarNavigate(view: View) {
        if (!navController.navigateUp()) {
            finishWithResult("PersonalDataActivityCancelled", Bundle.EMPTY)
        }
    }

    /**
     * The optional title is used here only when the activity was started for personal data.
     */
    private fun setupPersonalDataToolbar(toolbar: Toolbar, setSubtitle: Boolean, optionalDefaultTitle: String?) {
        toolbar.apply {
            setNavigationIcon(AppIcons.navigationIconBack)
            setNavigationContentDescription(AppStrings.back)
            setNavigationOnClickListener(::onPersonalDataToolbarNavigate)
            if (setSubtitle && optionalDefaultTitle != null) {
                applyBoldTitle(this, optionalDefaultTitle)
            } else {
                applyBoldTitleRes(this, ProfileConstants.my_data_page_title)
            }
        }
    }

    /**
     * Same as the address handler: go up inside the graph if possible, else cancel the activity.
     */
    private fun onPersonalDataToolbarNavigate(view: View) {
        if (!navController.navigateUp()) {
            finishWithResult("PersonalDataActivityCancelled", Bundle.EMPTY)
        }
    }

    /**
     * The key is only logged and is not put into the result intent; the caller receives just the
     * bundle's extras. Example: a fragment result with a filled bundle gives RESULT_OK with those
     * extras, and Bundle.EMPTY from a toolbar handler gives RESULT_CANCELED.
     */
    private fun finishWithResult(key: String, bundle: Bundle) {
        AppLogger.Forest.d("Returning result for key '%s'.", key)
        // An empty result bundle is reported as cancelled
        val resultCode = if (bundle.isEmpty) RESULT_CANCELED else RESULT_OK
        Intent().apply {
            putExtras(bundle)
        }.also {
            setResult(resultCode, it)
            finish()
        }
    }

    // Below Android Q the first toolbar child, if it is the title view, is made bold
    private fun applyBoldTitleRes(toolbar: Toolbar, @StringRes titleRes: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            (toolbar.children.firstOrNull() as? AppCompatTextView)?.let {
                it.setTypeface(Typeface.create(it.typeface, Typeface.BOLD))
            }
        }
        toolbar.setTitle(titleRes)
    }

    /**
     * Same as applyBoldTitleRes, but with a literal string, as used for the caller-supplied title.
     */
    private fun applyBoldTitle(toolbar: Toolbar, title: String) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            (toolbar.children.firstOrNull() as? AppCompatTextView)?.let {
                it.setTypeface(Typeface.create(it.typeface, Typeface.BOLD))
            }
        }
        toolbar.title = title
    }

    /**
     * contentInsetStartWithNavigation = 0 removes the default gap between the back icon and the
     * title. The optional title is read once and captured by the listener.
     */
    private fun setupNavigation(navController: NavController) {
        val toolbar = binding.includedBinding.rootToolbar
        setSupportActionBar(toolbar)
        toolbar.contentInsetStartWithNavigation = 0

        val optionalDefaultTitle = intent.extras?.getString("optionalDefaultTitle")
        // setupActionBarWithNavController registers its own destination listener first, so the
        // listener added below runs after it for the same destination and its toolbar title
        // replaces the label-based one.
        setupActionBarWithNavController(navController)
        // The graph is already set at this point, so NavController calls this listener immediately
        // for the start destination as well as on later changes.
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            onDestinationChanged(optionalDefaultTitle, destination, arguments)
        }
    }

    /**
     * For each screen, setSubtitle is true only when that screen belongs to the entry point the
     * activity was started with, so an optional title never shows on screens reached from
     * elsewhere. Destinations not listed leave the toolbar unchanged.
     */
    private fun onDestinationChanged(optionalDefaultTitle: String?, destination: NavDestination, arguments: Bundle?) {
        val toolbar = binding.includedBinding.rootToolbar
        when (destination.id) {
            LayoutIds.addressFragment -> setupAddressToolbar(toolbar, entryContext == EntryPoint.ADDRESS_SELECTION, arguments, optionalDefaultTitle)
            LayoutIds.addressSelectionFragment -> setupSelectionToolbar(toolbar, entryContext == EntryPoint.ADDRESS_SELECTION, optionalDefaultTitle)
            LayoutIds.addressValidationFragment -> setupValidationToolbar(toolbar, entryContext == EntryPoint.ADDRESS_VALIDATION, arguments, optionalDefaultTitle)
            LayoutIds.countryListFragment -> setupCountryToolbar(toolbar, entryContext == EntryPoint.COUNTRY_SELECTION, optionalDefaultTitle)
            LayoutIds.personalDataFragment -> setupPersonalDataToolbar(toolbar, entryContext == EntryPoint.PERSONAL_DATA, optionalDefaultTitle)
        }
    }

    /**
     * Each entry point gets its own start destination and listens for exactly one fragment-result
     * key; results under other keys do not finish the activity. Listeners use this activity as
     * lifecycle owner, so results are delivered while it is at least started.
     */
    private fun setupStartDestination(navController: NavController) {
        val navGraph = navController.navInflater.inflate(StringResourceIds.profile_navigation)
        when (entryContext) {
            EntryPoint.ADDRESS_EDIT -> {
                navGraph.setStartDestination(LayoutIds.addressFragment)
                supportFragmentManager.setFragmentResultListener(
                    "requestCodeAddress",
                    this
                ) { key: String, bundle: Bundle ->
                    finishWithResult(key, bundle)
                }
            }

            EntryPoint.ADDRESS_SELECTION -> {
                navGraph.setStartDestination(LayoutIds.addressSelectionFragment)
                supportFragmentManager.setFragmentResultListener(
                    "requestCodeAddressSelected",
                    this
                ) { key: String, bundle: Bundle ->
                    finishWithResult(key, bundle)
                }
            }

            EntryPoint.ADDRESS_VALIDATION -> {
                navGraph.setStartDestination(LayoutIds.addressValidationFragment)
                supportFragmentManager.setFragmentResultListener(
                    "requestCodeValidateAddress",
                    this
                ) { key: String, bundle: Bundle ->
                    finishWithResult(key, bundle)
                }
            }

            EntryPoint.COUNTRY_SELECTION -> {
                navGraph.setStartDestination(LayoutIds.countryListFragment)
                supportFragmentManager.setFragmentResultListener(
                    "REQUEST_CODE_COUNTRY",
                    this
                ) { key: String, bundle: Bundle ->
                    finishWithResult(key, bundle)
                }
            }

            EntryPoint.PERSONAL_DATA -> {
                navGraph.setStartDestination(LayoutIds.personalDataFragment)
                supportFragmentManager.setFragmentResultListener(
                    "savedPersonalData",
                    this
                ) { key: String, bundle: Bundle ->
                    finishWithResult(key, bundle)
                }
            }
        }
        // Must come after setStartDestination so the chosen screen is the one shown. intent.extras
        // become the start fragment's arguments, which is how the createArguments bundles reach
        // it.
        navController.setGraph(navGraph, intent.extras)
    }

    /**
     * The order matters: setContentView creates the NavHostFragment that navController looks up.
     * The graph is set before setupNavigation so the destination listener fires for the start
     * screen straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The controller is fetched once into a local so both setup steps share the same instance
        // instead of repeating the fragment lookup.
        val navController = navController
        setupStartDestination(navController)
        setupNavigation(navController)
    }

}
