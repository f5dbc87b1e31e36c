// Stand-in for Compose's ClickCallbackLambdaState (skeleton, cui-b).
package app.interaction;

public class ClickCallbackLambdaState {
}
