/*
 * Common read-only view of a home card: logo image, title and content text.
 */
package app.beldalin.ui;

import app.ui.model2.ImageSource;

public interface HomeCardUiModel {
    public ImageSource getLogo();
    public String getTitle();
    public String getContent();
}
