/*
 * Collects timing and state values for one ad. Each value goes to the tracker taken from the sdk
 * in the constructor, keyed by a constant of b and tagged with the ad. The constructor keeps a
 * creation time only when the ad is an AppLovinAdBase; otherwise createdAtMillis stays 0 and a()
 * skips its display timing. a() stamps displayedAtMillis. b(), i() and the keyed helper then
 * measure elapsed time from that stamp, so they report nothing until a() has run for an ad with a
 * positive creation time. The timestamps and the once-only flag are read and written under lock.
 * The static a overloads report fetch and queue values without an instance.
 */
package com.applovin.impl.sdk.c;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.applovin.impl.sdk.AppLovinAdBase;
import com.applovin.impl.sdk.d.ac;
import com.applovin.impl.sdk.d.r;
import com.applovin.sdk.AppLovinAd;

/**
 * Records timing and state statistics for a single ad.
 */
public class d
{
    /**
     * Null when the ad is not an AppLovinAdBase; every tracker call then receives null as the ad.
     */
    private final AppLovinAdBase adBase;
    private final c tracker;
    private final h statsManager;
    /**
     * 0 marks "no creation time", and a() then records no display timing.
     */
    private final long createdAtMillis;
    /**
     * Guards the timestamp fields and hasBeenRecorded, so each first-time stamp happens once even
     * when calls come from several threads.
     */
    private final Object lock = new Object();

    private final com.applovin.impl.sdk.j sdk;
    /**
     * Each of these stays 0 until first set. The "< 1" checks treat 0 as unset, so each is written
     * at most once per instance.
     */
    private long resumedAtMillis;
    private long stoppedAtMillis;
    private long displayedAtMillis;
    private long firstRenderMillis;
    private boolean hasBeenRecorded;

    public d(final AppLovinAd ad, final com.applovin.impl.sdk.j sdk)
    {
        if ( ad == null )
        {
            throw new IllegalArgumentException( "No ad specified" );
        }

        if ( sdk == null )
        {
            throw new IllegalArgumentException( "No sdk specified" );
        }

        tracker = sdk.Z();
        statsManager = sdk.N();
        this.sdk = sdk;

        if ( ad instanceof AppLovinAdBase )
        {
            this.adBase = (AppLovinAdBase) ad;
            this.createdAtMillis = this.adBase.getCreatedAtMillis();

            // The creation event is reported with the ad source's ordinal as its value.
            tracker.b( b.a, this.adBase.getSource().ordinal(), this.adBase );
        }
        else
        {
            this.adBase = null;
            this.createdAtMillis = 0;
        }
    }

    /**
     * A null ad or sdk makes this a silent no-op.
     */
    public static void a(long value, final AppLovinAdBase adBase, final com.applovin.impl.sdk.j sdk)
    {

        if ( adBase != null && sdk != null )
        {
            sdk.Z().b( b.b, value, adBase );
        }
    }

    /**
     * Fetch latency and response size go to the tracker as two separate values under b.c and b.d.
     */
    public static void a(final AppLovinAdBase adBase, final com.applovin.impl.sdk.j sdk)
    {
        if ( adBase != null && sdk != null )
        {
            long fetchLatency = adBase.getFetchLatencyMillis();
            sdk.Z().b( b.c, fetchLatency, adBase );

            long fetchSize = adBase.getFetchResponseSize();
            sdk.Z().b( b.d, fetchSize, adBase );
        }
    }

    /**
     * The boolean b() becomes 1 or 0 because the tracker takes long values.
     */
    public static void a(final e adQueueStats, final AppLovinAdBase adBase, final com.applovin.impl.sdk.j sdk)
    {
        if ( adBase != null && sdk != null && adQueueStats != null )
        {
                sdk.Z().b( b.e, adQueueStats.c(), adBase );
                sdk.Z().b( b.f, adQueueStats.d(), adBase );
                sdk.Z().b( b.v, adQueueStats.g(), adBase );
                sdk.Z().b( b.w, adQueueStats.h(), adBase );
                sdk.Z().b( b.z, (adQueueStats.b() ? 1 : 0), adBase );
        }
    }

