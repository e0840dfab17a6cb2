package db.vendo.android.vendigator.presentation.profile.favorites

import kotlinx.coroutines.CoroutineScope

internal class ValidateNameAction(
    private val validate: Boolean,
    private val name: String?,
    private val model: FavoriteDetailsViewModel
) : suspend (CoroutineScope) -> Boolean {

    // A name only counts as valid when validation is requested and the name is non-empty
    override suspend operator fun invoke(scope: CoroutineScope): Boolean {
        return if (!validate) {
            false
        } else if (!name.isNullOrEmpty()) {
            // Reached only when validation is requested and the name is neither null nor empty.
            model.locationUseCases.isValidName(name)
        } else
            false
    }
}
