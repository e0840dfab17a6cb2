package app.di3;

import app.api.KeyValueMap;

import he.e_2;
import he.f_2;

/**
 * Builds the key-value map; it takes no inputs.
 */
public abstract class KeyValueMapProvider implements f_2 {
  public static KeyValueMap provideKeyValueMap(AppModule module) {
    return e_2.c(
        module.provideKeyValueMap());
  }
}
