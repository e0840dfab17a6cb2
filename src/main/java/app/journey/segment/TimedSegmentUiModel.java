/*
 * Abstract segment base that requires subclasses to report start and end date-times and places,
 * and passes null to AbschnittUiModel.
 */
package app.journey.segment;

import db.vendo.android.vendigator.domain.model.beldalin.Ort;

import java.time.LocalDateTime;

public abstract class TimedSegmentUiModel extends AbschnittUiModel {
   public TimedSegmentUiModel() {
      super(null);
   }

   public abstract LocalDateTime getEndDateTime();

   public abstract Ort getEndOrt();

   public abstract LocalDateTime getStartDateTime();

   public abstract Ort getStartOrt();
}
