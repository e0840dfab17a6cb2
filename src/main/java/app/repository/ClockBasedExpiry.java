/*
 * Gives the current time corrected by a stored server-time offset. The injected clock and the
 * offset are both read again on each call.
 */
package app.repository;

import java.time.Clock;
import java.time.Duration;
import java.time.ZonedDateTime;

import app.api.TimestampProvider;
import app.servertime.ServerTimeStore;
import kotlin.jvm.internal.Intrinsics;

public final class ClockBasedExpiry implements TimestampProvider {
   private final Clock clock;
   private final ServerTimeStore retryConfig;

   public ClockBasedExpiry(ServerTimeStore local, Clock clock) {
      Intrinsics.checkNotNullParameter(local, "local");
      Intrinsics.checkNotNullParameter(clock, "clock");
      this.retryConfig = local;
      this.clock = clock;
   }

   public Duration getDuration() {
      return this.retryConfig.getTimeDifference();
   }

   @Override
   public ZonedDateTime getTimestamp() {
      ZonedDateTime now = ZonedDateTime.now(this.clock);
      Duration duration = this.getDuration();
      // Only whole seconds of the offset are added, and getSeconds rounds down. An offset of 90.7
      // s adds 90 s, and one of -1.5 s subtracts 2 s.
      ZonedDateTime time = now.plusSeconds(duration.getSeconds());
      Intrinsics.checkNotNullExpressionValue(time, "plusSeconds(...)");
      return time;
   }
}
