// Another name for Compose's Placeable: the one stand-in is k0.I_2; this name adds the measurementConstraints setter.
package measure;

public class PlaceableItem extends k0.I_2 {
    public long measurementConstraints;

    public PlaceableItem() {
        super(0, 0);
    }

    public void setMeasurementConstraints(long constraints) {
        measurementConstraints = constraints;
    }
}
