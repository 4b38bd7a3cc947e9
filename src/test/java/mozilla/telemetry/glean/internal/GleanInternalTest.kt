/*
 * Drives the internal Glean metric types directly and reads them back through their test getters:
 * what each type keeps, how values are cut or bucketed, and which bad input counts which error
 * type. A second object built from the same category and name reads the first one's values, so
 * every test picks its own name.
 */
package mozilla.telemetry.glean.internal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Instant

class GleanInternalTest {
    // The native store is shared by the whole JVM: each test uses its own metric names.
    private fun meta(name: String, pings: List<String> = listOf("metrics"), disabled: Boolean = false) =
        CommonMetricData("test.internal", name, pings, Lifetime.PING, disabled)

    @Test
    fun `text is kept per ping, shared by objects of one metric, and cut past 200 KiB`() {
        // The value is kept for each ping listed in the metric data; a ping not listed, such as
        // events, reads null.
        val text = TextMetric(meta("text", listOf("metrics", "baseline")))
        text.set("hello")
        assertEquals("hello", text.testGetValue())
        assertEquals("hello", text.testGetValue("baseline"))
        assertNull(text.testGetValue("events"))
        assertEquals("hello", TextMetric(meta("text", listOf("metrics", "baseline"))).testGetValue())

        // 200 KiB is 204800 characters; the five beyond it are dropped and one overflow error is
        // counted.
        text.set("x".repeat(200 * 1024 + 5))
        assertEquals(200 * 1024, text.testGetValue()!!.length)
        assertEquals(1, text.testGetNumRecordedErrors(ErrorType.INVALID_OVERFLOW))
    }

    @Test
    fun `events keep their allowed extras and an extra of another key is refused`() {
        val event = EventMetric(meta("event", listOf("events")), listOf("engine", "source"))
        assertNull(event.testGetValue())
        event.record(mapOf("engine" to "ddg", "source" to "bar"))
        // The bogus key is dropped, the event is still kept with its engine extra, and the dropped
        // key counts one INVALID_VALUE error.
        event.record(mapOf("engine" to "é", "bogus" to "y"))

        val events = event.testGetValue("events")!!
        assertEquals(listOf(mapOf("engine" to "ddg", "source" to "bar"), mapOf("engine" to "é")), events.map { it.extra })
        assertEquals(listOf("test.internal" to "event"), events.map { it.category to it.name }.distinct())
        assertTrue(events[0].timestamp <= events[1].timestamp)
        assertEquals(1, event.testGetNumRecordedErrors(ErrorType.INVALID_VALUE))
    }

    @Test
    fun `timespan is kept in its unit and a stop without a start counts a state error`() {
        val span = TimespanMetric(meta("span"), TimeUnit.MILLISECOND)
        span.stop()
        assertNull(span.testGetValue())
        assertEquals(1, span.testGetNumRecordedErrors(ErrorType.INVALID_STATE))

        // 1,234,567,890 ns is 1234.56789 ms, kept as 1234.
        span.setRawNanos(1_234_567_890)
        assertEquals(1234L, span.testGetValue())
        span.start()
        Thread.sleep(20)
        span.stop()
        // The upper bound leaves room for slow machines; the state error count stays at the one
        // from the first stop.
        assertTrue(span.testGetValue()!! in 20L..10_000L)
        assertEquals(1, span.testGetNumRecordedErrors(ErrorType.INVALID_STATE))
    }

    @Test
    fun `a second start keeps the running span's start and counts a state error`() {
        val span = TimespanMetric(meta("span twice"), TimeUnit.MILLISECOND)
        span.start()
        Thread.sleep(60)
        span.start()
        Thread.sleep(10)
        span.stop()
        // At least 70 ms shows the span was timed from the first start; had the second start
        // restarted it, about 10 ms would be kept.
        assertTrue(span.testGetValue()!! >= 70L)
        assertEquals(1, span.testGetNumRecordedErrors(ErrorType.INVALID_STATE))
    }

    @Test
    fun `timing samples are kept in the metric's unit and an unknown timer counts a state error`() {
        val timing = TimingDistributionMetric(meta("timing"), TimeUnit.MILLISECOND)
        val id = timing.start()
        timing.cancel(timing.start())
        Thread.sleep(20)
        timing.stopAndAccumulate(id)
        // The first stop used up the id, so the second records nothing and counts the state error.
        timing.stopAndAccumulate(id)

        val value = timing.testGetValue()!!
        assertEquals(1L, value.count)
        assertTrue(value.sum in 20L..10_000L)
        // With a single sample the bucket key equals the sample itself.
        assertEquals(mapOf(value.sum to 1L), value.values)
        assertEquals(1, timing.testGetNumRecordedErrors(ErrorType.INVALID_STATE))
    }

    @Test
    fun `memory samples are kept in bytes and a negative one is refused`() {
        val memory = MemoryDistributionMetric(meta("memory"), MemoryUnit.KILOBYTE)
        memory.accumulate(2)
        memory.accumulateSamples(listOf(1, 2, -1))
        // Kilobyte samples are multiplied by 1024: 2 gives 2048 and 1 gives 1024, so the sum is
        // 2048 + 1024 + 2048 = 5120 over three samples, the negative one being refused.
        assertEquals(DistributionData(mapOf(1024L to 1L, 2048L to 2L), 5120, 3), memory.testGetValue())
        assertEquals(1, memory.testGetNumRecordedErrors(ErrorType.INVALID_VALUE))
    }

