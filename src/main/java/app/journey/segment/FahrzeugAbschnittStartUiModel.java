/*
 * Holds the display values for the start of one vehicle segment: formatted times, platform and
 * label colors, notes, attributes, boarding info, check-in state, and the start and end places and
 * date-times. The main constructor rejects null for every non-nullable reference parameter before
 * assigning anything. The mask constructor fills the last eleven parameters with defaults and then
 * delegates to the main one. The setters change einstiegsInfo, progress and startPerlType after
 * construction. Because equals and hashCode read every field, those setters also change equality
 * and hash, so an instance should not be mutated while it sits in a hash-based collection.
 */
package app.journey.segment;

import app.katalog.model.IconLabel;

import db.vendo.android.vendigator.domain.model.beldalin.Ort;

import java.time.LocalDateTime;
import java.util.List;

import app.checkin2.TimeState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import traininfo.TrainInformationType;

/**
 * Extends BaseSegmentUiModel and answers its start and end place and date-time getters from the
 * four fields that are declared last.
 */
public final class FahrzeugAbschnittStartUiModel extends BaseSegmentUiModel {
  /**
   * Required; the constructor throws if it is null.
   */
  private final String startTime;
  /**
   * Nullable, unlike startTime; hashCode counts it as 0 when absent.
   */
  private final String ezStartTime;
  private final int ezStartTimeColor;
  private final String startLocation;
  private final String startGleis;
  private final int startGleisColor;
  private final int startGleisBackground;
  private final int iconId;
  private final String garnetia;
  private final int garnetiaForegroundColor;
  private final int garnetiaBackgroundColor;
  private final String direction;
  /**
   * Mutable through setStartPerlType, which rejects null just as the constructor does.
   */
  private TimeState startPerlType;
  private final String zwischenhalteText;
  /**
   * Mutable and unchecked, so any float value is accepted, including values outside 0 to 1 and
   * NaN.
   */
  private float progress;
  private final int abschnittIndex;
  /**
   * Required non-null at construction.
   */
  private String contentDesc;
  /**
   * Raw list; getNotizen returns it typed as VerbindungsdetailsNotizUiModel elements, so the
   * element type depends on what callers pass in.
   */
  private final List notizen;
  private final List notizenStart;
  private final List attribute;
  private final int haltIndex;
  /**
   * Replaceable through setEinstiegsInfo and never null; when the mask constructor supplies the
   * default, it is an empty list.
   */
  private List einstiegsInfo;
  private final boolean enableSelfCheckIn;
  /**
   * Three states: null, true or false. equals compares it with areEqual, and hashCode maps null to
   * 0.
   */
  private final Boolean kciCheckedIn;
  /**
   * Defaults to TrainInformationType.NONE through the mask constructor.
   */
  private final TrainInformationType trainInformations;
  private final boolean umcheckenMoeglich;
  private final KciButtonStateUiModel kciButtonUiModel;
  /**
   * Returned by getStartOrt; null unless the caller supplies it.
   */
  private final Ort startOrZwischenhaltOrt;
  private final Ort endOrt;

  private final LocalDateTime startDateTime;
  private final LocalDateTime endDateTime;

  private final String sprinter;

