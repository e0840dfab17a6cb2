/*
 * Closed set of navigation events for address selection: one event carries an address selection UI
 * model, and three carry no data and each exist as a single shared instance. The value event
 * compares by its model; the singletons compare by type and hash to a fixed number, so they can be
 * matched with equals or by identity.
 */
package addressselection;

import app.address.AddressSelectionUiModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AddressNavigationEvent {
  private AddressNavigationEvent() {
  }

  /**
   * Subclasses pass null to this marker constructor to reach the private one.
   */
  public /* synthetic */ AddressNavigationEvent(DefaultConstructorMarker marker) {
    this();
  }

  /**
   * The only event with a payload; two events are equal when their UI models are equal, and the
   * hash is the model's own hash.
   */
  public static final class ShowAddressSelection extends AddressNavigationEvent {
    private final AddressSelectionUiModel uiModel;

    public ShowAddressSelection(AddressSelectionUiModel uiModel) {
      super(null);
      // Throws if uiModel is null, so getUiModel never returns null.
      Intrinsics.checkNotNullParameter(uiModel, "uiModel");
      this.uiModel = uiModel;
    }

    public final AddressSelectionUiModel getUiModel() {
      return this.uiModel;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ShowAddressSelection)) {
        return false;
      }
      ShowAddressSelection showAddressSelection = (ShowAddressSelection) other;
      if (!Intrinsics.areEqual(this.uiModel, showAddressSelection.uiModel)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.uiModel.hashCode();
    }

    @Override
    public String toString() {
      return "ShowAddressSelection(uiModel=" + this.uiModel + ')';
    }
  }

  public static final class NavigateToDeliveryAddress extends AddressNavigationEvent {
    /**
     * The only instance, since the constructor is private; compare against it or use instanceof.
     */
    public static final NavigateToDeliveryAddress INSTANCE = new NavigateToDeliveryAddress();

    private NavigateToDeliveryAddress() {
      super(null);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof NavigateToDeliveryAddress)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // A fixed constant works because all instances are equal and so must share one hash.
      return 1409341523;
    }

    @Override
    public String toString() {
      return "NavigateToDeliveryAddress";
    }
  }

  public static final class NavigateToBillingAddress extends AddressNavigationEvent {
    /**
     * Same single-instance pattern as the delivery event; equality depends only on the type.
     */
    public static final NavigateToBillingAddress INSTANCE = new NavigateToBillingAddress();

    private NavigateToBillingAddress() {
      super(null);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof NavigateToBillingAddress)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return 888560550;
    }

    @Override
    public String toString() {
      return "NavigateToBillingAddress";
    }
  }

  public static final class NavigateToOfficialAddress extends AddressNavigationEvent {
    /**
     * Like the other two data-free events it holds no fields, so toString prints just the name.
     */
    public static final NavigateToOfficialAddress INSTANCE = new NavigateToOfficialAddress();

    private NavigateToOfficialAddress() {
      super(null);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof NavigateToOfficialAddress)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return 543942012;
    }

    @Override
    public String toString() {
      return "NavigateToOfficialAddress";
    }
  }
}
