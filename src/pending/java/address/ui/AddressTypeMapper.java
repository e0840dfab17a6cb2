/*
 * Picks how to build the address UI model for an AddressType and delegates to
 * AddressUiMapperHelper. OFFICIAL uses the KundenDaten path and prefers data converted from
 * KundenInfo when it exists. BILLING and DELIVERY use the Adresse path with the account's billing
 * or delivery address. Without an account, they convert kundenDaten to an Adresse and pass no
 * account at all. isFallbackNeeded decides whether empty name fields may be filled from account
 * data.
 */
package address.ui;

import db.vendo.android.vendigator.domain.model.kunde.Adresse;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfoKt;
import db.vendo.android.vendigator.domain.model.warenkorb.AddressData;
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten;
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressEntryContext;
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType;

import app.customer.AddressFormatKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import app.travel.format.ClassFormatter;

import personaldata.ui.ProfileAccountUiModel;

public final class AddressTypeMapper {

    private final AddressUiMapperHelper helper;

    public AddressTypeMapper(AddressUiMapperHelper addressUiMapperHelper) {
        Intrinsics.checkNotNullParameter(addressUiMapperHelper, "addressUiMapperHelper");
        this.helper = addressUiMapperHelper;
    }

    public final ProfileAccountUiModel mapAddress(
            AddressType addressType,
            KundenInfo kundenInfo,
            KundenDaten kundenDaten,
            AddressData addressData,
            AddressEntryContext entryContext) {
        Intrinsics.checkNotNullParameter(addressType, "addressType");
        Intrinsics.checkNotNullParameter(kundenDaten, "kundenDaten");
        Intrinsics.checkNotNullParameter(entryContext, "entryContext");

        switch (addressType) {
            case OFFICIAL:
                // The converted account data replaces the passed kundenDaten. The passed value is
                // kept when kundenInfo is null or conversion returns null.
                KundenDaten kundenDaten2 = kundenInfo != null ? ClassFormatter.toKundenDaten(kundenInfo) : null;
                if (kundenDaten2 != null) {
                    kundenDaten = kundenDaten2;
                }
                // Mask 2 forces showCompanySection to false, matching the false passed alongside
                // it.
                return AddressUiMapperHelper.buildAddressUiFromDatenDefault(helper, kundenDaten, false, 2, null);

            case BILLING:
                if (kundenInfo != null) {
                    // Billing keeps company input separate (integrateCompanyInput false), so the
                    // company block and, in BUCHUNG with isGeschaeftskunde, the email field can
                    // appear.
                    ProfileAccountUiModel accountUi = this.helper.buildAddressUi(
                            KundenInfoKt.getRechnungsadresse(kundenInfo),
                            false,
                            kundenInfo,
                            addressData,
                            entryContext,
                            isFallbackNeeded(
                                    KundenInfoKt.getRechnungsadresse(kundenInfo),
                                    KundenInfoKt.isJallario(kundenInfo),
                                    addressType));
                    if (accountUi != null) {
                        return accountUi;
                    }
                }
                // With no account, the Jallario argument is true, so isFallbackNeeded returns true
                // for BILLING. kundenInfo is null, though, so no account values exist to fall back
                // on.
                return this.helper.buildAddressUi(
                        AddressFormatKt.toAdresse(kundenDaten),
                        false,
                        null,
                        addressData,
                        entryContext,
                        isFallbackNeeded(
                                AddressFormatKt.toAdresse(kundenDaten),
                                true,
                                addressType));

            case DELIVERY:
                if (kundenInfo != null) {
                    // Delivery integrates company input (true), which turns on postfach handling
                    // and personal labels in buildAddressUi.
                    ProfileAccountUiModel accountUi = this.helper.buildAddressUi(
                            KundenInfoKt.getLieferadresse(kundenInfo),
                            true,
                            kundenInfo,
                            addressData,
                            entryContext,
                            isFallbackNeeded(
                                    KundenInfoKt.getLieferadresse(kundenInfo),
                                    KundenInfoKt.isJallario(kundenInfo),
                                    addressType));
                    if (accountUi != null) {
                        return accountUi;
                    }
                }
                // Unlike the account branch at 868, this path passes integrateCompanyInput as
                // false.
                return this.helper.buildAddressUi(
                        AddressFormatKt.toAdresse(kundenDaten),
                        false,
                        null,
                        addressData,
                        entryContext,
                        isFallbackNeeded(
                                AddressFormatKt.toAdresse(kundenDaten),
                                true,
                                addressType));

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns true for a null address, for every DELIVERY, and for BILLING when isJallario is set.
     * For example, a non-null billing address of a non-Jallario account gives false, so its name
     * fields come only from the address.
     */
    private boolean isFallbackNeeded(Adresse address, boolean isJallario, AddressType addressType) {
        return address == null || addressType == AddressType.DELIVERY || (addressType == AddressType.BILLING && isJallario);
    }
}
