/*
 * Builds the display texts for a customer's profile cards. displayName looks up the account's
 * salutation key and title key in the master data lists and adds first and last name. If that
 * gives no text, it falls back to the first profile's contact email. personalDataItem pairs that
 * name with the formatted customer number and an avatar picked by avatarIcon. loginSecurityItem
 * shows the preferred username from the customer's tokens.
 */
package app.travel;

import java.util.List;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.MasterDataReader;
import app.ui.model.ProfileDataCardUiModel;
import app.support2.TextNormalizer;

import db.vendo.android.vendigator.domain.model.kunde.Kontaktmailadresse;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo;
import db.vendo.android.vendigator.domain.model.kunde.CyviNor;
import db.vendo.android.vendigator.domain.model.kunde.KundenProfil;
import db.vendo.android.vendigator.domain.model.kunde.KundenProfilKt;
import db.vendo.android.vendigator.domain.model.master.AcademicTitle;
import db.vendo.android.vendigator.domain.model.master.FormOfAddress;

import de.hafas.android.db.huawei.R;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public class CustomerInfoMapper {
    private final Context context;
    @NonNull
    private final MasterDataReader masterDataRepository;

    public CustomerInfoMapper(@NonNull Context context, @NonNull MasterDataReader masterDataRepositoryCache) {
        this.context = context;
        this.masterDataRepository = masterDataRepositoryCache;
    }

    /**
     * Salutation and title are each matched by key against the master data lists. The first match
     * wins, and a blank or missing text is dropped. Example: a salutation text plus first and last
     * name and no title give "salutation first last" after trimming and normalizing.
     */
    public final String displayName(@NonNull CyviNor konto, @Nullable KundenProfil kundenProfil) {
        String anrede = null;
        for (FormOfAddress formOfAddress : (List<FormOfAddress>) masterDataRepository.getFormsOfAddress()) {
            if (formOfAddress.getKey() == konto.getAnrede()) {
                String displayInName = formOfAddress.getDisplayInName();
                // Turning a blank text into null lets listOfNotNull drop it, so it leaves no stray
                // space in the joined name.
                anrede = (displayInName == null || StringsKt.isBlank(displayInName)) ? null : displayInName;
                break;
            }
        }
        String title = null;
        for (AcademicTitle academicTitle : (List<AcademicTitle>) masterDataRepository.getAcademicTitles()) {
            if (Intrinsics.areEqual(academicTitle.getKey(), konto.getTitel())) {
                String beschreibung = academicTitle.getBeschreibung();
                title = (beschreibung == null || StringsKt.isBlank(beschreibung)) ? null : beschreibung;
                break;
            }
        }
        // The parts are joined with single spaces, with no prefix, postfix or limit, then trimmed
        // and normalized. Null first or last names are skipped like a missing salutation.
        String fullName = TextNormalizer.normalize(StringsKt.trim(CollectionsKt.joinToString(
                CollectionsKt.listOfNotNull(
                        anrede,
                        title,
                        konto.getVorname(),
                        konto.getNachname()
                        ), " ", "", "", -1, "...", null
        )).toString());


        if (!fullName.isEmpty()) {
            return fullName;
        }

        // Reached only when the name came out empty. It uses the contact email of the given
        // profile, and an empty string when the profile, its address or the email is missing.
        String mail;
        Kontaktmailadresse kontaktmailadresse;
        if (kundenProfil == null || (kontaktmailadresse = kundenProfil.getKontaktmailadresse()) == null) {
            mail = null;
        } else {
            mail = kontaktmailadresse.getEmail();
        }

        if (mail == null) {
            return "";
        }
        return mail;
    }

    @NonNull
    public final ProfileDataCardUiModel personalDataItem(
            KundenInfo type) {
        // Only the first profile counts, both for the email fallback and for the avatar. An empty
        // profile list passes null to both.
        String name = this.displayName(type.getCyviNor(), CollectionsKt.firstOrNull(type.getKundenProfile()));
        return new ProfileDataCardUiModel(
                R.string.personalData,
                name,
                context.getString(R.string.profileKundenummer, TextNormalizer.formatNumber(type.getCyviNor().getKundennummer())),
                this.avatarIcon(CollectionsKt.firstOrNull(type.getKundenProfile()))
        );

    }

    @NonNull
    public final ProfileDataCardUiModel loginSecurityItem(KundenInfo type) {
        return new ProfileDataCardUiModel(
                R.string.loginSecurity,
                type.getTokens().getPreferredUsername(),
                null,
                R.drawable.ic_profile_login
        );
    }

    /**
     * A null profile, as from an empty profile list, gets the default avatar.
     */
    public final int avatarIcon(@Nullable KundenProfil kundenProfil) {
        return kundenProfil != null && KundenProfilKt.isGeschaeftskundenProfil(kundenProfil) ? R.drawable.ic_avatar_geschaeftskunde : R.drawable.ic_avatar_jallario;
    }
}
