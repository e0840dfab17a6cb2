package app.experiment;

/**
 * Settings of the experiment (feature flag) service that AppModule hands to the Optimizely
 * manager: the SDK key of the project whose datafile is loaded.
 */
public final class AnalyticsConfig {
    private final String optimizelySdkKey;

    public AnalyticsConfig(String optimizelySdkKey) {
        this.optimizelySdkKey = optimizelySdkKey;
    }

    public String getOptimizelySdkKey() {
        return optimizelySdkKey;
    }
}
