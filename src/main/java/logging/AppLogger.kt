/*
 * Forwards logging calls to Timber at four levels under many alias names, so Kotlin and Java
 * callers can use whichever name they know. Every name has the same three overloads: a format
 * string with arguments, a throwable with a format string and arguments, and a throwable alone.
 * Each one passes its inputs straight through, so formatting, tagging and filtering are left to
 * the planted trees. The class keeps no state, and its private constructor leaves the companion as
 * the only entry point.
 */
package logging

import timber.log.Timber

/**
 * The app's log facade: every call goes to Timber (the trees are planted when the app starts).
 * The level follows the name: e/f/error/logError/logException/logThrowable log errors,
 * w/warn/warning/logWarning warnings, i/info infos, d/debug/log/logMessage/logFormatted debug lines.
 * Kotlin calls it as `AppLogger.d(..)` or `AppLogger.Forest.d(..)`, Java also through `AppLogger.INSTANCE`.
 */
class AppLogger private constructor() {

    companion object Forest {
        /**
         * Exposes the companion itself as a public static field, so Java can also call the
         * functions as instance methods on AppLogger.INSTANCE.
         */
        @JvmField
        val INSTANCE: Forest = this

        /**
         * The vararg is spread with * so the values reach Timber as separate format arguments, not
         * as one array. For example, d("%d of %d", 2, 5) hands Timber the format with two
         * arguments, and Timber turns it into "2 of 5".
         */
        @JvmStatic fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)
        /**
         * Both the throwable and the message may be null and are passed on unchanged; what gets
         * logged then is decided by Timber.
         */
        @JvmStatic fun d(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
        /**
         * Leaves the message entirely to Timber, which builds the line from the throwable.
         */
        @JvmStatic fun d(t: Throwable?) = Timber.d(t)

        /**
         * Identical to d, including all three overloads.
         */
        @JvmStatic fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)
        @JvmStatic fun debug(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
        @JvmStatic fun debug(t: Throwable?) = Timber.d(t)

        /**
         * log writes at debug level, not at a level of its own.
         */
        @JvmStatic fun log(message: String?, vararg args: Any?) = Timber.d(message, *args)
        @JvmStatic fun log(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
        @JvmStatic fun log(t: Throwable?) = Timber.d(t)

        @JvmStatic fun logMessage(message: String?, vararg args: Any?) = Timber.d(message, *args)
        @JvmStatic fun logMessage(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
        @JvmStatic fun logMessage(t: Throwable?) = Timber.d(t)

        /**
         * logFormatted does no formatting of its own; like the others, it hands the format and
         * arguments to Timber.
         */
        @JvmStatic fun logFormatted(message: String?, vararg args: Any?) = Timber.d(message, *args)
        @JvmStatic fun logFormatted(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)
        @JvmStatic fun logFormatted(t: Throwable?) = Timber.d(t)

        /**
         * Error level, reached through Timber.e.
         */
        @JvmStatic fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)
        @JvmStatic fun e(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
        @JvmStatic fun e(t: Throwable?) = Timber.e(t)

        /**
         * f also writes at error level; nothing here logs above error.
         */
        @JvmStatic fun f(message: String?, vararg args: Any?) = Timber.e(message, *args)
        @JvmStatic fun f(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
        @JvmStatic fun f(t: Throwable?) = Timber.e(t)

        @JvmStatic fun error(message: String?, vararg args: Any?) = Timber.e(message, *args)
        @JvmStatic fun error(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
        @JvmStatic fun error(t: Throwable?) = Timber.e(t)

        @JvmStatic fun logError(message: String?, vararg args: Any?) = Timber.e(message, *args)
        @JvmStatic fun logError(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
        @JvmStatic fun logError(t: Throwable?) = Timber.e(t)

        /**
         * logException and logThrowable also accept a plain message with no throwable.
         */
        @JvmStatic fun logException(message: String?, vararg args: Any?) = Timber.e(message, *args)
        @JvmStatic fun logException(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
        @JvmStatic fun logException(t: Throwable?) = Timber.e(t)

        @JvmStatic fun logThrowable(message: String?, vararg args: Any?) = Timber.e(message, *args)
        @JvmStatic fun logThrowable(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
        @JvmStatic fun logThrowable(t: Throwable?) = Timber.e(t)

        /**
         * Warning level, reached through Timber.w, under four names.
         */
        @JvmStatic fun w(message: String?, vararg args: Any?) = Timber.w(message, *args)
        @JvmStatic fun w(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)
        @JvmStatic fun w(t: Throwable?) = Timber.w(t)

        @JvmStatic fun warn(message: String?, vararg args: Any?) = Timber.w(message, *args)
        @JvmStatic fun warn(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)
        @JvmStatic fun warn(t: Throwable?) = Timber.w(t)

        @JvmStatic fun warning(message: String?, vararg args: Any?) = Timber.w(message, *args)
        @JvmStatic fun warning(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)
        @JvmStatic fun warning(t: Throwable?) = Timber.w(t)

        @JvmStatic fun logWarning(message: String?, vararg args: Any?) = Timber.w(message, *args)
        @JvmStatic fun logWarning(t: Throwable?, message: String?, vararg args: Any?) = Timber.w(t, message, *args)
        @JvmStatic fun logWarning(t: Throwable?) = Timber.w(t)

        /**
         * Info level, reached through Timber.i, under two names.
         */
        @JvmStatic fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)
        @JvmStatic fun i(t: Throwable?, message: String?, vararg args: Any?) = Timber.i(t, message, *args)
        @JvmStatic fun i(t: Throwable?) = Timber.i(t)

        @JvmStatic fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)
        @JvmStatic fun info(t: Throwable?, message: String?, vararg args: Any?) = Timber.i(t, message, *args)
        @JvmStatic fun info(t: Throwable?) = Timber.i(t)
    }
}
