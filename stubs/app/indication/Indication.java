// Stand-in for Compose's Indication (skeleton, cui-b).
package app.indication;

public class Indication {
}
