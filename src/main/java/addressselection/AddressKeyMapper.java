/*
 * Maps a profile name model's current selections onto master-data keys, and maps the screen's
 * address type onto the customer use-case address type. Both key lookups take the model's selected
 * text, scan the cache's list in order for the first entry whose label equals it, and return that
 * entry's key. A null model, no match or a null key each give a fallback ("" or UNDEFINED), never
 * null. The object keeps no state, so the shared INSTANCE serves every caller.
 */
package addressselection;

import app.evvatec.KundenUseCases;

import app.api.MasterDataReader;

import db.vendo.android.vendigator.domain.model.master.AcademicTitle;
import db.vendo.android.vendigator.domain.model.master.FormOfAddress;
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey;
import db.vendo.android.vendigator.feature.personaldata.model.ProfileNameUiModel;
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressType;

import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import personaldata.ui.PersonalDataHelpersKt;

public final class AddressKeyMapper {
  /**
   * Single shared instance; the private constructor below stops any other from being made.
   */
  public static final AddressKeyMapper INSTANCE = new AddressKeyMapper();

  private AddressKeyMapper() {
  }

  public final String getAcademicTitleKey(MasterDataReader masterDataCache, ProfileNameUiModel profileNameUiModel) {
    Object obj;
    Intrinsics.checkNotNullParameter(masterDataCache, "masterDataCache");
    if (profileNameUiModel == null) {
      return "";
    }
    // The selected index must lie within the model's title list; the text at that index is what
    // the master data is searched for.
    String modelTitle = (String) profileNameUiModel.getAcademicTitles().get(profileNameUiModel.getSelectedAcademicTitleIndex());
    Iterator iterator = ((Iterable) masterDataCache.getAcademicTitles()).iterator();
    // Stops at the first title whose description equals the model text, using null-tolerant
    // areEqual; with duplicate descriptions the earliest entry wins. Example: model text "Dr." and
    // a cache entry described "Dr." yields that entry's key.
    do {
      if (!iterator.hasNext()) {
        obj = null;
        break;
      }
      obj = iterator.next();
    } while (!Intrinsics.areEqual(((AcademicTitle) obj).getBeschreibung(), modelTitle));
    AcademicTitle academicTitle = (AcademicTitle) obj;
    // A matching entry whose key is null is treated the same as no match.
    String key = academicTitle != null ? academicTitle.getKey() : null;
    return key == null ? "" : key;
  }

  public final FormOfAddressKey getFormOfAddressKey(MasterDataReader masterDataCache, ProfileNameUiModel profileNameUiModel) {
    Object obj;
    Intrinsics.checkNotNullParameter(masterDataCache, "masterDataCache");
    if (profileNameUiModel == null) {
      return FormOfAddressKey.UNDEFINED;
    }
    // This text is matched against each form of address's picker name, not against its key.
    String modelTitle = PersonalDataHelpersKt.getSelectedSuffix(profileNameUiModel);
    Iterator iterator = ((Iterable) masterDataCache.getFormsOfAddress()).iterator();
    do {
      if (!iterator.hasNext()) {
        obj = null;
        break;
      }
      obj = iterator.next();
    } while (!Intrinsics.areEqual(((FormOfAddress) obj).getPickerName(), modelTitle));
    FormOfAddress formOfAddress = (FormOfAddress) obj;
    FormOfAddressKey key = formOfAddress != null ? formOfAddress.getKey() : null;
    return key == null ? FormOfAddressKey.UNDEFINED : key;
  }

  public final KundenUseCases.AddressType2 toAddressType(AddressType addressType) {
    Intrinsics.checkNotNullParameter(addressType, "addressType");
    switch (addressType) {
      case BILLING:
        return KundenUseCases.AddressType2.BILLING;
      case DELIVERY:
        return KundenUseCases.AddressType2.DELIVERY;
      case OFFICIAL:
        // OFFICIAL has no counterpart in the use-case type, so callers must keep it out before
        // converting.
        throw new UnsupportedOperationException("Only Billing and Delivery are supported here.");
      default:
        throw new NoWhenBranchMatchedException();
    }
  }
}
