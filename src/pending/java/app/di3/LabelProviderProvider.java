package app.di3;

import app.api.LabelProvider;
import app.correlation.CorrelationIds;
import he.e_2;
import he.f_2;

/**
 * Delegates to AppModule.provideLabelProvider with the correlation ids.
 */
public abstract class LabelProviderProvider implements f_2 {
    public static LabelProvider provideLabelProvider(AppModule instance, CorrelationIds id) {
        return (LabelProvider) e_2.c(instance.provideLabelProvider(id));
    }
}
