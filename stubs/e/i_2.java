// Stand-in for androidx.activity's ActivityResultRegistryOwner.
package e;

public interface i_2 {
    h_2 getActivityResultRegistry();
}
