/*
 * Sends the Play Store's purchases-updated broadcast to the app and runs the main looper so the
 * receiver gets it. It then expects the latest toast to carry the purchases_changed string.
 */
package com.zalrevex.android;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CricketAppTest {

    @Test
    public void playStorePurchasesUpdateShowsThePurchasesChangedToast() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED"));
        TestData.idle();
        assertEquals(app.getString(R.string.purchases_changed), ShadowToast.getTextOfLatestToast());
    }
}
