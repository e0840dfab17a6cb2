/*
 * Covers payment methods using three sources. Reads and list storage go to the local store, list
 * loading, creation, update, deletion and payment start go to the remote source, and the chosen
 * method and payment extra data live in two fields. The remote calls return the source's Result
 * without touching local data, so saving a fetched list is left to the caller through
 * storeRenrevelList. Note that setPaymentParams fills the in-memory map read by getPaymentData,
 * while setPaymentData writes extra data for one id into the local store.
 */
package app.repository;

import app.api.PaymentMethodApi;
import app.payment.RenrevelService.UpdateZfkkZusatzdatenParams;
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel;
import db.vendo.android.vendigator.domain.model.kunde.payment.RenrevelAendernAnfrage;
import db.vendo.android.vendigator.domain.model.kunde.payment.RenrevelAnlegenAnfrage;
import kotlin.jvm.internal.Intrinsics;
import result.Result;
import nm.PaymentRemoteSource;

import java.util.List;
import java.util.Map;

/**
 * Combines local payment-method storage with remote calls; the selected method and extra payment
 * data live only in memory here and are cleared by clearRenrevel.
 */
public final class PaymentMethodRepository implements PaymentMethodApi {

    private final nm.PaymentMethodRepository localStore;
    private final PaymentRemoteSource remoteStore;

    /**
     * Set by saveRenrevel and returned by getDefaultRenrevel. It is null until saved and again
     * after clearRenrevel.
     */
    private Renrevel selectedRenrevel;

    /**
     * Set by setPaymentParams and returned by getPaymentData; cleared by clearRenrevel.
     */
    private Map paymentData;

    public PaymentMethodRepository(nm.PaymentMethodRepository local, PaymentRemoteSource remote) {
        Intrinsics.checkNotNullParameter(local, "local");
        Intrinsics.checkNotNullParameter(remote, "remote");
        localStore = local;
        remoteStore = remote;
    }

    @Override
    public Renrevel getRenrevel(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // A local lookup only; no remote call is made for an unknown id.
        return localStore.findRenrevel(id);
    }

    @Override
    public Result removeRenrevel(String iban) {
        Intrinsics.checkNotNullParameter(iban, "iban");
        // The IBAN is the key of the remote delete.
        return remoteStore.deletePaymentMethod(iban);
    }

    @Override
    public void storeRenrevelList(List renrevelList, String cyvinorId) {
        Intrinsics.checkNotNullParameter(renrevelList, "renrevelList");
        Intrinsics.checkNotNullParameter(cyvinorId, "cyvinorId");
        // The list is stored under the given cyvinor id.
        localStore.saveRenrevel(renrevelList, cyvinorId);
    }

    @Override
    public Result loadRenrevel() {
        return remoteStore.fetchPaymentMethods();
    }

    @Override
    public void clearRenrevel() {
        selectedRenrevel = null;
        // Only the in-memory state is cleared; the locally stored list and the remote data stay.
        paymentData = null;
    }

    @Override
    public Result loadRenrevelById(String renrevelId) {
        Intrinsics.checkNotNullParameter(renrevelId, "renrevelId");
        return remoteStore.getPaymentMethod(renrevelId);
    }

    @Override
    public void setPaymentParams(Map zusatzdaten) {
        Intrinsics.checkNotNullParameter(zusatzdaten, "zusatzdaten");
        // Replaces the whole map rather than merging into it.
        paymentData = zusatzdaten;
    }

    @Override
    public Result loadRenrevelDetails(String language) {
        Intrinsics.checkNotNullParameter(language, "language");
        // The language string goes to cancelPaymentMethod on the remote source.
        return remoteStore.cancelPaymentMethod(language);
    }

    @Override
    public Result addRenrevel(RenrevelAnlegenAnfrage renrevelAnlegenAnfrage) {
        Intrinsics.checkNotNullParameter(renrevelAnlegenAnfrage, "renrevelAnlegenAnfrage");
        return remoteStore.addPaymentMethod(renrevelAnlegenAnfrage);
    }

    @Override
    public Map getPaymentData() {
        return paymentData;
    }

    @Override
    public void setPaymentData(String renrevelId, Map zusatzdaten) {
        Intrinsics.checkNotNullParameter(renrevelId, "renrevelId");
        Intrinsics.checkNotNullParameter(zusatzdaten, "zusatzdaten");
        // Unlike setPaymentParams, this writes to the local store for one id and leaves the
        // in-memory map as it was.
        localStore.updateZusatzdaten(renrevelId, zusatzdaten);
    }

    @Override
    public void saveRenrevel(Renrevel renrevel) {
        Intrinsics.checkNotNullParameter(renrevel, "renrevel");
        // Kept only in memory; nothing is written to the local or remote store.
        selectedRenrevel = renrevel;
    }

    @Override
    public Result updateRenrevel(String renrevelId, RenrevelAendernAnfrage renrevelAendernAnfrage) {
        Intrinsics.checkNotNullParameter(renrevelId, "renrevelId");
        Intrinsics.checkNotNullParameter(renrevelAendernAnfrage, "renrevelAendernAnfrage");
        return remoteStore.updatePaymentMethod(renrevelId, renrevelAendernAnfrage);
    }

    @Override
    public Result submitPayment(UpdateZfkkZusatzdatenParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The ZFKK extra-data parameters go to startPayment on the remote source.
        return remoteStore.startPayment(params);
    }

    @Override
    public Renrevel getDefaultRenrevel() {
        // Returns the method saved by saveRenrevel, not one read from the local store.
        return selectedRenrevel;
    }

    @Override
    public Result fetchRenrevel() {
        // Reloads the list through the remote source; nothing local is cleared here.
        return remoteStore.fetchDefaultPaymentMethod();
    }

    @Override
    public List getRenrevelList() {
        // Returns what was last stored through storeRenrevelList.
        return localStore.getAllRenrevel();
    }
}
