/*
 * Writes one CustomerInfo aggregate through abstract storage hooks that subclasses implement. save
 * and update walk the same path: the CyviNor record first, then for each profile from getBahnCards
 * its LocalKundenprofil followed by its new and current address, and last every LocalPermission
 * from getAddresses. Before a permission is written it is stamped with the customer account id of
 * the CyviNor record, so that record has to be non-null whenever there are permissions. The two
 * entry points differ only in which hooks they call, and permissions are inserted in both.
 */
package app.reise.db;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.customerprofile.CompleteCustomerProfile;
import app.customerprofile.CustomerInfo;
import app.customerprofile.LocalAddress;
import app.customerprofile.LocalCyviNor;
import app.customerprofile.LocalKundenprofil;
import app.customerprofile.LocalPermission;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class KundenInfoSaver {

    public void save(CustomerInfo kundenInfo) {
        // Fails fast on a null argument, before any hook has written anything.
        Intrinsics.checkNotNullParameter(kundenInfo, "kundenInfo");
        insertCyvinor(kundenInfo.getCyviNor());
        for (CompleteCustomerProfile completeCustomerProfile : kundenInfo.getBahnCards()) {
            insertKunde(completeCustomerProfile.getLocalKundenprofil());
            LocalAddress neueAdresse = completeCustomerProfile.getNeueAdresse();
            // Either address may be absent; when both exist, the new address reaches insertVertrag
            // before the current one.
            if (neueAdresse != null) {
                insertVertrag(neueAdresse);
            }
            LocalAddress adresse = completeCustomerProfile.getAdresse();
            if (adresse != null) {
                insertVertrag(adresse);
            }
        }
        Iterable<LocalPermission> permissions = kundenInfo.getAddresses();
        // the collected results are not used further
        Collection<Unit> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(permissions, 10));
        for (LocalPermission localPermission : permissions) {
            // Mutates the caller's permission in place and reads the account id again for every
            // entry; with an empty permission list nothing is stamped or inserted.
            localPermission.setCustomerAccountKey(kundenInfo.getCyviNor().getCustomerAccountId());
            insertKundenobjekt(localPermission);
            results.add(Unit.INSTANCE);
        }
    }

    public void update(CustomerInfo kundenInfo) {
        Intrinsics.checkNotNullParameter(kundenInfo, "kundenInfo");
        updateCyvinor(kundenInfo.getCyviNor());
        for (CompleteCustomerProfile completeCustomerProfile : kundenInfo.getBahnCards()) {
            updateKunde(completeCustomerProfile.getLocalKundenprofil());
            LocalAddress neueAdresse = completeCustomerProfile.getNeueAdresse();
            if (neueAdresse != null) {
                updateVertrag(neueAdresse);
            }
            LocalAddress adresse = completeCustomerProfile.getAdresse();
            if (adresse != null) {
                updateVertrag(adresse);
            }
        }
        Iterable<LocalPermission> permissions = kundenInfo.getAddresses();
        // the collected results are not used further
        Collection<Unit> results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(permissions, 10));
        for (LocalPermission permission : permissions) {
            permission.setCustomerAccountKey(kundenInfo.getCyviNor().getCustomerAccountId());
            // There is no update hook for permissions, so this path inserts them just as save
            // does.
            insertKundenobjekt(permission);
            results.add(Unit.INSTANCE);
        }
    }

    protected abstract void insertCyvinor(LocalCyviNor localCyviNor);

    protected abstract void updateCyvinor(LocalCyviNor localCyviNor);

    protected abstract void insertKunde(LocalKundenprofil localKundenprofil);

    protected abstract void updateKunde(LocalKundenprofil localKundenprofil);

    protected abstract void insertVertrag(LocalAddress localAddress);

    protected abstract void updateVertrag(LocalAddress localAddress);

    protected abstract void insertKundenobjekt(LocalPermission localPermission);

    public abstract List<CustomerInfo> getAll();

}
