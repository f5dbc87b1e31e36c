/*
 * Marker interface with no members, implemented by results such as Available.
 */
package com.evvilio.detect.core;

public interface ProbeResult {
}
