/*
 * Encodes where the favorites screen should navigate next: back navigation with a done flag and
 * optional primary location id, a reaction to an invalid token that records a deleteFavorite flag,
 * or the SearchTargetLocation singleton. Each variant is a value type compared by its fields, so
 * observers can test actions with equals. The nested variants reach the private base constructor
 * through the public one by passing a null marker.
 */
package app.favorite;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationAction {

  public static final class BackNavigationAction extends NavigationAction {
    private final boolean done;
    /**
     * May be null; unlike the ids in the other classes of this package it is not null-checked, and
     * equals and hashCode both handle the null case.
     */
    private final String primaryLocationId;

    public BackNavigationAction(boolean done, String primaryLocationId) {
      super(null);
      this.done = done;
      this.primaryLocationId = primaryLocationId;
    }

    /**
     * Default-argument entry point: when bit 2 of mask is set the given id is dropped and null
     * used instead. E.g. mask 2 gives null while mask 0 or 1 keeps the id; done is always taken as
     * passed.
     */
    public BackNavigationAction(boolean done, String primaryLocationId, int mask, DefaultConstructorMarker $constructor_marker) {
      this(done, (mask & 2) != 0 ? null : primaryLocationId);
    }

    public final boolean getDone() {
      return this.done;
    }

    public final String getPrimaryLocationId() {
      return this.primaryLocationId;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof BackNavigationAction)) {
        return false;
      }
      BackNavigationAction that = (BackNavigationAction) other;
      if (this.done != that.done) {
        return false;
      }
      if (!Intrinsics.areEqual(this.primaryLocationId, that.primaryLocationId)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int iHashCode = Boolean.hashCode(this.done) * 31;
      String str = this.primaryLocationId;
      // A null id contributes 0: BackNavigationAction(true, null) hashes to 1231*31 = 38161, and
      // (false, null) to 1237*31 = 38347.
      return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
      return "BackNavigationAction(done=" + this.done + ", primaryLocationId=" + this.primaryLocationId + ")";
    }
  }

  public static final class InvalidTokenAction extends NavigationAction {
    private final boolean deleteFavorite;

    public InvalidTokenAction(boolean deleteFavorite) {
      super(null);
      this.deleteFavorite = deleteFavorite;
    }

    public final boolean getDeleteFavorite() {
      return this.deleteFavorite;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof InvalidTokenAction)) {
        return false;
      }
      InvalidTokenAction that = (InvalidTokenAction) other;
      if (this.deleteFavorite != that.deleteFavorite) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return Boolean.hashCode(this.deleteFavorite);
    }

    @Override
    public String toString() {
      return "InvalidToken(deleteFavorite=" + this.deleteFavorite + ")";
    }
  }

  public static final class SearchTargetLocationAction extends NavigationAction {
    public static final SearchTargetLocationAction INSTANCE = new SearchTargetLocationAction();

    private SearchTargetLocationAction() {
      super(null);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      return other instanceof SearchTargetLocationAction;
    }

    @Override
    public int hashCode() {
      return 499272137;
    }

    @Override
    public String toString() {
      return "SearchTargetLocation";
    }
  }

  private NavigationAction() {
  }

  public NavigationAction(DefaultConstructorMarker $constructor_marker) {
    this();
  }
}