  public FahrzeugAbschnittStartUiModel(
          String startTime,
          String ezStartTime,
          int ezStartTimeColor,
          String startLocation,
          String startGleis,
          int startGleisColor,
          int startGleisBackground,
          int iconId,
          String garnetia,
          int garnetiaForegroundColor,
          int garnetiaBackgroundColor,
          String direction,
          TimeState startPerlType,
          String zwischenhalteText,
          float progress,
          int abschnittIndex,
          String contentDesc,
          List notizen,
          List notizenStart,
          List attribute,
          int haltIndex,
          List einstiegsInfo,
          boolean enableSelfCheckIn,
          Boolean kciCheckedIn,
          TrainInformationType trainInformations,
          boolean umcheckenMoeglich,
          KciButtonStateUiModel kciButtonUiModel,
          Ort startOrZwischenhaltOrt,
          Ort endOrt,
          LocalDateTime startDateTime,
          LocalDateTime endDateTime,
          String sprinter) {
    // Each check throws, naming the parameter, before any field is set, so a rejected call leaves
    // no partly filled object behind.
    super();
    Intrinsics.checkNotNullParameter(startTime, "startTime");
    Intrinsics.checkNotNullParameter(startLocation, "startLocation");
    Intrinsics.checkNotNullParameter(startGleis, "startGleis");
    Intrinsics.checkNotNullParameter(garnetia, "garnetia");
    Intrinsics.checkNotNullParameter(startPerlType, "startPerlType");
    Intrinsics.checkNotNullParameter(contentDesc, "contentDesc");
    Intrinsics.checkNotNullParameter(notizen, "notizen");
    Intrinsics.checkNotNullParameter(notizenStart, "notizenStart");
    Intrinsics.checkNotNullParameter(attribute, "attribute");
    Intrinsics.checkNotNullParameter(einstiegsInfo, "einstiegsInfo");
    Intrinsics.checkNotNullParameter(trainInformations, "trainInformations");
    Intrinsics.checkNotNullParameter(kciButtonUiModel, "kciButtonUiModel");
    // Lists are stored exactly as passed, so later changes to a caller's list show up in the
    // getters, equals, hashCode and toString.
    this.startTime = startTime;
    this.ezStartTime = ezStartTime;
    this.ezStartTimeColor = ezStartTimeColor;
    this.startLocation = startLocation;
    this.startGleis = startGleis;
    this.startGleisColor = startGleisColor;
    this.startGleisBackground = startGleisBackground;
    this.iconId = iconId;
    this.garnetia = garnetia;
    this.garnetiaForegroundColor = garnetiaForegroundColor;
    this.garnetiaBackgroundColor = garnetiaBackgroundColor;
    this.direction = direction;
    this.startPerlType = startPerlType;
    this.zwischenhalteText = zwischenhalteText;
    this.progress = progress;
    this.abschnittIndex = abschnittIndex;
    this.contentDesc = contentDesc;
    this.notizen = notizen;
    this.notizenStart = notizenStart;
    this.attribute = attribute;
    this.haltIndex = haltIndex;
    this.einstiegsInfo = einstiegsInfo;
    this.enableSelfCheckIn = enableSelfCheckIn;
    this.kciCheckedIn = kciCheckedIn;
    this.trainInformations = trainInformations;
    this.umcheckenMoeglich = umcheckenMoeglich;
    this.kciButtonUiModel = kciButtonUiModel;
    this.startOrZwischenhaltOrt = startOrZwischenhaltOrt;
    this.endOrt = endOrt;
    this.startDateTime = startDateTime;
    this.endDateTime = endDateTime;
    this.sprinter = sprinter;

  }

  // Substitutes the default value for every trailing parameter whose bit is set in mask.
  public FahrzeugAbschnittStartUiModel(
          String startTime,
          String ezStartTime,
          int ezStartTimeColor,
          String startLocation,
          String startGleis,
          int startGleisColor,
          int startGleisBackground,
          int iconId,
          String garnetia,
          int garnetiaForegroundColor,
          int garnetiaBackgroundColor,
          String direction,
          TimeState startPerlType,
          String zwischenhalteText,
          float progress,
          int abschnittIndex,
          String contentDesc,
          List notizen,
          List notizenStart,
          List attribute,
          int haltIndex,
          List einstiegsInfo,
          boolean enableSelfCheckIn,
          Boolean kciCheckedIn,
          TrainInformationType trainInformations,
          boolean umcheckenMoeglich,
          KciButtonStateUiModel kciButtonUiModel,
          Ort startOrZwischenhaltOrt,
          Ort endOrt,
          LocalDateTime startDateTime,
          LocalDateTime endDateTime,
          String sprinter,
          int mask,
          DefaultConstructorMarker defaultConstructorMarker) {
    // Bit n of mask stands for parameter n, counting from zero. Bits 21 to 31 cover einstiegsInfo
    // through sprinter, and bit 31 is Integer.MIN_VALUE. Parameters 0 to 20 have no default and
    // are always passed through. For example, mask 18874368 (bits 21 and 24) yields an empty
    // einstiegsInfo and TrainInformationType.NONE, and keeps the other arguments. The default
    // KciButtonStateUiModel is created anew on each call, so defaulted instances never share one.
    this(startTime, ezStartTime, ezStartTimeColor, startLocation, startGleis, startGleisColor, startGleisBackground, iconId, garnetia, garnetiaForegroundColor, garnetiaBackgroundColor, direction, startPerlType, zwischenhalteText, progress, abschnittIndex, contentDesc, notizen, notizenStart, attribute, haltIndex, (mask & 2097152) != 0 ? CollectionsKt.emptyList() : einstiegsInfo, (mask & 4194304) != 0 ? false : enableSelfCheckIn, (mask & 8388608) != 0 ? null : kciCheckedIn, (mask & 16777216) != 0 ? TrainInformationType.NONE : trainInformations, (mask & 33554432) != 0 ? false : umcheckenMoeglich, (mask & 67108864) != 0 ? new KciButtonStateUiModel(null, null, null, false, 15, null) : kciButtonUiModel, (mask & 134217728) != 0 ? null : startOrZwischenhaltOrt, (mask & 268435456) != 0 ? null : endOrt, (mask & 536870912) != 0 ? null : startDateTime, (mask & 1073741824) != 0 ? null : endDateTime, (mask & Integer.MIN_VALUE) != 0 ? null : sprinter);
  }

