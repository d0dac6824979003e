/*
 * Robolectric tests of the per-ad statistics that d is expected to record, read back through
 * sdk.Z().a(ad) as a map from b keys to numbers. They cover timings around display, stop and
 * resume, first web view timings, counters, and fetch values. Each test gets a new activity, sdk
 * and ad, so the map starts empty.
 */
package com.applovin.impl.sdk.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.j;
import com.applovin.sdk.AppLovinAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdStatisticsTest {
    private j sdk;
    private AppLovinAdBase ad;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk = new j(activity);
        sdk.ac().a(activity);
        sdk.N().a(3);
        // Source CACHE, latency 120 and response size 2048 come back as keys a, c and d.
        ad = new AppLovinAdBase(AppLovinAdBase.Source.CACHE, 120, 2048);
    }

    private Map<b, Long> stats() {
        return sdk.Z().a(ad);
    }

    @Test
    public void displayStopAndResumeRecordTimingsOnce() throws Exception {
        d stats = new d(ad, sdk);
        // Key a is expected to hold the source's ordinal, which is 1 for CACHE.
        assertEquals(AppLovinAdBase.Source.CACHE.ordinal(), (long) stats().get(b.a));

        // The 40 ms sleeps set the lower bounds checked below: g and h at least 40 after a(), and
        // the later keys at least 40 too.
        Thread.sleep(40);
        stats.a();
        assertEquals(3, (long) stats().get(b.j));
        assertTrue(stats().get(b.i) > 0);
        assertTrue(stats().get(b.g) >= 40);
        assertTrue(stats().get(b.h) >= stats().get(b.g));
        assertEquals(0, (long) stats().get(b.A));
        // Key p is expected to arrive later, so the loop polls up to 100 times at 50 ms, five
        // seconds in all, before asserting it.
        for (int i = 0; i < 100 && !stats().containsKey(b.p); i++)
            Thread.sleep(50);
        assertEquals(0, (long) stats().get(b.p));

        Thread.sleep(40);
        stats.c();
        stats.d();
        stats.e();
        stats.f();
        stats.b();
        stats.i();
        long stopped = stats().get(b.m);
        long resumed = stats().get(b.y);
        for (b key : new b[] {b.k, b.n, b.o, b.l, b.m, b.y})
            assertTrue(key.name(), stats().get(key) >= 40);
        // Calling b and i again 40 ms later must leave m and y as they were, so each of them is
        // expected to be recorded once.
        Thread.sleep(40);
        stats.b();
        stats.i();
        assertEquals(stopped, (long) stats().get(b.m));
        assertEquals(resumed, (long) stats().get(b.y));
    }

    @Test
    public void noTimingsWithoutDisplayOrCreationTime() throws Exception {
        d stats = new d(ad, sdk);
        Thread.sleep(10);
        stats.b();
        stats.i();
        stats.c();
        assertFalse(stats().containsKey(b.m) || stats().containsKey(b.y) || stats().containsKey(b.k));

        // An AppLovinAd that is not an AppLovinAdBase has no source or creation time; its stats
        // are looked up under null, where only j is expected.
        d other = new d(new AppLovinAd() {}, sdk);
        other.a();
        Map<b, Long> noBase = sdk.Z().a(null);
        assertEquals(3, (long) noBase.get(b.j));
        assertFalse(noBase.containsKey(b.h) || noBase.containsKey(b.g) || noBase.containsKey(b.a));
    }

    @Test
    public void webViewTimingsKeepTheirFirstValue() {
        d stats = new d(ad, sdk);
        // A 0 does not hold the key: d(5) then replaces it and the later d(9) is ignored, so the
        // first non-zero value is expected to stay.
        stats.d(0);
        assertEquals(0, (long) stats().get(b.t));
        stats.d(5);
        stats.d(9);
        assertEquals(5, (long) stats().get(b.t));
        stats.e(3);
        stats.e(7);
        assertEquals(3, (long) stats().get(b.x));
    }

    @Test
    public void countsAndStatesAreRecorded() {
        d stats = new d(ad, sdk);
        stats.a(2L);
        stats.b(1L);
        stats.c(0L);
        stats.g();
        stats.h();
        // Calling h twice gives B as 2, so B is a count, while the single g gives u as 1.
        stats.h();
        assertEquals(2, (long) stats().get(b.r));
        assertEquals(1, (long) stats().get(b.q));
        assertEquals(0, (long) stats().get(b.s));
        assertEquals(1, (long) stats().get(b.u));
        assertEquals(2, (long) stats().get(b.B));
    }

    @Test
    public void fetchAndQueueStatisticsSkipNulls() {
        d.a(7, null, sdk);
        d.a(null, sdk);
        // A null number, ad or sdk is expected to make each of these calls record nothing.
        d.a(new e(true, 1, 2, 3, 4), ad, null);
        d.a(null, ad, sdk);
        assertTrue(stats().isEmpty());

        d.a(7, ad, sdk);
        d.a(ad, sdk);
        d.a(new e(true, 1, 2, 3, 4), ad, sdk);
        assertEquals(7, (long) stats().get(b.b));
        assertEquals(120, (long) stats().get(b.c));
        assertEquals(2048, (long) stats().get(b.d));
        assertEquals(1, (long) stats().get(b.e));
        assertEquals(2, (long) stats().get(b.f));
        assertEquals(3, (long) stats().get(b.v));
        assertEquals(4, (long) stats().get(b.w));
        // The true passed to e is expected as 1 under z, and its four numbers under e, f, v and w.
        assertEquals(1, (long) stats().get(b.z));
    }
}
