/*
 * Holds two consent choices, required and marketing, each stored as a nullable Boolean with a
 * fallback default. Instances come only from create, since the constructor is private.
 */
package db.vendo.android.vendigator.domain.model.permission

class ConsentOptions private constructor(
    val required: Option,
    val marketing: Option,
) {

    companion object {
        const val VERSION = 1
        const val DEFAULT_REQUIRED: Boolean = false
        const val DEFAULT_MARKETING: Boolean = false

        fun create(
            marketing: Boolean?,
            required: Boolean?,
        ): ConsentOptions {
            return ConsentOptions(
                required = Option(required, DEFAULT_REQUIRED),
                marketing = Option(marketing, DEFAULT_MARKETING)
            )
        }
    }

    class Option(val value: Boolean?, val default: Boolean) {
        /**
         * Returns the stored value, or the default when it is null; for example, Option(null,
         * false) yields false.
         */
        fun getOrDefault() = value ?: default
    }
}
