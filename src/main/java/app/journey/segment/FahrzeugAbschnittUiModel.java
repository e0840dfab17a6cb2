/*
 * Holds the display data for one vehicle section of a journey: formatted times, locations,
 * platforms with their colors, a line label, notes, entry info and check-in state. It also holds
 * nullable place and date-time values that answer the accessors inherited from
 * TimedSegmentUiModel. The main constructor and copy reject nulls for the required references. A
 * second constructor substitutes defaults for the arguments flagged in two bit masks, and the
 * static copy$default keeps the current field values for flagged arguments before it calls copy.
 * Five fields (startPerlType, progress, endPerlType, contentDesc and einstiegsInfo) can change
 * through setters, while equals, hashCode and toString cover all 43 fields, so changing an
 * instance changes its equality and hash.
 */
package app.journey.segment;

import app.katalog.model.IconLabel;

import app.checkin2.TimeState;
import kotlin.collections.CollectionsKt;
import db.vendo.android.vendigator.domain.model.beldalin.Ort;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import traininfo.TrainInformationType;

import java.time.LocalDateTime;
import java.util.List;

/**
 * Supplies the four inherited timing and place accessors from the nullable startDateTime,
 * endDateTime, startOrZwischenhaltOrt and endOrt fields.
 */
public final class FahrzeugAbschnittUiModel extends BaseSegmentUiModel {
   /**
    * Required: the constructor and copy reject null here, and hashCode calls startTime.hashCode()
    * with no null branch.
    */
   private final String startTime;
   /**
    * Nullable, like ezEndTime, direction, zwischenhalteText and sprinter: no null check guards it,
    * hashCode maps null to 0, and equals uses Intrinsics.areEqual, which treats two nulls as
    * equal.
    */
   private final String ezStartTime;
   /**
    * Colors are plain ints with no range check; equals compares them with != and hashCode uses
    * Integer.hashCode, which returns the value itself.
    */
   private final int ezStartTimeColor;
   private final String startLocation;
   private final String startGleis;
   private final int startGleisColor;
   private final int startGleisBackground;
   private final String endTime;
   private final String ezEndTime;
   private final int ezEndTimeColor;
   private final String endLocation;
   private final String endGleis;
   private final int endGleisColor;
   private final int endGleisBackground;
   private final String abschnittDauer;
   private final int iconId;
   private final String garnetia;
   private final int garnetiaForegroundColor;
   private final int garnetiaBackgroundColor;
   private final String direction;
   /**
    * Can change through setStartPerlType, which keeps it non-null; equals and hashCode read it, so
    * changing it changes both results.
    */
   private TimeState startPerlType;
   /**
    * A float that setProgress accepts without any range check; equals uses Float.compare, so two
    * NaN values are equal while 0.0f and -0.0f are not, which matches Float.hashCode.
    */
   private float progress;
   private TimeState endPerlType;
   private final String zwischenhalteText;
   private final int abschnittIndex;
   /**
    * Required non-null in the constructor and again in setContentDesc.
    */
   private String contentDesc;
   /**
    * A raw list, so nothing checks its element type, yet getNotizen returns it as a list of
    * VerbindungsdetailsNotizUiModel, so callers must supply such elements; the same holds for
    * notizenStart, notizenEnd, einstiegsInfo and attribute.
    */
   private final List notizen;
   private final List notizenStart;
   private final List notizenEnd;
   private final int startHaltIndex;
   private final int endHaltIndex;
   /**
    * The only list with a setter; the masked constructor sets it to an empty list when its flag is
    * set.
    */
   private List einstiegsInfo;
   private final List attribute;
   private final boolean enableSelfCheckIn;
   /**
    * Boxed so it can hold null as a third state beside true and false; the masked constructor
    * defaults it to null.
    */
   private final Boolean kciCheckedIn;
   /**
    * Required; the masked constructor defaults it to TrainInformationType.NONE, and equals
    * compares it by reference.
    */
   private final TrainInformationType trainInformations;
   private final boolean umcheckenMoeglich;
   private final KciButtonStateUiModel kciButtonUiModel;
   /**
    * Nullable; getStartOrt returns this field, not a separate start field.
    */
   private final Ort startOrZwischenhaltOrt;
   private final Ort endOrt;
   /**
    * Nullable, like endDateTime; the masked constructor defaults both to null, and the overridden
    * date-time getters return them as stored.
    */
   private final LocalDateTime startDateTime;
   private final LocalDateTime endDateTime;
   private final String sprinter;

