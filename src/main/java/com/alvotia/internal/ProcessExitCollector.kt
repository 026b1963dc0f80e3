/*
 * Turns the system's list of historical process exits for this app into TrackingRecord objects
 * through collectExitReasons. For ordinary exits the trace is streamed line by line through
 * LogLineParser into an EventBatchListBuilder. A CandidateSelector sized from settings decides
 * which events are kept and whether report text is returned. For native crashes the trace is a
 * protobuf tombstone, decoded field by field with nested VarintStreamReader instances into a
 * SignalSnapshot2 and also re-encoded as a JSON string. Settings are read again on every call.
 */
package com.alvotia.internal

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import java.io.ByteArrayInputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

/**
 * The context supplies both the package name passed to the exit query and the ActivityManager;
 * settings are read through jsonRef on every collection.
 */
class ProcessExitCollector(
    @JvmField val context: Context,
    @JvmField val settings: JsonStringLists,
) {
    /**
     * Looked up once at construction and reused for every call to collectExitReasons.
     */
    @JvmField
    val activityManager: ActivityManager =
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    @JvmField
    val store: MemoryInfoMapper = MemoryInfoMapper()

    @Throws(IOException::class)
    fun collectExitReasons(): ArrayList<TrackingRecord>? {
        // A null result means the query was not attempted; an empty list means it ran and the
        // system returned no exits.
        if (!DeviceBuildInfo.isSdkInRange(DeviceBuildInfo.INSTANCE, Build.VERSION_CODES.R, 0, 2)) {
            // Historical exit reasons are only available from Android R on.
            return null
        }

        // A missing key yields false here and 10 on the next line, so an empty settings object
        // still gives a working selector.
        val isTraceEnabled = settings.jsonRef.get().optBoolean(traceEnabledKey, false)
        val maxEvents = settings.jsonRef.get().optInt(maxReportsKey, 10)

        // One selector serves every exit info in this call: each LogLineParser feeds it, and
        // selectCandidates and its enabled flag are read after each trace.
        val candidateSelector = CandidateSelector(maxEvents, isTraceEnabled)

        // A pid of 0 and a maximum of 0 ask for exits of every process of this package with no
        // count limit.
        val exitInfos = activityManager.getHistoricalProcessExitReasons(context.packageName, 0, 0)
        // Every exit info adds exactly one record, even when its trace is missing, fails to parse
        // or is dropped, unless the native branch throws.
        val records = ArrayList<TrackingRecord>(exitInfos.size)
        for (info in exitInfos) {
            val trace: String?
            val batchList: DeviceInfoSnapshot?
            val hasMarkerEvent: Boolean?
            val tombstone: SignalSnapshot2?
            // Native crash traces are protobuf encoded; other exit traces are read line by line.
            if (info.reason != ApplicationExitInfo.REASON_CRASH_NATIVE) {
                // The system returns null when no trace was stored for this exit, which leaves
                // both batch and trace null.
                val stream = info.traceInputStream
                val parsed: Pair<DeviceInfoSnapshot?, String?> = if (stream == null) {
                    Pair(null, null)
                } else {
                    try {
                        // use closes the reader and the underlying stream once parsing ends,
                        // including when it throws.
                        stream.bufferedReader(Charsets.UTF_8).use { reader ->
                            val builder = EventBatchListBuilder()
                            // These are held in Ref wrappers so that LogLineParser can reassign
                            // them between lines; the section starts as a fresh ConfigRecord.
                            val currentSection = Ref.ObjectRef<ConfigRecord>()
                            currentSection.element = ConfigRecord()
                            val traceEvents = ArrayList<DeviceInfoRecord2>()
                            val lineBuffer = StringBuilder()
                            val insideSection = Ref.BooleanRef()
                            val reportsStringBuilder = StringBuilder()
                            // LogLineParser is called once per line, in order; the results are
                            // read afterwards from traceEvents, builder and reportsStringBuilder.
                            reader.forEachLine(
                                LogLineParser(
                                    candidateSelector,
                                    reportsStringBuilder,
                                    builder,
                                    insideSection,
                                    currentSection,
                                    lineBuffer,
                                    traceEvents,
                                ),
                            )
                            // Counted over every parsed event before selection, so the limit from
                            // settings does not shrink it.
                            val markerCount = traceEvents.count { event ->
                                event.kind == VendorIdentifierState.INSTANCE
                            }
                            // A subset of the marker events: those whose extra is RunnableName or
                            // NativeState. With three marker events whose extras are RunnableName,
                            // NativeState and null, markerCount is 3 and trackedStateCount is 2.
                            val trackedStateCount = traceEvents.count { event ->
                                event.kind == VendorIdentifierState.INSTANCE && event.extra.let { state ->
                                    state != null && (state == RunnableName.INSTANCE || state == NativeState.INSTANCE)
                                }
                            }
                            // Only the selected events go into the builder, while the two counts
                            // still describe the whole trace.
                            val selectedEvents = candidateSelector.selectCandidates(traceEvents)
                            // Report text is returned only when the selector is enabled; trimEnd
                            // strips trailing whitespace, such as a final newline.
                            val traceText = if (candidateSelector.enabled) {
                                reportsStringBuilder.toString().trimEnd()
                            } else {
                                null
                            }
                            // The counts and selected events must be set before flush, because
                            // flush produces the snapshot from the builder's current state.
                            builder.markerCount = markerCount.toLong()
                            builder.trackedStateCount = trackedStateCount.toLong()
                            builder.events = selectedEvents
                            Pair(builder.flush(), traceText)
                        }
                    } catch (_: Throwable) {
                        Pair(null, null)
                    }
                }
                batchList = parsed.first
                trace = parsed.second
                // Unlike markerCount, this looks only at the events held by the flushed snapshot,
                // and it is null when there is no snapshot or its events are null.
                hasMarkerEvent = batchList?.events?.any { event ->
                    event.kind == VendorIdentifierState.INSTANCE
                }
                // Only the native branch fills the tombstone.
                tombstone = null
            } else {
                // Nothing in this branch is inside a try block, so a read failure here leaves
                // collectExitReasons, which is declared to throw IOException.
                val stream = info.traceInputStream
                val parsed: Pair<SignalSnapshot2?, String?> = if (stream == null) {
                    Pair(null, null)
                } else run parse@{
                    // Top-level fields are read until the stream is exhausted; field numbers not
                    // listed in the when are skipped. A field that repeats overwrites earlier
                    // values, except the list-valued ones.
                    val streamReader = VarintStreamReader(stream)
                    var pageSizeCompat = false
                    val commandLine = ArrayList<String>()
                    val causes = ArrayList<Cause>()
                    // Keyed by the map-entry key of each field 16, in insertion order.
                    val threads = LinkedHashMap<Long, EventBatch>()
                    var arch: Long = 0L
                    var pid: Long = 0L
                    var tid: Long = 0L
                    var uid: Long = 0L
                    var processUptime: Long = 0L
                    var pageSize: Long = 0L
                    var crashingThread: EventBatch? = null
                    // Stays null until field 6 is seen, which tells the check below whether the
                    // crashing thread can be looked up yet.
                    var threadId: Long? = null
                    var buildFingerprint: String? = null
                    var revision: String? = null
                    var timestamp: String? = null
                    var selinuxLabel: String? = null
                    var signalInfo: DeviceStateRecord? = null
                    var abortMessage: String? = null
                    while (streamReader.hasAvailable()) {
                        val field = streamReader.readTaggedField()
                        when (field.fieldNumber) {
                            1 -> arch = field.asLong()
                            2 -> buildFingerprint = field.asString()
                            3 -> revision = field.asString()
                            4 -> timestamp = field.asString()
                            5 -> pid = field.asLong()
                            // Field 6 sets both the tid written to the result and the nullable id
                            // used to find the crashing thread.
                            6 -> {
                                threadId = field.asLong()
                                tid = threadId
                            }
                            7 -> uid = field.asLong()
                            8 -> selinuxLabel = field.asString()
                            9 -> commandLine.add(field.asString())
                            10 -> {
                                // Nested messages are decoded by a fresh reader over the field's
                                // raw bytes; subfields that are absent keep the defaults below.
                                val signalReader = VarintStreamReader(ByteArrayInputStream(field.rawBytes))
                                var hasSender = false
                                var hasFaultAddress = false
                                var faultAddress: Long = 0L
                                var number = 0
                                var code = 0
                                var senderUid = 0
                                var senderPid = 0
                                var name: String? = null
                                var codeName: String? = null
                                while (signalReader.hasAvailable()) {
                                    val signalField = signalReader.readTaggedField()
                                    when (signalField.fieldNumber) {
                                        // Integer subfields go through ByteUtils.decodeNumber and
                                        // are narrowed to Int, while the fault address is read
                                        // with asLong.
                                        1 -> number = ByteUtils.decodeNumber(signalField.rawBytes).toInt()
                                        2 -> name = signalField.asString()
                                        3 -> code = ByteUtils.decodeNumber(signalField.rawBytes).toInt()
                                        4 -> codeName = signalField.asString()
                                        // Flag subfields are true for any non-zero value.
                                        5 -> hasSender = ByteUtils.decodeNumber(signalField.rawBytes).toInt() != 0
                                        6 -> senderUid = ByteUtils.decodeNumber(signalField.rawBytes).toInt()
                                        7 -> senderPid = ByteUtils.decodeNumber(signalField.rawBytes).toInt()
                                        8 -> hasFaultAddress = ByteUtils.decodeNumber(signalField.rawBytes).toInt() != 0
                                        9 -> faultAddress = signalField.asLong()
                                    }
                                }
                                // A repeated field 10 replaces the earlier signal info rather than
                                // adding to it.
                                signalInfo = DeviceStateRecord(
                                    number,
                                    name,
                                    code,
                                    codeName,
                                    hasSender,
                                    senderUid,
                                    senderPid,
                                    hasFaultAddress,
                                    faultAddress,
                                )
                            }
                            14 -> abortMessage = field.asString()
                            // Each field 15 appends one Cause, even when neither a description nor
                            // a memory error is present.
                            15 -> {
                                val causeReader = VarintStreamReader(ByteArrayInputStream(field.rawBytes))
                                var humanReadable: String? = null
                                var memoryError: SessionWindow? = null
                                while (causeReader.hasAvailable()) {
                                    val causeField = causeReader.readTaggedField()
                                    when (causeField.fieldNumber) {
                                        1 -> humanReadable = causeField.asString()
                                        // Tool and type default to 0, and heapObject stays null
                                        // when subfield 3 is absent.
                                        2 -> {
                                            val errorReader = VarintStreamReader(ByteArrayInputStream(causeField.rawBytes))
                                            var tool = 0L
                                            var type = 0L
                                            var heapObject: SessionMetricsRecord? = null
                                            while (errorReader.hasAvailable()) {
                                                val errorField = errorReader.readTaggedField()
                                                when (errorField.fieldNumber) {
                                                    1 -> tool = errorField.asLong()
                                                    2 -> type = errorField.asLong()
                                                    3 -> {
                                                        val heapReader = VarintStreamReader(ByteArrayInputStream(errorField.rawBytes))
                                                        val allocationBacktrace = ArrayList<RecordSnapshot>()
                                                        val deallocationBacktrace = ArrayList<RecordSnapshot>()
                                                        var address: Long = 0L
                                                        var size: Long = 0L
                                                        var allocationTid: Long = 0L
                                                        var deallocationTid: Long = 0L
                                                        while (heapReader.hasAvailable()) {
                                                            val heapField = heapReader.readTaggedField()
                                                            when (heapField.fieldNumber) {
                                                                1 -> address = heapField.asLong()
                                                                2 -> size = heapField.asLong()
                                                                3 -> allocationTid = heapField.asLong()
                                                                // Each occurrence of subfield 4 or 6 appends one
                                                                // frame decoded by ProtoDecoder, so the backtraces
                                                                // keep stream order.
                                                                4 -> allocationBacktrace.add(ProtoDecoder.decode(heapField.rawBytes))
                                                                5 -> deallocationTid = heapField.asLong()
                                                                6 -> deallocationBacktrace.add(ProtoDecoder.decode(heapField.rawBytes))
                                                            }
                                                        }
                                                        heapObject = SessionMetricsRecord(
                                                            address,
                                                            size,
                                                            allocationTid,
                                                            allocationBacktrace,
                                                            deallocationTid,
                                                            deallocationBacktrace,
                                                        )
                                                    }
                                                }
                                            }
                                            // A repeated subfield 2 replaces the earlier memory
                                            // error within the same cause.
                                            memoryError = SessionWindow(tool, type, heapObject)
                                        }
                                    }
                                }
                                causes.add(Cause(humanReadable, memoryError))
                            }
                            // Once the crashing thread is found, later thread entries are skipped,
                            // so the threads map stops growing.
                            16 -> if (crashingThread == null) {
                                val entryReader = VarintStreamReader(ByteArrayInputStream(field.rawBytes))
                                val entries: MutableMap<Long, EventBatch> = LinkedHashMap()
                                var thread: EventBatch? = null
                                // An entry is kept only when it has both a key and a thread; an
                                // entry missing either is dropped.
                                var key: Long? = null
                                while (entryReader.hasAvailable()) {
                                    val entryField = entryReader.readTaggedField()
                                    when (entryField.fieldNumber) {
                                        1 -> key = entryField.asLong()
                                        2 -> {
                                            val threadReader = VarintStreamReader(ByteArrayInputStream(entryField.rawBytes))
                                            val registers = ArrayList<TimedKey>()
                                            val backtraceNote = ArrayList<String>()
                                            val backtrace = ArrayList<RecordSnapshot>()
                                            var id: Long = 0L
                                            var taggedAddrCtrl: Long = 0L
                                            var pacEnabledKeys: Long = 0L
                                            var name: String? = null
                                            while (threadReader.hasAvailable()) {
                                                val threadField = threadReader.readTaggedField()
                                                when (threadField.fieldNumber) {
                                                    1 -> id = threadField.asLong()
                                                    2 -> name = threadField.asString()
                                                    3 -> {
                                                        val registerReader = VarintStreamReader(ByteArrayInputStream(threadField.rawBytes))
                                                        var value: Long = 0L
                                                        var registerName: String? = null
                                                        while (registerReader.hasAvailable()) {
                                                            val registerField = registerReader.readTaggedField()
                                                            when (registerField.fieldNumber) {
                                                                1 -> registerName = registerField.asString()
                                                                2 -> value = registerField.asLong()
                                                            }
                                                        }
                                                        // A register without a name is still kept, with a
                                                        // null name and value 0 if that is also absent.
                                                        registers.add(TimedKey(registerName, value))
                                                    }
                                                    // Frames are appended in stream order; subfields 5
                                                    // and any not listed are ignored.
                                                    4 -> backtrace.add(ProtoDecoder.decode(threadField.rawBytes))
                                                    6 -> taggedAddrCtrl = threadField.asLong()
                                                    7 -> backtraceNote.add(threadField.asString())
                                                    8 -> pacEnabledKeys = threadField.asLong()
                                                }
                                            }
                                            thread = EventBatch(
                                                id,
                                                name,
                                                registers,
                                                backtraceNote,
                                                backtrace,
                                                taggedAddrCtrl,
                                                pacEnabledKeys,
                                            )
                                        }
                                    }
                                }
                                if (thread != null && key != null) {
                                    entries[key] = thread
                                }
                                // The entry map holds at most one thread, and a later entry with
                                // the same key overwrites an earlier one in threads.
                                threads.putAll(entries)
                            }
                            20 -> processUptime = field.asLong()
                            22 -> pageSize = field.asLong()
                            // Non-zero means true.
                            23 -> pageSizeCompat = ByteUtils.decodeNumber(field.rawBytes).toInt() != 0
                        }
                        // This runs after every top-level field, so the thread is found whichever
                        // comes first, field 6 or the matching entry. For example, with tid 1234
                        // and an entry with key 1234 named "ibgnd-worker", the thread is kept and
                        // later entries are ignored.
                        if (threadId != null && crashingThread == null) {
                            crashingThread = threads[threadId]
                            val threadName = crashingThread?.uuid
                            // Crashes on named threads outside the "ibgnd-" prefix are not reported.
                            if (threadName != null && !threadName.startsWith("ibgnd-")) {
                                // The record for this exit is still added with its exit metadata,
                                // but the tombstone and trace are both null; a thread with no name
                                // passes.
                                return@parse Pair(null, null)
                            }
                        }
                    }
                    // The result holds at most one thread, and it is null when no tid was read or
                    // no entry matched it.
                    val crashingThreads = if (crashingThread != null) listOf(crashingThread) else null
                    val parsedTombstone = SignalSnapshot2(
                        arch,
                        buildFingerprint,
                        revision,
                        timestamp,
                        pid,
                        tid,
                        uid,
                        selinuxLabel,
                        commandLine,
                        processUptime,
                        signalInfo,
                        abortMessage,
                        causes,
                        crashingThreads,
                        pageSize,
                        pageSizeCompat,
                    )

                    // Null strings are left out of the JSON, while numeric fields are always
                    // written, as 0 when absent.
                    val json = JSONObject()
                    json.put(TombstoneKeys.arch, arch)
                    if (buildFingerprint != null) {
                        json.put(TombstoneKeys.buildFingerprint, buildFingerprint)
                    }
                    if (revision != null) {
                        json.put(TombstoneKeys.revision, revision)
                    }
                    if (timestamp != null) {
                        json.put(TombstoneKeys.timestamp, timestamp)
                    }
                    json.put(TombstoneKeys.pid, pid)
                    json.put(TombstoneKeys.tid, tid)
                    json.put(TombstoneKeys.uid, uid)
                    if (selinuxLabel != null) {
                        json.put(TombstoneKeys.selinuxLabel, selinuxLabel)
                    }
                    val commandLineJson = JSONArray()
                    for (argument in commandLine) {
                        commandLineJson.put(argument)
                    }
                    // The command line array is always present, even when empty.
                    json.put(TombstoneKeys.commandLine, commandLineJson)
                    // From here on, values are read back from parsedTombstone rather than from the
                    // local variables.
                    json.put(TombstoneKeys.processUptime, parsedTombstone.eventCount)
                    val parsedSignalInfo = parsedTombstone.location
                    if (parsedSignalInfo != null) {
                        json.put(TombstoneKeys.signalInfo, SignalInfoJson.toJson(parsedSignalInfo))
                    }
                    val parsedAbortMessage = parsedTombstone.locale
                    if (parsedAbortMessage != null) {
                        json.put(TombstoneKeys.abortMessage, parsedAbortMessage)
                    }
                    // The causes array is always written and may be empty; a cause with neither
                    // part becomes an empty object.
                    val causesJson = JSONArray()
                    for (cause in parsedTombstone.events) {
                        val causeJson = JSONObject()
                        val humanReadable = cause.humanReadable
                        if (humanReadable != null) {
                            causeJson.put(CauseKeys.humanReadable, humanReadable)
                        }
                        val memoryError = cause.memoryError
                        if (memoryError != null) {
                            val memoryErrorJson = JSONObject()
                            memoryErrorJson.put(MemoryErrorKeys.tool, memoryError.startTime)
                            memoryErrorJson.put(MemoryErrorKeys.type, memoryError.endTime)
                            val heap = memoryError.state
                            if (heap != null) {
                                val heapJson = JSONObject()
                                heapJson.put(HeapObjectKeys.address, heap.startMillis)
                                heapJson.put(HeapObjectKeys.size, heap.endMillis)
                                heapJson.put(HeapObjectKeys.allocationTid, heap.durationMillis)
                                val allocationJson = JSONArray()
                                for (frame in heap.samples) {
                                    allocationJson.put(RecordJsonEncoder.toJson(frame))
                                }
                                heapJson.put(HeapObjectKeys.allocationBacktrace, allocationJson)
                                heapJson.put(HeapObjectKeys.deallocationTid, heap.lastUpdated)
                                val deallocationJson = JSONArray()
                                for (frame in heap.events) {
                                    deallocationJson.put(RecordJsonEncoder.toJson(frame))
                                }
                                heapJson.put(HeapObjectKeys.deallocationBacktrace, deallocationJson)
                                memoryErrorJson.put(MemoryErrorKeys.heap, heapJson)
                            }
                            causeJson.put(CauseKeys.memoryError, memoryErrorJson)
                        }
                        causesJson.put(causeJson)
                    }
                    json.put(TombstoneKeys.causes, causesJson)
                    val parsedThreads = parsedTombstone.tags
                    // The threads key is present only when the crashing thread was found.
                    if (parsedThreads != null) {
                        val threadsJson = JSONArray()
                        for (thread in parsedThreads) {
                            val threadJson = JSONObject()
                            threadJson.put(ThreadKeys.id, thread.firstTimestamp)
                            val name = thread.uuid
                            if (name != null) {
                                threadJson.put(ThreadKeys.name, name)
                            }
                            val registersJson = JSONArray()
                            for (register in thread.signals) {
                                val registerJson = JSONObject()
                                val registerName = register.name
                                if (registerName != null) {
                                    registerJson.put(RegisterKeys.name, registerName)
                                }
                                registerJson.put(RegisterKeys.value, register.timestamp)
                                registersJson.put(registerJson)
                            }
                            threadJson.put(ThreadKeys.registers, registersJson)
                            val backtraceNoteJson = JSONArray()
                            for (note in thread.proximityData) {
                                backtraceNoteJson.put(note)
                            }
                            threadJson.put(ThreadKeys.backtraceNote, backtraceNoteJson)
                            val backtraceJson = JSONArray()
                            for (frame in thread.taskEvents) {
                                backtraceJson.put(RecordJsonEncoder.toJson(frame))
                            }
                            threadJson.put(ThreadKeys.backtrace, backtraceJson)
                            threadJson.put(ThreadKeys.taggedAddrCtrl, thread.createdAtTimestamp)
                            threadJson.put(ThreadKeys.pacEnabledKeys, thread.sentAtTimestamp)
                            threadsJson.put(threadJson)
                        }
                        json.put(TombstoneKeys.threads, threadsJson)
                    }
                    // Page size and the compatibility flag are always written.
                    json.put(TombstoneKeys.pageSize, parsedTombstone.sequence)
                    json.put(TombstoneKeys.pageSizeCompat, parsedTombstone.enabled)
                    // The JSON text becomes the record's trace for native crashes.
                    Pair(parsedTombstone, json.toString())
                }
                tombstone = parsed.first
                trace = parsed.second
                // The native branch produces no event batch, so both fields stay null.
                hasMarkerEvent = null
                batchList = null
            }

            // Each record pairs the system's exit metadata with whichever parse results this
            // exit's branch produced.
            records.add(
                TrackingRecord(
                    info.pss,
                    info.rss,
                    info.reason,
                    info.status,
                    info.timestamp,
                    info.description,
                    info.processName,
                    hasMarkerEvent,
                    trace,
                    tombstone,
                    batchList,
                ),
            )
        }
        return records
    }

    companion object {
        /**
         * Both keys are resolved once, through LazyKeys, when the companion is initialised, and
         * are used for every settings read.
         */
        @JvmField
        val traceEnabledKey: String = LazyKeys.traceEnabled.value

        @JvmField
        val maxReportsKey: String = LazyKeys.maxExitReports.value
    }
}
