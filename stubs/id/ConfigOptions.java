// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// the consent policy settings handed to app.events.ConfigListener (minified id.ConfigOptions).
package id;

public interface ConfigOptions {
}
