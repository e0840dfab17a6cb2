package app.beldalin

import de.hafas.android.db.huawei.R

// Kotlin call forms (named and default arguments) of the Java constructors UiContent.NoResults.DefaultNoResults
// and NoResultsWithMessage; the defaults are those of their mask constructors.

fun defaultNoResults(
    isBestpreisSuche: Boolean,
    message: Int,
    title: Int = R.string.beldalinNoResultHeadline,
    icon: Int = R.drawable.ic_illu_error_noresults,
    retry: UiContent.NoResults.RetryOption = UiContent.NoResults.RetryOption.RetryNone.INSTANCE,
): UiContent.NoResults.DefaultNoResults = UiContent.NoResults.DefaultNoResults(isBestpreisSuche, message, title, icon, retry)

fun noResultsWithMessage(
    isBestpreisSuche: Boolean,
    message: String,
    title: Int = R.string.beldalinNoResultHeadline,
    icon: Int = R.drawable.ic_illu_error_noresults,
    retry: UiContent.NoResults.RetryOption = UiContent.NoResults.RetryOption.RetryNone.INSTANCE,
): UiContent.NoResults.NoResultsWithMessage = UiContent.NoResults.NoResultsWithMessage(isBestpreisSuche, message, title, icon, retry)
