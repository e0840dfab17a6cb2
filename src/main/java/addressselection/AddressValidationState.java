/*
 * Closed set of states for the address validation flow: hand back the chosen account data, ask for
 * the password, or open address validation with everything that step needs. Payload classes check
 * each argument for null when built and define equality over all their fields, so two states
 * holding the same data count as the same. The password state is a single shared instance with a
 * fixed hash.
 */
package addressselection;

import db.vendo.android.vendigator.domain.model.addressvalidation.ValidationResult;
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType;
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressValidationContext;
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressValidationType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import personaldata.ui.ProfileAccountUiModel;

public abstract class AddressValidationState {
  private AddressValidationState() {
  }

  /**
   * Synthetic constructor that subclasses call with null to reach the private no-argument one.
   */
  public /* synthetic */ AddressValidationState(DefaultConstructorMarker marker) {
    this();
  }

  /**
   * Carries the account data to hand back; equality and hash come only from that model.
   */
  public static final class ReturnSelection extends AddressValidationState {
    private final ProfileAccountUiModel accountData;

    public ReturnSelection(ProfileAccountUiModel accountData) {
      super(null);
      Intrinsics.checkNotNullParameter(accountData, "accountData");
      this.accountData = accountData;
    }

    public final ProfileAccountUiModel getAccountData() {
      return this.accountData;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ReturnSelection)) {
        return false;
      }
      ReturnSelection returnSelection = (ReturnSelection) other;
      if (!Intrinsics.areEqual(this.accountData, returnSelection.accountData)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return this.accountData.hashCode();
    }

    @Override
    public String toString() {
      return "ReturnSelection(accountData=" + this.accountData + ')';
    }
  }

  public static final class ConfirmPassword extends AddressValidationState {
    /**
     * Shared instance; with the constructor private no other exists, so identity and equals agree.
     */
    public static final ConfirmPassword INSTANCE = new ConfirmPassword();

    private ConfirmPassword() {
      super(null);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ConfirmPassword)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return 916666237;
    }

    @Override
    public String toString() {
      return "ConfirmPassword";
    }
  }

  /**
   * Bundles call context, address type, validation result, input account and validation type; all
   * five are required.
   */
  public static final class NavigateToAddressValidation extends AddressValidationState {
    private final AddressValidationContext callContext;
    private final AddressType addressType;
    private final ValidationResult validationResult;
    private final ProfileAccountUiModel inputAccount;
    private final AddressValidationType validationType;

    public NavigateToAddressValidation(
          AddressValidationContext callContext,
          AddressType addressType,
          ValidationResult validationResult,
          ProfileAccountUiModel inputAccount,
          AddressValidationType validationType
      ) {
      super(null);
      // Each check throws on a null argument before any field is set, so a built state never holds
      // nulls.
      Intrinsics.checkNotNullParameter(callContext, "callContext");
      Intrinsics.checkNotNullParameter(addressType, "addressType");
      Intrinsics.checkNotNullParameter(validationResult, "validationResult");
      Intrinsics.checkNotNullParameter(inputAccount, "inputAccount");
      Intrinsics.checkNotNullParameter(validationType, "validationType");
      this.callContext = callContext;
      this.addressType = addressType;
      this.validationResult = validationResult;
      this.inputAccount = inputAccount;
      this.validationType = validationType;
    }

    public final AddressType getAddressType() {
      return this.addressType;
    }

    public final AddressValidationContext getCallContext() {
      return this.callContext;
    }

    public final ProfileAccountUiModel getInputAccount() {
      return this.inputAccount;
    }

    public final ValidationResult getValidationResult() {
      return this.validationResult;
    }

    public final AddressValidationType getValidationType() {
      return this.validationType;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof NavigateToAddressValidation)) {
        return false;
      }

      NavigateToAddressValidation navigateToAddressValidation = (NavigateToAddressValidation) other;
      // callContext, addressType and validationType are compared by reference, the other two with
      // null-tolerant equals; every field must match.
      if (this.callContext != navigateToAddressValidation.callContext) {
        return false;
      }
      if (this.addressType != navigateToAddressValidation.addressType) {
        return false;
      }
      if (!Intrinsics.areEqual(this.validationResult, navigateToAddressValidation.validationResult)) {
        return false;
      }
      if (!Intrinsics.areEqual(this.inputAccount, navigateToAddressValidation.inputAccount)) {
        return false;
      }
      if (this.validationType != navigateToAddressValidation.validationType) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // 31-based combination in field order: with part hashes a to e the result is
      // (((a*31+b)*31+c)*31+d)*31+e, wrapping on int overflow. Reordering the terms changes the
      // hash but not equality.
      return (((((((this.callContext.hashCode() * 31) + this.addressType.hashCode()) * 31) + this.validationResult.hashCode()) * 31) + this.inputAccount.hashCode()) * 31) + this.validationType.hashCode();
    }

    @Override
    public String toString() {
      // Prints all five fields in declaration order.
      return "NavigateToAddressValidation(callContext=" + this.callContext + ", addressType=" + this.addressType + ", validationResult=" + this.validationResult + ", inputAccount=" + this.inputAccount + ", validationType=" + this.validationType + ')';
    }
  }
}
