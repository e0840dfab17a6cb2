/*
 * Editable form state for a favorite: a location-type icon id, a required primary location id and
 * name, optional secondary location id and name, an optional favorite name and a flag for an
 * options-changed hint. favoriteName is the only mutable field, changed through setFavoriteName;
 * other values are changed by building a new instance with copy or copy$default. equals, hashCode
 * and toString cover all seven fields and so reflect the current favoriteName.
 */
package app.ui.model;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteDetailsContentModel {
    private final int locationTypeIconId;
    private final String primaryLocationId;
    private final String primaryLocationName;
    /**
     * Not final and read by equals and hashCode, so their results for one instance change after
     * setFavoriteName.
     */
    private String favoriteName;
    private final String secondaryLocationId;
    private final String secondaryLocationName;
    private final boolean showOptionsChangedHint;

    /**
     * Only the primary id and name are null-checked; favoriteName and both secondary values may be
     * null.
     */
    public FavoriteDetailsContentModel(int locationTypeIconId, String primaryLocationId, String primaryLocationName, String favoriteName, String secondaryLocationId, String secondaryLocationName, boolean showOptionsChangedHint) {
        Intrinsics.checkNotNullParameter(primaryLocationId, "primaryLocationId");
        Intrinsics.checkNotNullParameter(primaryLocationName, "primaryLocationName");
        this.locationTypeIconId = locationTypeIconId;
        this.primaryLocationId = primaryLocationId;
        this.primaryLocationName = primaryLocationName;
        this.favoriteName = favoriteName;
        this.secondaryLocationId = secondaryLocationId;
        this.secondaryLocationName = secondaryLocationName;
        this.showOptionsChangedHint = showOptionsChangedHint;
    }

    /**
     * Example: mask 72 (8 + 64) keeps favoriteName and showOptionsChangedHint from the source and
     * takes the other five values from the arguments; mask 0 takes all seven from the arguments.
     * The marker is not read.
     */
    public static FavoriteDetailsContentModel copy$default(FavoriteDetailsContentModel favoriteDetailsContentModel, int locationTypeIconId, String primaryLocationId, String primaryLocationName, String favoriteName, String secondaryLocationId, String secondaryLocationName, boolean showOptionsChangedHint, int mask, Object marker) {
        // each set bit in mask keeps the current value of the matching property
        return favoriteDetailsContentModel.copy(
                (mask & 1) != 0 ? favoriteDetailsContentModel.locationTypeIconId : locationTypeIconId,
                (mask & 2) != 0 ? favoriteDetailsContentModel.primaryLocationId : primaryLocationId,
                (mask & 4) != 0 ? favoriteDetailsContentModel.primaryLocationName : primaryLocationName,
                (mask & 8) != 0 ? favoriteDetailsContentModel.favoriteName : favoriteName,
                (mask & 16) != 0 ? favoriteDetailsContentModel.secondaryLocationId : secondaryLocationId,
                (mask & 32) != 0 ? favoriteDetailsContentModel.secondaryLocationName : secondaryLocationName,
                (mask & 64) != 0 ? favoriteDetailsContentModel.showOptionsChangedHint : showOptionsChangedHint);
    }

    /**
     * Always returns a new instance, repeating the constructor's null checks on the primary values
     * and leaving this one unchanged.
     */
    public final FavoriteDetailsContentModel copy(int locationTypeIconId, String primaryLocationId, String primaryLocationName, String favoriteName, String secondaryLocationId, String secondaryLocationName, boolean showOptionsChangedHint) {
        Intrinsics.checkNotNullParameter(primaryLocationId, "primaryLocationId");
        Intrinsics.checkNotNullParameter(primaryLocationName, "primaryLocationName");
        return new FavoriteDetailsContentModel(locationTypeIconId, primaryLocationId, primaryLocationName, favoriteName, secondaryLocationId, secondaryLocationName, showOptionsChangedHint);
    }

    public final String getFavoriteName() {
        // Returns the current value, which differs from the constructor argument once
        // setFavoriteName has been called.
        return FavoriteDetailsContentModel.this.favoriteName;
    }

    public final int getLocationTypeIconId() {
        return FavoriteDetailsContentModel.this.locationTypeIconId;
    }

    public final String getPrimaryLocationId() {
        return FavoriteDetailsContentModel.this.primaryLocationId;
    }

    public final String getPrimaryLocationName() {
        return FavoriteDetailsContentModel.this.primaryLocationName;
    }

    public final String getSecondaryLocationId() {
        return FavoriteDetailsContentModel.this.secondaryLocationId;
    }

    public final String getSecondaryLocationName() {
        return FavoriteDetailsContentModel.this.secondaryLocationName;
    }

    public boolean equals(Object other) {
        if (FavoriteDetailsContentModel.this == other) {
            return true;
        }
        if (!(other instanceof FavoriteDetailsContentModel)) {
            return false;
        }
        FavoriteDetailsContentModel favoriteDetailsContentModel = (FavoriteDetailsContentModel) other;
        // Fields are checked in declaration order with the first mismatch returning false;
        // areEqual lets two null optional values match.
        if (FavoriteDetailsContentModel.this.locationTypeIconId != favoriteDetailsContentModel.locationTypeIconId) {
            return false;
        }
        if (!Intrinsics.areEqual(FavoriteDetailsContentModel.this.primaryLocationId, favoriteDetailsContentModel.primaryLocationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(FavoriteDetailsContentModel.this.primaryLocationName, favoriteDetailsContentModel.primaryLocationName)) {
            return false;
        }
        if (!Intrinsics.areEqual(FavoriteDetailsContentModel.this.favoriteName, favoriteDetailsContentModel.favoriteName)) {
            return false;
        }
        if (!Intrinsics.areEqual(FavoriteDetailsContentModel.this.secondaryLocationId, favoriteDetailsContentModel.secondaryLocationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(FavoriteDetailsContentModel.this.secondaryLocationName, favoriteDetailsContentModel.secondaryLocationName)) {
            return false;
        }
        if (FavoriteDetailsContentModel.this.showOptionsChangedHint != favoriteDetailsContentModel.showOptionsChangedHint) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result2;
        // Starts the hash with the three required fields, which need no null guard.
        int result = ((((Integer.hashCode(FavoriteDetailsContentModel.this.locationTypeIconId) * 31) + FavoriteDetailsContentModel.this.primaryLocationId.hashCode()) * 31) + FavoriteDetailsContentModel.this.primaryLocationName.hashCode()) * 31;
        int secondaryNameHash = 0;
        // result2 is scratch reused for favoriteName and then secondaryLocationId; each branch
        // assigns it, so a null field contributes 0 rather than the previous hash.
        if (FavoriteDetailsContentModel.this.favoriteName == null) {
            result2 = 0;
        } else {
            result2 = FavoriteDetailsContentModel.this.favoriteName.hashCode();
        }
        int result3 = (result + result2) * 31;
        if (FavoriteDetailsContentModel.this.secondaryLocationId == null) {
            result2 = 0;
        } else {
            result2 = FavoriteDetailsContentModel.this.secondaryLocationId.hashCode();
        }
        int result4 = (result3 + result2) * 31;
        if (FavoriteDetailsContentModel.this.secondaryLocationName != null) {
            secondaryNameHash = FavoriteDetailsContentModel.this.secondaryLocationName.hashCode();
        }
        // Example for the tail: a null secondaryLocationName adds 0, then showOptionsChangedHint
        // false adds Boolean.hashCode(false) = 1237.
        return ((result4 + secondaryNameHash) * 31) + Boolean.hashCode(FavoriteDetailsContentModel.this.showOptionsChangedHint);
    }

    public final boolean getShowOptionsChangedHint() {
        return FavoriteDetailsContentModel.this.showOptionsChangedHint;
    }

    public final void setFavoriteName(String favoriteName) {
        // No null check, so null clears the name; the change shows in equals, hashCode and
        // toString at once.
        FavoriteDetailsContentModel.this.favoriteName = favoriteName;
    }

    public String toString() {
        return "FavoriteDetailsContentModel(locationTypeIconId=" + FavoriteDetailsContentModel.this.locationTypeIconId + ", primaryLocationId=" + FavoriteDetailsContentModel.this.primaryLocationId + ", primaryLocationName=" + FavoriteDetailsContentModel.this.primaryLocationName + ", favoriteName=" + FavoriteDetailsContentModel.this.favoriteName + ", secondaryLocationId=" + FavoriteDetailsContentModel.this.secondaryLocationId + ", secondaryLocationName=" + FavoriteDetailsContentModel.this.secondaryLocationName + ", showOptionsChangedHint=" + FavoriteDetailsContentModel.this.showOptionsChangedHint + ")";
    }
}
