package com.evvilio.detect;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaDrm;
import android.provider.Settings;
import android.media.UnsupportedSchemeException;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.system.StructStat;
import android.view.ViewGroup;

import java.nio.file.Files;
import java.security.SecureRandom;
import java.nio.file.LinkOption;
import java.nio.file.Paths;
import java.nio.file.attribute.FileTime;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import n0.e0_2;

import app.device.VendorService;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLinux;
import org.robolectric.shadows.ShadowLooper;

/**
 * Plays the part of Android that Robolectric leaves open (registered for every test in robolectric.properties and
 * the build's robolectric.bindRealServices): the app's own services are created and bound from the manifest, the
 * vendors' identifier services, whose apps are not on this device, do not bind, the device has an ANDROID_ID,
 * Linux calls and MediaDrm answer as this machine does, and the clock moves on with the time waited. start()
 * opens MainActivity and hands back its Compose view.
 */
public final class Host {
    private Host() {
    }

    public static void install(Application app) {
        ShadowApplication shadow = shadowOf(app);
        for (VendorService vendor : VendorService.values()) {
            shadow.declareComponentUnbindable(new ComponentName(vendor.packageName, vendor.serviceClass));
        }
        shadow.declareComponentUnbindable(new ComponentName("com.mdid.msa", "com.mdid.msa.service.MsaKlService"));
        shadow.declareComponentUnbindable(new ComponentName("com.mdid.msa", "com.mdid.msa.service.MsaIdService"));
        // As on a device, unbinding a connection calls none of its callbacks.
        shadow.setUnbindServiceCallsOnServiceDisconnected(false);
        // Every device gives the app an ANDROID_ID (a random 64-bit hex number); Robolectric's settings have none.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID,
                Long.toHexString(new SecureRandom().nextLong() | 1L << 62));
    }

    static MainActivity activity;

    static e0_2 start() throws InterruptedException {
        install(MapleApplication.getInstance());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        e0_2 screen = (e0_2) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        settle(screen, 1000);
        return screen;
    }

    static void settle(e0_2 screen, long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            screen.flush();
        }
    }

    /** Linux calls answered from this machine: links, and stat with ENOENT for what is not there. */
    @Implements(className = "libcore.io.Linux", isInAndroidSdk = false)
    public static class HostLinux extends ShadowLinux {
        @Implementation
        public String readlink(String path) throws Exception {
            return Files.readSymbolicLink(Paths.get(path)).toString();
        }

        @Override
        @Implementation
        public StructStat stat(String path) throws ErrnoException {
            return hostStat(path);
        }

        @Override
        @Implementation
        protected StructStat lstat(String path) throws ErrnoException {
            return hostStat(path, LinkOption.NOFOLLOW_LINKS);
        }

        private static StructStat hostStat(String path, LinkOption... options) throws ErrnoException {
            try {
                Map<String, Object> a = Files.readAttributes(Paths.get(path), "unix:*", options);
                return new StructStat((Long) a.get("dev"), (Long) a.get("ino"), (Integer) a.get("mode"),
                        (Integer) a.get("nlink"), (Integer) a.get("uid"), (Integer) a.get("gid"), (Long) a.get("rdev"),
                        (Long) a.get("size"), seconds(a.get("lastAccessTime")), seconds(a.get("lastModifiedTime")),
                        seconds(a.get("ctime")), 4096, ((Long) a.get("size") + 511) / 512);
            } catch (java.nio.file.NoSuchFileException e) {
                throw new ErrnoException("stat", OsConstants.ENOENT);
            } catch (java.nio.file.AccessDeniedException e) {
                throw new ErrnoException("stat", OsConstants.EACCES);
            } catch (java.io.IOException e) {
                throw new ErrnoException("stat", OsConstants.EIO);
            }
        }

        private static long seconds(Object time) {
            return ((FileTime) time).to(TimeUnit.SECONDS);
        }
    }

    @Implements(MediaDrm.class)
    public static class NoWidevine {
        @Implementation
        protected void __constructor__(UUID scheme) throws UnsupportedSchemeException {
            throw new UnsupportedSchemeException("no DRM scheme " + scheme);
        }
    }
}
