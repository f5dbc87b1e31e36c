// Stand-in for Compose's MutableLongState (a long state, longValue).
package androidx.compose.runtime;

public interface MutableLongState {
    long getLongValue();

    void setLongValue(long value);
}
