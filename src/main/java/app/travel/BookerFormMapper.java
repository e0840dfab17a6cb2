/*
 * Turns the booker's customer data and the master lists of academic titles and forms of address
 * into the profile form model. It first checks the title list, then finds the picker index of the
 * booker's form of address and of their title. Both master lists are mapped into display-string
 * lists in the same order, so the indices line up with the picker entries. The booking mode
 * decides whether the email is filled in, whether the form can be edited and whether it counts as
 * activated before.
 */
package app.travel;

import db.vendo.android.vendigator.domain.model.master.AcademicTitle;
import db.vendo.android.vendigator.domain.model.master.FormOfAddress;
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten;

import java.util.ArrayList;
import java.util.List;

import app.login.BookingMode;
import app.ui.model.ProfileDataUiModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Builds the profile form data from the customer data. */
public final class BookerFormMapper {
    /**
     * A null booker is allowed: every field taken from the booker then becomes null, and both
     * picker indices fall back to 0.
     */
    public final ProfileDataUiModel mapBookerData(KundenDaten booker,
                                                  List academicTitles,
                                                  List formsOfAddress,
                                                  BookingMode callContext) {
        Intrinsics.checkNotNullParameter(academicTitles, "academicTitles");
        Intrinsics.checkNotNullParameter(formsOfAddress, "formsOfAddress");
        Intrinsics.checkNotNullParameter(callContext, "callContext");
        // The first title has to be the empty entry.
        boolean isTitlesValid =
                !academicTitles.isEmpty() &&
                        (((AcademicTitle) CollectionsKt.first(academicTitles)).getKey().length() == 0 ||
                        ((AcademicTitle) CollectionsKt.first(academicTitles)).getBeschreibung().length() == 0);

        // An empty title list also fails, because the first entry must exist. Any other shape
        // throws IllegalArgumentException before any mapping happens.
        if (!isTitlesValid) {
            String message = "provided academicTitles are not processable".toString();
            throw new IllegalArgumentException(message);
        } else {
            Object selectedFormOfAddress = null;

            for (Object address : formsOfAddress) {
                if (((FormOfAddress) address).getKey() == (booker != null ? booker.getAnrede() : null)) {
                    selectedFormOfAddress = address;
                    break;
                }
            }

            FormOfAddress formOfAddress = (FormOfAddress) selectedFormOfAddress;
            // When nothing matches, the index is 0, so the form-of-address picker preselects the
            // first entry.
            int indexOfSelectedFormOfAddress = formOfAddress != null ? formsOfAddress.indexOf(formOfAddress) : 0;

            Object selectedTitle = null;

            for (Object title : academicTitles) {
                if (Intrinsics.areEqual(((AcademicTitle) title).getKey(), booker != null ? booker.getTitel() : null)) {
                    selectedTitle = title;
                    break;
                }
            }

            AcademicTitle academicTitle = (AcademicTitle) selectedTitle;
            // An unmatched or null title key also gives index 0, which the check above guarantees
            // is the empty title entry.
            int indexOfSelectedTitel = academicTitle != null ? academicTitles.indexOf(academicTitle) : 0;
            boolean isActivatedBefore = callContext != BookingMode.DEFAULT;
            // The email is filled in only for guest bookings; every other mode passes null.
            String email = callContext == BookingMode.GUEST_BOOKING && booker != null ? booker.getEmail() : null;
            String firstname = booker != null ? booker.getVorname() : null;
            String familyname = booker != null ? booker.getNachname() : null;

            List formsOfAddressList = new ArrayList(CollectionsKt.collectionSizeOrDefault(formsOfAddress, 10));

            for (Object itemaddress : formsOfAddress) {
                FormOfAddress fos = (FormOfAddress) itemaddress;
                formsOfAddressList.add(fos.getPickerName());
            }

            List titelList = new ArrayList(CollectionsKt.collectionSizeOrDefault(academicTitles, 10));

            for (Object itemTitle : academicTitles) {
                AcademicTitle title = (AcademicTitle) itemTitle;
                titelList.add(title.getBeschreibung());
            }

            // The form can be edited only in guest booking, while any mode other than DEFAULT
            // marks it as activated before.
            boolean editable = callContext == BookingMode.GUEST_BOOKING;

            return new ProfileDataUiModel(
                    indexOfSelectedFormOfAddress,
                    indexOfSelectedTitel,
                    firstname,
                    familyname,
                    formsOfAddressList,
                    titelList,
                    email,
                    editable,
                    isActivatedBefore
            );
        }
    }
}
