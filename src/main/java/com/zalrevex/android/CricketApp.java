/*
 * Sets up process-wide pieces: a lazily created Otto event bus shared through a static getter, a
 * Checkout Billing object built when the application object is constructed, multidex support and
 * the Mobile Ads SDK. onCreate records the instance, attaches a Play Store listener that shows a
 * toast when purchases change, then initializes ads with the app_id string resource.
 */
package com.zalrevex.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;
import com.squareup.otto.Bus;
import com.zalrevex.android.utils.Encryption;

import javax.annotation.Nonnull;

import org.solovyev.android.checkout.Billing;
import org.solovyev.android.checkout.PlayStoreListener;

public class CricketApp extends Application {

    private static Bus sBus;
    private static CricketApp mInstance;
    /**
     * Created on the first call and returned unchanged afterwards, so every caller posts to and
     * registers on the same bus.
     */
    public static Bus getBus() {
        if (sBus == null)
            sBus = new Bus();
        return sBus;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after the base context is attached and before onCreate, so classes in secondary dex
        // files can load during startup.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;

        mBilling.addPlayStoreListener(new PlayStoreListener() {
            @Override
            public void onPurchasesChanged() {
                Toast.makeText(CricketApp.this, R.string.purchases_changed, Toast.LENGTH_LONG).show();
            }
        });

        MobileAds.initialize(this, getString(R.string.app_id));
    }

    @Nonnull
    private final Billing mBilling = new Billing(this, new Billing.DefaultConfiguration() {
        @Nonnull
        @Override
        public String getPublicKey() {
            // The key is not kept in plain text; it is derived by Encryption.decrypt from the
            // embedded string and the second argument each time it is requested.
            return Encryption.decrypt("PixnMSYGLjg7Ah0xDwYILlVZUy0sIiBoMi4jLDcoXTcNLiQjKgtlIC48NiRcHxwKHEcYEyZrPyMWXFRpV10VES9ENzg1Hj06HTV1MCAHJlpgEDcmOxFDEkA8OiQRKjEQDxhRWVVEMBYmNl1AJghcKUAYVT15KSQgBQABMgwqKSlqF1gZBA4fAw5rMyxKIw9LJFc7AhxZGjoPATgRUiUjKSsOWyRKDi4nIA9lKgAGOhMLDF06CwoKGFR6Wj0hGwReS10NXzQTIREhKlkuMz4XDTwUQjRCJUA+VjQVPUIoPicOLQJCLxs8RjZnJxY1OQNLKgQCPj83AyBEFSAJEk5UClYjGxVLNBU3FS4DCztENQMuOk5rFVclKz88AAApPgADGFxEEV5eQAF7QBhdQEE+Bzc5MygCAwlEFzclKRB7FB0uFgwPKgAvLCk2OyFiKxkgIy8BBQYjFy4/E1ktJikrEVlKJVYIHh16NDwtDCU0Vg8JNzoQBwQWOwk1GzZ4FT8fWicwITcRJi8=",
                    "user@mail.example");
        }
    });

    @Nonnull
    public Billing getBilling() {
        return mBilling;
    }

    public static CricketApp get(Activity activity) {
        // Throws ClassCastException if the activity's application object is not a CricketApp.
        return (CricketApp) activity.getApplication();
    }
}
