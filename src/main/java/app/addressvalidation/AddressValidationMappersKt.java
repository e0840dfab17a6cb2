/*
 * Translates between the network models of the address-validation service and the domain models.
 * Request parameters become the request model, and a response model becomes a ValidationResult
 * with a mapped status and an optional suggested address. The methods are static and keep no
 * state, and mapValidationResult calls mapStatus to get its status.
 */
package app.addressvalidation;

import db.vendo.android.vendigator.data.net.models.adressvalidierung.AdressvalidierungErgebnisModel;
import db.vendo.android.vendigator.data.net.models.adressvalidierung.KorrigierteAdresseModel;
import db.vendo.android.vendigator.data.net.models.adressvalidierung.StatusModel;
import db.vendo.android.vendigator.data.net.models.adressvalidierung.ZuValidierendeAdresseAnfrageModel;
import db.vendo.android.vendigator.domain.model.addressvalidation.ValidateAddressParams;
import db.vendo.android.vendigator.domain.model.addressvalidation.ValidationResult;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public abstract class AddressValidationMappersKt {

    /**
     * Maps each of the three network statuses to the domain status of the same name; any other
     * constant reaches the default branch and throws NoWhenBranchMatchedException.
     */
    public static final ValidationResult.Status mapStatus(StatusModel statusModel) {
        Intrinsics.checkNotNullParameter(statusModel, "<this>");

        switch (statusModel) {
            case VALID: return ValidationResult.Status.VALID;
            case SUSPECT: return ValidationResult.Status.SUSPECT;
            case INVALID: return ValidationResult.Status.INVALID;
            default: throw new NoWhenBranchMatchedException();
        }
    }

    public static final ValidationResult mapValidationResult(AdressvalidierungErgebnisModel model) {
        Intrinsics.checkNotNullParameter(model, "<this>");
        ValidationResult.Status status = mapStatus(model.getStatus());
        KorrigierteAdresseModel correctedAddress = model.getAdresse();
        ValidationResult.SuggestedAddress suggestedAddress = null;
        // A response without a corrected address gives a result whose suggested address is null;
        // otherwise street, zip code, city and country are copied in that order.
        if (correctedAddress != null) {
            suggestedAddress = new ValidationResult.SuggestedAddress(correctedAddress.getStrasse(), correctedAddress.getPlz(), correctedAddress.getOrt(), correctedAddress.getLand());
        }
        return new ValidationResult(status, suggestedAddress);
    }

    public static final ZuValidierendeAdresseAnfrageModel mapParams(ValidateAddressParams model) {
        Intrinsics.checkNotNullParameter(model, "<this>");

        // The argument order differs from the order of the getters on the domain side: country
        // code comes first, then street, zip code and city.
        return new ZuValidierendeAdresseAnfrageModel(model.getCountryCode(), model.getStreet(), model.getZipCode(), model.getCity());
    }
}
