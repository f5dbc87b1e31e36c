/*
 * Builds one N.c_2 holder at class initialization, wrapping the RETRY_BUTTON content under a fixed
 * key.
 */
package app.detector;

public abstract class NoticeComposables {
    public static final N.c_2 lambda1;

    static {
        CheckScreenContent retryButton = CheckScreenContent.RETRY_BUTTON;
        lambda1 = new N.c_2(-124719916, retryButton, false);
    }
}
