/*
 * Static predicates that each test an AddressType against one constant; a null argument throws
 * before the comparison.
 */
package addressselection;

import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType;

import kotlin.jvm.internal.Intrinsics;

public abstract class AddressTypeKt {
  public static final boolean isBilling(AddressType type) {
    Intrinsics.checkNotNullParameter(type, "<this>");
    // Plain reference comparison, which is value equality for enum constants.
    return type == AddressType.BILLING;
  }

  public static final boolean isDelivery(AddressType type) {
    Intrinsics.checkNotNullParameter(type, "<this>");
    return type == AddressType.DELIVERY;
  }

  public static final boolean isOfficial(AddressType type) {
    Intrinsics.checkNotNullParameter(type, "<this>");
    return type == AddressType.OFFICIAL;
  }
}
