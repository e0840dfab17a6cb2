/*
 * Shows a list of licenses. In onViewCreated the fragment registers its observer, attaches the
 * adapter and asks the view model to load the licenses. Each emitted list replaces the adapter's
 * items and redraws every row. The view model's start is called separately each time the fragment
 * starts.
 */
package app.legal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.binding2.LicenseInfoBinding as FragmentLicenseBinding
import de.hafas.android.db.huawei.R
import app.legal.LicenseListAdapter as LicenseInfoAdapter
import legal.LicensesContract
import legal.LicensesViewModel
import viewbinding.ViewBindingProperty
import viewbinding.viewBinding

class LicenseFragment : BaseFragment(R.layout.fragment_license) {

    private val viewModel: LicensesContract by viewModels<LicensesViewModel>()

    private val bindingDelegate: ViewBindingProperty<LicenseFragment, FragmentLicenseBinding> =
        this.viewBinding(
            { fragment -> FragmentLicenseBinding.bind(fragment.requireView()) },
            { fragment -> fragment.viewLifecycleOwner }
        )
    private val binding: FragmentLicenseBinding by bindingDelegate
    /**
     * A single adapter is kept per fragment instance, so it outlives a recreated view and is
     * attached again in onViewCreated.
     */
    private val adapter: LicenseInfoAdapter = LicenseInfoAdapter()

    companion object Factory {
        fun newInstance() = LicenseFragment()
    }

    override fun onStart() {
        super.onStart()
        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        binding.licenseInfoList.apply {
            // Inside apply, a bare adapter would name the list's own property, so the fragment's
            // field is qualified.
            adapter = this@LicenseFragment.adapter
        }
        viewModel.loadLicenses()
    }

    private fun observeViewModel() {
        viewModel.licenses.observe(viewLifecycleOwner) { data ->
            adapter.setItems(data)
            // No diff is computed, so the whole list is redrawn on every emission.
            adapter.notifyDataSetChanged()
        }
    }
}
