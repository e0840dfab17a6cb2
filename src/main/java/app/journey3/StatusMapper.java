/*
 * Turns a footnote marker and a selection flag into a selection state. Only a selected, marked
 * item becomes Active carrying the marker's index; an unselected or unmarked one gives None.
 */
package app.journey3;

import app.beldalin.ui.IdentifiedUiModel;

public abstract class StatusMapper {
    public static final IdentifiedUiModel.SelectionState toStatus(final FootnoteMarker marker, final boolean selected) {
        return mapStatus(marker, selected);
    }

    private static final IdentifiedUiModel.SelectionState mapStatus(final FootnoteMarker mapStatus, final boolean selected) {
        return (selected && mapStatus instanceof FootnoteMarker.Marked)
                ? new IdentifiedUiModel.SelectionState.Active(((FootnoteMarker.Marked)mapStatus).getIndex())
                : IdentifiedUiModel.SelectionState.None.INSTANCE;
    }
}
