/*
 * Four fixed authorization outcomes with no fields or behavior of their own.
 */
package com.evvilio.detect.core;

/**
 * 授权结果。
 */
public enum AuthResult {
    SUCCESS,
    BANNED,
    USER_MISSING,
    SOFT_FAIL
}
