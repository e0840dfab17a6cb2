/*
 * Shows the imprint text with its web addresses made tappable, and tells the view model that the
 * imprint was opened each time the fragment starts or becomes visible again after being hidden.
 */
package db.vendo.android.vendigator.view.legal

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import de.hafas.android.db.huawei.R
import legal.ImprintNavigation
import legal.ImprintViewModel

class ImprintFragment : LegalFragmentBase() {
    /**
     * The view model is created lazily and scoped to this fragment, but only its ImprintNavigation
     * side is used here.
     */
    private val viewModel: ImprintNavigation by viewModels<ImprintViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_impressum, container, false)
        // The cast throws if the layout's content view is not a TextView.
        val contentView = view.findViewById<View>(R.id.impressum_content) as TextView
        Linkify.addLinks(contentView, Linkify.WEB_URLS)
        // Linkify only adds link spans, and taps on them do nothing without this movement method.
        contentView.movementMethod = LinkMovementMethod.getInstance()

        return view
    }

    /**
     * Show and hide transactions do not restart the fragment, so this covers becoming visible
     * where onStart is not called again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.openImprint()
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.openImprint()
    }

    companion object {
        fun newInstance(): ImprintFragment = ImprintFragment()
    }
}
