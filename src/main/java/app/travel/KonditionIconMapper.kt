package app.travel

import androidx.annotation.DrawableRes
import de.hafas.android.db.huawei.R

/**
 * The icon shown beside a condition or benefit text. The catalogue's texts name theirs by an icon
 * id, a condition type's name (see KonditionTyp); a text without a known id gets the info icon.
 */
object KonditionIconMapper {

    enum class KonditionIcon(@DrawableRes val iconRes: Int) {
        INKLUSIVE(R.drawable.ic_check_light_green),
        NICHT_INKLUSIVE(R.drawable.ic_info_grey),
        GUELTIGKEIT(R.drawable.ic_info),
    }

    fun iconFor(iconId: String?): KonditionIcon =
        KonditionIcon.entries.firstOrNull { it.name == iconId } ?: KonditionIcon.GUELTIGKEIT
}
