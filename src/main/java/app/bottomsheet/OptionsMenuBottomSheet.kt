/*
 * Shows a bottom sheet whose rows come from a parcelable BottomSheetOptions passed in the fragment
 * arguments. newInstance puts the options in the arguments bundle, and onCreate reads them back,
 * failing when they are absent. onCreateView then inflates one text row per option item. A tap on
 * a row publishes that item's key as a fragment result and dismisses the sheet. Callers create the
 * sheet with newInstance before calling showIn.
 */
package app.bottomsheet

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import app.ui.binding2.OptionsMenuSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.hafas.android.db.huawei.R
import ui.extensions.setOnDebouncedClickListener

class OptionsMenuBottomSheet : BottomSheetDialogFragment() {

    private var binding: OptionsMenuSheetBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns binding.
     */
    private val requireBinding: OptionsMenuSheetBinding
        get() = binding!!

    private lateinit var bottomSheetOptions: BottomSheetOptions

    fun showIn(fragmentManager: FragmentManager) {
        show(fragmentManager, "OptionsMenuBottomSheetDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so the options exist before onCreateView builds the rows; a missing or
        // wrongly typed entry ends in IllegalStateException from error.
        bottomSheetOptions = arguments?.run {
            // From API 33 the typed getParcelable overload is used; older versions use the untyped
            // one with a safe cast, so a value of another type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("KEY_OPTIONS", BottomSheetOptions::class.java)
            } else {
                getParcelable<Parcelable>("KEY_OPTIONS") as? BottomSheetOptions
            }
        } ?: error("Cant show optionssheet without options")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OptionsMenuSheetBinding.inflate(inflater, container, false)
        bottomSheetOptions.optionItems.forEach { item ->
            (inflater.inflate(R.layout.options_menu_item, requireBinding.sheet, false) as TextView).apply {
                text = context.getString(item.title)
                setTextColor(ContextCompat.getColor(context, item.textColor))
                setOnDebouncedClickListener {
                    // Listeners registered for the request key receive the tapped item's key under
                    // KEY_RESULT_ITEM.
                    setFragmentResult(
                        "OPTIONS_MENU_BOTTOM_SHEET_DIALOG_REQUEST_KEY",
                        bundleOf("KEY_RESULT_ITEM" to item.key)
                    )
                    dismiss()
                }
            }.also { requireBinding.sheet.addView(it) }
        }
        return requireBinding.root
    }

    companion object OptionsSheetFactory {

        fun newInstance(options: BottomSheetOptions): OptionsMenuBottomSheet {
            return OptionsMenuBottomSheet().apply {
                arguments = bundleOf("KEY_OPTIONS" to options)
            }
        }
    }
}
