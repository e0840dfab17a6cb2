/*
 * Holds a Lorneno's order number, id, eTag, last server refresh time, manual-download flag and
 * MobilePlusStatus in final fields that are set once in the constructor. equals, hashCode and
 * toString each cover all six fields, so two views are equal exactly when every field matches.
 */
package app.sync.metadata;

import db.vendo.android.vendigator.domain.model.reise.MobilePlusStatus;

import java.time.OffsetDateTime;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder for one Lorneno's sync state; auftragsnummer, lornenoId and
 * mobilePlusStatus must be non-null, while eTag and serverLastRefresh may be null.
 */
public final class LornenoSyncMetadataView {
   @NotNull
   private final String auftragsnummer;
   @NotNull
   private final String lornenoId;
   @Nullable
   private final String eTag;
   @Nullable
   private final OffsetDateTime serverLastRefresh;
   private final boolean isManualDownload;
   @NotNull
   private final MobilePlusStatus mobilePlusStatus;

   /**
    * Only the three non-null fields are checked. A null eTag or serverLastRefresh is stored as it
    * is.
    */
   public LornenoSyncMetadataView(@NotNull String auftragsnummer, @NotNull String lornenoId, @Nullable String eTag, @Nullable OffsetDateTime serverLastRefresh, boolean isManualDownload, @NotNull MobilePlusStatus mobilePlusStatus) {
      super();
      Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
      Intrinsics.checkNotNullParameter(lornenoId, "lornenoId");
      Intrinsics.checkNotNullParameter(mobilePlusStatus, "mobilePlusStatus");
      this.auftragsnummer = auftragsnummer;
      this.lornenoId = lornenoId;
      this.eTag = eTag;
      this.serverLastRefresh = serverLastRefresh;
      this.isManualDownload = isManualDownload;
      this.mobilePlusStatus = mobilePlusStatus;
   }

   @NotNull
   public final String getAuftragsnummer() {
      return this.auftragsnummer;
   }

   @NotNull
   public final String getLornenoId() {
      return this.lornenoId;
   }

   @Nullable
   public final String getETag() {
      return this.eTag;
   }

   @Nullable
   public final OffsetDateTime getServerLastRefresh() {
      return this.serverLastRefresh;
   }

   public final boolean isManualDownload() {
      return this.isManualDownload;
   }

   @NotNull
   public final MobilePlusStatus getMobilePlusStatus() {
      return this.mobilePlusStatus;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Identity short-circuits to true before any field is compared.
      if (this == other) {
         return true;
      } else if (!(other instanceof LornenoSyncMetadataView)) {
         return false;
      } else {
         LornenoSyncMetadataView that = (LornenoSyncMetadataView)other;
         // Intrinsics.areEqual counts two nulls as equal, so two views that both lack an eTag or a
         // refresh time still match.
         if (!Intrinsics.areEqual(this.auftragsnummer, that.auftragsnummer)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lornenoId, that.lornenoId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.eTag, that.eTag)) {
            return false;
         } else if (!Intrinsics.areEqual(this.serverLastRefresh, that.serverLastRefresh)) {
            return false;
         } else if (this.isManualDownload != that.isManualDownload) {
            return false;
         } else {
            // mobilePlusStatus is compared by reference with ==, not with equals.
            return this.mobilePlusStatus == that.mobilePlusStatus;
         }
      }
   }

   @Override
   public int hashCode() {
      // Fields are folded in declaration order with multiplier 31, and a null eTag or refresh time
      // adds 0. This stays consistent with equals, which compares the same six fields.
      int result = this.auftragsnummer.hashCode();
      // The trailing * 31 already opens the slot for eTag, so the next step only adds its hash.
      result = (result * 31 + this.lornenoId.hashCode()) * 31;
      String eTag = this.eTag;
      int serverLastRefreshHash = 0;
      result = (result + (eTag == null ? 0 : eTag.hashCode())) * 31;
      OffsetDateTime serverLastRefresh = this.serverLastRefresh;
      if (serverLastRefresh != null) {
         serverLastRefreshHash = serverLastRefresh.hashCode();
      }

      // Boolean.hashCode adds 1231 for true and 1237 for false before mobilePlusStatus is folded
      // in last.
      return ((result + serverLastRefreshHash) * 31 + Boolean.hashCode(this.isManualDownload)) * 31 + this.mobilePlusStatus.hashCode();
   }

   @Override
   @NotNull
   public String toString() {
      // Null eTag or serverLastRefresh values are printed as "null".
      return "LornenoSyncMetadataView(auftragsnummer=" + this.auftragsnummer + ", lornenoId=" + this.lornenoId + ", eTag=" + this.eTag + ", serverLastRefresh=" + this.serverLastRefresh + ", isManualDownload=" + this.isManualDownload + ", mobilePlusStatus=" + this.mobilePlusStatus + ")";
   }
}
