/*
 * Classifies a Kondition, whose typ field may also be null.
 */
package db.vendo.android.vendigator.domain.model.beldalin

enum class KonditionTyp {
    INKLUSIVE,
    NICHT_INKLUSIVE,
    GUELTIGKEIT
}
