package db.vendo.android.vendigator.domain.model.reise

/**
 * Ein Access-Token für anonymen Zugriff.
 *
 * @property accessToken Der Zugriffstoken.
 */
data class AnonymerZugriff(
    val accessToken: String
)
