/*
 * Holds the display data for a walking section of a journey: start and end location and time
 * texts, a walk distance text, notes, a section index and two flags for whether the start and end
 * lie in the past. It extends AbschnittUiModel directly rather than the timed segment base, so it
 * offers no date-time or place accessors. The two past flags can change through setters and take
 * part in equals and hashCode, so setting them changes both results.
 */
package app.journey.segment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FusswegAbschnittUiModel extends AbschnittUiModel {
   private final String startLocation;
   private final String startTime;
   private final String walkDistance;
   /**
    * Can change through setStartIsInPast, like endIsInPast through its own setter.
    */
   private boolean startIsInPast;
   private final List notizen;
   private final String endLocation;
   private final String endTime;
   private boolean endIsInPast;
   private final int abschnittIndex;

   /**
    * Requires non-null strings and a non-null notes list and throws naming the first null
    * parameter; the booleans and the index are unchecked, and the list is kept by reference.
    */
   public FusswegAbschnittUiModel(String startLocation, String startTime, String walkDistance, boolean startIsInPast, List notizen, String endLocation, String endTime, boolean endIsInPast, int abschnittIndex) {
      // Passes null to AbschnittUiModel's constructor, as TimedSegmentUiModel does.
      super(null);
      Intrinsics.checkNotNullParameter(startLocation, "startLocation");
      Intrinsics.checkNotNullParameter(startTime, "startTime");
      Intrinsics.checkNotNullParameter(walkDistance, "walkDistance");
      Intrinsics.checkNotNullParameter(notizen, "notizen");
      Intrinsics.checkNotNullParameter(endLocation, "endLocation");
      Intrinsics.checkNotNullParameter(endTime, "endTime");
      this.startLocation = startLocation;
      this.startTime = startTime;
      this.walkDistance = walkDistance;
      this.startIsInPast = startIsInPast;
      this.notizen = notizen;
      this.endLocation = endLocation;
      this.endTime = endTime;
      this.endIsInPast = endIsInPast;
      this.abschnittIndex = abschnittIndex;
   }

   public final String getStartLocation() {
      return this.startLocation;
   }

   public final String getStartTime() {
      return this.startTime;
   }

   public final String getWalkDistance() {
      return this.walkDistance;
   }

   public final boolean getStartIsInPast() {
      return this.startIsInPast;
   }

   public final void setStartIsInPast(boolean startIsInPast) {
      this.startIsInPast = startIsInPast;
   }

   /**
    * Returns the stored raw list itself, with no element type enforced.
    */
   public final List getNotizen() {
      return this.notizen;
   }

   public final String getEndLocation() {
      return this.endLocation;
   }

   public final String getEndTime() {
      return this.endTime;
   }

   public final boolean getEndIsInPast() {
      return this.endIsInPast;
   }

   public final void setEndIsInPast(boolean endIsInPast) {
      this.endIsInPast = endIsInPast;
   }

   public final int getAbschnittIndex() {
      return this.abschnittIndex;
   }

   /**
    * Compares the nine fields in declaration order and stops at the first difference; the class is
    * final, so only another FusswegAbschnittUiModel can match.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FusswegAbschnittUiModel)) {
         return false;
      } else {
         FusswegAbschnittUiModel model = (FusswegAbschnittUiModel)other;
         if (!Intrinsics.areEqual(this.startLocation, model.startLocation)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startTime, model.startTime)) {
            return false;
         } else if (!Intrinsics.areEqual(this.walkDistance, model.walkDistance)) {
            return false;
         } else if (this.startIsInPast != model.startIsInPast) {
            return false;
         } else if (!Intrinsics.areEqual(this.notizen, model.notizen)) {
            return false;
         } else if (!Intrinsics.areEqual(this.endLocation, model.endLocation)) {
            return false;
         } else if (!Intrinsics.areEqual(this.endTime, model.endTime)) {
            return false;
         } else if (this.endIsInPast != model.endIsInPast) {
            return false;
         } else {
            return this.abschnittIndex == model.abschnittIndex;
         }
      }
   }

   public int hashCode() {
      // Folds the nine fields with a multiplier of 31, and no null branch is needed because the
      // constructor rejects null for every reference field. Example: a true past flag contributes
      // Boolean.hashCode(true), which is 1231.
      return (((((((this.startLocation.hashCode() * 31 + this.startTime.hashCode()) * 31 + this.walkDistance.hashCode()) * 31 + Boolean.hashCode(this.startIsInPast)) * 31 + this.notizen.hashCode()) * 31 + this.endLocation.hashCode()) * 31 + this.endTime.hashCode()) * 31 + Boolean.hashCode(this.endIsInPast)) * 31 + Integer.hashCode(this.abschnittIndex);
   }

   public String toString() {
      return "FusswegAbschnittUiModel(startLocation=" + this.startLocation + ", startTime=" + this.startTime + ", walkDistance=" + this.walkDistance + ", startIsInPast=" + this.startIsInPast + ", notizen=" + this.notizen + ", endLocation=" + this.endLocation + ", endTime=" + this.endTime + ", endIsInPast=" + this.endIsInPast + ", abschnittIndex=" + this.abschnittIndex + ")";
   }
}
