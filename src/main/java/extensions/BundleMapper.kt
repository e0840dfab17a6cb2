package extensions

import android.os.Bundle
import androidx.core.os.bundleOf

/** Carries a map of simple values (strings, numbers, flags, serializables) through fragment arguments. */
object BundleMapper {
    fun toBundle(map: Map<String, Any?>): Bundle = bundleOf(*map.toList().toTypedArray())

    @Suppress("DEPRECATION")
    fun toMap(bundle: Bundle): Map<String, Any?> = bundle.keySet().associateWith { bundle.get(it) }
}
