package app.footer;

/** The scan footer's action (a Function0), as MultiSectionContent hands it to ScanFooter. */
public interface FooterAction extends functions.Check {
}
