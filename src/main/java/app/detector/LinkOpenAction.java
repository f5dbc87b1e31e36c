/*
 * A zero-argument action that opens a fixed web address through the supplied UriHandler, chosen by
 * index. Indexes 0, 3, 5, 6 and any other index outside 0 to 6 open one address, indexes 1 and 4
 * open a second, and index 2 opens a third. Any Throwable raised while opening is passed to
 * ScanUiHelpers.wrapException, and Unit is returned after the try block.
 */
package app.detector;

import app.scan.ui.ScanUiHelpers;
import kotlin.Unit;
import functions.Check;
import lang.LambdaBase;
import layout2.ChainCheck;
import platform.UriHandler;

public final class LinkOpenAction extends LambdaBase implements Check {
    /**
     * Selects which address invoke opens.
     */
    public final int index;
    /**
     * Used for every open call; exceptions it throws are caught in invoke.
     */
    public final UriHandler uriHandler;

    public LinkOpenAction(UriHandler uriHandler, int index) {
        // Arity 0 matches invoke().
        super(0);
        this.index = index;
        this.uriHandler = uriHandler;
    }

    public LinkOpenAction(ChainCheck chainCheck, UriHandler uriHandler, int index) {
        // Sets the same two fields as the other constructor.
        super(0);
        this.index = index;
        this.uriHandler = uriHandler;
    }

    @Override // Check
    public final Object invoke() {
        // Both fields are read into locals once, before the switch.
        int index = this.index;
        UriHandler uriHandler = this.uriHandler;
        switch (index) {
            case 0:
                // Each case wraps openUri in its own try, so any Throwable goes to wrapException
                // instead of escaping invoke directly.
                try {
                    uriHandler.openUri("https://chat.example/project-channel");
                } catch (Throwable throwable) {
                    ScanUiHelpers.wrapException(throwable);
                }
                return Unit.INSTANCE;
            case 1:
                try {
                    uriHandler.openUri("https://group.example/q/project-group");
                } catch (Throwable throwable) {
                    ScanUiHelpers.wrapException(throwable);
                }
                return Unit.INSTANCE;
            case 2:
                try {
                    uriHandler.openUri("https://code.example/dev/problem-solutions");
                } catch (Throwable throwable) {
                    ScanUiHelpers.wrapException(throwable);
                }
                return Unit.INSTANCE;
            case 3:
                try {
                    uriHandler.openUri("https://chat.example/project-channel");
                } catch (Throwable throwable) {
                    ScanUiHelpers.wrapException(throwable);
                }
                return Unit.INSTANCE;
            case 4:
                try {
                    uriHandler.openUri("https://group.example/q/project-group");
                } catch (Throwable throwable) {
                    ScanUiHelpers.wrapException(throwable);
                }
                return Unit.INSTANCE;
            case 5:
                try {
                    uriHandler.openUri("https://chat.example/project-channel");
                } catch (Throwable throwable) {
                    ScanUiHelpers.wrapException(throwable);
                }
                return Unit.INSTANCE;
            case 6:
                try {
                    uriHandler.openUri("https://chat.example/project-channel");
                } catch (Throwable throwable) {
                    ScanUiHelpers.wrapException(throwable);
                }
                return Unit.INSTANCE;
            // Covers every index outside 0 to 6, negative ones included, and opens the same
            // address as index 0.
            default:
                try {
                    uriHandler.openUri("https://chat.example/project-channel");
                } catch (Throwable throwable) {
                    ScanUiHelpers.wrapException(throwable);
                }
                return Unit.INSTANCE;
        }
    }
}
