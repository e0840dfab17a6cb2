package network.service;

import com.google.gson.Gson;

public abstract class ApiClientConfigurator {
    // gson is the Only Variable of ApiClient which will be set initially and wont changes,
    // so this class is only to get access to that variable from outside.
    public static void setGson(ApiClient apiClient, Gson gson) {
        // Meant to be called once, before any executor is created, because each executor keeps the
        // Gson it was handed at creation.
        apiClient.gson = gson;
    }
}