  public final String getGarnetia() {
    return this.garnetia;
  }

  public final int getGarnetiaBackgroundColor() {
    return this.garnetiaBackgroundColor;
  }

  public final int getGarnetiaForegroundColor() {
    return this.garnetiaForegroundColor;
  }

  public final String getZwischenhalteText() {
    return this.zwischenhalteText;
  }

  /**
   * Replaces the reference, and null is rejected. After the swap, equals and hashCode reflect the
   * new list.
   */
  public final void setEinstiegsInfo(List list) {
    Intrinsics.checkNotNullParameter(list, "<set-?>");
    this.einstiegsInfo = list;
  }

  /**
   * No clamping happens here. Callers must keep the value in whatever range the view expects.
   */
  public final void setProgress(float progress) {
    this.progress = progress;
  }

  /**
   * Rejects null, so the non-null rule from construction still holds.
   */
  public final void setStartPerlType(TimeState timeState) {
    Intrinsics.checkNotNullParameter(timeState, "<set-?>");
    this.startPerlType = timeState;
  }

  @Override
  public LocalDateTime getEndDateTime() {
    return this.endDateTime;
  }

  @Override
  public Ort getEndOrt() {
    return this.endOrt;
  }

  @Override
  public LocalDateTime getStartDateTime() {
    return this.startDateTime;
  }

  /**
   * Delegates to startOrZwischenhaltOrt, so the base type's start place may be a stop partway
   * along the segment rather than the segment's origin.
   */
  @Override
  public Ort getStartOrt() {
    return this.startOrZwischenhaltOrt;
  }

  public final int getAbschnittIndex() {
    return this.abschnittIndex;
  }

