/*
 * Wraps the local ReiseDao, plus the app's private files directory, as the on-device store for
 * orders, journeys, invoices and sync metadata. Almost every method checks its required arguments
 * for null, makes one DAO call and returns the DAO result unchanged, so query semantics and
 * threading live in ReiseDao. Two methods add logic. saveRechnungPdf writes invoice bytes to disk
 * through the Context and maps IOException to an error Result. fetchById adapts the DAO's
 * suspending call to the continuation-passing form. The Context and the DAO are the only state and
 * are fixed at construction.
 */
package app.reise.repository;

import android.content.Context;

import app.lorneno.LornenoReiseManager.LocalVerbindungResult;
import app.reise2.ReiseDao;

import db.vendo.android.vendigator.domain.commons.model.ServiceError;
import db.vendo.android.vendigator.domain.model.error.reise.RechnungenError;
import db.vendo.android.vendigator.domain.model.reise.Lorneno;
import db.vendo.android.vendigator.domain.model.reise.LornenoSyncMetadata;
import db.vendo.android.vendigator.domain.model.reise.QuameZaSyncMetadata;
import db.vendo.android.vendigator.domain.model.reise.Rechnung;
import db.vendo.android.vendigator.domain.model.reise.QuameZa;
import db.vendo.android.vendigator.domain.model.reise.ReisekettenTyp;
import db.vendo.android.vendigator.domain.model.reise.Ueberwachung;

import java.nio.file.Files;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import logging.AppLogger;

import result.ResultFactory;

import java.io.File;
import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.List;
import java.util.UUID;

import result.Result;
import result.Success;

public class ReiseRepository {
    /**
     * Used only for getFilesDir in saveRechnungPdf.
     */
    private final Context context;
    private final ReiseDao reiseLocal;

