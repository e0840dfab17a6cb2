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
import androidx.compose.runtime.currentComposer
import app.katalog3.KatalogDetailsUiModel
import ui.compose.createComposeView
import app.katalog.ui.KatalogDetailsComposeKt
import app.katalog.ui.KatalogDetailsFragmentArgs
import app.katalog.KatalogViewModel2

class KatalogDetailsFragment : KatalogDetailsBaseFragment() {
    val viewModel: KatalogViewModel2 by viewModels()
    val navArgs by navArgs<KatalogDetailsFragmentArgs>()

    @Composable
    fun KatalogDetailsScreen(viewModel: KatalogViewModel2 = viewModel()) {
        // Nothing is drawn until the view model has published a state, so the first frames after
        // creation may be empty.
        val state = viewModel.state.value as KatalogDetailsUiModel? ?: return
        KatalogDetailsComposeKt.katalogDetailsContent(
            state,
            null,
            {
                findNavController().navigate(
                    KatalogDetailsFragmentDirections.actionToKatalogKonfigurationFragment(
                        navArgs.selectedAngebot, navArgs.cluster
                    )
                )
            },
            currentComposer,
            0,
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
