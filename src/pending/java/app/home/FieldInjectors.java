/*
 * Static setters, each of which assigns one dependency straight into a field of the given
 * HomeFragment. Those fields must be visible within this package for the assignments to compile.
 * Each setter writes only the field named in its body and does no null check.
 */
package app.home;

import java.time.Clock;

import app.colors.SearchFormPanel;

import location.FusedLocationHandler;

import wrapper.GoogleMapsWrapper;
import tracking2.QualtricsTracker;

public abstract class FieldInjectors {

    public static void setClock(HomeFragment instance, Clock clock) {
        instance.clock = clock;
    }

    public static void setTrackingService(HomeFragment instance, FusedLocationHandler fusedLocationClient) {
        instance.fusedLocationClient = fusedLocationClient;
    }

    public static void setLocationProvider(HomeFragment instance, GoogleMapsWrapper googleMapsWrapper) {
        instance.googleMapsWrapper = googleMapsWrapper;
    }

    public static void setRouteProvider(HomeFragment instance, QualtricsTracker qualtricsWrapper) {
        instance.qualtricsWrapper = qualtricsWrapper;
    }

    public static void setAccountService(HomeFragment instance,
        SearchFormPanel reisewunschComponent) {
        instance.reisewunschComponent = reisewunschComponent;
    }
}
