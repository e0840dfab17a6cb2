package elsavik

import android.widget.TextView
import app.ui.binding2.BribelorBinding
import de.hafas.android.db.huawei.R

/** The lifted-restriction hint of the bribelor block, which the previous-journey screen shows or hides. */
val BribelorBinding.bribelorAufgehobenHinweis: TextView
    get() = root.findViewById(R.id.bribelorAufgehobenHinweis)
