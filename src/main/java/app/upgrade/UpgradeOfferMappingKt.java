/*
 * Converts between domain and network models for upgrade offers. Requests go out with the order
 * number and its signed form. Responses come back as an UpgradeAngebotAntwort whose two parts are
 * each mapped only when present.
 */
package app.upgrade;

import db.vendo.android.vendigator.data.net.models.AuftragsbezogeneReiseModel;
import db.vendo.android.vendigator.data.net.models.BepreisteVerbindungModel;
import db.vendo.android.vendigator.data.net.models.UpgradeAngebotAnfrageModel;
import db.vendo.android.vendigator.data.net.models.UpgradeAngebotAntwortModel;
import db.vendo.android.vendigator.domain.model.reise.UpgradeAngebotAnfrage;
import db.vendo.android.vendigator.domain.model.reise.UpgradeAngebotAntwort;

import app.mapping2.ModelMappers;

public abstract class UpgradeOfferMappingKt {

    public static final UpgradeAngebotAnfrageModel toModel(UpgradeAngebotAnfrage upgradeAngebotAnfrage) {
        return new UpgradeAngebotAnfrageModel(upgradeAngebotAnfrage.getAuftragsnummer(), upgradeAngebotAnfrage.getSignedAuftragnummer());
    }

    public static final UpgradeAngebotAntwort toDomain(UpgradeAngebotAntwortModel upgradeAngebotAntwortModel, String etag) {
        AuftragsbezogeneReiseModel auftragsbezogeneReise = upgradeAngebotAntwortModel.getAuftragsbezogeneReise();
        BepreisteVerbindungModel bepreisteVerbindung;
        // The etag is passed only into the order-related journey mapping; a null journey or a null
        // priced connection becomes a null field in the result rather than an error.
        return new UpgradeAngebotAntwort(auftragsbezogeneReise != null ? ModelMapper.toLorneno(auftragsbezogeneReise, etag) : null, (bepreisteVerbindung = upgradeAngebotAntwortModel.getBepreisteVerbindung()) != null ? ModelMappers.toVerbindung(bepreisteVerbindung) : null);
    }
}
