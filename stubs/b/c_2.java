// Stand-in for androidx.activity's Cancellable.
package b;

public interface c_2 {
    void cancel();
}
