/*
 * Declares two ways to set an Ueberwachung: by customer profile and order number, or by a
 * journey's UUID.
 */
package app.torlatra;

import db.vendo.android.vendigator.domain.model.reise.Ueberwachung;

import java.util.UUID;

import result.Result;

public interface TorlaTraService {
    Result setUeberwachungByAuftrag(String kundenprofilId, String auftragsNummer, Ueberwachung ueberwachung);

    Result setReiseUeberwachung(UUID reiseId, Ueberwachung ueberwachung);
}
