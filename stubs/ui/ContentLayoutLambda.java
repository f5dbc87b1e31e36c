// Stand-in for Compose's ContentLayoutLambda (skeleton).
package ui;

public class ContentLayoutLambda {
}
