package app.ui.model;

import app.tortatra.profile.SynoLiaUiModel;
import peltelin.PelteLinContentState;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable snapshot of the profile screen content. Only favorites and peltelin are required; the
 * other sections may be null. equals and hashCode compare all seven values.
 */
public final class ProfileContentModel {

    /**
     * These four sections are not final but are only assigned in the constructor, so instances
     * behave as values. Changing them after an instance is stored in a hashed collection would
     * break lookups.
     */
    private ProfileDataCardUiModel kundenInfo;

    private ProfileDataCardUiModel loginInfo;

    private ProfileRenrevelContentModel renrevel;

    private SynoLiaUiModel bahnCards;

    private FavoriteContent favorites;

    private final PelteLinContentState peltelin;

    private final boolean showRaldeRo;

    /**
     * A null favorites or peltelin fails here, before any field is set. The other references are
     * stored as given, including null.
     */
    public ProfileContentModel(ProfileDataCardUiModel kundenInfo, ProfileDataCardUiModel loginInfo, ProfileRenrevelContentModel renrevel, SynoLiaUiModel bahnCards, FavoriteContent favorites, PelteLinContentState peltelin, boolean showRaldeRo) {
        Intrinsics.checkNotNullParameter(favorites, "favorites");
        Intrinsics.checkNotNullParameter(peltelin, "peltelin");
        this.kundenInfo = kundenInfo;
        this.loginInfo = loginInfo;
        this.renrevel = renrevel;
        this.bahnCards = bahnCards;
        this.favorites = favorites;
        this.peltelin = peltelin;
        this.showRaldeRo = showRaldeRo;
    }

    // Each bit set in the mask replaces the matching argument with its default value
    public ProfileContentModel(ProfileDataCardUiModel kundenInfo, ProfileDataCardUiModel loginInfo, ProfileRenrevelContentModel renrevel, SynoLiaUiModel bahnCards, FavoriteContent favorites, PelteLinContentState peltelin, boolean showRaldeRo, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4 and 8 default the first four sections to null, bit 16 defaults favorites to
        // NoFavorites, and bit 64 defaults showRaldeRo to false. No bit replaces
        // peltelin, so a caller must always pass a non-null one. For example, mask 16 | 64 = 80
        // keeps the first four arguments and resets favorites and the flag.
        this((mask & 1) != 0 ? null : kundenInfo, (mask & 2) != 0 ? null : loginInfo, (mask & 4) != 0 ? null : renrevel, (mask & 8) != 0 ? null : bahnCards, (mask & 16) != 0 ? FavoriteContent.NoFavorites.INSTANCE : favorites, peltelin, (mask & 64) != 0 ? false : showRaldeRo);
    }

    // Each bit set in the mask takes the matching value from the given model instead of the argument
    public static ProfileContentModel copy$default(ProfileContentModel profileContentModel, ProfileDataCardUiModel kundenInfo, ProfileDataCardUiModel loginInfo, ProfileRenrevelContentModel renrevel, SynoLiaUiModel bahnCards, FavoriteContent favorites, PelteLinContentState peltelin, boolean showRaldeRo, int mask, Object obj) {
        // Bit values follow parameter order, 1 << position: kundenInfo = 1 up to
        // showRaldeRo = 64. Mask 0 uses every argument as passed.
        if ((mask & 1) != 0) {
            kundenInfo = profileContentModel.kundenInfo;
        }
        if ((mask & 2) != 0) {
            loginInfo = profileContentModel.loginInfo;
        }
        ProfileDataCardUiModel newLoginInfo = loginInfo;
        if ((mask & 4) != 0) {
            renrevel = profileContentModel.renrevel;
        }
        ProfileRenrevelContentModel newRenrevel = renrevel;
        if ((mask & 8) != 0) {
            bahnCards = profileContentModel.bahnCards;
        }
        SynoLiaUiModel newBahnCards = bahnCards;
        if ((mask & 16) != 0) {
            favorites = profileContentModel.favorites;
        }
        FavoriteContent newFavorites = favorites;
        if ((mask & 32) != 0) {
            peltelin = profileContentModel.peltelin;
        }
        PelteLinContentState newPeltelin = peltelin;
        if ((mask & 64) != 0) {
            showRaldeRo = profileContentModel.showRaldeRo;
        }
        // The merged values go through copy, so the non-null checks on favorites and peltelin
        // still apply to the final result. The trailing obj parameter is never read.
        return profileContentModel.copy(kundenInfo, newLoginInfo, newRenrevel, newBahnCards, newFavorites, newPeltelin, showRaldeRo);
    }

