/*
 * Records to generated metric definitions and reads each back through its test getter, covering
 * event extras, timing, custom and memory distributions, plain values, labeled counters, the
 * datetime and client id factories, and a disabled metric. Each definition carries its own type,
 * unit, labels and pings, and the tests pin the values these give.
 */
package mozilla.telemetry.glean.private

import mozilla.components.browser.engine.gecko.GleanMetrics.GfxContentFrameTime
import mozilla.components.browser.engine.gecko.GleanMetrics.GfxDisplay
import mozilla.components.browser.engine.gecko.GleanMetrics.GfxStatus
import mozilla.components.browser.engine.gecko.GleanMetrics.MediaAudio
import mozilla.components.browser.engine.gecko.GleanMetrics.Network
import mozilla.components.browser.engine.gecko.GleanMetrics.TestGleanGeckoviewStreaming
import mozilla.telemetry.glean.GleanMetrics.AppBuildMetricFactory
import mozilla.telemetry.glean.GleanMetrics.BuildDateMetricFactory
import mozilla.telemetry.glean.GleanMetrics.ClientIdMetricFactory
import mozilla.telemetry.glean.GleanMetrics.FirstRunDateMetricFactory
import mozilla.telemetry.glean.internal.DistributionData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.mozilla.experiments.nimbus.GleanMetrics.NimbusEvents
import org.mozilla.fenix.GleanMetrics.StorageStats
import org.mozilla.fenix.GleanMetrics.Wallpapers
import java.time.Instant
import java.util.Date
import java.util.TimeZone

// The native values are shared by the whole JVM: each test reads only its own metrics.
class MetricDefinitionsTest {

    @Test
    fun `events keep their extras under snake_case keys, leaving nulls out`() {
        // Extras are set as camelCase properties and read back as a map with snake_case keys, so
        // themeCollection becomes theme_collection.
        Wallpapers.wallpaperSelected.record(Wallpapers.WallpaperSelectedExtra(name = "dune", themeCollection = "classic"))
        Wallpapers.wallpaperSettingsOpened.record()
        NimbusEvents.enrollment.record(NimbusEvents.EnrollmentExtra(branch = "control", enrollmentId = "e-1"))

        // single fails unless exactly one event was recorded.
        val selected = Wallpapers.wallpaperSelected.testGetValue()!!.single()
        assertEquals("wallpapers" to "wallpaper_selected", selected.category to selected.name)
        assertEquals(mapOf("name" to "dune", "theme_collection" to "classic"), selected.extra)
        assertEquals(emptyMap<String, String>(), Wallpapers.wallpaperSettingsOpened.testGetValue()!!.single().extra)
        assertEquals(
            mapOf("branch" to "control", "enrollment_id" to "e-1"),
            NimbusEvents.enrollment.testGetValue("events")!!.single().extra,
        )
    }

    @Test
    fun `a timing distribution keeps a timed sample in its unit`() {
        val timer = Network.dnsStart.start()
        Thread.sleep(15)
        Network.dnsStart.stopAndAccumulate(timer)
        val data = Network.dnsStart.testGetValue()!!
        assertEquals(1L, data.count)
        // The 15 ms pause sets the lower bound, and the upper bound leaves room for slow machines.
        assertTrue(data.sum in 15L..10_000L)
    }

    @Test
    fun `a custom distribution buckets samples between its range bounds`() {
        GfxContentFrameTime.fromVsync.accumulateSamples(listOf(3, 20, 1000))
        // Each sample lands in the bucket whose start is at or below it: 3 in 0, 20 in 16, 1000 in
        // 792; the sum is 3 + 20 + 1000 = 1023.
        assertEquals(DistributionData(mapOf(0L to 1L, 16L to 1L, 792L to 1L), 1023, 3), GfxContentFrameTime.fromVsync.testGetValue())
    }

    @Test
    fun `a memory distribution keeps samples in bytes`() {
        StorageStats.appBytes.accumulate(2_097_152)
        // The 2 MiB sample is kept as its own bucket key, with the sum and count of one sample.
        assertEquals(DistributionData(mapOf(2_097_152L to 1L), 2_097_152, 1), StorageStats.appBytes.testGetValue())
    }

    @Test
    fun `strings, quantities and booleans read back what was set`() {
        GfxStatus.compositor.set("webrender")
        GfxDisplay.count.set(2)
        GfxStatus.headless.set(true)
        AppBuildMetricFactory().set("4711")
        assertEquals("webrender", GfxStatus.compositor.testGetValue())
        assertEquals(2L, GfxDisplay.count.testGetValue())
        assertEquals(true, GfxStatus.headless.testGetValue())
        // A new factory object reads the value the first one set.
        assertEquals("4711", AppBuildMetricFactory().testGetValue())
    }

    @Test
    fun `labeled counters count per label and a label outside the set lands in __other__`() {
        MediaAudio.backend["pulse"].add()
        MediaAudio.backend["pulse"].add(2)
        // pipewire is not one of the backend labels, so it is counted under __other__.
        MediaAudio.backend["pipewire"].add()
        GfxContentFrameTime.reason["on_time"].add()
        assertEquals(3, MediaAudio.backend["pulse"].testGetValue())
        assertEquals(1, MediaAudio.backend["__other__"].testGetValue())
        // Null rather than the __other__ count of 1 shows alsa is a declared label that was never
        // added to.
        assertNull(MediaAudio.backend["alsa"].testGetValue())
        assertEquals(1, GfxContentFrameTime.reason["on_time"].testGetValue())
    }

    @Test
    fun `datetime factories cut to their unit in the default zone, and the client id factory keeps its UUID`() {
        val zone = TimeZone.getDefault()
        // The zone is switched only while the values are set and restored in finally, yet the
        // reads still show +01:00, so the offset is taken when setting.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+01:00"))
        try {
            val date = Date.from(Instant.parse("2024-02-29T23:30:15.850Z"))
            BuildDateMetricFactory().set(date)
            FirstRunDateMetricFactory().set(date)
        } finally {
            TimeZone.setDefault(zone)
        }
        // 23:30:15.850 UTC is 00:30:15 on March 1 in GMT+01:00; the build date is cut to seconds
        // and the first-run date to the day.
        assertEquals("2024-03-01T00:30:15+01:00", BuildDateMetricFactory().testGetValue())
        assertEquals("2024-03-01+01:00", FirstRunDateMetricFactory().testGetValue())

        // generateAndSet returns the generated id, which a fresh factory reads back.
        val id = ClientIdMetricFactory().generateAndSet()
        assertEquals(id, ClientIdMetricFactory().testGetValue())
    }

    @Test
    fun `the disabled geckoview streaming metric keeps nothing`() {
        // The cast gives the timing distribution calls; the metric is disabled, so the start and
        // stop pair keeps nothing.
        val metric = TestGleanGeckoviewStreaming() as TimingDistributionMetricType
        metric.stopAndAccumulate(metric.start())
        assertNull(metric.testGetValue())
    }
}
