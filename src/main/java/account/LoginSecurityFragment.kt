/*
 * Shows the account's login and security screen: the mail card displays the view model's status
 * text, and consent states either send the hosting activity to its filter screen or open a URL.
 * The manage button and the mail card, the two-factor card and the password card each call a
 * different view model method, and all three of those methods receive the same three values: the
 * server config value for the context, whether dark mode is on, and the server default value. The
 * delete-account card calls cancel on the view model. The view model is reloaded on each view
 * creation and started again on every resume and every time the fragment is shown.
 */
package account

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import config.ServerConfig
import app.login.AccountNavigation
import app.login.ProfileViewModel
import app.login.ConsentScreen as ProfileViewModelContract
import app.profile.BeldalinNavigation
import app.ui.binding2.FragmentLoginSecurityBinding
import app.di2.DarkModeUtils
import app.support2.NetworkUtils
import dagger.hilt.android.AndroidEntryPoint
import de.hafas.android.db.huawei.R
import ui.extensions.viewBinding

@AndroidEntryPoint
class LoginSecurityFragment : HiltFragmentBaseE(R.layout.fragment_login_security) {
    private val binding by viewBinding<FragmentLoginSecurityBinding>()

    // Exposed through the view model's contract interface rather than its implementation
    val viewModel: ProfileViewModelContract by viewModels<ProfileViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a view recreated from the back stack does not receive updates twice.
        viewModel.statusState.observe(viewLifecycleOwner) { statusText ->
            binding.mailCardMail.setText(statusText)
        }
        viewModel.consentState.observe(viewLifecycleOwner) { state ->
            if (state == AccountNavigation.OpenAccountDeletion.INSTANCE) {
                this.notifyMainView()
            } else if (state is AccountNavigation.OpenIdm) {
                this.showToast(state.url)
            }
        }

        binding.manageButton.setOnClickListener(this::onFirstOptionClick)
        binding.mailCard.setOnClickListener(this::onFirstOptionClick)
        binding.twoFactorCard.setOnClickListener(this::onSecondOptionClick)
        binding.passwordCard.setOnClickListener(this::onThirdOptionClick)
        binding.deleteAccountCard.setOnClickListener(this::onBackClick)

        // Runs after the observers are registered, so the values it produces reach the views.
        viewModel.reload()
    }

    override fun onResume() {
        super.onResume()

        viewModel.start()
        // On each resume, start always runs before dismiss.
        viewModel.dismiss()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment does not trigger onResume, so start is called here to cover
        // that path.
        if (!hidden) {
            viewModel.start()
        }
    }

    private fun onBackClick(v: View) {
        viewModel.cancel()
    }

    private fun onFirstOptionClick(v: View) {
        // requireContext throws if the click arrives after the fragment has been detached.
        viewModel.updateConsent(ServerConfig.valueFor(requireContext()), DarkModeUtils.isDarkModeEnabled(requireContext()), ServerConfig.defaultValue())
    }

    private fun onSecondOptionClick(v: View) {
        viewModel.saveConsent(ServerConfig.valueFor(requireContext()), DarkModeUtils.isDarkModeEnabled(requireContext()), ServerConfig.defaultValue())
    }

    private fun onThirdOptionClick(v: View) {
        viewModel.showConsent(ServerConfig.valueFor(requireContext()), DarkModeUtils.isDarkModeEnabled(requireContext()), ServerConfig.defaultValue())
    }

    private fun notifyMainView() {
        (activity as BeldalinNavigation).navigateToFilter()
    }

    private fun showToast(url: String) {
        // Does nothing when the fragment is no longer attached to a context.
        context?.let { NetworkUtils.openUrl(it, url) }
    }

    companion object {
        fun newInstance(): LoginSecurityFragment {
            return LoginSecurityFragment()
        }
    }
}
