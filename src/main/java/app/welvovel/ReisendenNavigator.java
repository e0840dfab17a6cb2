/*
 * Declares six callbacks: update a Reisender by position, select a Reisenden type, update Klasse
 * and profile, finish, navigate by verbindungId, and show the Cyretra hint. The selection call
 * takes the same values ReisendenEffect.NavigateToSelectReisendenTyp stores.
 */
package app.welvovel;

import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil;
import db.vendo.android.vendigator.domain.model.beldalin.Reisender;

public interface ReisendenNavigator {

    void updateReisender(int position, Reisender reisender);

    void navigateToSelectReisendenTyp(int selectedPosition, Klasse klasse, ReisendenProfil reisendenProfil, boolean newlyAdded, int maxCount, MaxCountList maxCountList);

    void updateKlasseProfil(Klasse klasse, ReisendenProfil reisendenProfil);

    void finish();

    void navigateToDallaTo(String verbindungId);

    void showCyretraHinweis();
}
