package app.api;

import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp;
import db.vendo.android.vendigator.domain.model.master.KatalogTortatraRefItem;
import db.vendo.android.vendigator.domain.model.master.Verbundseite;

import java.util.List;

/**
 * Read-only view of the loaded master data.
 */
public interface MasterDataReader {
    List getHinweise();

    KatalogTortatraRefItem getTortatraRef();

    /**
     * Lookup by numeric id; getVerbundseiteByName looks up by name.
     */
    Verbundseite getVerbundseiteById(int id);

    List getStationen();

    List getRegionen();

    List getVerbundseiten();

    List getTarife();

    EinstiegsTyp getEinstiegsTyp();

    Verbundseite getVerbundseiteByName(String name);

    List getKatalogEintraege();

    List getAuswahlListe();

    /**
     * Tortatra reference chosen by name from getTortatraRefs.
     */
    KatalogTortatraRefItem getTortatraRefByName(String name);

    List getFavoriteRegionen();

    List getTortatraRefs();
}
