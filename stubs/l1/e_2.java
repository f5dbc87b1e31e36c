// Stand-in for Kotlin's Function0 (kotlin.jvm.functions.Function0) under the name l1.e_2 (SectionHeader's and ScanProgressIndicator's parameter); functions.Check is one, and it is handed on as an H1.a_2.
package l1;

public interface e_2 extends H1.a_2 {
}