    /**
     * The annotation covers isInMultiWindowMode, which exists only from Android N. At runtime that
     * call sits behind the utils.f.h() condition.
     */
    @TargetApi( Build.VERSION_CODES.N )
    public void a()
    {
        // The stored-ads and memory values are reported on every call, even when createdAtMillis
        // is 0.
        final long numStoredAds = statsManager.a( g.b );
        tracker.b( b.j, numStoredAds, adBase );

        final long memoryUsageKb = statsManager.a( g.d );
        tracker.b( b.i, memoryUsageKb, adBase );

        synchronized ( lock )
        {
            // Example: created at 1,000 and displayed at 4,500 gives 3,500 under b.g.
            if ( createdAtMillis > 0 )
            {
                displayedAtMillis = System.currentTimeMillis();

                final long fromInitToDisplay = displayedAtMillis - sdk.I();
                tracker.b( b.h, fromInitToDisplay, adBase );

                final long fromCreationToDisplay = displayedAtMillis - createdAtMillis;
                tracker.b( b.g, fromCreationToDisplay, adBase );

                final Activity parentActivity = sdk.ac().a();
                // The && chain short-circuits, so isInMultiWindowMode is reached only when f.h()
                // is true and an activity exists. A null activity yields 0.
                final long multiWindowEnabled = ( com.applovin.impl.sdk.utils.f.h() && parentActivity != null && parentActivity.isInMultiWindowMode() ) ? 1 : 0;
                tracker.b( b.A, multiWindowEnabled, adBase );

                // Computed on a background thread
                sdk.M().a( new ac( sdk, new Runnable()
                {
                    @Override
                    public void run()
                    {
                        Context applicationContext = sdk.F();
                        // The boolean result of utils.g.a is turned into 1 or 0 before reporting.
                        final long postBackground = com.applovin.impl.sdk.utils.g.a( applicationContext, sdk ) ? 1 : 0;
                        tracker.b( b.p, postBackground, adBase );
                    }
                } ), r.a.BACKGROUND );
            }
        }
    }

    public void a(long renderRetryCount)
    {
        tracker.b( b.r, renderRetryCount, adBase );
    }

    public void b()
    {
        synchronized ( lock )
        {
            // Only the first stop is timed; later calls see a nonzero stoppedAtMillis and do
            // nothing. Example: displayed at 10,000 and stopped at 25,000 gives 15,000 under b.m.
            // If a() never stamped a display, the stop time is still set, so no stop duration is
            // ever reported for this instance.
            if ( stoppedAtMillis < 1 )
            {
                stoppedAtMillis = System.currentTimeMillis();

                if ( displayedAtMillis > 0 )
                {
                    final long fromDisplayToStop = stoppedAtMillis - displayedAtMillis;
                    tracker.b( b.m, fromDisplayToStop, adBase );
                }
            }
        }
    }

    public void b(long orientationLockState)
    {
        tracker.b( b.q, orientationLockState, adBase );
    }

    /**
     * c(), d(), e() and f() each report the time since display under their own key, through the
     * private a(b).
     */
    public void c()
    {
        a( b.k );
    }

    public void c(long muteState)
    {
        tracker.b( b.s, muteState, adBase );
    }

    public void d()
    {
        a( b.n );
    }

    public void d(final long nanoTimeAtWebviewBridge)
    {
        synchronized ( lock )
        {
            // Only the first value is kept and reported, unchanged; repeated calls are ignored.
            if ( firstRenderMillis < 1 )
            {
                firstRenderMillis = nanoTimeAtWebviewBridge;
                tracker.b( b.t, firstRenderMillis, adBase );
            }
        }
    }

    public void e()
    {
        a( b.o );
    }

    public void e(final long nanoTimeAtWebviewBridge)
    {
        synchronized ( lock )
        {
            // Reports b.x once per instance, whatever value later calls pass.
            if ( !hasBeenRecorded )
            {
                hasBeenRecorded = true;
                tracker.b( b.x, nanoTimeAtWebviewBridge, adBase );
            }
        }
    }

    public void f()
    {
        a( b.l );
    }

    public void g()
    {
        // A constant 1 is sent as a flag value.
        tracker.b( b.u, 1, adBase );
    }

    public void h()
    {
        // Uses the tracker's a overload, which takes no value.
        tracker.a( b.B, adBase );
    }

    public void i()
    {
        synchronized ( lock )
        {
            // Same once-only pattern as b(). Example: displayed at 3,000 and resumed at 8,000
            // gives 5,000 under b.y.
            if ( resumedAtMillis < 1 )
            {
                resumedAtMillis = System.currentTimeMillis();

                if ( displayedAtMillis > 0 )
                {
                    final long fromDisplayToResume = resumedAtMillis - displayedAtMillis;
                    tracker.b( b.y, fromDisplayToResume, adBase );
                }
            }
        }
    }

    /**
     * Reports milliseconds since display under the given key, or nothing if no display was
     * stamped. Example: displayed at 2,000 with the current time at 2,750 gives 750.
     */
    private void a(final b timing)
    {
        synchronized ( lock )
        {
            if ( displayedAtMillis > 0 )
            {
                final long elapsed = System.currentTimeMillis() - displayedAtMillis;
                tracker.b( timing, elapsed, adBase );
            }
        }
    }
}
