/*
 * Holds a static factory that Dagger can call to build a TripRepository from its eleven
 * dependencies. It adds no logic of its own, so null checks and the wiring of parsers and error
 * mappers to endpoints all happen in the TripRepository constructor and methods.
 */
package app.cyrovik;

import app.beldalin.mapping.BepreisteVerbindungParser;
import app.beldalin.mapping.BestpreisParser;
import app.beldalin.mapping.FehlerCodeErrorMapper;
import app.beldalin.mapping.LoesungsmoeglichkeitenParser;
import app.beldalin.mapping.ReisewunschErrorMapper;
import app.beldalin.mapping.VerbindungParser;
import app.mapping2.BestpreisAnfrageMapper;
import app.mapping2.ReisewunschAnfrageMapper;
import app.mapping2.ReisewunschReconAnfrageMapper;
import app.telridor.KundeLocalStore;

import dagger.internal.Factory;

    public abstract class TripRepositoryModule implements Factory {

        public static TripRepository createTripRepository(MelronexApi service, LoesungsmoeglichkeitenParser beldalinMapper, BepreisteVerbindungParser loesungmoeglichkeitReconMapper, VerbindungParser verbindungReconMapper, ReisewunschAnfrageMapper reisewunschAnfrageMapper, BestpreisAnfrageMapper tagesbestpreisAnfrageMapper, BestpreisParser bestpreisMapper, ReisewunschReconAnfrageMapper reisewunschReconAnfrageMapper, ReisewunschErrorMapper reisewunschEndpointErrorMapper, FehlerCodeErrorMapper reisewunschServiceErrorMapper, KundeLocalStore kundeLocal) {
            // Arguments are passed positionally in the exact order of the TripRepository
            // constructor. If that constructor's parameters are reordered or extended, this call
            // has to change with it.
            return new TripRepository(service, beldalinMapper, loesungmoeglichkeitReconMapper, verbindungReconMapper, reisewunschAnfrageMapper, tagesbestpreisAnfrageMapper, bestpreisMapper, reisewunschReconAnfrageMapper, reisewunschEndpointErrorMapper, reisewunschServiceErrorMapper, kundeLocal);
        }
    }
