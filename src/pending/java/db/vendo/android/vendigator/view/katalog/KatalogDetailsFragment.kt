package db.vendo.android.vendigator.view.katalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import composeview.createComposeView
import katalogui.KatalogDetailsContent
import app.katalog.ui.KatalogDetailsFragmentArgs
import viewmodels.KatalogViewModel

class KatalogDetailsFragment : KatalogDetailsBaseFragment() {
    val viewModel: KatalogViewModel by viewModels()
    val navArgs by navArgs<KatalogDetailsFragmentArgs>()

    @Composable
    fun KatalogDetailsScreen(viewModel: KatalogViewModel = viewModel()) {
        // Nothing is drawn until the view model has published a state, so the first frames after
        // creation may be empty.
        val state = viewModel.state.value ?: return
        KatalogDetailsContent(
            state,
            null,
            onFilterButtonClicked = {
                findNavController().navigate(
                    KatalogDetailsFragmentDirections.openKatalogDetails(
                        navArgs.selectedAngebot, navArgs.cluster
                    )
                )
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs on every view creation, so the offer and cluster from the navigation arguments
        // are loaded again after returning from the back stack.
        viewModel.showAngebot(navArgs.selectedAngebot, navArgs.cluster)
        return requireContext().createComposeView { KatalogDetailsScreen() }
    }
}
