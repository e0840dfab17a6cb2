/*
 * Looks up a Verbundseite by code with a linear scan over all Verbundseiten and maps it to a
 * StartUiModel. The model takes the logo path with a fallback drawable id, the description, the
 * relevant cities, the information text and a button text resource chosen by hasShop. The method
 * returns null when master data has no list or no entry matches.
 */
package app.calrivik.presentation;

import db.vendo.android.vendigator.domain.model.master.Verbundseite;

import app.resources2.JalnolixStringResIds;
import app.resources3.DrawableIds;
import app.ui.model2.ImageSource;

import java.util.Iterator;
import java.util.List;

import app.api.MasterDataStore;

import kotlin.jvm.internal.Intrinsics;

import jalnolix.ui.StartUiModel;

/**
 * Maps Verbundseite domain models to UI models for jalnolix information display.
 */
public final class VerbundseiteUiMapper {
    
    private final MasterDataStore masterDataRepository;

    public VerbundseiteUiMapper(MasterDataStore masterDataRepository) {
        Intrinsics.checkNotNullParameter(masterDataRepository, "masterDataRepository");
        this.masterDataRepository = masterDataRepository;
    }

    /**
     * Finds and maps a Verbundseite by its code to a StartUiModel for UI display.
     * 
     * @param code The jalnolix code to search for
     * @return StartUiModel if found, null otherwise
     */
    public final StartUiModel findUiModelByCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        
        List list = this.masterDataRepository.getVerbundseiten();
        Verbundseite verbundseite = null;
        // The first entry whose code equals the argument wins, so later duplicates are ignored; a
        // null list gives null.
        if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (Intrinsics.areEqual(((Verbundseite) next).getCode(), code)) {
                    verbundseite = (Verbundseite) next;
                    break;
                }
            }
        }
        
        if (verbundseite != null) {
            // The logo path is paired with the same DrawableIds.resId that JalnolixGroupBuilder
            // uses for its station logos.
            ImageSource.ImageByPath imageSource = new ImageSource.ImageByPath(
                verbundseite.getVerbundlogo(),
                DrawableIds.resId
            );
            return new StartUiModel(
                imageSource,
                verbundseite.getDescription(),
                verbundseite.getRelevanteStaedte(),
                verbundseite.getInformationen(),
                verbundseite.getHasShop() ? JalnolixStringResIds.buttonTextWithShop : JalnolixStringResIds.buttonTextWithoutShop,
                verbundseite.getHasShop()
            );
        }
        return null;
    }
}
