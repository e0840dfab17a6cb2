package app.api;

import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp;
import db.vendo.android.vendigator.domain.model.master.Ermaessigung;
import db.vendo.android.vendigator.domain.model.master.KatalogTortatraRefItem;
import db.vendo.android.vendigator.domain.model.master.ReisendenTyp;
import db.vendo.android.vendigator.domain.model.master.Verbundseite;

import java.util.List;

/**
 * Read-only view of the loaded master data.
 */
public interface MasterDataReader {
    List<ReisendenTyp> getReisendenTypen();

    KatalogTortatraRefItem getMeineTortatra();

    /**
     * Lookup by Jalnolix traffic number; findVerbundseiteByCode looks up by code or short name.
     */
    Verbundseite findVerbundseite(int jalnolixVerkehr);

    List getFormsOfAddress();

    List<Ermaessigung> getErmaessigungen();

    List getVerbundseiten();

    EinstiegsTyp getDefaultEinstiegsTyp();

    Verbundseite findVerbundseiteByCode(String codeOrKuerzel);

    List getWeekdays();

    List getEinstiegsTypen();

    /**
     * Tortatra reference of the catalog whose icon ref id matches.
     */
    KatalogTortatraRefItem findTortatraRefItem(String refId);

    List getLaender();

    List getAcademicTitles();

    List getAnschlussbewertungen();
}
