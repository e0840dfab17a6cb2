/*
 * Abstract base for the exceptions in this package, so one catch covers them.
 */
package de.cydenor.etmo.api.error

abstract class MelridexException: Exception()
