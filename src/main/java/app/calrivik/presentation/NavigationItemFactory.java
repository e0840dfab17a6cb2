/*
 * Builds ToolbarUiModel values for the jalnolix screens. createFinishItem always uses a fixed
 * list-title string with the Finish type. createUpItem and createItem instead take their title
 * from the short description of the Verbundseite found by code, and they return null when the code
 * is null or unknown. createItem also picks the icon, content description and navigation type from
 * its isComplete flag.
 */
package app.calrivik.presentation;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.master.Verbundseite;

import app.support2.AppIcons;
import app.support2.AppStrings;

import kotlin.NoWhenBranchMatchedException;

import app.api.MasterDataStore;

import kotlin.jvm.internal.Intrinsics;

import jalnolix.ui.ToolbarUiModel;

import kotlin.Triple;

/**
 * Creates toolbar navigation items, titled with the tariff society's
 * short description or the finish title.
 */
public final class NavigationItemFactory {
    
    /**
     * Queried on every call; results are not cached between calls.
     */
    private final MasterDataStore masterDataRepository;
    private final Context context;

    public NavigationItemFactory(MasterDataStore masterDataRepository, Context context) {
        Intrinsics.checkNotNullParameter(masterDataRepository, "masterDataRepository");
        Intrinsics.checkNotNullParameter(context, "context");
        this.masterDataRepository = masterDataRepository;
        this.context = context;
    }

    /**
     * Creates a finish navigation item.
     * Uses "Finish" action type and default icon.
     */
    public final ToolbarUiModel createFinishItem() {
        // The title comes from the jalnolixListTitle resource, not from master data, so this item
        // never depends on a code.
        String finishString = this.context.getString(AppStrings.jalnolixListTitle);
        Intrinsics.checkNotNullExpressionValue(finishString, "getString(...)");
        return new ToolbarUiModel(
            finishString, 
            AppIcons.navIconDefault, 
            AppStrings.navDescriptionDefault, 
            ToolbarUiModel.NavType.Finish
        );
    }

    /**
     * Creates an "Up" navigation item.
     * Uses tariff society short description with up navigation.
     */
    public final ToolbarUiModel createUpItem(String tarifgeberCode) {
        // Null when the code is null or unknown, and the caller then gets null instead of an item.
        String shortDescription = this.getShortDescription(tarifgeberCode);
        if (shortDescription != null) {
            return new ToolbarUiModel(
                shortDescription,
                AppIcons.navIconDefault,
                AppStrings.navDescriptionDefault,
                ToolbarUiModel.NavType.Up
            );
        }
        return null;
    }

    /**
     * Creates a navigation item titled with the tariff society short description.
     * Determines navigation type based on isComplete flag.
     */
    public final ToolbarUiModel createItem(String tarifgeberCode, boolean isComplete) {
        String shortDescription = this.getShortDescription(tarifgeberCode);
        if (shortDescription != null) {
            Triple icon;
            // true gives the default icon and description with Finish; false gives the alternate
            // icon and description with Up, whereas createUpItem uses the default icon with Up.
            if (isComplete) {
                icon = new Triple(AppIcons.navIconDefault, AppStrings.navDescriptionDefault, ToolbarUiModel.NavType.Finish);
            } else {
                if (isComplete) {
                    throw new NoWhenBranchMatchedException();
                }
                icon = new Triple(AppIcons.navIconAlternate, AppStrings.navDescriptionAlternate, ToolbarUiModel.NavType.Up);
            }
            // The first two Triple parts are boxed Integers and are unboxed here.
            int intValue = ((Number) icon.component1()).intValue();
            int intValue2 = ((Number) icon.component2()).intValue();
            ToolbarUiModel.NavType c = (ToolbarUiModel.NavType) icon.component3();
            return new ToolbarUiModel(
                shortDescription,
                intValue,
                intValue2,
                c
            );
        }
        return null;
    }

    /**
     * Gets the short description for a tariff society code.
     */
    private final String getShortDescription(String tarifgeberCode) {
        // A null code returns null without querying master data.
        if (tarifgeberCode != null) {
            Verbundseite verbundseite = this.masterDataRepository.findVerbundseiteByCode(tarifgeberCode);
            if (verbundseite != null) {
                return verbundseite.getShortDescription();
            }
        }
        return null;
    }
}
