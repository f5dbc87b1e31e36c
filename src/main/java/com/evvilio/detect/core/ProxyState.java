/*
 * Three per-item outcomes of a dynamic proxy check, tallied by DynamicProxyOutcome.
 */
package com.evvilio.detect.core;

/** 动态代理探测状态。 */
public enum ProxyState {
    PROXIED,
    NOT_PROXIED,
    UNAVAILABLE
}
