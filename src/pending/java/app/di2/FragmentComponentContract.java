/*
 * Abstract fragment-level generated component with no body. It gathers Hilt's entry points for
 * default view-model factories and for building view components tied to fragments, plus a long
 * list of app injector, listener and navigator interfaces. One component object therefore answers
 * every fragment injection and callback contract named here, while a concrete subclass must supply
 * all their abstract methods. A shared signature needs only one method, and an incompatible return
 * type for the same signature fails to compile.
 */
package app.di2;

import app.marker.ScreenMarker;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponent;

import app.sendmessage.SendMessageFragmentInjector;

import app.peltelin.di.PelteLinInfoFragmentInjector;
import app.peltelin.di.PelteLinSubscribeFragmentInjector;
import app.peltelin.di.PelteLinUnsubscribeFragmentInjector;

import np.TortaTraFragmentComponent;
import np.TortaTraOtherFragmentComponent;

import personaldata.callbacks.PersonalDataFragmentCallback;

import app.profile.ui.AddressListener;
import app.profile.ui.AddressSelectionListener;
import app.profile.ui.AddressValidationListener;
import app.profile.ui.CountryListListener;

import jalnolix.JalnolixListFragmentInjector;
import jalnolix.JalnolixShopFragmentInjector;
import jalnolix.JalnolixStartseiteFragmentInjector;

import elsavik.AlternativeSelectionListener;
import elsavik.PreviousJourneyListener;

import dravevex.DravevexInjector;

import veldevio.DallaToEntryPoint;
import veldevio.SemanticsEventListener;

import offerdetails.OfferDetailsInjector;

import app.booking.details.BookingDetailsHandler;
import app.booking.details.BookingDetailsInjector;
import app.booking.details.BookingFlowCallback;
import app.booking.details.BoughtAlternativeBinding;
import app.booking.details.BuchungLayoutNavigator;
import app.booking.details.WelvovelSelectionListener;

import app.base.FragmentInjectable;

import weltaro.WeltaroInjector;

import lw.ConsentLevel1FragmentEntryPoint;
import lw.ConsentLevel2FragmentEntryPoint;
import lw.ConsentLevel3MarketingFragmentEntryPoint;
import lw.ConsentLevel3RequiredFragmentEntryPoint;

import app.formular.AntragListener;

import app.reservation2.ReservationInjector;

import app.home.MembersInjector;

import app.invoice.callbacks.InvoiceListener;

import app.katalog.ui.KatalogAuswahlInjector;
import app.katalog.ui.KatalogDetailsInjector;
import app.katalog.ui.KatalogFilterBinder;
import app.katalog.ui.KatalogKonfigurationInjector;

import app.hilt.callback.FragmentInjectCallback;

import app.legal.LegalDocumentInjector;
import app.legal.LegalPrivacyInjector;
import app.legal.LegalTextInjector;

import app.locationsearch.ui.LocationSearchFragmentInjector;
import app.locationsearch.ui.LocationSearchResultsInjector;

import focus.ContextualListener;

import app.maps.bottomsheet.MapEventListener;
import app.maps.bottomsheet.MarkerListener;

import hx.SearchFragmentInjector;

import app.hilt.FragmentComponentHolder;

import app.onboarding.HiltFragmentInjector;

import lx.OnboardingFragmentInjector;

import galderix.FragmentComponent;

import prisavel.PrisavelInjector;

import app.stops.BottomSheetInjector;

import sx.ChoiceFragmentInjector;
import sx.ExtraFragmentInjector;
import sx.IndexedFragmentInjector;
import sx.OtherFragmentInjector;
import sx.PaymentFragmentInjector;
import sx.SimpleFragmentInjector;
import sx.SlotFragmentInjector;

import account.FragmentInjectorTarget;
import account.InjectableFragmentTarget;
import account.InjectableFragmentTargetR;
import account.ProfileDataListener;
import account.ProfileFragmentInjectorTarget;
import account.ScreenInjectableTarget;
import account.ViewInjectorTarget;

import app.favorites4.FavoritesFragmentInjector;
import app.favorites4.FavoritesInjector;

import app.mfk.balance.ProfileInjector;

import app.reisen.adapter.ReisenFragmentInjector;
import app.reisen.adapter.ReisenAdapterHolder;
import app.reisen.adapter.ReisenAdapterInjector;

import app.quameza.ModitiRestrictionsListener;
import app.quameza.ModitiRestrictionsNavigator;
import app.quameza.QuameZaCallbackListener;
import app.quameza.QuameZaEventListener;
import app.quameza.QuameZaPageListener;
import app.quameza.QuameZaSectionListener;
import app.quameza.QuameZaSelectListener;
import app.quameza.QuameZaSelectionListener;
import app.quameza.QuameZaUpdateListener;