    /**
     * Returns a new instance and leaves this one unchanged. favorites and peltelin must not be
     * null.
     */
    public final ProfileContentModel copy(ProfileDataCardUiModel kundenInfo, ProfileDataCardUiModel loginInfo, ProfileRenrevelContentModel renrevel, SynoLiaUiModel bahnCards, FavoriteContent favorites, PelteLinContentState peltelin, boolean showRaldeRo) {
        Intrinsics.checkNotNullParameter(favorites, "favorites");
        Intrinsics.checkNotNullParameter(peltelin, "peltelin");
        return new ProfileContentModel(kundenInfo, loginInfo, renrevel, bahnCards, favorites, peltelin, showRaldeRo);
    }

    public final SynoLiaUiModel getBahnCards() {
        return this.bahnCards;
    }

    public final PelteLinContentState getPeltelin() {
        return this.peltelin;
    }

    public final FavoriteContent getFavorites() {
        return this.favorites;
    }

    /**
     * Compares every field, including the nullable sections. Two models with the same content but
     * different identities are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileContentModel)) {
            return false;
        }
        ProfileContentModel profileContentModel = (ProfileContentModel) other;
        return Intrinsics.areEqual(this.kundenInfo, profileContentModel.kundenInfo) && Intrinsics.areEqual(this.loginInfo, profileContentModel.loginInfo) && Intrinsics.areEqual(this.renrevel, profileContentModel.renrevel) && Intrinsics.areEqual(this.bahnCards, profileContentModel.bahnCards) && Intrinsics.areEqual(this.favorites, profileContentModel.favorites) && Intrinsics.areEqual(this.peltelin, profileContentModel.peltelin) && this.showRaldeRo == profileContentModel.showRaldeRo;
    }

    public final ProfileDataCardUiModel getKundenInfo() {
        return this.kundenInfo;
    }

    public final ProfileDataCardUiModel getLoginInfo() {
        return this.loginInfo;
    }

    public final boolean getShowRaldeRo() {
        return this.showRaldeRo;
    }

    /**
     * Null sections contribute 0. Each step multiplies by 31 in declaration order, so reordering
     * the terms changes the hash but keeps it consistent with equals.
     */
    public int hashCode() {
        ProfileDataCardUiModel kundenInfo = this.kundenInfo;
        int kundenInfoHash = (kundenInfo == null ? 0 : kundenInfo.hashCode()) * 31;
        ProfileDataCardUiModel loginInfo = this.loginInfo;
        int loginInfoHash = (kundenInfoHash + (loginInfo == null ? 0 : loginInfo.hashCode())) * 31;
        ProfileRenrevelContentModel renrevel = this.renrevel;
        int renrevelHash = (loginInfoHash + (renrevel == null ? 0 : renrevel.hashCode())) * 31;
        SynoLiaUiModel bahnCards = this.bahnCards;
        // favorites and peltelin are dereferenced without a null check, which relies on the
        // constructor checks.
        return ((((((renrevelHash + (bahnCards != null ? bahnCards.hashCode() : 0)) * 31) + this.favorites.hashCode()) * 31) + this.peltelin.hashCode()) * 31) + Boolean.hashCode(this.showRaldeRo);
    }

    public final ProfileRenrevelContentModel getRenrevel() {
        return this.renrevel;
    }

    public String toString() {
        return "ProfileContentModel(kundenInfo=" + this.kundenInfo + ", loginInfo=" + this.loginInfo + ", renrevel=" + this.renrevel + ", bahnCards=" + this.bahnCards + ", favorites=" + this.favorites + ", peltelin=" + this.peltelin + ", showRaldeRo=" + this.showRaldeRo + ")";
    }
}