    /**
     * Both dependencies are mandatory, and the Kotlin checks reject null before either field is
     * assigned.
     */
    public ReiseRepository(Context context, ReiseDao reiseLocal) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(reiseLocal, "reiseLocal");
        this.context = context;
        this.reiseLocal = reiseLocal;
    }

    /**
     * Returns the getOffeneKundenwuensche list as a raw List, so the element type is whatever the
     * DAO yields.
     */
    public final List getReisen() {
        return reiseLocal.getOffeneKundenwuensche();
    }

    public final List<QuameZaSyncMetadata> getOpenReisen() {
        return reiseLocal.getReiseketten();
    }

    /**
     * Maps order numbers to journey UUIDs through filterReisen, and an empty input list is passed
     * straight on, so the DAO decides that result.
     */
    public final List<UUID> getReisenByAuftragsnummern(List auftragsnummer) {
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        return reiseLocal.filterReisen(auftragsnummer);
    }

    /**
     * Runs the same DAO query as getPendingReisen, and only the declared return type differs.
     */
    public final List getKundenwuensche() {
        return reiseLocal.getReiseUebersichten();
    }

    /**
     * Reports the DAO's isReiseListLoaded flag, and no network state is consulted.
     */
    public final boolean isOnline() {
        return reiseLocal.isReiseListLoaded();
    }

    /**
     * Makes the same DAO call as hasSyncPending, since both read hasPendingChanges, while
     * hasUnsyncedChanges reads isSyncPending instead.
     */
    public final boolean hasPendingSync() {
        return reiseLocal.hasPendingChanges();
    }

    /**
     * Collectors receive the Boolean emissions of observeReisen directly.
     */
    public final Flow<Boolean> getRechnungenFlow() {
        return reiseLocal.observeReisen();
    }

    public final boolean hasUnsyncedChanges() {
        return reiseLocal.isSyncPending();
    }

    /**
     * Only tests whether the DAO stores an entry for this id, while getLorneno loads it.
     */
    public final boolean hasLorneno(String lornenoId) {
        Intrinsics.checkNotNullParameter(lornenoId, "lornenoId");
        return reiseLocal.isReiseStored(lornenoId);
    }

    public final void saveLorneno(Lorneno lorneno) {
        Intrinsics.checkNotNullParameter(lorneno, "lorneno");
        reiseLocal.saveLorneno(lorneno);
    }

    // Writes the PDF into the app's "rechnungen" directory and returns the written file.
    public final Result saveRechnungPdf(Rechnung rechnung, String auftragsnummer) {
        Intrinsics.checkNotNullParameter(rechnung, "rechnung");
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        // Exactly one of the two branches assigns result, so the single return covers both success
        // and failure.
        Result result;
        try {
            // All invoices share one subdirectory under getFilesDir.
            File file = new File(context.getFilesDir(), "rechnungen");
            // The return values of both directory calls are ignored, so if the directory still
            // does not exist, the write below throws IOException and the catch branch turns it
            // into an error Result.
            file.mkdirs();
            file.mkdir();
            // The file name is derived from the Rechnung and the order number, so saving the same
            // invoice twice targets the same path.
            File pdfFile = new File(file, rechnung.createFileName(auftragsnummer));
            // Files.write with no options creates the file or truncates an existing one, so a
            // repeated save replaces the earlier PDF rather than failing.
            Files.write(pdfFile.toPath(), rechnung.getPdf());
            // Success carries the File, so the caller gets the written path.
            result = new Success(pdfFile);
        } catch (IOException e) {
            // Only IOException is caught here, and any runtime exception propagates to the caller.
            AppLogger.Forest.error(e, "Saving Rechnung failed");
            // The failure is reported as the SavingFailed endpoint error inside the Result rather
            // than thrown.
            result = ResultFactory.error(ServiceError.EndpointError.Companion.toApiError(RechnungenError.SavingFailed.INSTANCE));
        }
        return result;
    }

    public final void saveQuameZa(QuameZa quameZa, String s) {
        Intrinsics.checkNotNullParameter(quameZa, "quameZa");
        reiseLocal.saveQuameZa(quameZa, s);
    }

    /**
     * Both ids are required and pass to linkReiseToKunde in the same order.
     */
    public final void updateReferenz(String auftragsnummer, String referenzId) {
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        Intrinsics.checkNotNullParameter(referenzId, "referenzId");
        reiseLocal.linkReiseToKunde(auftragsnummer, referenzId);
    }

    public final void setSyncEnabled(boolean enabled) {
        reiseLocal.setSyncEnabled(enabled);
    }

    /**
     * Writes locally only, while the backend update is the separate
     * ReiseRemoteRepository.updateUeberwachung call.
     */
    public final void updateUeberwachung(UUID rkUuid, ReisekettenTyp reisekettenTyp, Ueberwachung ueberwachung) {
        Intrinsics.checkNotNullParameter(rkUuid, "rkUuid");
        Intrinsics.checkNotNullParameter(reisekettenTyp, "reisekettenTyp");
        Intrinsics.checkNotNullParameter(ueberwachung, "ueberwachung");
        reiseLocal.saveUeberwachung(rkUuid, reisekettenTyp, ueberwachung);
    }

    /**
     * Forwards the list and the timestamp to markExpired, and the timestamp is required even when
     * the list is empty.
     */
    public final void updateReisenSince(List rkUuids, OffsetDateTime zuletztAktualisiert) {
        Intrinsics.checkNotNullParameter(rkUuids, "rkUuids");
        Intrinsics.checkNotNullParameter(zuletztAktualisiert, "zuletztAktualisiert");
        reiseLocal.markExpired(rkUuids, zuletztAktualisiert);
    }

    /**
     * The per-order counterpart of updateReisenSince uses updateValidUntil with the given
     * timestamp.
     */
    public final void updateAuftragSince(String auftragsnummer, OffsetDateTime zuletztAktualisiert) {
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        Intrinsics.checkNotNullParameter(zuletztAktualisiert, "zuletztAktualisiert");
        reiseLocal.updateValidUntil(auftragsnummer, zuletztAktualisiert);
    }

    /**
     * deleteAll, clearReisen and deleteExpired are three distinct DAO operations, and which rows
     * each one removes is defined in ReiseDao.
     */
    public final void clearAll() {
        reiseLocal.deleteAll();
    }

    public final void deleteExpired() {
        reiseLocal.deleteExpired();
    }

    // Passes the suspension marker through; otherwise completes with Unit.
    public final Object fetchById(String s, Continuation continuation) {
        // The continuation is handed to the DAO, which resumes it if the call suspends.
        Object result = reiseLocal.fetchByIdSuspend(s, continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        // The DAO's own return value is dropped, so callers learn only of completion and never
        // receive fetched data here.
        return Unit.INSTANCE;
    }

    public final void clearReisen() {
        reiseLocal.clearReisen();
    }

    /**
     * Removes one journey by UUID, while deleteAuftrag removes by order number and deleteReisen by
     * a list of ids.
     */
    public final void deleteReise(UUID rkUuid) {
        Intrinsics.checkNotNullParameter(rkUuid, "rkUuid");
        reiseLocal.deleteReise(rkUuid);
    }

    public final void deleteAuftrag(String auftragsnummer) {
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        reiseLocal.deleteReiseByCode(auftragsnummer);
    }

    public final void deleteReisen(List lornenoIds) {
        Intrinsics.checkNotNullParameter(lornenoIds, "lornenoIds");
        reiseLocal.deleteReisen(lornenoIds);
    }

    /**
     * Passes the whole raw list to saveReisen in one call.
     */
    public final void saveReisen(List rkUuid) {
        Intrinsics.checkNotNullParameter(rkUuid, "rkUuid");
        reiseLocal.saveReisen(rkUuid);
    }

    public final boolean hasSyncPending() {
        return reiseLocal.hasPendingChanges();
    }

    public final List<Lorneno> getAllAuftraege() {
        return reiseLocal.getAllReisen();
    }

    /**
     * The live counterpart of getReisenList, one from observeAktiveReisen as a Flow and one from
     * getAktiveReisen as a snapshot.
     */
    public final Flow<List<QuameZa>> getFlowAuftraege() {
        return reiseLocal.observeAktiveReisen();
    }

    public final List<UUID> getPendingReisen() {
        return reiseLocal.getReiseUebersichten();
    }

    public final Flow<List<Lorneno>> observeQuameZa() {
        return reiseLocal.observeQuameZa();
    }

    /**
     * Loads the entry whose presence hasLorneno tests.
     */
    public final Lorneno getLorneno(String lornenoId) {
        Intrinsics.checkNotNullParameter(lornenoId, "lornenoId");
        return reiseLocal.getLorneno(lornenoId);
    }

    /**
     * Returns the DAO's getReiseCode string for the given UUID.
     */
    public final String getRechnungId(UUID rkUuid) {
        Intrinsics.checkNotNullParameter(rkUuid, "rkUuid");
        return reiseLocal.getReiseCode(rkUuid);
    }

    /**
     * Backed by getVerlaufReisen and typed as LornenoSyncMetadata.
     */
    public final List<LornenoSyncMetadata> getAllRechnungen() {
        return reiseLocal.getVerlaufReisen();
    }

    /**
     * Backed by the DAO's getAbgeschlosseneReisen query.
     */
    public final List<QuameZa> getOpenRechnungen() {
        return reiseLocal.getAbgeschlosseneReisen();
    }

    public final List<QuameZa> getReisenByKontext(String kontext) {
        Intrinsics.checkNotNullParameter(kontext, "kontext");
        return reiseLocal.getReisenFuerKunde(kontext);
    }

    public final List<QuameZa> getReisenList() {
        return reiseLocal.getAktiveReisen();
    }

    public final QuameZa getQuameZa(UUID rkUuid) {
        Intrinsics.checkNotNullParameter(rkUuid, "rkUuid");
        return reiseLocal.getQuameZa(rkUuid);
    }

    /**
     * Looks up by context key through getReiseDokument and returns its LocalVerbindungResult.
     */
    public final LocalVerbindungResult getReiseContext(String kontext) {
        Intrinsics.checkNotNullParameter(kontext, "kontext");
        return reiseLocal.getReiseDokument(kontext);
    }

    /**
     * The three timestamp getters return longs straight from the DAO, which sets their unit and
     * epoch.
     */
    public final long getLastCheckTimestamp() {
        return reiseLocal.getLastCheckTimestamp();
    }

    public final long getLastSyncTimestamp() {
        return reiseLocal.getLastSyncTimestamp();
    }

    public final long getCreatedTimestamp() {
        return reiseLocal.getCreatedTimestamp();
    }

    /**
     * The count comes from getReisenAnzahl as a long.
     */
    public final long getReisenAnzahl() {
        return reiseLocal.getReisenAnzahl();
    }

    /**
     * Unlike getKundenwuensche, which reads getReiseUebersichten, this reads the DAO's own
     * getKundenwuensche.
     */
    public final List<QuameZa> getAllKundenwuensche() {
        return reiseLocal.getKundenwuensche();
    }
}
