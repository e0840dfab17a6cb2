package app.di3;

import app.api.TravelRequestApi;
import app.travelrequest.TravelRequestRemote;
import he.e_2;
import he.f_2;

/**
 * Delegates to AppModule.provideTravelRequestApi with the remote data source.
 */
public abstract class TravelRequestApiProvider implements f_2 {
    public static TravelRequestApi provideTravelRequestApi(AppModule instance, TravelRequestRemote remote) {
        return (TravelRequestApi) e_2.c(instance.provideTravelRequestApi(remote));
    }
}