   /**
    * Rejects a null for each required reference before any field is assigned, throwing from
    * Intrinsics.checkNotNullParameter with the parameter's name; nullable references and all
    * primitives pass unchecked. Lists and objects are stored by reference, so later changes to a
    * passed list show through this model.
    */
   public FahrzeugAbschnittUiModel(String startTime, String ezStartTime, int ezStartTimeColor, String startLocation, String startGleis, int startGleisColor, int startGleisBackground, String endTime, String ezEndTime, int ezEndTimeColor, String endLocation, String endGleis, int endGleisColor, int endGleisBackground, String abschnittDauer, int iconId, String garnetia, int garnetiaForegroundColor, int garnetiaBackgroundColor, String direction, TimeState startPerlType, float progress, TimeState endPerlType, String zwischenhalteText, int abschnittIndex, String contentDesc, List notizen, List notizenStart, List notizenEnd, int startHaltIndex, int endHaltIndex, List einstiegsInfo, List attribute, boolean enableSelfCheckIn, Boolean kciCheckedIn, TrainInformationType trainInformations, boolean umcheckenMoeglich, KciButtonStateUiModel kciButtonUiModel, Ort startOrZwischenhaltOrt, Ort endOrt, LocalDateTime startDateTime, LocalDateTime endDateTime, String sprinter) {
      // TimedSegmentUiModel's constructor takes no arguments and passes null on to
      // AbschnittUiModel.
      super();
      // Checks run in parameter order, so when several arguments are null the exception names the
      // earliest, for example startTime before endGleis.
      Intrinsics.checkNotNullParameter(startTime, "startTime");
      Intrinsics.checkNotNullParameter(startLocation, "startLocation");
      Intrinsics.checkNotNullParameter(startGleis, "startGleis");
      Intrinsics.checkNotNullParameter(endTime, "endTime");
      Intrinsics.checkNotNullParameter(endLocation, "endLocation");
      Intrinsics.checkNotNullParameter(endGleis, "endGleis");
      Intrinsics.checkNotNullParameter(abschnittDauer, "abschnittDauer");
      Intrinsics.checkNotNullParameter(garnetia, "garnetia");
      Intrinsics.checkNotNullParameter(startPerlType, "startPerlType");
      Intrinsics.checkNotNullParameter(endPerlType, "endPerlType");
      Intrinsics.checkNotNullParameter(contentDesc, "contentDesc");
      Intrinsics.checkNotNullParameter(notizen, "notizen");
      Intrinsics.checkNotNullParameter(notizenStart, "notizenStart");
      Intrinsics.checkNotNullParameter(notizenEnd, "notizenEnd");
      Intrinsics.checkNotNullParameter(einstiegsInfo, "einstiegsInfo");
      Intrinsics.checkNotNullParameter(attribute, "attribute");
      Intrinsics.checkNotNullParameter(trainInformations, "trainInformations");
      Intrinsics.checkNotNullParameter(kciButtonUiModel, "kciButtonUiModel");
      // Assigns all 43 fields in declaration order; no value is normalized or validated beyond the
      // null checks above.
      this.startTime = startTime;
      this.ezStartTime = ezStartTime;
      this.ezStartTimeColor = ezStartTimeColor;
      this.startLocation = startLocation;
      this.startGleis = startGleis;
      this.startGleisColor = startGleisColor;
      this.startGleisBackground = startGleisBackground;
      this.endTime = endTime;
      this.ezEndTime = ezEndTime;
      this.ezEndTimeColor = ezEndTimeColor;
      this.endLocation = endLocation;
      this.endGleis = endGleis;
      this.endGleisColor = endGleisColor;
      this.endGleisBackground = endGleisBackground;
      this.abschnittDauer = abschnittDauer;
      this.iconId = iconId;
      this.garnetia = garnetia;
      this.garnetiaForegroundColor = garnetiaForegroundColor;
      this.garnetiaBackgroundColor = garnetiaBackgroundColor;
      this.direction = direction;
      this.startPerlType = startPerlType;
      this.progress = progress;
      this.endPerlType = endPerlType;
      this.zwischenhalteText = zwischenhalteText;
      this.abschnittIndex = abschnittIndex;
      this.contentDesc = contentDesc;
      this.notizen = notizen;
      this.notizenStart = notizenStart;
      this.notizenEnd = notizenEnd;
      this.startHaltIndex = startHaltIndex;
      this.endHaltIndex = endHaltIndex;
      this.einstiegsInfo = einstiegsInfo;
      this.attribute = attribute;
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

   // Replaces the arguments flagged in the two bit masks with their default values.
   public FahrzeugAbschnittUiModel(String startTime, String ezStartTime, int ezStartTimeColor, String startLocation, String startGleis, int startGleisColor, int startGleisBackground, String endTime, String ezEndTime, int ezEndTimeColor, String endLocation, String endGleis, int endGleisColor, int endGleisBackground, String abschnittDauer, int iconId, String garnetia, int garnetiaForegroundColor, int garnetiaBackgroundColor, String direction, TimeState startPerlType, float progress, TimeState endPerlType, String zwischenhalteText, int abschnittIndex, String contentDesc, List notizen, List notizenStart, List notizenEnd, int startHaltIndex, int endHaltIndex, List einstiegsInfo, List attribute, boolean enableSelfCheckIn, Boolean kciCheckedIn, TrainInformationType trainInformations, boolean umcheckenMoeglich, KciButtonStateUiModel kciButtonUiModel, Ort startOrZwischenhaltOrt, Ort endOrt, LocalDateTime startDateTime, LocalDateTime endDateTime, String sprinter, int mask, int mask2, DefaultConstructorMarker marker) {
      // Bit n of mask marks argument n, counting from 0. Bit 31 (Integer.MIN_VALUE) is
      // einstiegsInfo, the 32nd argument, and it defaults to an empty list.
      // mask2 bit k marks argument 32 + k. Bit 1 (attribute) has no default here, so attribute
      // must always be supplied. Example: mask2 = 2 | 8 uses enableSelfCheckIn = false and
      // trainInformations = NONE.
      // A fresh default button model is built for each instance that relies on this default, so
      // instances never share one.
      // Defaults are filled in before delegating, so the null checks in the main constructor see
      // the substituted values, not the flagged ones.
      this(startTime, ezStartTime, ezStartTimeColor, startLocation, startGleis, startGleisColor, startGleisBackground, endTime, ezEndTime, ezEndTimeColor, endLocation, endGleis, endGleisColor, endGleisBackground, abschnittDauer, iconId, garnetia, garnetiaForegroundColor, garnetiaBackgroundColor, direction, startPerlType, progress, endPerlType, zwischenhalteText, abschnittIndex, contentDesc, notizen, notizenStart, notizenEnd, startHaltIndex, endHaltIndex, (mask & Integer.MIN_VALUE) != 0 ? CollectionsKt.emptyList() : einstiegsInfo, attribute, (mask2 & 2) != 0 ? false : enableSelfCheckIn, (mask2 & 4) != 0 ? null : kciCheckedIn, (mask2 & 8) != 0 ? TrainInformationType.NONE : trainInformations, (mask2 & 16) != 0 ? false : umcheckenMoeglich, (mask2 & 32) != 0 ? new KciButtonStateUiModel(null, null, null, false, 15, null) : kciButtonUiModel, (mask2 & 64) != 0 ? null : startOrZwischenhaltOrt, (mask2 & 128) != 0 ? null : endOrt, (mask2 & 256) != 0 ? null : startDateTime, (mask2 & 512) != 0 ? null : endDateTime, (mask2 & 1024) != 0 ? null : sprinter);
   }

   // Copies the model, keeping the current value of every argument flagged in the two bit masks.
   public static FahrzeugAbschnittUiModel copy$default(FahrzeugAbschnittUiModel model, String startTime, String ezStartTime, int ezStartTimeColor, String startLocation, String startGleis, int startGleisColor, int startGleisBackground, String endTime, String ezEndTime, int ezEndTimeColor, String endLocation, String endGleis, int endGleisColor, int endGleisBackground, String abschnittDauer, int iconId, String garnetia, int garnetiaForegroundColor, int garnetiaBackgroundColor, String direction, TimeState startPerlType, float progress, TimeState endPerlType, String zwischenhalteText, int abschnittIndex, String contentDesc, List notizen, List notizenStart, List notizenEnd, int startHaltIndex, int endHaltIndex, List einstiegsInfo, List attribute, boolean enableSelfCheckIn, Boolean kciCheckedIn, TrainInformationType trainInformations, boolean umcheckenMoeglich, KciButtonStateUiModel kciButtonUiModel, Ort startOrZwischenhaltOrt, Ort endOrt, LocalDateTime startDateTime, LocalDateTime endDateTime, String sprinter, int mask, int mask2, Object marker) {
      // Each flagged argument is replaced by this model's field, so a caller can pass null or 0
      // there and copy's null checks see the model's value instead; the marker is ignored. In
      // mask, values 1 through Integer.MIN_VALUE cover startTime through einstiegsInfo, and in
      // mask2, values 1 through 1024 cover attribute through sprinter. Example: mask = -1 ^ 128
      // with mask2 = 2047 keeps every field except endTime. Unflagged arguments are used as given,
      // so a null there for a required field throws.
      return model.copy(
            (mask & 1) != 0 ? model.startTime : startTime,
            (mask & 2) != 0 ? model.ezStartTime : ezStartTime,
            (mask & 4) != 0 ? model.ezStartTimeColor : ezStartTimeColor,
            (mask & 8) != 0 ? model.startLocation : startLocation,
            (mask & 16) != 0 ? model.startGleis : startGleis,
            (mask & 32) != 0 ? model.startGleisColor : startGleisColor,
            (mask & 64) != 0 ? model.startGleisBackground : startGleisBackground,
            (mask & 128) != 0 ? model.endTime : endTime,
            (mask & 256) != 0 ? model.ezEndTime : ezEndTime,
            (mask & 512) != 0 ? model.ezEndTimeColor : ezEndTimeColor,
            (mask & 1024) != 0 ? model.endLocation : endLocation,
            (mask & 2048) != 0 ? model.endGleis : endGleis,
            (mask & 4096) != 0 ? model.endGleisColor : endGleisColor,
            (mask & 8192) != 0 ? model.endGleisBackground : endGleisBackground,
            (mask & 16384) != 0 ? model.abschnittDauer : abschnittDauer,
            (mask & 32768) != 0 ? model.iconId : iconId,
            (mask & 65536) != 0 ? model.garnetia : garnetia,
            (mask & 131072) != 0 ? model.garnetiaForegroundColor : garnetiaForegroundColor,
            (mask & 262144) != 0 ? model.garnetiaBackgroundColor : garnetiaBackgroundColor,
            (mask & 524288) != 0 ? model.direction : direction,
            (mask & 1048576) != 0 ? model.startPerlType : startPerlType,
            (mask & 2097152) != 0 ? model.progress : progress,
            (mask & 4194304) != 0 ? model.endPerlType : endPerlType,
            (mask & 8388608) != 0 ? model.zwischenhalteText : zwischenhalteText,
            (mask & 16777216) != 0 ? model.abschnittIndex : abschnittIndex,
            (mask & 33554432) != 0 ? model.contentDesc : contentDesc,
            (mask & 67108864) != 0 ? model.notizen : notizen,
            (mask & 134217728) != 0 ? model.notizenStart : notizenStart,
            (mask & 268435456) != 0 ? model.notizenEnd : notizenEnd,
            (mask & 536870912) != 0 ? model.startHaltIndex : startHaltIndex,
            (mask & 1073741824) != 0 ? model.endHaltIndex : endHaltIndex,
            (mask & Integer.MIN_VALUE) != 0 ? model.einstiegsInfo : einstiegsInfo,
            (mask2 & 1) != 0 ? model.attribute : attribute,
            (mask2 & 2) != 0 ? model.enableSelfCheckIn : enableSelfCheckIn,
            (mask2 & 4) != 0 ? model.kciCheckedIn : kciCheckedIn,
            (mask2 & 8) != 0 ? model.trainInformations : trainInformations,
            (mask2 & 16) != 0 ? model.umcheckenMoeglich : umcheckenMoeglich,
            (mask2 & 32) != 0 ? model.kciButtonUiModel : kciButtonUiModel,
            (mask2 & 64) != 0 ? model.startOrZwischenhaltOrt : startOrZwischenhaltOrt,
            (mask2 & 128) != 0 ? model.endOrt : endOrt,
            (mask2 & 256) != 0 ? model.startDateTime : startDateTime,
            (mask2 & 512) != 0 ? model.endDateTime : endDateTime,
            (mask2 & 1024) != 0 ? model.sprinter : sprinter);
   }

   /**
    * Builds a new instance from all 43 arguments and reads nothing from this object; to change one
    * field and keep the rest, go through copy$default with masks. A null is caught here first,
    * with the same parameter name the constructor would report.
    */
   public final FahrzeugAbschnittUiModel copy(String startTime, String ezStartTime, int ezStartTimeColor, String startLocation, String startGleis, int startGleisColor, int startGleisBackground, String endTime, String ezEndTime, int ezEndTimeColor, String endLocation, String endGleis, int endGleisColor, int endGleisBackground, String abschnittDauer, int iconId, String garnetia, int garnetiaForegroundColor, int garnetiaBackgroundColor, String direction, TimeState startPerlType, float progress, TimeState endPerlType, String zwischenhalteText, int abschnittIndex, String contentDesc, List notizen, List notizenStart, List notizenEnd, int startHaltIndex, int endHaltIndex, List einstiegsInfo, List attribute, boolean enableSelfCheckIn, Boolean kciCheckedIn, TrainInformationType trainInformations, boolean umcheckenMoeglich, KciButtonStateUiModel kciButtonUiModel, Ort startOrZwischenhaltOrt, Ort endOrt, LocalDateTime startDateTime, LocalDateTime endDateTime, String sprinter) {
      Intrinsics.checkNotNullParameter(startTime, "startTime");
      Intrinsics.checkNotNullParameter(startLocation, "startLocation");
      Intrinsics.checkNotNullParameter(startGleis, "startGleis");
      Intrinsics.checkNotNullParameter(endTime, "endTime");
      Intrinsics.checkNotNullParameter(endLocation, "endLocation");
      Intrinsics.checkNotNullParameter(endGleis, "endGleis");
      Intrinsics.checkNotNullParameter(abschnittDauer, "abschnittDauer");
      Intrinsics.checkNotNullParameter(garnetia, "garnetia");
      Intrinsics.checkNotNullParameter(startPerlType, "startPerlType");
      Intrinsics.checkNotNullParameter(endPerlType, "endPerlType");
      Intrinsics.checkNotNullParameter(contentDesc, "contentDesc");
      Intrinsics.checkNotNullParameter(notizen, "notizen");
      Intrinsics.checkNotNullParameter(notizenStart, "notizenStart");
      Intrinsics.checkNotNullParameter(notizenEnd, "notizenEnd");
      Intrinsics.checkNotNullParameter(einstiegsInfo, "einstiegsInfo");
      Intrinsics.checkNotNullParameter(attribute, "attribute");
      Intrinsics.checkNotNullParameter(trainInformations, "trainInformations");
      Intrinsics.checkNotNullParameter(kciButtonUiModel, "kciButtonUiModel");
      // The new instance shares any list and object arguments with the caller, and no list element
      // is copied.
      return new FahrzeugAbschnittUiModel(startTime, ezStartTime, ezStartTimeColor, startLocation, startGleis, startGleisColor, startGleisBackground, endTime, ezEndTime, ezEndTimeColor, endLocation, endGleis, endGleisColor, endGleisBackground, abschnittDauer, iconId, garnetia, garnetiaForegroundColor, garnetiaBackgroundColor, direction, startPerlType, progress, endPerlType, zwischenhalteText, abschnittIndex, contentDesc, notizen, notizenStart, notizenEnd, startHaltIndex, endHaltIndex, einstiegsInfo, attribute, enableSelfCheckIn, kciCheckedIn, trainInformations, umcheckenMoeglich, kciButtonUiModel, startOrZwischenhaltOrt, endOrt, startDateTime, endDateTime, sprinter);
   }

   public final String getStartTime() {
      return this.startTime;
   }

   /**
    * May be null; no fallback to startTime is applied.
    */
   public final String getEzStartTime() {
      return this.ezStartTime;
   }

   public final int getEzStartTimeColor() {
      return this.ezStartTimeColor;
   }

   public final String getStartLocation() {
      return this.startLocation;
   }

   public final String getStartGleis() {
      return this.startGleis;
   }

   public final int getStartGleisBackground() {
      return this.startGleisBackground;
   }

   public final String getEndTime() {
      return this.endTime;
   }

   public final String getEzEndTime() {
      return this.ezEndTime;
   }

   public final int getEzEndTimeColor() {
      return this.ezEndTimeColor;
   }

   public final String getEndLocation() {
      return this.endLocation;
   }

   public final String getEndGleis() {
      return this.endGleis;
   }

   public final int getEndGleisBackground() {
      return this.endGleisBackground;
   }

   public final String getAbschnittDauer() {
      return this.abschnittDauer;
   }

   public final int getIconId() {
      return this.iconId;
   }

   public final String getGarnetia() {
      return this.garnetia;
   }

   public final int getGarnetiaForegroundColor() {
      return this.garnetiaForegroundColor;
   }

   public final int getGarnetiaBackgroundColor() {
      return this.garnetiaBackgroundColor;
   }

   /**
    * May be null when no direction was supplied.
    */
   public final String getDirection() {
      return this.direction;
   }

   public final TimeState getStartPerlType() {
      return this.startPerlType;
   }

   /**
    * Rejects null with the placeholder name "<set-?>" and replaces the value in place, so every
    * holder of this instance sees the change.
    */
   public final void setStartPerlType(TimeState startPerlType) {
      Intrinsics.checkNotNullParameter(startPerlType, "<set-?>");
      this.startPerlType = startPerlType;
   }

   public final float getProgress() {
      return this.progress;
   }

   /**
    * Accepts any float, including negatives, values above 1 and NaN.
    */
   public final void setProgress(float progress) {
      this.progress = progress;
   }

   public final TimeState getEndPerlType() {
      return this.endPerlType;
   }

   /**
    * Same null rule as setStartPerlType; the start and end states change independently.
    */
   public final void setEndPerlType(TimeState endPerlType) {
      Intrinsics.checkNotNullParameter(endPerlType, "<set-?>");
      this.endPerlType = endPerlType;
   }

   public final String getZwischenhalteText() {
      return this.zwischenhalteText;
   }

   /**
    * Returned as stored; the constructor accepts any int, including negatives, and the same holds
    * for the two stop indexes.
    */
   public final int getAbschnittIndex() {
      return this.abschnittIndex;
   }

   public final int getStartHaltIndex() {
      return this.startHaltIndex;
   }

   public final String getContentDesc() {
      return this.contentDesc;
   }

   /**
    * Keeps contentDesc non-null; any other string is stored unchanged.
    */
   public final void setContentDesc(String contentDesc) {
      Intrinsics.checkNotNullParameter(contentDesc, "<set-?>");
      this.contentDesc = contentDesc;
   }

   @Override
   public LocalDateTime getStartDateTime() {
      return this.startDateTime;
   }

   @Override
   public LocalDateTime getEndDateTime() {
      return this.endDateTime;
   }

   @Override
   public Ort getStartOrt() {
      return this.startOrZwischenhaltOrt;
   }

   @Override
   public Ort getEndOrt() {
      // May be null; the masked constructor defaults it to null.
      return this.endOrt;
   }

   /**
    * Not final, unlike most getters here; it returns null when sprinter was defaulted.
    */
   public String getSprinter() {
      return this.sprinter;
   }

   /**
    * Never null, because both constructors and copy either require a button model or build a
    * default one.
    */
   public KciButtonStateUiModel getKciButtonUiModel() {
      return this.kciButtonUiModel;
   }

   /**
    * Returns the stored list itself under an unchecked generic type; if the list allows changes, a
    * caller changing it alters this model's equality and hash.
    */
   public final List<VerbindungsdetailsNotizUiModel> getNotizen() {
      return this.notizen;
   }

   public final List<VerbindungsdetailsNotizUiModel> getNotizenStart() {
      return this.notizenStart;
   }

   public final List<VerbindungsdetailsNotizUiModel> getNotizenEnd() {
      return this.notizenEnd;
   }

   public final int getEndHaltIndex() {
      return this.endHaltIndex;
   }

   /**
    * Reflects the most recent setEinstiegsInfo call, or the constructor value if none was made.
    */
   public final List<SectionEntryInfoUiModel> getEinstiegsInfo() {
      return this.einstiegsInfo;
   }

   /**
    * Rejects null; the masked constructor uses an empty list as its default.
    */
   public final void setEinstiegsInfo(List einstiegsInfo) {
      Intrinsics.checkNotNullParameter(einstiegsInfo, "<set-?>");
      this.einstiegsInfo = einstiegsInfo;
   }

   /**
    * Never defaulted, so every construction path must pass a non-null list.
    */
   public final List<IconLabel> getAttribute() {
      return this.attribute;
   }

   /**
    * Never null; NONE is the value the masked constructor uses when flagged.
    */
   public final TrainInformationType getTrainInformations() {
      return this.trainInformations;
   }

   /**
    * Returns null, true or false, so callers must handle all three.
    */
   public Boolean getKciCheckedIn() {
      return this.kciCheckedIn;
   }

   public final boolean getEnableSelfCheckIn() {
      return this.enableSelfCheckIn;
   }

   public final boolean getUmcheckenMoeglich() {
      return this.umcheckenMoeglich;
   }

   public final int getStartGleisColor() {
      return this.startGleisColor;
   }

   public final int getEndGleisColor() {
      return this.endGleisColor;
   }

   /**
    * Folds every field in declaration order as result = result * 31 + fieldHash, with 0 for each
    * null nullable field, so it agrees with the fields that equals compares; int overflow wraps,
    * which hashing tolerates. Example: if startTime hashes to 2 and ezStartTime is null, the
    * running value after the second field is 2 * 31 + 0 = 62.
    */
   public int hashCode() {
      int fieldHash = this.startTime.hashCode();
      int result = fieldHash * 31;
      String text = this.ezStartTime;
      // Stays 0 and is reused below as the hash of a null direction or a null sprinter.
      int nullHash = 0;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      // Each multiplication by 31 comes before the next field is added, and the trailing * 31
      // leaves room for ezEndTime.
      result = (((((((result + fieldHash) * 31 + Integer.hashCode(this.ezStartTimeColor)) * 31 + this.startLocation.hashCode()) * 31 + this.startGleis.hashCode()) * 31 + Integer.hashCode(this.startGleisColor)) * 31 + Integer.hashCode(this.startGleisBackground)) * 31 + this.endTime.hashCode()) * 31;
      text = this.ezEndTime;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      // Adds ezEndTime's hash or 0 first; the other fields in this block are required or
      // primitive, so they need no null branch.
      result = (((((((((((result + fieldHash) * 31 + Integer.hashCode(this.ezEndTimeColor)) * 31 + this.endLocation.hashCode()) * 31 + this.endGleis.hashCode()) * 31 + Integer.hashCode(this.endGleisColor)) * 31 + Integer.hashCode(this.endGleisBackground)) * 31 + this.abschnittDauer.hashCode()) * 31 + Integer.hashCode(this.iconId)) * 31 + this.garnetia.hashCode()) * 31 + Integer.hashCode(this.garnetiaForegroundColor)) * 31 + Integer.hashCode(this.garnetiaBackgroundColor)) * 31;
      String directionText = this.direction;
      // Resets fieldHash, which still holds ezEndTime's hash from above, so a null direction
      // contributes 0.
      fieldHash = nullHash;
      if (directionText != null) {
         fieldHash = directionText.hashCode();
      }

      // progress goes through Float.hashCode so that NaN and signed zeros hash the same way that
      // Float.compare treats them in equals.
      result = ((((result + fieldHash) * 31 + this.startPerlType.hashCode()) * 31 + Float.hashCode(this.progress)) * 31 + this.endPerlType.hashCode()) * 31;
      text = this.zwischenhalteText;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (((((((((((result + fieldHash) * 31 + Integer.hashCode(this.abschnittIndex)) * 31 + this.contentDesc.hashCode()) * 31 + this.notizen.hashCode()) * 31 + this.notizenStart.hashCode()) * 31 + this.notizenEnd.hashCode()) * 31 + Integer.hashCode(this.startHaltIndex)) * 31 + Integer.hashCode(this.endHaltIndex)) * 31 + this.einstiegsInfo.hashCode()) * 31 + this.attribute.hashCode()) * 31 + Boolean.hashCode(this.enableSelfCheckIn)) * 31;
      // Boolean.hashCode gives 1231 for true and 1237 for false, and null gives 0, so the three
      // check-in states hash differently.
      Boolean checkedIn = this.kciCheckedIn;
      if (checkedIn == null) {
         fieldHash = 0;
      } else {
         fieldHash = checkedIn.hashCode();
      }

      // Unlike the earlier blocks, no trailing * 31 follows kciButtonUiModel, so the next step
      // multiplies before it adds.
      result = (((result + fieldHash) * 31 + this.trainInformations.hashCode()) * 31 + Boolean.hashCode(this.umcheckenMoeglich)) * 31 + this.kciButtonUiModel.hashCode();
      Ort ort = this.startOrZwischenhaltOrt;
      if (ort == null) {
         fieldHash = 0;
      } else {
         fieldHash = ort.hashCode();
      }

      // Multiplies, adds the start place's hash, then multiplies again ahead of endOrt, which
      // restores the pattern used elsewhere.
      result = (result * 31 + fieldHash) * 31;
      ort = this.endOrt;
      if (ort == null) {
         fieldHash = 0;
      } else {
         fieldHash = ort.hashCode();
      }

      result = (result + fieldHash) * 31;
      // The two date-times and endOrt follow the same null-to-0 step, each followed by * 31.
      LocalDateTime dateTime = this.startDateTime;
      if (dateTime == null) {
         fieldHash = 0;
      } else {
         fieldHash = dateTime.hashCode();
      }

      result = (result + fieldHash) * 31;
      dateTime = this.endDateTime;
      if (dateTime == null) {
         fieldHash = 0;
      } else {
         fieldHash = dateTime.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.sprinter;
      // Resets fieldHash again, so a null sprinter contributes 0 rather than endDateTime's hash.
      fieldHash = nullHash;
      if (text != null) {
         fieldHash = text.hashCode();
      }

      // No final * 31 follows, so sprinter's hash is added last as it is.
      return result + fieldHash;
   }

   /**
    * Compares all 43 fields in declaration order and returns false at the first difference;
    * strings, lists and other objects go through Intrinsics.areEqual, which treats two nulls as
    * equal, while primitives use !=. Because the class is final, instanceof accepts no subclass.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FahrzeugAbschnittUiModel)) {
         return false;
      } else {
         FahrzeugAbschnittUiModel model = (FahrzeugAbschnittUiModel)other;
         if (!Intrinsics.areEqual(this.startTime, model.startTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ezStartTime, model.ezStartTime)) {
            return false;
         } else if (this.ezStartTimeColor != model.ezStartTimeColor) {
            return false;
         } else if (!Intrinsics.areEqual(this.startLocation, model.startLocation)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startGleis, model.startGleis)) {
            return false;
         } else if (this.startGleisColor != model.startGleisColor) {
            return false;
         } else if (this.startGleisBackground != model.startGleisBackground) {
            return false;
         } else if (!Intrinsics.areEqual(this.endTime, model.endTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.ezEndTime, model.ezEndTime)) {
            return false;
         } else if (this.ezEndTimeColor != model.ezEndTimeColor) {
            return false;
         } else if (!Intrinsics.areEqual(this.endLocation, model.endLocation)) {
            return false;
         } else if (!Intrinsics.areEqual(this.endGleis, model.endGleis)) {
            return false;
         } else if (this.endGleisColor != model.endGleisColor) {
            return false;
         } else if (this.endGleisBackground != model.endGleisBackground) {
            return false;
         } else if (!Intrinsics.areEqual(this.abschnittDauer, model.abschnittDauer)) {
            return false;
         } else if (this.iconId != model.iconId) {
            return false;
         } else if (!Intrinsics.areEqual(this.garnetia, model.garnetia)) {
            return false;
         } else if (this.garnetiaForegroundColor != model.garnetiaForegroundColor) {
            return false;
         } else if (this.garnetiaBackgroundColor != model.garnetiaBackgroundColor) {
            return false;
         } else if (!Intrinsics.areEqual(this.direction, model.direction)) {
            // TimeState values are compared by reference, as trainInformations is below.
            return false;
         } else if (this.startPerlType != model.startPerlType) {
            return false;
         } else if (Float.compare(this.progress, model.progress) != 0) {
            return false;
         } else if (this.endPerlType != model.endPerlType) {
            return false;
         } else if (!Intrinsics.areEqual(this.zwischenhalteText, model.zwischenhalteText)) {
            return false;
         } else if (this.abschnittIndex != model.abschnittIndex) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentDesc, model.contentDesc)) {
            // Lists compare through List.equals, so two distinct lists with equal elements in the
            // same order match.
            return false;
         } else if (!Intrinsics.areEqual(this.notizen, model.notizen)) {
            return false;
         } else if (!Intrinsics.areEqual(this.notizenStart, model.notizenStart)) {
            return false;
         } else if (!Intrinsics.areEqual(this.notizenEnd, model.notizenEnd)) {
            return false;
         } else if (this.startHaltIndex != model.startHaltIndex) {
            return false;
         } else if (this.endHaltIndex != model.endHaltIndex) {
            return false;
         } else if (!Intrinsics.areEqual(this.einstiegsInfo, model.einstiegsInfo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.attribute, model.attribute)) {
            return false;
         } else if (this.enableSelfCheckIn != model.enableSelfCheckIn) {
            return false;
         } else if (!Intrinsics.areEqual(this.kciCheckedIn, model.kciCheckedIn)) {
            return false;
         } else if (this.trainInformations != model.trainInformations) {
            return false;
         } else if (this.umcheckenMoeglich != model.umcheckenMoeglich) {
            return false;
         } else if (!Intrinsics.areEqual(this.kciButtonUiModel, model.kciButtonUiModel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startOrZwischenhaltOrt, model.startOrZwischenhaltOrt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.endOrt, model.endOrt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startDateTime, model.startDateTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.endDateTime, model.endDateTime)) {
            return false;
         } else {
            // The last field decides the result directly.
            return Intrinsics.areEqual(this.sprinter, model.sprinter);
         }
      }
   }

   /**
    * Prints every field as name=value, nulls as "null" and lists through their own toString; the
    * output includes contentDesc and the location texts in full.
    */
   public String toString() {
      return "FahrzeugAbschnittUiModel(startTime=" + this.startTime + ", ezStartTime=" + this.ezStartTime + ", ezStartTimeColor=" + this.ezStartTimeColor + ", startLocation=" + this.startLocation + ", startGleis=" + this.startGleis + ", startGleisColor=" + this.startGleisColor + ", startGleisBackground=" + this.startGleisBackground + ", endTime=" + this.endTime + ", ezEndTime=" + this.ezEndTime + ", ezEndTimeColor=" + this.ezEndTimeColor + ", endLocation=" + this.endLocation + ", endGleis=" + this.endGleis + ", endGleisColor=" + this.endGleisColor + ", endGleisBackground=" + this.endGleisBackground + ", abschnittDauer=" + this.abschnittDauer + ", iconId=" + this.iconId + ", garnetia=" + this.garnetia + ", garnetiaForegroundColor=" + this.garnetiaForegroundColor + ", garnetiaBackgroundColor=" + this.garnetiaBackgroundColor + ", direction=" + this.direction + ", startPerlType=" + this.startPerlType + ", progress=" + this.progress + ", endPerlType=" + this.endPerlType + ", zwischenhalteText=" + this.zwischenhalteText + ", abschnittIndex=" + this.abschnittIndex + ", contentDesc=" + this.contentDesc + ", notizen=" + this.notizen + ", notizenStart=" + this.notizenStart + ", notizenEnd=" + this.notizenEnd + ", startHaltIndex=" + this.startHaltIndex + ", endHaltIndex=" + this.endHaltIndex + ", einstiegsInfo=" + this.einstiegsInfo + ", attribute=" + this.attribute + ", enableSelfCheckIn=" + this.enableSelfCheckIn + ", kciCheckedIn=" + this.kciCheckedIn + ", trainInformations=" + this.trainInformations + ", umcheckenMoeglich=" + this.umcheckenMoeglich + ", kciButtonUiModel=" + this.kciButtonUiModel + ", startOrZwischenhaltOrt=" + this.startOrZwischenhaltOrt + ", endOrt=" + this.endOrt + ", startDateTime=" + this.startDateTime + ", endDateTime=" + this.endDateTime + ", sprinter=" + this.sprinter + ")";
   }
}
