/*
 * Holds one zoned date-time, exposed only through a read accessor.
 */
package app.repository;

import java.time.ZonedDateTime;

public final class TimestampHolder {
   private ZonedDateTime time;

   public final ZonedDateTime getTime() {
      return this.time;
   }
}
