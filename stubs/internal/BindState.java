// Stand-in for Kotlin's Ref.BooleanRef (kotlin.jvm.internal.Ref.BooleanRef), named BindState by its callers.
package internal;

public final class BindState {
    public boolean element;

    @Override
    public String toString() { return String.valueOf(element); }
}
