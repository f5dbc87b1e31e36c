package com.evvilio.detect;

import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;

import n0.e0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.T3Server;

/**
 * The start: Robolectric plays Android's part. Unless -Dmaple.t3.url names a service, it starts the backend
 * stand-in on a free port and points the app at it; it creates MapleApplication and MainActivity, prints the
 * composed screen, then taps each label of -Dlabels (comma separated) in turn and prints the screen after each
 * tap. Each print is followed by what Android would show outside the screen since the last one: a new toast's
 * text, the clipboard's text when it changed, and each activity started (its action and data).
 * Run: mvn -q test -Dtest=StartApp -Dlabels=...
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        T3Server t3 = System.getProperty("maple.t3.url") == null ? new T3Server(0).start() : null;
        if (t3 != null) {
            System.setProperty("maple.t3.url", "http://127.0.0.1:" + t3.port());
        }
        e0_2 screen = Host.start();
        System.out.println(screen.dump());
        printOutside();
        String labels = System.getProperty("labels", "");
        for (String label : labels.isEmpty() ? new String[0] : labels.split(",")) {
            System.out.println("== tap \"" + label + "\"" + (screen.clickText(label) ? "" : ": not on the screen"));
            Host.settle(screen, Long.getLong("wait", 1000));
            System.out.println(screen.dump());
            printOutside();
        }
        if (t3 != null) {
            t3.stop();
        }
    }

    private int toasts;
    private String clip;

    private void printOutside() {
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        }
        ClipData data = MapleApplication.getInstance().getSystemService(ClipboardManager.class).getPrimaryClip();
        String text = data == null ? null : String.valueOf(data.getItemAt(0).getText());
        if (text != null && !text.equals(clip)) {
            clip = text;
            System.out.println("== clipboard: " + text);
        }
        for (Intent i; (i = shadowOf(MapleApplication.getInstance()).getNextStartedActivity()) != null; ) {
            System.out.println("== activity started: " + i.getAction() + " " + i.getData());
        }
    }
}
