/*
 * Holds one record of sixteen values with equality based on all of their values. The constructor
 * fails fast on six reference parameters and then stores every argument exactly as given; the
 * other references may be null. equals, hashCode and toString all walk the fields in the
 * constructor's parameter order. So two instances built from equal arguments compare equal and
 * hash alike. lornenoKey is the only field with a setter. Because it feeds both equals and
 * hashCode, setting it changes how hash-based collections see the object.
 */
package local;

import java.time.OffsetDateTime;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class LocalQuameZa {
   private final OffsetDateTime expiryTime;
   private final OffsetDateTime serverLastRefresh;
   private final String bribelor;
   private final String alternativensuche;
   private final String reiseplanUrsprung;
   private final String reisekettenTyp;

   /**
    * Compared and hashed through MonitoringSettings' own equals and hashCode, so that type's
    * equality rules carry straight into this class.
    */
   private MonitoringSettings ueberwachung;
   private final long id;
   private final UUID rkUuid;
   private final String eTag;
   private final boolean relevanteAbweichungen;
   private final OffsetDateTime zuletztAktualisiert;
   /**
    * lornenoKey has a setter and takes part in equals and hashCode. Changing it while the
    * object sits in a HashSet or serves as a HashMap key leaves it stored under the old hash, and
    * lookups then miss it.
    */
   private Long lornenoKey;
   private String reiseplanStatus;
   private final Integer alternativeStartIndex;
   private final boolean anonymGemerkteReise;

   /**
    * Arguments are stored without copying or range checks. For example, id may be zero or
    * negative, and alternativeStartIndex may be null or any Integer.
    */
   public LocalQuameZa(long id, UUID rkUuid, String eTag, boolean relevanteAbweichungen, String bribelor, OffsetDateTime zuletztAktualisiert, OffsetDateTime serverLastRefresh, Long lornenoKey, String reiseplanStatus, String alternativensuche, String reiseplanUrsprung, String reisekettenTyp, Integer alternativeStartIndex, boolean anonymGemerkteReise, OffsetDateTime expiryTime, MonitoringSettings ueberwachung) {
      super();
      // hashCode reads rkUuid, reiseplanStatus, alternativensuche, reiseplanUrsprung,
      // reisekettenTyp and ueberwachung without a null check, so these six are the ones passed to
      // Intrinsics.checkNotNullParameter here. Any field that gets such a check later needs the same treatment in hashCode.
      Intrinsics.checkNotNullParameter(rkUuid, "rkUuid");
      Intrinsics.checkNotNullParameter(reiseplanStatus, "reiseplanStatus");
      Intrinsics.checkNotNullParameter(alternativensuche, "alternativensuche");
      Intrinsics.checkNotNullParameter(reiseplanUrsprung, "reiseplanUrsprung");
      Intrinsics.checkNotNullParameter(reisekettenTyp, "reisekettenTyp");
      Intrinsics.checkNotNullParameter(ueberwachung, "ueberwachung");

      this.id = id;
      this.rkUuid = rkUuid;
      this.eTag = eTag;
      this.relevanteAbweichungen = relevanteAbweichungen;
      this.bribelor = bribelor;
      this.zuletztAktualisiert = zuletztAktualisiert;
      this.serverLastRefresh = serverLastRefresh;
      this.lornenoKey = lornenoKey;
      this.reiseplanStatus = reiseplanStatus;
      this.alternativensuche = alternativensuche;
      this.reiseplanUrsprung = reiseplanUrsprung;
      this.reisekettenTyp = reisekettenTyp;
      this.alternativeStartIndex = alternativeStartIndex;
      this.anonymGemerkteReise = anonymGemerkteReise;
      this.expiryTime = expiryTime;
      this.ueberwachung = ueberwachung;
   }

   public final Integer getAlternativeStartIndex() {
      return this.alternativeStartIndex;
   }

   public final String getAlternativensuche() {
      return this.alternativensuche;
   }

   public final boolean isAnonymGemerkteReise() {
      return this.anonymGemerkteReise;
   }

   public final String getETag() {
      return this.eTag;
   }

   public final OffsetDateTime getExpiryTime() {
      return this.expiryTime;
   }

   public final long getId() {
      return this.id;
   }

   public final Long getLornenoKey() {
      return this.lornenoKey;
   }

   public final void setLornenoKey(Long lornenoKey) {
      this.lornenoKey = lornenoKey;
   }

   public final String getReisekettenTyp() {
      return this.reisekettenTyp;
   }

   public final String getReiseplanStatus() {
      return this.reiseplanStatus;
   }

   public final String getReiseplanUrsprung() {
      return this.reiseplanUrsprung;
   }

   public final boolean isRelevanteAbweichungen() {
      return this.relevanteAbweichungen;
   }

   public final UUID getRkUuid() {
      return this.rkUuid;
   }

   public final OffsetDateTime getZuletztAktualisiert() {
      return this.zuletztAktualisiert;
   }

   public final MonitoringSettings getUeberwachung() {
      return this.ueberwachung;
   }

   public final String getBribelor() {
      return this.bribelor;
   }

   public final OffsetDateTime getServerLastRefresh() {
      return this.serverLastRefresh;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LocalQuameZa)) {
         return false;
      } else {
         LocalQuameZa that = (LocalQuameZa) other;
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.rkUuid, that.rkUuid)) {
            return false;
         } else if (!Intrinsics.areEqual(this.eTag, that.eTag)) {
            return false;
         } else if (this.relevanteAbweichungen != that.relevanteAbweichungen) {
            return false;
         } else if (!Intrinsics.areEqual(this.bribelor, that.bribelor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.zuletztAktualisiert, that.zuletztAktualisiert)) {
            return false;
         } else if (!Intrinsics.areEqual(this.serverLastRefresh, that.serverLastRefresh)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lornenoKey, that.lornenoKey)) {
            return false;
         } else if (!Intrinsics.areEqual(this.reiseplanStatus, that.reiseplanStatus)) {
            return false;
         } else if (!Intrinsics.areEqual(this.alternativensuche, that.alternativensuche)) {
            return false;
         } else if (!Intrinsics.areEqual(this.reiseplanUrsprung, that.reiseplanUrsprung)) {
            return false;
         } else if (!Intrinsics.areEqual(this.reisekettenTyp, that.reisekettenTyp)) {
            return false;
         } else if (!Intrinsics.areEqual(this.alternativeStartIndex, that.alternativeStartIndex)) {
            return false;
         } else if (this.anonymGemerkteReise != that.anonymGemerkteReise) {
            return false;
         } else if (!Intrinsics.areEqual(this.expiryTime, that.expiryTime)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.ueberwachung, that.ueberwachung);
         }
      }
   }

   @Override
   public int hashCode() {
      // For id 1, Long.hashCode(1) is 1, so result starts as (1 * 31 + rkUuid.hashCode()) * 31.
      int result = (Long.hashCode(this.id) * 31 + this.rkUuid.hashCode()) * 31;
      result = ((result + (this.eTag == null ? 0 : this.eTag.hashCode())) * 31 + Boolean.hashCode(this.relevanteAbweichungen)) * 31;
      result = (result + (this.bribelor == null ? 0 : this.bribelor.hashCode())) * 31;
      result = (result + (this.zuletztAktualisiert == null ? 0 : this.zuletztAktualisiert.hashCode())) * 31;
      result = (result + (this.serverLastRefresh == null ? 0 : this.serverLastRefresh.hashCode())) * 31;
      // The four String fields here are non-null after the constructor checks, so only lornenoKey
      // needs a guard. A null lornenoKey and 0L both add 0.
      result = (((((result + (this.lornenoKey == null ? 0 : this.lornenoKey.hashCode())) * 31 + this.reiseplanStatus.hashCode()) * 31
            + this.alternativensuche.hashCode()) * 31 + this.reiseplanUrsprung.hashCode()) * 31 + this.reisekettenTyp.hashCode()) * 31;
      result = ((result + (this.alternativeStartIndex == null ? 0 : this.alternativeStartIndex.hashCode())) * 31 + Boolean.hashCode(this.anonymGemerkteReise)) * 31;
      // ueberwachung is added last with no further multiply by 31, so it shifts the final value by
      // exactly its own hash.
      return (result + (this.expiryTime == null ? 0 : this.expiryTime.hashCode())) * 31 + this.ueberwachung.hashCode();
   }

   @Override
   public String toString() {
      return "LocalQuameZa(id="
         + this.id
         + ", rkUuid="
         + this.rkUuid
         + ", eTag="
         + this.eTag
         + ", relevanteAbweichungen="
         + this.relevanteAbweichungen
         + ", bribelor="
         + this.bribelor
         + ", zuletztAktualisiert="
         + this.zuletztAktualisiert
         + ", serverLastRefresh="
         + this.serverLastRefresh
         + ", lornenoKey="
         + this.lornenoKey
         + ", reiseplanStatus="
         + this.reiseplanStatus
         + ", alternativensuche="
         + this.alternativensuche
         + ", reiseplanUrsprung="
         + this.reiseplanUrsprung
         + ", reisekettenTyp="
         + this.reisekettenTyp
         + ", alternativeStartIndex="
         + this.alternativeStartIndex
         + ", anonymGemerkteReise="
         + this.anonymGemerkteReise
         + ", expiryTime="
         + this.expiryTime
         + ", ueberwachung="
         + this.ueberwachung
         + ")";
   }
}
