// Stand-in for the Tealium analytics SDK (com.tealium:kotlin-core), which no registry here serves:
// a collector installed with TealiumConfig.
package com.tealium.core;

public interface CollectorFactory {
}
