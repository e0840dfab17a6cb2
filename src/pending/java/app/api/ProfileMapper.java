package app.api;

import co.TripRequest.TripRequestParams;

import yy.c_2;

/**
 * Turns trip request parameters into a c_2.
 */
public interface ProfileMapper {
    c_2 map(TripRequestParams input);
}
