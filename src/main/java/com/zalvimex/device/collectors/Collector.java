/*
 * An empty abstract base type for collectors that declares no members.
 */
package com.zalvimex.device.collectors;

public abstract class Collector {

}
