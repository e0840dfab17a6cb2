/*
 * Builds the account screen model from customer data: name, customer number, birthday, contact
 * mail, and up to three formatted addresses with the labels around them. The first customer
 * profile, if any, supplies the contact mail, the billing and delivery addresses and the profile
 * kind. The main address and personal data come from the customer record. Master data from the
 * injected reader is passed to the address formatters. Everything is computed in the single map
 * call, and hasExtraAddress, derived early, changes how the later addresses are formatted.
 */
package app.travel;

import accessibility.SpokenDateFormatter;

import app.ui.model.AccountBirthdayUiModel;
import app.ui.model.AccountContactMailUiModel;
import app.ui.model.AccountUiModel;

import android.content.Context;

import app.api.MasterDataReader;

import kotlin.collections.CollectionsKt;

import app.customer.AddressFormatKt;

import db.vendo.android.vendigator.domain.model.kunde.Adresse;
import db.vendo.android.vendigator.domain.model.kunde.Kontaktmailadresse;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfoKt;
import db.vendo.android.vendigator.domain.model.kunde.KundenProfil;
import db.vendo.android.vendigator.domain.model.kunde.KundenProfilKt;

import de.hafas.android.db.huawei.R;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

import app.support2.DateFormatter;
import app.support2.TextNormalizer;

public class AccountInfoMapper {
    private final Context context;
    private final MasterDataReader masterDataRepository;

    public AccountInfoMapper(Context context, MasterDataReader masterDataRepositoryCache) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(masterDataRepositoryCache, "masterDataRepositoryCache");
        this.context = context;
        this.masterDataRepository = masterDataRepositoryCache;
    }

    public final AccountUiModel map(KundenInfo kundenInfo) {
        Intrinsics.checkNotNullParameter(kundenInfo, "type");
        // Only the first profile is used. With an empty profile list it is null, so the mail,
        // billing and delivery values below come out null and the business-profile check is false.
        KundenProfil kundenProfil = (KundenProfil) CollectionsKt.firstOrNull(kundenInfo.getKundenProfile());
        // True when the customer record holds a filled delivery or billing address. It decides
        // whether the main address is prefixed with the name, and it is passed to the profile
        // address formatter.
        boolean hasExtraAddress = AddressFormatKt.isFilled(KundenInfoKt.getLieferadresse(kundenInfo)) || AddressFormatKt.isFilled(KundenInfoKt.getRechnungsadresse(kundenInfo));
        String name = AddressFormatKt.formatKontoName(kundenInfo.getCyviNor(), this.masterDataRepository, false);
        String kundennummer = TextNormalizer.normalize(kundenInfo.getCyviNor().getKundennummer());
        LocalDate geburtsdatum = kundenInfo.getCyviNor().getGeburtsdatum();
        AccountBirthdayUiModel accountBirthdayUiModel = null;
        // A birthday model exists only when a birth date is set. It pairs the displayed date with
        // a content description built from a spoken form of the same date.
        if (geburtsdatum != null) {
            String birthday = DateFormatter.formatDate(geburtsdatum, this.context);
            Object[] objArr = new Object[1];
            Context context = this.context;
            objArr[0] = SpokenDateFormatter.formatForSpeech(geburtsdatum, context);
            String string2 = context.getString(R.string.accountBirthdayContentDesc, objArr);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            accountBirthdayUiModel = new AccountBirthdayUiModel(birthday, string2);
        }
        Kontaktmailadresse kontaktmailadresse = kundenProfil != null ? kundenProfil.getKontaktmailadresse() : null;
        AccountContactMailUiModel accountContactMailUiModel = null;
        if (kontaktmailadresse != null) {
            String string3 = this.context.getString(R.string.contactMailContentDesc, new Object[]{kontaktmailadresse.getEmail()});
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            accountContactMailUiModel = new AccountContactMailUiModel(kontaktmailadresse.getEmail(), string3);
        }
        String hauptadresse = AddressFormatKt.formatHauptadresse$default(KundenInfoKt.getHauptadresse(kundenInfo), this.masterDataRepository, false, 2, null);
        // When a filled delivery or billing address exists, the name becomes the first line of the
        // main address, giving "Name\n" followed by the formatted address.
        if (hauptadresse != null && hasExtraAddress) {
            hauptadresse = name + '\n' + hauptadresse;
        }
        Adresse rechnungsadresse = kundenProfil != null ? kundenProfil.getRechnungsadresse() : null;
        String rechnungsadresseText;
        if (rechnungsadresse != null) {
            // kundenProfil is non-null here, because rechnungsadresse can only be non-null when a
            // profile exists.
            rechnungsadresseText = AddressFormatKt.formatAddress$default(rechnungsadresse, this.context, this.masterDataRepository, kundenInfo.getCyviNor(), kundenProfil.getArt(), hasExtraAddress, false, true, false, false, 32, null);
        } else {
            rechnungsadresseText = null;
        }
        Adresse lieferadresse = kundenProfil != null ? kundenProfil.getLieferadresse() : null;
        String lieferadresseText = lieferadresse != null ? AddressFormatKt.formatAddress$default(lieferadresse, this.context, this.masterDataRepository, kundenInfo.getCyviNor(), kundenProfil.getArt(), hasExtraAddress, false, true, false, false, 32, null) : null;
        String addressTitle;
        // The multiple-addresses title is used as soon as either profile address is present; the
        // main address plays no part in this choice.
        if (rechnungsadresseText == null && lieferadresseText == null) {
            addressTitle = this.context.getString(R.string.accountAddress);
            Intrinsics.checkNotNull(addressTitle);
        } else {
            addressTitle = this.context.getString(R.string.accountMutipleAddresses);
            Intrinsics.checkNotNull(addressTitle);
        }
        // True if any one of the three address texts is null, even when the other two are set.
        boolean missingAddress = hauptadresse == null || rechnungsadresseText == null || lieferadresseText == null;
        String addAddressLabel;
        // A business profile always gets the official-address label. For any other profile, the
        // label depends on whether a main address already exists.
        if (kundenProfil != null && KundenProfilKt.isGeschaeftskundenProfil(kundenProfil)) {
            addAddressLabel = this.context.getString(R.string.accountAddOfficialAddress);
        } else {
            addAddressLabel = hauptadresse != null ? this.context.getString(R.string.accountMoreAddress) : this.context.getString(R.string.accountAddAddress);
        }
        Intrinsics.checkNotNull(addAddressLabel);
        // The ninth argument is true when at least one of the three address texts exists.
        return new AccountUiModel(accountContactMailUiModel, name, kundennummer, accountBirthdayUiModel, addressTitle, hauptadresse, rechnungsadresseText, lieferadresseText, hauptadresse != null || rechnungsadresseText != null || lieferadresseText != null, missingAddress, addAddressLabel);
    }
}
