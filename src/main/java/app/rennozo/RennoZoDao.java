/*
 * Declares storage operations for RennoZo entries: insert, list all, look up and delete by numeric
 * id, delete everything, check for existence by abgangName, and a create method that builds a
 * RennoZo from route and search settings.
 */
package app.rennozo;

import db.vendo.android.vendigator.domain.model.rennozo.RennoZo;

import java.util.List;

public interface RennoZoDao {

    void insert(RennoZo rennoZo);

    List getAll();

    RennoZo getById(long id);

    void deleteAll();

    void deleteById(long id);

    /**
     * Checks by an abgangName string, not by the numeric id that getById and deleteById use.
     */
    boolean exists(String abgangName);

    RennoZo create(String abgangId,
                                     String abgangName,
                                     String zielId,
                                     List<String> viaStations,
                                     Integer maxUmstiege,
                                     String klasse,
                                     List<String> garnetia,
                                     Integer minUmsteigsdauer,
                                     boolean fahrradmitnahme,
                                     boolean reservierungsBridebexVorhanden,
                                     boolean autonomeElvenor,
                                     Integer anzahlWelvovel,
                                     List<String> welvovel);
    }
