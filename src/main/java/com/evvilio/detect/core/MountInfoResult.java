/*
 * Common type for mountinfo read outcomes, told apart by type and equality checks.
 */
package com.evvilio.detect.core;

public interface MountInfoResult {}
