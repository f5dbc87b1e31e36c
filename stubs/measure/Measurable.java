// Stand-in for Compose's Measurable, under the name some files give it.
package measure;

public interface Measurable extends k0.z {
}
