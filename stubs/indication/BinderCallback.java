// Stand-in for Compose foundation's IndicationInstance (draws press/hover feedback; nothing is drawn here).
package indication;

public interface BinderCallback {
}
