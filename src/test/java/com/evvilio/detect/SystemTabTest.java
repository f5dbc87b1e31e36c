package com.evvilio.detect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import n0.e0_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SYSTEM tab, the start screen, as a person uses it: re-run the scan, filter its verdicts, open a card. */
@RunWith(RobolectricTestRunner.class)
public class SystemTabTest {
    @Test
    public void rescanShowsProgressThenItemsFilteredByVerdictWithDetails() throws Exception {
        e0_2 screen = Host.start();
        waitForResult(screen);
        assertTrue(screen.clickText("重新检测"));
        Host.settle(screen, 50);
        String running = screen.dump();
        assertTrue(running, running.contains("正在核验设备可信状态") && running.contains("% · 172 项检测"));
        assertTrue(running, !running.contains("检测结果"));

        String done = waitForResult(screen);
        int all = chip(done, "全部");
        assertTrue(done, all > 0 && all == count(done, "展开检测详情"));
        for (String verdict : new String[] {"危险", "可疑", "完美"}) {
            assertEquals(chip(done, verdict), count(done, "Text \"" + verdict + "\"\n"));
        }

        String verdict = chip(done, "危险") > 0 ? "危险" : "完美";
        int shown = chip(done, verdict);
        assertTrue(screen.clickText(verdict + " " + shown));
        Host.settle(screen, 100);
        String filtered = screen.dump();
        assertEquals(shown, count(filtered, "展开检测详情"));
        assertEquals(shown, count(filtered, "Text \"" + verdict + "\"\n"));

        assertTrue(screen.clickText("展开检测详情"));
        Host.settle(screen, 100);
        String opened = screen.dump();
        assertTrue(opened, opened.contains("收起检测详情") && opened.contains("检测依据"));
    }

    private static String waitForResult(e0_2 screen) throws InterruptedException {
        for (int i = 0; i < 300 && !screen.dump().contains("重新检测"); i++) {
            Host.settle(screen, 100);
        }
        return screen.dump();
    }

    private static int chip(String dump, String verdict) {
        Matcher m = Pattern.compile("Text \"" + verdict + " (\\d+)\"").matcher(dump);
        assertTrue(dump, m.find());
        return Integer.parseInt(m.group(1));
    }

    private static int count(String dump, String text) {
        return dump.split(Pattern.quote(text), -1).length - 1;
    }
}