  /**
   * Compares all 32 fields in declaration order and returns false at the first mismatch. Nullable
   * fields go through areEqual, which treats two nulls as equal.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof FahrzeugAbschnittStartUiModel)) {
      return false;
    }
    FahrzeugAbschnittStartUiModel fahrzeugAbschnittStartUiModel = (FahrzeugAbschnittStartUiModel) other;
    if (!Intrinsics.areEqual(this.startTime, fahrzeugAbschnittStartUiModel.startTime)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.ezStartTime, fahrzeugAbschnittStartUiModel.ezStartTime)) {
      return false;
    }
    if (this.ezStartTimeColor != fahrzeugAbschnittStartUiModel.ezStartTimeColor) {
      return false;
    }
    if (!Intrinsics.areEqual(this.startLocation, fahrzeugAbschnittStartUiModel.startLocation)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.startGleis, fahrzeugAbschnittStartUiModel.startGleis)) {
      return false;
    }
    if (this.startGleisColor != fahrzeugAbschnittStartUiModel.startGleisColor) {
      return false;
    }
    if (this.startGleisBackground != fahrzeugAbschnittStartUiModel.startGleisBackground) {
      return false;
    }
    if (this.iconId != fahrzeugAbschnittStartUiModel.iconId) {
      return false;
    }
    if (!Intrinsics.areEqual(this.garnetia, fahrzeugAbschnittStartUiModel.garnetia)) {
      return false;
    }
    if (this.garnetiaForegroundColor != fahrzeugAbschnittStartUiModel.garnetiaForegroundColor) {
      return false;
    }
    if (this.garnetiaBackgroundColor != fahrzeugAbschnittStartUiModel.garnetiaBackgroundColor) {
      return false;
    }
    if (!Intrinsics.areEqual(this.direction, fahrzeugAbschnittStartUiModel.direction)) {
      return false;
    }
    // Compared by reference with !=, as is trainInformations further down.
    if (this.startPerlType != fahrzeugAbschnittStartUiModel.startPerlType) {
      return false;
    }
    if (!Intrinsics.areEqual(this.zwischenhalteText, fahrzeugAbschnittStartUiModel.zwischenhalteText)) {
      return false;
    }
    // Uses Float.compare rather than ==, so NaN equals NaN and 0.0f differs from -0.0f. This
    // matches Float.hashCode and keeps equals and hashCode consistent.
    if (Float.compare(this.progress, fahrzeugAbschnittStartUiModel.progress) != 0) {
      return false;
    }
    if (this.abschnittIndex != fahrzeugAbschnittStartUiModel.abschnittIndex) {
      return false;
    }
    if (!Intrinsics.areEqual(this.contentDesc, fahrzeugAbschnittStartUiModel.contentDesc)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.notizen, fahrzeugAbschnittStartUiModel.notizen)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.notizenStart, fahrzeugAbschnittStartUiModel.notizenStart)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.attribute, fahrzeugAbschnittStartUiModel.attribute)) {
      return false;
    }
    if (this.haltIndex != fahrzeugAbschnittStartUiModel.haltIndex) {
      return false;
    }
    if (!Intrinsics.areEqual(this.einstiegsInfo, fahrzeugAbschnittStartUiModel.einstiegsInfo)) {
      return false;
    }
    if (this.enableSelfCheckIn != fahrzeugAbschnittStartUiModel.enableSelfCheckIn) {
      return false;
    }
    if (!Intrinsics.areEqual(this.kciCheckedIn, fahrzeugAbschnittStartUiModel.kciCheckedIn)) {
      return false;
    }
    if (this.trainInformations != fahrzeugAbschnittStartUiModel.trainInformations) {
      return false;
    }
    if (this.umcheckenMoeglich != fahrzeugAbschnittStartUiModel.umcheckenMoeglich) {
      return false;
    }
    if (!Intrinsics.areEqual(this.kciButtonUiModel, fahrzeugAbschnittStartUiModel.kciButtonUiModel)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.startOrZwischenhaltOrt, fahrzeugAbschnittStartUiModel.startOrZwischenhaltOrt)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.endOrt, fahrzeugAbschnittStartUiModel.endOrt)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.startDateTime, fahrzeugAbschnittStartUiModel.startDateTime)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.endDateTime, fahrzeugAbschnittStartUiModel.endDateTime)) {
      return false;
    }
    // The last field decides the result once every earlier field has matched.
    if (Intrinsics.areEqual(this.sprinter, fahrzeugAbschnittStartUiModel.sprinter)) {
      return true;
    }
    return false;
  }

  public final List<IconLabel> getAttribute() {
    return this.attribute;
  }

  public final String getContentDesc() {
    return this.contentDesc;
  }

  public final String getDirection() {
    return this.direction;
  }

  @Override
  public int hashCode() {
    // Multiplies by 31 over the same fields, in the same order, as equals. Int overflow wraps
    // silently, which is expected for a hash.
    int iHashCode = this.startTime.hashCode() * 31;
    String str = this.ezStartTime;
    // Example: with startTime "" (hash 0), ezStartTime null and ezStartTimeColor 5, the sum is 0 *
    // 31 + 0 = 0, then 0 * 31 + 5 = 5, then 155 before startLocation is added.
    int iHashCode2 = (((((((((((((((((((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + Integer.hashCode(this.ezStartTimeColor)) * 31) + this.startLocation.hashCode()) * 31) + this.startGleis.hashCode()) * 31) + Integer.hashCode(this.startGleisColor)) * 31) + Integer.hashCode(this.startGleisBackground)) * 31) + Integer.hashCode(this.iconId)) * 31) + this.garnetia.hashCode()) * 31) + Integer.hashCode(this.garnetiaForegroundColor)) * 31) + Integer.hashCode(this.garnetiaBackgroundColor)) * 31;
    String str2 = this.direction;
    // A null direction adds 0, so a null value and a string whose hash is 0 contribute the same
    // here.
    int iHashCode3 = (((iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31) + this.startPerlType.hashCode()) * 31;
    String str3 = this.zwischenhalteText;
    // The Float.hashCode of progress pairs with Float.compare in equals, so a changed progress
    // value changes the hash.
    int iHashCode4 = (((((((((iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31) + Float.hashCode(this.progress)) * 31) + Integer.hashCode(this.abschnittIndex)) * 31) + this.contentDesc.hashCode()) * 31) + this.notizen.hashCode()) * 31;
    int iHashCode5 = iHashCode4 + this.notizenStart.hashCode();
    int iHashCode6 = ((((((iHashCode5 * 31) + this.attribute.hashCode()) * 31) + Integer.hashCode(this.haltIndex)) * 31) + this.einstiegsInfo.hashCode()) * 31;
    int iHashCode7 = iHashCode6 + Boolean.hashCode(this.enableSelfCheckIn);
    // kciCheckedIn null adds 0, while true and false add their Boolean hashes, so all three states
    // normally hash differently.
    int iHashCode8 = ((iHashCode7 * 31) + (this.kciCheckedIn == null ? 0 : this.kciCheckedIn.hashCode())) * 31;
    int iHashCode9 = iHashCode8 + this.trainInformations.hashCode();
    int iHashCode10 = ((((iHashCode9 * 31) + Boolean.hashCode(this.umcheckenMoeglich)) * 31) + this.kciButtonUiModel.hashCode()) * 31;
    // The place and date-time fields are nullable, and each adds 0 when it is absent.
    int iHashCode11 = iHashCode10 + (this.startOrZwischenhaltOrt == null ? 0 : this.startOrZwischenhaltOrt.hashCode());
    int iHashCode12 = (((((iHashCode11 * 31) + (this.endOrt == null ? 0 : this.endOrt.hashCode())) * 31) + (this.startDateTime == null ? 0 : this.startDateTime.hashCode())) * 31) + (this.endDateTime == null ? 0 : this.endDateTime.hashCode());
    String str4 = this.sprinter;
    // sprinter is folded in last, again with 0 for null.
    return (iHashCode12 * 31) + (str4 != null ? str4.hashCode() : 0);
  }

  public final List<SectionEntryInfoUiModel> getEinstiegsInfo() {
    return this.einstiegsInfo;
  }

  public final String getEzStartTime() {
    return this.ezStartTime;
  }

  public final int getEzStartTimeColor() {
    return this.ezStartTimeColor;
  }

  public final int getHaltIndex() {
    return this.haltIndex;
  }

  public final int getIconId() {
    return this.iconId;
  }

  /**
   * Never null once constructed; either the caller's value or a fresh default from the mask
   * constructor.
   */
  public KciButtonStateUiModel getKciButtonUiModel() {
    return this.kciButtonUiModel;
  }

