/*
 * Holds sync metadata for one trip keyed by rkUuid: an eTag, the last server refresh time and
 * three flags, all in final fields set once in the constructor. equals, hashCode and toString each
 * cover all six fields, so two views are equal exactly when every field matches.
 */
package app.sync.metadata;

import java.time.OffsetDateTime;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class QuameZaSyncMetadataView {
   @NotNull
   private final UUID rkUuid;
   @Nullable
   private final String eTag;
   @Nullable
   private final OffsetDateTime serverLastRefresh;
   private final boolean isManualDownload;
   private final boolean isBestand;
   private final boolean anonymGemerkteReise;

   /**
    * Only rkUuid is required. eTag and serverLastRefresh may be null, and the flags are
    * primitives.
    */
   public QuameZaSyncMetadataView(@NotNull UUID rkUuid, @Nullable String eTag, @Nullable OffsetDateTime serverLastRefresh, boolean isManualDownload, boolean isBestand, boolean anonymGemerkteReise) {
      super();
      Intrinsics.checkNotNullParameter(rkUuid, "rkUuid");
      this.rkUuid = rkUuid;
      this.eTag = eTag;
      this.serverLastRefresh = serverLastRefresh;
      this.isManualDownload = isManualDownload;
      this.isBestand = isBestand;
      this.anonymGemerkteReise = anonymGemerkteReise;
   }

   @NotNull
   public final UUID getRkUuid() {
      return this.rkUuid;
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

   public final boolean isBestand() {
      return this.isBestand;
   }

   public final boolean getAnonymGemerkteReise() {
      return this.anonymGemerkteReise;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuameZaSyncMetadataView)) {
         return false;
      } else {
         QuameZaSyncMetadataView that = (QuameZaSyncMetadataView)other;
         // Intrinsics.areEqual counts two nulls as equal, so missing eTags or refresh times on
         // both sides still match.
         if (!Intrinsics.areEqual(this.rkUuid, that.rkUuid)) {
            return false;
         } else if (!Intrinsics.areEqual(this.eTag, that.eTag)) {
            return false;
         } else if (!Intrinsics.areEqual(this.serverLastRefresh, that.serverLastRefresh)) {
            return false;
         } else if (this.isManualDownload != that.isManualDownload) {
            return false;
         } else if (this.isBestand != that.isBestand) {
            return false;
         } else {
            // The three boolean flags are compared last and one by one, and any mismatch gives
            // false.
            return this.anonymGemerkteReise == that.anonymGemerkteReise;
         }
      }
   }

   @Override
   public int hashCode() {
      int result = this.rkUuid.hashCode();
      String eTag = this.eTag;
      int serverLastRefreshHash = 0;
      // rkUuid's hash is multiplied by 31 and the eTag hash is added (0 when null). The trailing *
      // 31 then opens the slot for serverLastRefresh.
      result = (result * 31 + (eTag == null ? 0 : eTag.hashCode())) * 31;
      OffsetDateTime serverLastRefresh = this.serverLastRefresh;
      if (serverLastRefresh != null) {
         serverLastRefreshHash = serverLastRefresh.hashCode();
      }

      // Each flag adds 1231 for true or 1237 for false, in the same order that equals checks them.
      return (((result + serverLastRefreshHash) * 31 + Boolean.hashCode(this.isManualDownload)) * 31 + Boolean.hashCode(this.isBestand)) * 31 + Boolean.hashCode(this.anonymGemerkteReise);
   }

   @Override
   @NotNull
   public String toString() {
      // Null eTag or serverLastRefresh values are printed as "null".
      return "QuameZaSyncMetadataView(rkUuid=" + this.rkUuid + ", eTag=" + this.eTag + ", serverLastRefresh=" + this.serverLastRefresh + ", isManualDownload=" + this.isManualDownload + ", isBestand=" + this.isBestand + ", anonymGemerkteReise=" + this.anonymGemerkteReise + ")";
   }
}
