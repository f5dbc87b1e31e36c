// Stand-in for Compose's ContentScope (skeleton, cui-b).
package anim;

public class ContentScope {
}
