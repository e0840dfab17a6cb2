/*
 * Builds the address-selection summary for a customer: a main address line, billing and delivery
 * titles and texts, a flag that disables other addresses, and an optional business hint. Texts
 * come from AddressFormatKt formatters backed by the master data reader, and a missing part is
 * replaced by a localized missing-address string from the Context. Only the first entry of
 * getKundenProfile is consulted for billing, delivery and profile type.
 */
package address.ui;

import android.content.Context;

import app.address.AddressSelectionUiModel;
import app.api.MasterDataReader;
import app.customer.AddressFormatKt;

import db.vendo.android.vendigator.domain.model.kunde.Adresse;
import db.vendo.android.vendigator.domain.model.kunde.Hauptadresse;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfoKt;
import db.vendo.android.vendigator.domain.model.kunde.KundenProfil;
import db.vendo.android.vendigator.domain.model.kunde.KundenProfilArt;
import db.vendo.android.vendigator.domain.model.kunde.KundenProfilKt;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import resources.ProfileConstants;

/**
 * Mapper for creating UI models from customer information domain models.
 * Handles transformation of KundenInfo to AddressSelectionUiModel.
 */
public class CustomerInfoUiMapper {

    private final Context context;
    private final MasterDataReader masterDataRepositoryCache;

    public CustomerInfoUiMapper(Context context, MasterDataReader masterDataRepositoryCache) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(masterDataRepositoryCache, "masterDataRepositoryCache");
        this.context = context;
        this.masterDataRepositoryCache = masterDataRepositoryCache;
    }

    /**
     * Maps KundenInfo domain model to AddressSelectionUiModel.
     */
    public final AddressSelectionUiModel createCustomerInfoUi(KundenInfo type) {
        Intrinsics.checkNotNullParameter(type, "type");

        // The account name is formatted once and, when non-null, is put in front of the main
        // address text with ", ". Without a main address, the missing string is used instead.
        String kontoName = AddressFormatKt.formatKontoName(type.getCyviNor(), masterDataRepositoryCache, false);

        Hauptadresse hauptadresse = KundenInfoKt.getHauptadresse(type);
        String hauptadresseText = hauptadresse != null
                ? kontoName != null
                    ? kontoName + ", " + AddressFormatKt.formatHauptadresse(hauptadresse, masterDataRepositoryCache, false)
                    : AddressFormatKt.formatHauptadresse(hauptadresse, masterDataRepositoryCache, false)
                : context.getString(ProfileConstants.mainAddressMissing);
        // Covers a null text from formatHauptadresse, so the main address line is never null in
        // the model.
        if (hauptadresseText == null) {
            hauptadresseText = context.getString(ProfileConstants.mainAddressMissing);
            Intrinsics.checkNotNullExpressionValue(hauptadresseText, "getString(...)");
        }

        // firstOrNull gives null for an empty profile list. Billing and delivery then fall back to
        // their missing strings and the titles to the default pair.
        KundenProfil profil = CollectionsKt.firstOrNull(type.getKundenProfile());

        Adresse rechnungsadresse = profil != null ? profil.getRechnungsadresse() : null;
        // The boolean right after the profile art is true only for PR profiles. Delivery at 738
        // uses the same arguments with the delivery address.
        String rechnungsadresseText = rechnungsadresse != null
                ? AddressFormatKt.formatAddress(
                        rechnungsadresse,
                        context,
                        masterDataRepositoryCache,
                        type.getCyviNor(),
                        profil.getArt(),
                        profil.getArt() == KundenProfilArt.PR,
                        false,
                        true,
                        false,
                        false)
                : null;
        if (rechnungsadresseText == null) {
            rechnungsadresseText = context.getString(ProfileConstants.billingAddressMissing);
            Intrinsics.checkNotNullExpressionValue(rechnungsadresseText, "getString(...)");
        }

        Adresse lieferadresse = profil != null ? profil.getLieferadresse() : null;
        String lieferadresseText = lieferadresse != null
                ? AddressFormatKt.formatAddress(
                        lieferadresse,
                        context,
                        masterDataRepositoryCache,
                        type.getCyviNor(),
                        profil.getArt(),
                        profil.getArt() == KundenProfilArt.PR,
                        false,
                        true,
                        false,
                        false)
                : null;
        if (lieferadresseText == null) {
            lieferadresseText = context.getString(ProfileConstants.deliveryAddressMissing);
            Intrinsics.checkNotNullExpressionValue(lieferadresseText, "getString(...)");
        }

        // Other addresses are disabled only when the first profile is PR and the customer has no
        // main address. A null profile never disables them.
        boolean otherAddressesDisabled =
                (profil != null ? profil.getArt() : null) == KundenProfilArt.PR
                        && KundenInfoKt.getHauptadresse(type) == null;

        Pair labels = profileArtLabels(profil != null ? profil.getArt() : null);
        String billingAddressTitle = (String) labels.component1();
        String deliveryAddressTitle = (String) labels.component2();

        // The hint appears only when the first profile passes isGeschaeftskundenProfil.
        String additionalInfo = profil != null && KundenProfilKt.isGeschaeftskundenProfil(profil)
                ? context.getString(ProfileConstants.businessProfileHint)
                : null;

        return new AddressSelectionUiModel(
                hauptadresseText,
                billingAddressTitle,
                rechnungsadresseText,
                deliveryAddressTitle,
                lieferadresseText,
                otherAddressesDisabled,
                additionalInfo);
    }

    /**
     * GE profiles get the business billing and delivery titles. Every other art, and null, gets
     * the default pair, in (billing, delivery) order.
     */
    private Pair profileArtLabels(KundenProfilArt art) {
        if (art != null) {
            switch (art) {
                case GE:
                    return new Pair(context.getString(ProfileConstants.businessBillingAddressTitle),
                            context.getString(ProfileConstants.businessDeliveryAddressTitle));
                default:
                    break;
            }
        }
        return new Pair(context.getString(ProfileConstants.billingAddressTitle),
                context.getString(ProfileConstants.deliveryAddressTitle));
    }
}