    @Test
    fun `a label outside the labels is kept under __other__ and a long string is cut`() {
        val labeled = LabeledString(meta("labeled"), listOf("a", "b"))
        labeled.get("a").set("x")
        labeled.get("zzz").set("y")
        // Each é takes two bytes in UTF-8, so the 60 of them take 120 bytes.
        labeled.get("b").set("é".repeat(60))

        val again = LabeledString(meta("labeled"), listOf("a", "b"))
        assertEquals("x", again.get("a").testGetValue())
        assertEquals("y", again.get("__other__").testGetValue())
        // 100 bytes: cut where a character starts.
        assertEquals("é".repeat(50), again.get("b").testGetValue())
        assertEquals(1, labeled.testGetNumRecordedErrors(ErrorType.INVALID_OVERFLOW))

        // With null labels any label is kept as given.
        val counters = LabeledCounter(meta("labeled_counter"), null)
        counters.get("any").add(2)
        assertEquals(2, counters.get("any").testGetValue())
    }

    @Test
    fun `custom distribution puts samples in linear or exponential buckets, the top one taking larger`() {
        // Bounds 10 and 100 with 11 buckets: 5 falls into 0, 10 and 19 share 10, 55 goes to 50 and
        // 1000 to the top bucket 100; -3 is refused, so the sum is 5 + 10 + 19 + 55 + 1000 = 1089
        // over five samples.
        val linear = CustomDistributionMetric(meta("linear"), 10, 100, 11, HistogramType.LINEAR)
        linear.accumulateSamples(listOf(5, 10, 19, 55, 1000, -3))
        assertEquals(DistributionData(mapOf(0L to 1L, 10L to 2L, 50L to 1L, 100L to 1L), 1089, 5), linear.testGetValue())
        assertEquals(1, linear.testGetNumRecordedErrors(ErrorType.INVALID_VALUE))

        // Bounds 1 and 1000 with 5 exponential buckets give starts 0, 1, 10, 100 and 1000, so 0,
        // 5, 99, 100 and 5000 land one in each.
        val exponential = CustomDistributionMetric(meta("exponential"), 1, 1000, 5, HistogramType.EXPONENTIAL)
        exponential.accumulateSamples(listOf(0, 5, 99, 100, 5000))
        assertEquals(mapOf(0L to 1L, 1L to 1L, 10L to 1L, 100L to 1L, 1000L to 1L), exponential.testGetValue()!!.values)
    }

    @Test
    fun `datetime is cut to its time unit in its zone`() {
        // Nanoseconds since the epoch, as set takes them; the offset passed with it is in seconds.
        val time = Instant.parse("2024-03-01T09:42:59.123456789Z").let { it.epochSecond * 1_000_000_000 + it.nano }
        fun set(unit: TimeUnit, offset: Int) =
            DatetimeMetric(meta("datetime_$unit$offset"), unit).apply { set(time, offset) }.testGetValue()

        assertEquals("2024-03-01T10:42+01:00", set(TimeUnit.MINUTE, 3600))
        // At -36000 s, ten hours back, 09:42 UTC is 23:42 on the day before, and the DAY unit
        // drops the time.
        assertEquals("2024-02-29-10:00", set(TimeUnit.DAY, -36000))
        assertEquals("2024-03-01T09:42:59.123456789+00:00", set(TimeUnit.NANOSECOND, 0))
        // 19800 s is +05:30, giving 15:12, with the fraction cut to milliseconds.
        assertEquals("2024-03-01T15:12:59.123+05:30", set(TimeUnit.MILLISECOND, 19800))
    }

    @Test
    fun `a uuid must parse`() {
        val uuid = UuidMetric(meta("uuid"))
        uuid.set("not-a-uuid")
        assertNull(uuid.testGetValue())
        assertEquals(1, uuid.testGetNumRecordedErrors(ErrorType.INVALID_VALUE))
        // Thirty-two uppercase hex digits without dashes are accepted and kept lowercase in the
        // dashed form.
        uuid.set("0F1E2D3C4B5A69788796A5B4C3D2E1F0")
        assertEquals("0f1e2d3c-4b5a-6978-8796-a5b4c3d2e1f0", uuid.testGetValue())
    }

    @Test
    fun `a counter takes only positive amounts and a quantity no negative one`() {
        val counter = CounterMetric(meta("counter"))
        // 0 and -1 are refused, each counting an error, so the total is 2 + 3 = 5.
        listOf(2, 0, -1, 3).forEach { counter.add(it) }
        assertEquals(5, counter.testGetValue())
        assertEquals(2, counter.testGetNumRecordedErrors(ErrorType.INVALID_VALUE))

        val quantity = QuantityMetric(meta("quantity"))
        quantity.set(7)
        quantity.set(-1)
        assertEquals(7L, quantity.testGetValue())
        assertEquals(1, quantity.testGetNumRecordedErrors(ErrorType.INVALID_VALUE))
    }

    @Test
    fun `a disabled metric keeps nothing`() {
        val counter = CounterMetric(meta("disabled", disabled = true))
        // Even the input that would be refused counts no error.
        counter.add(-1)
        counter.add(1)
        assertNull(counter.testGetValue())
        assertEquals(0, counter.testGetNumRecordedErrors(ErrorType.INVALID_VALUE))
    }
}
