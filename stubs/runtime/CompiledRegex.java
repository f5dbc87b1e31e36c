// Stand-in for Compose runtime's CompiledRegex (skeleton).
package runtime;

public class CompiledRegex {
}
