/*
 * Builds one Quirks registry from QuirkFactory's list at class initialisation and serves lookups
 * by quirk class from it.
 */
package app.quirks;

import impl.Quirk;
import app.quirks.Quirks;

public abstract class QuirkLookup {

    private static final Quirks registry = new Quirks(QuirkFactory.createQuirks());
    public static Quirk lookup(Class cls){
        return registry.get(cls);
    }

    public static Quirks getRegistry() {
        return registry;
    }
}
