/*
 * Declares the view callback that receives the Reisenden types to show.
 */
package app.welvovel;

import java.util.List;

import app.beldalin.ui.ReisendenInfoViewModel;

public interface ReisendenTypenView {

    void showReisendenTypen(List<ReisendenInfoViewModel> types);

}
