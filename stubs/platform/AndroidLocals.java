// Stand-in for Compose's AndroidLocals (skeleton, cui-b).
package platform;

public class AndroidLocals {
}
