/*
 * Creates CampaignApi through NetworkServiceModule.provideCampaignApi from the client factory, the
 * base-URL interceptor and Gson, not from a shared OkHttpClient; a null module result makes
 * checkNotNullFromProvides throw.
 */
package app.di3;

import app.auth.BaseUrlInterceptor;
import app.campaign.CampaignApi;
import app.network.retrofit.HttpClientFactory;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class CampaignApiProvider implements Factory {
    public static CampaignApi provideCampaignApi(NetworkServiceModule instance, HttpClientFactory factory, BaseUrlInterceptor baseUrlInterceptor, Gson gson) {
        return (CampaignApi) Preconditions.checkNotNullFromProvides(instance.provideCampaignApi(factory, baseUrlInterceptor, gson));
    }
}