import app.ui2.ActivityComponentInjector;
import app.ui2.FragmentComponentInjector;
import app.ui2.ServiceComponentInjector;

import app.veldanix.WelvovelBaseInjector;
import app.veldanix.WelvovelIntInjector;
import app.veldanix.WelvovelLayoutInjector;

import app.reservation.ReservationFragmentInjector;

import app.ui.details.VerbindungsdetailsComponentInjector;
import app.ui.details.VerbindungsdetailsFragmentInjector;

import ui.zugattribute.HolderBinder;

import uy.WellerexFragmentInjector;

import app.velderen.VelderenFragmentInjector;

/**
 * Interfaces written with their package in this clause are not imported. Java allows at most one
 * single-type import per simple name, and several of these interfaces share names such as
 * FragmentInjector or ComponentInjector across packages, so the others have to be written with
 * their package. Another same-named interface added later must likewise be written with its
 * package. Clashing default methods from any two listed interfaces must be overridden in the
 * implementing class, and changing any listed interface's methods changes what that class must
 * implement.
 */
public abstract class FragmentComponentContract implements ScreenMarker, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, app.ui.common.FragmentInjector, SendMessageFragmentInjector, PelteLinInfoFragmentInjector, PelteLinSubscribeFragmentInjector, PelteLinUnsubscribeFragmentInjector, TortaTraFragmentComponent, TortaTraOtherFragmentComponent, PersonalDataFragmentCallback, AddressListener, AddressSelectionListener, AddressValidationListener, CountryListListener, JalnolixListFragmentInjector, JalnolixShopFragmentInjector, JalnolixStartseiteFragmentInjector, AlternativeSelectionListener, PreviousJourneyListener, elsavik.FragmentInjector, DravevexInjector, SemanticsEventListener, DallaToEntryPoint, OfferDetailsInjector, app.hilt.injection.FragmentInjector, app.jalledor.ComponentInjector, BookingDetailsInjector, WelvovelSelectionListener, BuchungLayoutNavigator, BookingDetailsHandler, BookingFlowCallback, BoughtAlternativeBinding, crosssell.FragmentInjector, crosssell.ViewInjector, login.FragmentInjector, FragmentInjectable, WeltaroInjector, ConsentLevel1FragmentEntryPoint, ConsentLevel2FragmentEntryPoint, ConsentLevel3MarketingFragmentEntryPoint, ConsentLevel3RequiredFragmentEntryPoint, app.hilt2.ComponentInjector, AntragListener, ReservationInjector, app.offer.ui.FragmentInjector, app.injection.fragment.FragmentInjector, MembersInjector, InvoiceListener, KatalogAuswahlInjector, KatalogDetailsInjector, KatalogFilterBinder, KatalogKonfigurationInjector, FragmentInjectCallback, LegalTextInjector, LegalDocumentInjector, LegalPrivacyInjector, LocationSearchResultsInjector, LocationSearchFragmentInjector, ContextualListener, MapEventListener, MarkerListener, SearchFragmentInjector, FragmentComponentHolder, HiltFragmentInjector, OnboardingFragmentInjector, FragmentComponent, PrisavelInjector, app.options.garnetia.FragmentInjector, BottomSheetInjector, app.stops.FragmentInjector, PaymentFragmentInjector, ExtraFragmentInjector, OtherFragmentInjector, SlotFragmentInjector, IndexedFragmentInjector, ChoiceFragmentInjector, SimpleFragmentInjector, app.injection.FragmentInjector, FragmentInjectorTarget, ProfileFragmentInjectorTarget, ViewInjectorTarget, InjectableFragmentTargetR, ProfileDataListener, ScreenInjectableTarget, InjectableFragmentTarget, FavoritesInjector, FavoritesFragmentInjector, app.mfk.balance.FragmentInjector, ProfileInjector, ReisenAdapterInjector, ReisenFragmentInjector, ReisenAdapterHolder, QuameZaCallbackListener, QuameZaSelectListener, ModitiRestrictionsListener, QuameZaSelectionListener, QuameZaEventListener, QuameZaUpdateListener, ModitiRestrictionsNavigator, QuameZaSectionListener, QuameZaPageListener, ServiceComponentInjector, FragmentComponentInjector, ActivityComponentInjector, WelvovelBaseInjector, WelvovelLayoutInjector, WelvovelIntInjector, ReservationFragmentInjector, VerbindungsdetailsComponentInjector, VerbindungsdetailsFragmentInjector, HolderBinder, WellerexFragmentInjector, VelderenFragmentInjector {
}
