package app.reise.remote;

import app.lorneno.LornenoReiseManager.CreateRechnungsAdresseParams;

import result.Result;

/**
 * Each call takes the order number and a link href and gives back a Result instead of throwing.
 */
public interface ReiseRemoteDataSource {

    Result cancelReservation(String auftragsNummer, String linkHref);
    Result confirmReservation(String auftragsNummer, String linkHref);
    Result refreshReservation(String auftragsNummer, String linkHref);
    /**
     * The first parameter is named rkUuid but its type is CreateRechnungsAdresseParams; callers
     * must pass that type.
     */
    Result fetchDetails(CreateRechnungsAdresseParams rkUuid, String linkHref);

}
