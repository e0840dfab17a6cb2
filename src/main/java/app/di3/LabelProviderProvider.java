/*
 * Supplies the LabelProvider that AppModule builds from the correlation IDs;
 * checkNotNullFromProvides throws rather than return null.
 */
package app.di3;

import app.api.LabelProvider;
import app.correlation.CorrelationIds;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class LabelProviderProvider implements Factory {
    public static LabelProvider provideLabelProvider(AppModule instance, CorrelationIds id) {
        return (LabelProvider) Preconditions.checkNotNullFromProvides(instance.provideLabelProvider(id));
    }
}
