/*
 * Estimates how far the server clock is from the local clock. saveServerTime stores a server
 * timestamp, together with the elapsed-realtime reading taken at that moment, in private
 * SharedPreferences. getTimeDifference later advances that timestamp by the elapsed time since
 * saving and measures it against the local current time. Before any save, the difference is zero.
 */
package app.servertime;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;

import app.device.ElapsedRealtimeClock;
import app.device.TimeProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ServerTimeStore {
  public static final Companion Companion = new Companion(null);
  private final ElapsedRealtimeClock systemClockWrapper;
  private final TimeProvider offsetDateTimeWrapper;
  private final DateTimeFormatter dateTimeFormatter;
  private final SharedPreferences sharedPreferences;

  public ServerTimeStore(
      Context context,
      ElapsedRealtimeClock systemClockWrapper,
      TimeProvider offsetDateTimeWrapper) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(systemClockWrapper, "systemClockWrapper");
    Intrinsics.checkNotNullParameter(offsetDateTimeWrapper, "offsetDateTimeWrapper");
    this.systemClockWrapper = systemClockWrapper;
    this.offsetDateTimeWrapper = offsetDateTimeWrapper;
    // ISO_OFFSET_DATE_TIME keeps the zone offset, so a formatted value parses back to the same
    // instant.
    this.dateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
    SharedPreferences sharedPreferences =
        context.getSharedPreferences("db.vendo.android.vendigator.timedifference", Context.MODE_PRIVATE);
    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
    this.sharedPreferences = sharedPreferences;
  }

  public final Duration getTimeDifference() {
    String serverTimeString =
        this.sharedPreferences.getString("server_time", null);
    long timeSinceBoot =
        this.sharedPreferences.getLong("time_since_boot", Long.MAX_VALUE);
    // A missing reading defaults to Long.MAX_VALUE, so it fails this test. A stored reading ahead
    // of the current clock value also falls through to zero.
    if (serverTimeString != null && timeSinceBoot <= this.systemClockWrapper.elapsedRealtime()) {
      // Advance the stored server time by the time elapsed since it was saved.
      OffsetDateTime serverTime =
          this.dateTimeFormatter.parse(serverTimeString, OffsetDateTime::from);
      // Worked case: a save at 10000 ms and a current reading of 75500 ms give 65500 / 1000 = 65
      // seconds, because integer division drops the half second.
      OffsetDateTime newServerTime =
          serverTime.plusSeconds(
              (this.systemClockWrapper.elapsedRealtime() - timeSinceBoot) / 1000);
      // The result is positive when the advanced server time is later than local now; for example,
      // server 12:01:05 against local 12:00:00 yields one minute five seconds.
      Duration difference =
          Duration.between(this.offsetDateTimeWrapper.now(), newServerTime);
      Intrinsics.checkNotNull(difference);
      return difference;
    }
    Duration difference = Duration.ofSeconds(0L);
    Intrinsics.checkNotNull(difference);
    return difference;
  }

  public final void saveServerTime(OffsetDateTime serverTime) {
    Intrinsics.checkNotNullParameter(serverTime, "serverTime");
    // Both keys are written through one editor, so they are stored together, and apply does not
    // block the caller.
    this.sharedPreferences.edit()
        .putString("server_time", serverTime.format(this.dateTimeFormatter))
        .putLong("time_since_boot", this.systemClockWrapper.elapsedRealtime())
        .apply();
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
