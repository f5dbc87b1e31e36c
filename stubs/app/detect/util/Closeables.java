// Stand-in for navigation's NavDestination.hierarchy as DestinationResolver names it: the destination and the graphs above it (a destination here has no parent graph).
package app.detect.util;

public final class Closeables {
    public static kotlin.sequences.Sequence<androidx.navigation.NavDestination> hierarchy(androidx.navigation.NavDestination destination) {
        return kotlin.sequences.SequencesKt.sequenceOf(destination);
    }
}
