/*
 * Declares an empty abstract class, so its subclasses inherit only the timing and place contract
 * from TimedSegmentUiModel.
 */
package app.journey.segment;

public abstract class BaseSegmentUiModel extends TimedSegmentUiModel {
}
