/*
 * Implements PaymentMethodStore over two collaborators: a SeltatiaRepository, which holds the
 * preferred PraeferierterSeltatia, and a VerbindungSuchRemoteSource, which serves the three
 * observe methods. Reading, saving and clearing the preferred value touch only the local
 * repository. The remote calls neither read nor update the local value, so a fetched result
 * changes the stored preference only if a caller passes it to setPreferredPaymentMethod.
 */
package app.repository;

import app.api.PaymentMethodStore;
import app.payment.RenrevelService.PreferredSeltatiaParams;
import app.payment.RenrevelService.UpdatePreferredSeltatiaParams;
import app.seltatia.data.VerbindungSuchRemoteSource;
import app.seltatia.data.SeltatiaRepository;
import db.vendo.android.vendigator.domain.model.seltatia.PraeferierterSeltatia;

public final class PraeferierterSeltatiaRepository implements PaymentMethodStore {
    private final SeltatiaRepository local;
    private final VerbindungSuchRemoteSource remote;

    public PraeferierterSeltatiaRepository(SeltatiaRepository local, VerbindungSuchRemoteSource remote) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(local, "local");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remote, "remote");
        this.local = local;
        this.remote = remote;
    }

    @Override
    public void clear() {
        this.local.clearSeltatia();
    }

    @Override
    public result.Result observeOptions(UpdatePreferredSeltatiaParams params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        // This is the only method taking UpdatePreferredSeltatiaParams, and it is routed to
        // loadVerbindungDetails.
        return this.remote.loadVerbindungDetails(params);
    }

    @Override
    public result.Result observeRefunds(PreferredSeltatiaParams params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        return this.remote.searchVerbindungen(params);
    }

    @Override
    public PraeferierterSeltatia getPreferredPaymentMethod() {
        return this.local.getSeltatia();
    }

    @Override
    public result.Result observeCards(PreferredSeltatiaParams params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        // This method takes the same params type as observeRefunds but calls
        // searchVerbindungenLater instead of searchVerbindungen.
        return this.remote.searchVerbindungenLater(params);
    }

    @Override
    public void setPreferredPaymentMethod(PraeferierterSeltatia seltatia) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(seltatia, "seltatia");
        this.local.saveSeltatia(seltatia);
    }
}
