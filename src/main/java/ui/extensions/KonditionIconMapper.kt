package ui.extensions

/**
 * A screen that reports its page view to tracking only while this flag is set.
 */
interface KonditionIconMapper {
    var isTrackingEnabled: Boolean
}
