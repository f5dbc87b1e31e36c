// Stand-in for Compose's SaveableStateHolder (as a parameter type).
package O;

public interface c_2 {
}
