/*
 * Supplies a title and a subtitle by reading the user id and the expiry value from the
 * correlation-id store on each call. Nothing is cached here.
 */
package app.repository;

import kotlin.jvm.internal.Intrinsics;

import app.api.LabelProvider;
import app.correlation.CorrelationIds;

public final class LocalDisplayInfo implements LabelProvider {
   private final CorrelationIds local;

   public LocalDisplayInfo(CorrelationIds local) {
      Intrinsics.checkNotNullParameter(local, "local");
      this.local = local;
   }

   @Override
   public String getSubtitle() {
      return this.local.getExpiresAt();
   }

   @Override
   public String getTitle() {
      return this.local.getUserId();
   }
}
