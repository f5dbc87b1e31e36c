// Stand-in for Compose foundation's MutableInteractionSource under DeviceInfoKt's name: a p.l_2.
package app.interaction;

public class ClickCallbackLambdaState extends p.l_2 {
}
