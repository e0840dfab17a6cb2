package db.vendo.android.vendigator.view.quameza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/** A screen of the journey details (QuameZaActivity) shown from a layout resource; StornoOptionenFragment names it. */
abstract class QuameZaLayoutFragment(@LayoutRes private val layoutId: Int) : InjectableQuameZaFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)
}
