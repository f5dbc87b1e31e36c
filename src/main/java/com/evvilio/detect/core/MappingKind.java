/*
 * Five categories of memory mapping: memfd, ashmem, deleted, anonymous and file.
 */
package com.evvilio.detect.core;

public enum MappingKind {
    MEMFD,
    ASHMEM,
    DELETED,
    ANONYMOUS,
    FILE
}
