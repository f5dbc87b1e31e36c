/*
 * Three probe kind constants, with no fields or behavior of their own.
 */
package app.detect3;

public enum ProbeKind {
    SHELL_SUBJECT,
    CRLDP_SELF,
    LEAF_CA_SHAPE
}
