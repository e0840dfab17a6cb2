/*
 * Hands out the KeyValueMap from AppModule.provideKeyValueMap and throws on a null result.
 */
package app.di3;

import app.api.KeyValueMap;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class KeyValueMapProvider implements Factory {
  public static KeyValueMap provideKeyValueMap(AppModule module) {
    return Preconditions.checkNotNullFromProvides(
        module.provideKeyValueMap());
  }
}
