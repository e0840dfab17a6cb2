/*
 * Decides whether a PelteLinStatus counts as an active subscription on a given date.
 */
@file:JvmName("PelteLinStatusKt")

package db.vendo.android.vendigator.domain.model.peltelin

import java.time.LocalDate

/**
 * Needs bbLock false, bbSubscription true and statusValidUntil strictly after today; a null date
 * or today's date gives false.
 */
fun PelteLinStatus.hasActiveSubscription(today: LocalDate): Boolean =
    !bbLock && bbSubscription && statusValidUntil?.isAfter(today) == true
