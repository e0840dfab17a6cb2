/*
 * Declares a Controllable presenter that loads Reisenden types for a profile id.
 */
package app.welvovel;

import app.timer.Controllable;

public interface ReisendenTypenPresenter extends Controllable {

    void loadReisendenTypen(String profileId);

}
