package app.di3;

import app.auth.BaseUrlInterceptor;
import app.campaign.CampaignApi;
import app.network.retrofit.HttpClientFactory;
import com.google.gson.Gson;
import he.e_2;
import he.f_2;

/**
 * Uses a BaseUrlInterceptor, not a shared OkHttpClient, when building the CampaignApi.
 */
public abstract class CampaignApiProvider implements f_2 {
    public static CampaignApi provideCampaignApi(NetworkServiceModule instance, HttpClientFactory factory, BaseUrlInterceptor baseUrlInterceptor, Gson gson) {
        return (CampaignApi) e_2.c(instance.provideCampaignApi(factory, baseUrlInterceptor, gson));
    }
}
