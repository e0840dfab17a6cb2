package app.travel

import androidx.annotation.DrawableRes
import db.vendo.android.vendigator.domain.model.beldalin.KonditionTyp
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

    /** A condition type's icon and the string resource of its spoken label. */
    fun map(typ: KonditionTyp): Pair<Int, Int> = when (typ) {
        KonditionTyp.INKLUSIVE -> KonditionIcon.INKLUSIVE.iconRes to R.string.dallaToKonditionInklusive
        KonditionTyp.NICHT_INKLUSIVE -> KonditionIcon.NICHT_INKLUSIVE.iconRes to R.string.dallaToKonditionNichtInklusive
        KonditionTyp.GUELTIGKEIT -> KonditionIcon.GUELTIGKEIT.iconRes to R.string.dallaToKonditionGueltigkeit
    }
}
