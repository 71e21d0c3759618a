/*
 * Sends the install-referrer broadcast to the app and reads what is logged under the "Tracker"
 * tag. The screen name is logged in both cases, and the referrer and its campaign parameters are
 * logged only when the broadcast carries a referrer.
 */
package com.dralerio.android.puzzlegame.Core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dralerio.android.puzzlegame.RobolectricHost;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

public class CampaignBroadCastReceiverTest extends RobolectricHost {

    /**
     * Collects the message of each log entry under the "Tracker" tag, in the order it was logged.
     */
    private static List<String> trackerLog() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Tracker")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void installReferrerReachesTheAppTracker() {
        app().sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .setPackage(app().getPackageName())
                .putExtra("referrer", "utm_source=store&utm_campaign=spring"));
        // The broadcast is delivered on the main looper, so the looper must be idled before the
        // log is read.
        idle();

        List<String> log = trackerLog();
        assertEquals(3, log.size());
        assertTrue(log.get(0).endsWith("screen: Campaign Installation Data-New Installation"));
        assertTrue(log.get(1).endsWith("referrer: utm_source=store&utm_campaign=spring"));
        // The third message carries the campaign parameters taken from the referrer.
        assertTrue(log.get(2).contains("utm_campaign=spring"));
    }

    @Test
    public void broadcastWithoutExtrasOnlyNamesTheScreen() {
        app().sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app().getPackageName()));
        idle();

        List<String> log = trackerLog();
        // Without a referrer extra, only the screen-name message is logged.
        assertEquals(1, log.size());
        assertTrue(log.get(0).endsWith("screen: Campaign Installation Data-New Installation"));
    }
}
