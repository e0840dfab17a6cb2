package de.cydenor.etmo.api

/**
 * Part of the instance key in MelridexFactory, so the same org ID gets separate instances per
 * environment.
 */
enum class MelridexEnvironment {
    PROD,
    TEST
}
