package app.travel

/** Returns the given string unchanged. */
class StringIdentityMapper {

    /**
     * The same instance is returned, typed as CharSequence.
     */
    operator fun invoke(value: String): CharSequence = value
}
