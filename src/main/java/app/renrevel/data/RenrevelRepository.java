/*
 * A remote payment data source. Each public method builds a request model where one is needed,
 * runs one call on the PaymentApi service through an executor made from its mappers, and converts
 * the outcome with toResultOrThrow. The service and all mappers are fixed at construction and
 * shared by every call, and no state changes between calls. The general service error mapper goes
 * into every executor, while the bank-details, add and update calls pass an endpoint-specific
 * error mapper as a third argument.
 */
package app.renrevel.data;

import androidx.annotation.NonNull;

import db.vendo.android.vendigator.data.net.models.BankdetailsAnfrageModel;
import db.vendo.android.vendigator.data.net.models.RenrevelAendernAnfrageSelbenorModel;
import db.vendo.android.vendigator.data.net.models.RenrevelAendernAnfrageModel;
import db.vendo.android.vendigator.data.net.models.ZusatzdatenModel;
import db.vendo.android.vendigator.data.net.models.ZusatzdatenlistModel;
import db.vendo.android.vendigator.domain.model.kunde.payment.RenrevelAendernAnfrage;
import db.vendo.android.vendigator.domain.model.kunde.payment.RenrevelAnlegenAnfrage;

import app.payment.RenrevelService.UpdateZfkkZusatzdatenParams;
import app.payment.api.PaymentMethodApi;
import app.payment.mapping.BankdatenMapper;
import app.payment.mapping.CreditCardCheckMapper;
import app.payment.mapping.PersoenlicheZusatzdatenMapper;
import app.payment.mapping.SepaMandatstextMapper;
import app.payment.mapping.ServiceErrorMapper;
import app.payment.mapping.RenrevelAddOrUpdateErrorMapper;
import app.payment.mapping.RenrevelAnlegenAnfrageMapper;
import app.payment.mapping.RenrevelGetBankdatenErrorMapper;
import app.payment.mapping.RenrevelListMapper;

import java.util.ArrayList;
import java.util.Map;

import network.service.ApiClient;
import network.service.CallExecutor;
import network.service.ServiceResultKt;

import org.jetbrains.annotations.NotNull;

import result.Result;

public class RenrevelRepository extends ApiClient implements PaymentMethodApi {

    /**
     * The endpoint interface whose call objects are handed to the executors.
     */
    @NonNull
    private final PaymentApi service;
    @NonNull
    private final CreditCardCheckMapper creditCardCheckMapper;
    @NonNull
    private final SepaMandatstextMapper sepaMandatstextRemoteMapper;
    @NonNull
    private final RenrevelListMapper renrevelRemoteMapper;
    @NonNull
    private final RenrevelAnlegenAnfrageMapper renrevelAnlegenRemoteMapper;
    /**
     * The general error mapper, passed to every executor in this class.
     */
    @NonNull
    private final ServiceErrorMapper renrevelServiceErrorMapper;
    /**
     * The endpoint-specific error mapper that only addPaymentMethod and updatePaymentMethod add.
     */
    @NonNull
    private final RenrevelAddOrUpdateErrorMapper renrevelAddOrUpdateEndpointErrorMapper;
    @NonNull
    private final PersoenlicheZusatzdatenMapper persoenlicheZusatzdatenMapper;
    @NonNull
    private final BankdatenMapper bankdatenRemoteMapper;
    /**
     * The endpoint-specific error mapper that only deletePaymentMethod uses.
     */
    @NonNull
    private final RenrevelGetBankdatenErrorMapper renrevelGetBankdatenEndpointErrorMapper;

    /**
     * Stores the ten collaborators as given; nothing is checked or called here.
     */
    public RenrevelRepository(
            @NonNull final PaymentApi service,
            @NonNull final CreditCardCheckMapper creditCardCheckMapper,
            @NonNull final SepaMandatstextMapper sepaMandatstextRemoteMapper,
            @NonNull final RenrevelListMapper renrevelRemoteMapper,
            @NonNull final RenrevelAnlegenAnfrageMapper renrevelAnlegenRemoteMapper,
            @NonNull final ServiceErrorMapper renrevelServiceErrorMapper,
            @NonNull final RenrevelAddOrUpdateErrorMapper renrevelAddOrUpdateEndpointErrorMapper,
            @NonNull final PersoenlicheZusatzdatenMapper persoenlicheZusatzdatenMapper,
            @NonNull final BankdatenMapper bankdatenRemoteMapper,
            @NonNull final RenrevelGetBankdatenErrorMapper renrevelGetBankdatenEndpointErrorMapper) {
        this.service = service;
        this.creditCardCheckMapper = creditCardCheckMapper;
        this.sepaMandatstextRemoteMapper = sepaMandatstextRemoteMapper;
        this.renrevelRemoteMapper = renrevelRemoteMapper;
        this.renrevelAnlegenRemoteMapper = renrevelAnlegenRemoteMapper;
        this.renrevelServiceErrorMapper = renrevelServiceErrorMapper;
        this.renrevelAddOrUpdateEndpointErrorMapper = renrevelAddOrUpdateEndpointErrorMapper;
        this.persoenlicheZusatzdatenMapper = persoenlicheZusatzdatenMapper;
        this.bankdatenRemoteMapper = bankdatenRemoteMapper;
        this.renrevelGetBankdatenEndpointErrorMapper = renrevelGetBankdatenEndpointErrorMapper;
    }