  /**
   * May return null as well as true or false, so callers must handle all three.
   */
  public Boolean getKciCheckedIn() {
    return this.kciCheckedIn;
  }

  public final boolean getEnableSelfCheckIn() {
    return this.enableSelfCheckIn;
  }

  /**
   * Returns the stored list itself, not a copy.
   */
  public final List<VerbindungsdetailsNotizUiModel> getNotizen() {
    return this.notizen;
  }

  public final List<VerbindungsdetailsNotizUiModel> getNotizenStart() {
    return this.notizenStart;
  }

  public final float getProgress() {
    return this.progress;
  }

  /**
   * Nullable, and null when bit 31 of the mask was set.
   */
  public String getSprinter() {
    return this.sprinter;
  }

  public final String getStartGleis() {
    return this.startGleis;
  }

  public final int getStartGleisBackground() {
    return this.startGleisBackground;
  }

  public final int getStartGleisColor() {
    return this.startGleisColor;
  }

  public final String getStartLocation() {
    return this.startLocation;
  }

  public final TimeState getStartPerlType() {
    return this.startPerlType;
  }

  public final String getStartTime() {
    return this.startTime;
  }

  public final TrainInformationType getTrainInformations() {
    return this.trainInformations;
  }

  /**
   * Prints every field in declaration order. Null fields appear as "null", and lists use their own
   * toString.
   */
  @Override
  public String toString() {
    return "FahrzeugAbschnittStartUiModel(startTime=" + this.startTime + ", ezStartTime=" + this.ezStartTime + ", ezStartTimeColor=" + this.ezStartTimeColor + ", startLocation=" + this.startLocation + ", startGleis=" + this.startGleis + ", startGleisColor=" + this.startGleisColor + ", startGleisBackground=" + this.startGleisBackground + ", iconId=" + this.iconId + ", garnetia=" + this.garnetia + ", garnetiaForegroundColor=" + this.garnetiaForegroundColor + ", garnetiaBackgroundColor=" + this.garnetiaBackgroundColor + ", direction=" + this.direction + ", startPerlType=" + this.startPerlType + ", zwischenhalteText=" + this.zwischenhalteText + ", progress=" + this.progress + ", abschnittIndex=" + this.abschnittIndex + ", contentDesc=" + this.contentDesc + ", notizen=" + this.notizen + ", notizenStart=" + this.notizenStart + ", attribute=" + this.attribute + ", haltIndex=" + this.haltIndex + ", einstiegsInfo=" + this.einstiegsInfo + ", enableSelfCheckIn=" + this.enableSelfCheckIn + ", kciCheckedIn=" + this.kciCheckedIn + ", trainInformations=" + this.trainInformations + ", umcheckenMoeglich=" + this.umcheckenMoeglich + ", kciButtonUiModel=" + this.kciButtonUiModel + ", startOrZwischenhaltOrt=" + this.startOrZwischenhaltOrt + ", endOrt=" + this.endOrt + ", startDateTime=" + this.startDateTime + ", endDateTime=" + this.endDateTime + ", sprinter=" + this.sprinter + ")";
  }
}
