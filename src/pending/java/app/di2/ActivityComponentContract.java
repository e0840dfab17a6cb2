/*
 * Abstract activity-level generated component with no body. It joins Hilt's entry points for
 * default view-model factories, view-model creation, and building fragment and view components
 * with dozens of app interfaces, so one component object serves every activity injector and
 * callback listed. It declares nothing itself, so each abstract method of those interfaces is left
 * for a concrete subclass to implement.
 */
package app.di2;

import app.marker.BaseMarker;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponent;

import app.abo3.AboActivityMembersInjector;
import app.abo3.AboDeeplinkMembersInjector;
import app.abo3.AboOrderWebMembersInjector;

import calendar.CalendarOverlayCallback;
import app.peltelin.di.PelteLinActivityInjector;
import np.TortaTraActivityComponent;
import app.velbefen.VelbeFenInjector;
import app.campaign4.CampaignView;
import dialogs.KciActivityAction;
import personaldata.callbacks.PersonalDataActivityCallback;
import app.quaroza.LorviNorOverlayHandler;
import app.settings.SettingsListener;
import jalnolix.JalnolixActivityInjector;
import elsavik.AlternativenSucheNavigator;
import app.booking.details.WeldeRenNavigator;
import app.booking.details.KonditionenNavigator;
import lw.ConsentActivityEntryPoint;
import datetimepicker.DateTimePickerInjector;
import app.deeplink2.DeepLinkHandler;
import app.miretro.CyretraHinweisPresenter;
import app.formular.FormularInjector;
import app.invoice.callbacks.RechnungAddressListener;
import app.katalog.ui.KatalogInjector;
import app.locationsearch.ui.LocationSearchActivityInjector;
import dx.DxActivityHandler;
import focus.ContextualActivityCallback;
import app.maps.bottomsheet.MapHostListener;
import hx.HxActivityInjector;
import app.hilt.NutzungsbedingungenInjector;
import lx.LxActivityInjector;
import sx.PaymentActivityInjector;
import app.widget.nordalio.ConfigureActivityInjector;
import account.LoginOverlayInjectorTarget;
import ey.RaldeRoInjector;
import fy.PushInjector;
import jy.AddAuftragInjector;
import app.quameza.QuameZaActivityListener;
import app.veldanix.WelvovelActivityInjector;
import app.ui.details.VerbindungsdetailsActivityInjector;
import ty.ZuginformationenActivityInjector;
import uy.WellerexActivityInjector;
import app.velderen.VelderenActivityInjector;

/**
 * Each method is implemented once for all the listed interfaces. Two interfaces declaring the same
 * signature are satisfied by a single method, and the same name and parameters with incompatible
 * return types stop compilation. Conflicting default methods must be overridden in the
 * implementing class. Adding an interface to this list adds its methods to what the subclass must
 * supply.
 */
public abstract class ActivityComponentContract implements BaseMarker, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, AboActivityMembersInjector, AboDeeplinkMembersInjector, AboOrderWebMembersInjector, CalendarOverlayCallback, PelteLinActivityInjector, TortaTraActivityComponent, VelbeFenInjector, CampaignView, KciActivityAction, PersonalDataActivityCallback, LorviNorOverlayHandler, SettingsListener, JalnolixActivityInjector, AlternativenSucheNavigator, WeldeRenNavigator, KonditionenNavigator, ConsentActivityEntryPoint, DateTimePickerInjector, DeepLinkHandler, CyretraHinweisPresenter, FormularInjector, RechnungAddressListener, KatalogInjector, LocationSearchActivityInjector, DxActivityHandler, ContextualActivityCallback, MapHostListener, HxActivityInjector, NutzungsbedingungenInjector, LxActivityInjector, PaymentActivityInjector, ConfigureActivityInjector, LoginOverlayInjectorTarget, RaldeRoInjector, PushInjector, AddAuftragInjector, QuameZaActivityListener, WelvovelActivityInjector, VerbindungsdetailsActivityInjector, ZuginformationenActivityInjector, WellerexActivityInjector, VelderenActivityInjector {
}
