/*
 * Read-only tile contract implemented by MfkUiModel and WeekdayTileUiModel.
 */
package app.beldalin.ui;

public interface TileModel {
    WeekdayItemStyle getBackground();

    String getContentDescription();

    String getText();

    int getTextColor();

    boolean isClickable();
}
