package com.alvotia.internal

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref

// Handles one line of a thread dump: header lines fill the builder, thread blocks become entries.
class LogLineParser(
    private val patterns: CandidateSelector,
    private val dumpBuffer: StringBuilder,
    private val builder: EventBatchListBuilder,
    private val inBlock: Ref.BooleanRef,
    private val currentEntry: Ref.ObjectRef<ConfigRecord>,
    private val descriptionBuffer: StringBuilder,
    private val entries: ArrayList<DeviceInfoRecord2>,
) : (String) -> Unit {
    override fun invoke(line: String) {
        if (patterns.enabled) {
            dumpBuffer.append(line).append('\n')
        }
        when {
            patterns.firstRegex.containsMatchIn(line) -> {
                patterns.firstRegex.find(line)?.let { match ->
                    val (eventId, dateStr, offset) = match.destructured
                    builder.eventId = eventId.toLong()
                    val tz = TimeZone.getTimeZone("GMT$offset")
                    val df = SimpleDateFormat(CandidateSelector.seventhPattern, Locale.US)
                    df.timeZone = tz
                    builder.timestamp = df.parse(dateStr.trim())?.time
                    builder.packageName = tz.id
                }
            }

            line.startsWith(CandidateSelector.eighthPattern) -> builder.model = line.removePrefix(CandidateSelector.eighthPattern).trim()
            line.startsWith(CandidateSelector.ninthPattern) -> builder.appId = line.substringAfter(CandidateSelector.ninthPattern).trim(*charArrayOf())
            line.startsWith(CandidateSelector.tenthPattern) -> builder.locale = line.substringAfter(CandidateSelector.tenthPattern).trim(*charArrayOf())
            line.startsWith(CandidateSelector.eleventhPattern) -> builder.brand = line.substringAfter(CandidateSelector.eleventhPattern).trim()
            line.contains(CandidateSelector.twelfthPattern) -> runCatching {
                line.split(CandidateSelector.twelfthPattern)[1]
                    .split(";")[0]
                    .trim()
                    .split(",")[1]
                    .split("/")
                    .map { item -> item.trim().removeSuffix(CandidateSelector.thirteenthPattern).toLong() }
                    .let { parts ->
                        if (parts.size >= 2) builder.startTime = parts[1] - parts[0]
                    }
            }

            patterns.sixthRegex.matches(line) -> runCatching {
                builder.durationMs = line.substringAfter(CandidateSelector.fourteenthPattern)
                    .trim()
                    .removeSuffix(CandidateSelector.thirteenthPattern)
                    .toLong()
            }

            line.startsWith(CandidateSelector.fifteenthPattern) -> runCatching {
                builder.sdkVersion = line.substringAfter(CandidateSelector.fifteenthPattern)
                    .trim()
                    .removeSuffix(CandidateSelector.thirteenthPattern)
                    .toLong()
            }

            patterns.secondRegex.containsMatchIn(line) -> {
                builder.deviceId = patterns.secondRegex.find(line)?.groupValues?.get(1)?.toLongOrNull()
            }

            line.startsWith("\"") -> {
                if (inBlock.element) {
                    flushCurrentEntry(currentEntry, descriptionBuffer, entries)
                }
                patterns.thirdRegex.find(line)?.let { m ->
                    val (key, enabled, count, ts, policy) = m.destructured
                    currentEntry.element.key = key
                    currentEntry.element.count = count.toInt()
                    currentEntry.element.enabled = enabled.isNotEmpty()
                    currentEntry.element.timestamp = ts.toLong()
                    currentEntry.element.policy = when {
                        key.contains("ibgnd-", ignoreCase = true) -> VendorIdentifierState.INSTANCE
                        key.contains("main", ignoreCase = true) -> MainThreadState.INSTANCE
                        else -> ExternalStorageState.INSTANCE
                    }
                    currentEntry.element.state = findByValue(policy)
                    inBlock.element = true
                }
            }

            inBlock.element && patterns.fourthRegex.containsMatchIn(line) -> {
                currentEntry.element.label = patterns.fourthRegex.find(line)?.groupValues?.get(1)
            }

            inBlock.element && line.contains(CandidateSelector.sixteenthPattern) -> {
                currentEntry.element.items = patterns.fifthRegex.findAll(line).map(GroupValueParser).toList()
            }

            inBlock.element && (line.startsWith("") || line.startsWith("  - ")) -> {
                descriptionBuffer.append(line.trim()).append('\n')
            }

            inBlock.element && line.isBlank() -> {
                flushCurrentEntry(currentEntry, descriptionBuffer, entries)
                inBlock.element = false
            }
        }
    }

    // Turns the collected block into a record, keeps it if valid and starts a fresh entry.
    private fun flushCurrentEntry(
        currentEntry: Ref.ObjectRef<ConfigRecord>,
        descriptionBuffer: StringBuilder,
        entries: ArrayList<DeviceInfoRecord2>,
    ) {
        val entry = currentEntry.element
        val description = descriptionBuffer.toString().trimEnd()
        val record = DeviceInfoRecord2(
            entry.key,
            entry.count,
            entry.enabled,
            entry.timestamp,
            entry.label,
            description,
            entry.state,
            entry.items,
            entry.policy,
        )
        if (record.hasValue()) {
            entries.add(record)
        }
        descriptionBuffer.clear()
        currentEntry.element = ConfigRecord()
    }
}
