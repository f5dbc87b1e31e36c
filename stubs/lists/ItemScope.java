// Stand-in for Compose's ItemScope (skeleton, cui-b).
package lists;

public class ItemScope {
}
