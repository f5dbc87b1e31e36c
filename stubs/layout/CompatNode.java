// Stand-in for Compose's BackwardsCompatNode: element its Modifier.Element, readValues the modifier locals it read.
package layout;

public class CompatNode extends androidx.compose.ui.a_2 implements app.locals.ModifierLocalConsumer {
    public Object element;
    public final java.util.HashSet readValues = new java.util.HashSet();
}
