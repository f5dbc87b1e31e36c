package com.evvilio.detect;

import n0.e0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.T3Server;

/**
 * The start: Robolectric plays Android's part. It starts the backend stand-in on a free port and points the
 * app at it, creates MapleApplication and MainActivity, prints the composed screen, then taps each label of
 * -Dlabels (comma separated) in turn and prints the screen after each tap.
 * Run: mvn -q test -Dtest=StartApp -Dlabels=...
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        T3Server t3 = new T3Server(0).start();
        System.setProperty("maple.t3.url", "http://127.0.0.1:" + t3.port());
        e0_2 screen = Host.start();
        System.out.println(screen.dump());
        String labels = System.getProperty("labels", "");
        for (String label : labels.isEmpty() ? new String[0] : labels.split(",")) {
            System.out.println("== tap \"" + label + "\"" + (screen.clickText(label) ? "" : ": not on the screen"));
            Host.settle(screen, Long.getLong("wait", 1000));
            System.out.println(screen.dump());
        }
        t3.stop();
    }
}