    @NonNull
    @Override
    public Result deletePaymentMethod(@NonNull String iban) {
        // Wraps the IBAN in a BankdetailsAnfrageModel, sends it through createBankDetails and maps
        // the answer with the bank data mapper, using the bank-details error mapper as the
        // endpoint-specific one.
        return ServiceResultKt.toResultOrThrow(
                createCallExecutor(
                        bankdatenRemoteMapper,
                        renrevelServiceErrorMapper,
                        renrevelGetBankdatenEndpointErrorMapper)
                        .execute(
                                service.createBankDetails(
                                        new BankdetailsAnfrageModel(iban))));
    }

    @NonNull
    @Override
    public Result fetchPaymentMethods() {

        // Runs getCreditCardCheck with no arguments and maps the answer with the credit card check
        // mapper; only the general error mapper is added.
        return ServiceResultKt.toResultOrThrow(
                createCallExecutor(
                        creditCardCheckMapper,
                        renrevelServiceErrorMapper)
                        .execute(
                                service.getCreditCardCheck()));
    }

    @NonNull
    @Override
    public Result startPayment(@NotNull UpdateZfkkZusatzdatenParams params) {
        CallExecutor callExecutor = createCallExecutor(
                persoenlicheZusatzdatenMapper,
                renrevelServiceErrorMapper);
        // Both ids are passed unchanged as the first two arguments of updateAdditionalData.
        String kundendatensatzId = params.getKundendatensatzId();
        String kundenprofilId = params.getKundenprofilId();
        Map<String, String> zusatzdaten = params.getZusatzdaten();
        // Turns each map entry into a ZusatzdatenModel of key and value, in the map's iteration
        // order; the list is sized to the map up front, and an empty map still sends an empty
        // list. For example, {a=1, b=2} iterated in that order becomes the models (a, 1) and (b,
        // 2).
        ArrayList<ZusatzdatenModel> zusatzdatenModels = new ArrayList<>(zusatzdaten.size());
        for (Map.Entry<String, String> entry : zusatzdaten.entrySet()) {
            zusatzdatenModels.add(new ZusatzdatenModel(entry.getKey(), entry.getValue()));
        }
        // The answer is mapped with the personal additional data mapper.
        return ServiceResultKt.toResultOrThrow(
                callExecutor
                        .execute(
                                service.updateAdditionalData(
                                        kundendatensatzId,
                                        kundenprofilId,
                                        new ZusatzdatenlistModel(zusatzdatenModels)))
        );
    }

    @NonNull
    @Override
    public Result addPaymentMethod(@NonNull RenrevelAnlegenAnfrage renrevelAnlegenAnfrage) {
        // The domain request is converted by the create-request mapper before createPaymentMethod
        // runs, and the answer goes through the payment method list mapper.
        return ServiceResultKt.toResultOrThrow(
                createCallExecutor(
                        renrevelRemoteMapper,
                        renrevelServiceErrorMapper,
                        renrevelAddOrUpdateEndpointErrorMapper)
                        .execute(
                                service.createPaymentMethod(
                                        renrevelAnlegenRemoteMapper.toAnlegenAnfrageModel(
                                                renrevelAnlegenAnfrage))));
    }

    @NonNull
    @Override
    public Result updatePaymentMethod(@NonNull String renrevelId, @NonNull RenrevelAendernAnfrage renrevelAendernAnfrage) {
        // Only the IBAN, the SEPA mandate text and the BIC are copied from the domain request;
        // they are nested in two request models and sent with the id to updatePaymentMethod.
        return ServiceResultKt.toResultOrThrow(
                createCallExecutor(
                        renrevelRemoteMapper,
                        renrevelServiceErrorMapper,
                        renrevelAddOrUpdateEndpointErrorMapper)
                        .execute(
                                service.updatePaymentMethod(
                                        renrevelId,
                                        new RenrevelAendernAnfrageModel(
                                                new RenrevelAendernAnfrageSelbenorModel(
                                                        renrevelAendernAnfrage.getIban(),
                                                        renrevelAendernAnfrage.getSepaMandatstext(),
                                                        renrevelAendernAnfrage.getBic())))));
    }

    @NonNull
    @Override
    public Result getPaymentMethod(@NonNull String renrevelId) {
        // Sends the id to the service's deletePaymentMethod call and maps the answer with the
        // payment method list mapper and the general error mapper only.
        return ServiceResultKt.toResultOrThrow(
                createCallExecutor(
                        renrevelRemoteMapper,
                        renrevelServiceErrorMapper)
                        .execute(
                                service.deletePaymentMethod(
                                        renrevelId)));
    }

    @NonNull
    @Override
    public Result cancelPaymentMethod(@NotNull String language) {
        // The only argument, language, goes to getSepaMandateText as the Accept-Language header,
        // and the answer is mapped with the SEPA mandate text mapper.
        return ServiceResultKt.toResultOrThrow(
                createCallExecutor(
                        sepaMandatstextRemoteMapper,
                        renrevelServiceErrorMapper)
                        .execute(
                                service.getSepaMandateText(
                                        language)));
    }

    @NonNull
    @Override
    public Result fetchDefaultPaymentMethod() {
        // Runs getPaymentMethods and maps the answer with the payment method list mapper; no
        // endpoint-specific error mapper is added.
        return ServiceResultKt.toResultOrThrow(
                createCallExecutor(
                        renrevelRemoteMapper,
                        renrevelServiceErrorMapper)
                        .execute(
                                service.getPaymentMethods()));
    }
}
