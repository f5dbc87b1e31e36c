package com.evvilio.detect.core;

/** 扫描结论的基类。 */
public abstract class Verdict {
}
