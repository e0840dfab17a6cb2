/*
 * Shows a list of countries and lets the user pick one, then hands the pick back as a fragment
 * result and navigates up. A chain of small supplier objects scopes the view model to this
 * fragment, which acts as owner, store, extras source and factory source. The view model is
 * started only while the fragment is both started and visible, and the country list it emits feeds
 * the adapter. A text view lists one index character per line and doubles as a touch index that
 * scrolls the list to the touched entry. The screen needs arguments built by createArguments.
 */
package db.vendo.android.vendigator.feature.personaldata.view.address

import app.profile.ui.AddressListAdapter
import app.address.CountryListUiModel
import addressselection.CountrySelectionViewModel
import addressselection.LifecycleViewModel
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import db.vendo.android.vendigator.feature.personaldata.databinding.FragmentCountryListBinding
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.CountrySelectionContext
import de.hafas.android.db.huawei.R
import bindingdelegate.viewBinding

class CountryListFragment :
    HiltCountryListFragment(R.layout.fragment_country_list) {
    /**
     * Returns the fragment itself; since a Fragment is a ViewModelStoreOwner, ownerLazy below
     * resolves to this fragment.
     */
    private class CountryFragmentSupplier(private val fragment: Fragment) : () -> Fragment {
        public override operator fun invoke() = fragment
    }

    private class CountryOwnerSupplier(private val supplier: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
        public override operator fun invoke() = supplier()
    }

    /**
     * Resolves ownerLazy on the first call, so the view model lives in this fragment's own store.
     */
    private class CountryViewModelStoreSupplier(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
        () -> ViewModelStore {
        public override operator fun invoke() = ownerLazy.value.viewModelStore
    }

    private class CountryCreationExtrasSupplier(
        private val supplier: (() -> CreationExtras)?,
        private val ownerLazy: Lazy<ViewModelStoreOwner>
    ) : () -> CreationExtras {
        /**
         * Explicit extras win; with none passed, as here, the owner's default extras are used,
         * falling back to Empty if the owner offers no defaults.
         */
        public override operator fun invoke() = supplier?.invoke() ?: ownerLazy.value.let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
                CreationExtras.Empty
        }
    }

    private class CountryViewModelFactorySupplier(
        private val fragment: Fragment,
        private val ownerLazy: Lazy<ViewModelStoreOwner>
    ) : () -> ViewModelProvider.Factory {
        /**
         * Since the owner is this fragment, the first branch already yields the fragment's default
         * factory.
         */
        public override operator fun invoke() =
            (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
                fragment.defaultViewModelProviderFactory
    }

    // Resolves the binding reflectively through its static bind method.
    private object BindingFactory : (Fragment) -> FragmentCountryListBinding {
        /**
         * requireView throws when the fragment has no view, so the binding can only be built while
         * the view exists.
         */
        public override operator fun invoke(fragment: Fragment) =
            FragmentCountryListBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, fragment.requireView()) as FragmentCountryListBinding
    }

    private object CountryNameFormatter : (CountryListUiModel) -> CharSequence {
        /**
         * The !! holds only because showCountries filters out countries without an index character
         * before formatting.
         */
        public override operator fun invoke(country: CountryListUiModel) = country.indexCharacter!!
    }

    private object ViewLifecycleOwnerGetter : (Fragment) -> LifecycleOwner {
        /**
         * Gives the binding delegate the view's lifecycle owner rather than the fragment's own,
         * which outlives its view.
         */
        public override operator fun invoke(fragment: Fragment) = fragment.viewLifecycleOwner
    }

    companion object {
        // Maps a touch on the index column to the matching indexed country and scrolls the list there.
        private fun scrollToTouchedCountry(
            fragment: CountryListFragment,
            binding: FragmentCountryListBinding,
            view: View,
            event: MotionEvent
        ): Boolean {
            // Press and move events scroll the list, but lifting the finger is not consumed;
            // returning true on the first press keeps later move events coming to this listener.
            if (event.action != MotionEvent.ACTION_UP) {
                // Each index row gets an equal slice of the column height, e.g. a height of 260
                // with 26 indexed entries gives slices of 10, so y = 35 maps to entry 3. With zero
                // indexed entries there is nothing to map, so the touch is not consumed.
                if (fragment.adapter.selectionCount == 0) return false
                val linkHeight = view.height / fragment.adapter.selectionCount
                val position = (event.y / linkHeight).toInt()
                // Touches above or below the column give positions outside 0 until selectionCount
                // and are ignored.
                if(position < 0 || position >= fragment.adapter.selectionCount)
                    return false
                else fragment.adapter.items.filter {
                    country -> country.indexCharacter != null
                }[position].let {
                    selectedLink ->
                    val countryPosition = fragment.adapter.items.indexOf(selectedLink)
                    (binding.list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(countryPosition, 0)
                    return true
                }
            }
            return false
        }

        /**
         * The key must match the one onViewCreated reads; without these arguments the screen fails
         * there.
         */
        public fun createArguments(callContext: CountrySelectionContext): Bundle {
            val bundle = Bundle()
            bundle.putSerializable("CALL_CONTEXT", callContext)
            return bundle
        }
    }

    private var callContext: CountrySelectionContext? = null
    /**
     * NONE skips locking, so this lazy must only be read from one thread, as the fragment's
     * lifecycle callbacks are.
     */
    private val ownerLazy = lazy(LazyThreadSafetyMode.NONE, CountryOwnerSupplier(CountryFragmentSupplier(this)))
    /**
     * Created on first access from the fragment's store, so one instance serves every view this
     * fragment recreates.
     */
    val viewModel: LifecycleViewModel by createViewModelLazy(CountrySelectionViewModel::class,
        CountryViewModelStoreSupplier(ownerLazy),
        CountryCreationExtrasSupplier(null, ownerLazy),
        CountryViewModelFactorySupplier(this, ownerLazy))
    /**
     * Held by the fragment rather than by the view, so it keeps its items when the view is rebuilt
     * and is reattached in onViewCreated.
     */
    private val adapter = AddressListAdapter()
    private val binding: FragmentCountryListBinding by viewBinding(BindingFactory, ViewLifecycleOwnerGetter)

    private fun returnSelectedCountry(country: CountryListUiModel) {
        // Posted on the activity's fragment manager, so a listener registered there under this key
        // gets the country; it is set before navigating up, so the result waits for that listener.
        requireActivity().supportFragmentManager.setFragmentResult("REQUEST_CODE_COUNTRY", bundleOf(
            "KEY_COUNTRYLIST_MODEL" to country
        ))
        findNavController().navigateUp()
    }

    private fun showCountries(countries: List<CountryListUiModel>) {
        adapter.setItems(countries)
        // The touch handler uses the same filter, so line n of this text matches the n-th indexed
        // country.
        binding.emptyText.text = countries.filter {
                country -> country.indexCharacter != null
        }.joinToString(
            separator = "\n",
            transform = CountryNameFormatter
        )
        // Redraws every row after the items are replaced.
        adapter.notifyDataSetChanged()
    }

    public override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding stops the view model and showing starts it, so it stays idle while the fragment
        // is hidden but still started.
        if (!hidden) {
            viewModel.start()
        } else {
            viewModel.stop()
        }
    }

    public override fun onStart() {
        super.onStart()
        // A hidden fragment stays stopped; onHiddenChanged starts it once it is shown.
        if (!isHidden) {
            viewModel.start()
        }
    }

    public override fun onStop() {
        // Skipped when hidden, since onHiddenChanged already stopped it; e.g. hiding and then
        // stopping calls stop exactly once.
        if (!isHidden) {
            viewModel.stop()
        }
        super.onStop()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! fails unless the arguments hold a CountrySelectionContext, so the fragment must
        // be opened with createArguments.
        callContext = arguments?.run {
            // From Android 13 the typed getSerializable is used; older versions use the untyped
            // call with a safe cast.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializable("CALL_CONTEXT",
                CountrySelectionContext::class.java)
            else getSerializable("CALL_CONTEXT") as? CountrySelectionContext
        }!!
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter
        binding.list.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        adapter.setItemClickListener {
            country ->
            returnSelectedCountry(country)
        }
        with(binding) {
            // The listener sits on the index text itself, so touch coordinates are relative to
            // that column's height.
            emptyText.setOnTouchListener {
                view, event ->
                scrollToTouchedCountry(this@CountryListFragment, this, view, event)
            }
        }
        // Tied to viewLifecycleOwner, because showCountries writes to the view binding.
        viewModel.countries().observe(viewLifecycleOwner) {
            countries -> showCountries(countries as List<CountryListUiModel>)
        }
    }
}
