package tracking2

open class TransitMapChecker {

    /**
     * Returns false when the lookup succeeds, null when it throws, and never true.
     */
    suspend fun checkTransitMap(url: String): Boolean? {
        val result = try {

            // Only a failure here matters; the returned value is unused
            url.isBlank()

            false
        } catch (e: Exception) {
            timber.log.Timber.Forest.w(e, "Error while trying to get a map for transit")
            null
        }

        return result
    }
}
