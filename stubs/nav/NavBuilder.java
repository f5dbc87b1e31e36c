// Stand-in for navigation's NavGraphBuilder under NavGraphBuilderLambda's name: a c1.x_2.
package nav;

public class NavBuilder extends c1.x_2 {
    public NavBuilder(c1.H_2 provider, String startDestination) {
        super(provider, startDestination);
    }
}
