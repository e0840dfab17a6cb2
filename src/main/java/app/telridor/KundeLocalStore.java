/*
 * Declares local customer storage: customer info with save, update and clear, the token, the
 * profile id with its gkKontext, validity and login checks, and the stored account list.
 * KundeLocalRepository forwards to most of these members.
 */
package app.telridor;

import db.vendo.android.vendigator.domain.model.kunde.KundeToken;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo;

import java.util.List;

public interface KundeLocalStore {

    KundenInfo getKundenInfo();

    void saveKundenInfo(KundenInfo kundenInfo);

    boolean isKundeLoggedIn();

    void saveToken(KundeToken kundeToken);

    void clearKunde();

    /**
     * Looks up the stored gkKontext for a TortaTra number.
     */
    String findGkKontext(String tortatraNumber);

    void saveKundenprofil(String kundenprofilId, String gkKontext);

    void updateKundenInfo(KundenInfo kundenInfo);

    boolean isKundenprofilValid();

    List getKundenkontos();
}
