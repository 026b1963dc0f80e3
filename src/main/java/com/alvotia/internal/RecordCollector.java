/*
 * Turns stored records into DeviceEventRecord payloads. buildRecords first takes one device
 * snapshot and the app info, then reads the JSON settings to find which record types (4 to 7) are
 * enabled. It loads records from recordStore and keeps those that are newer than the timestamp
 * saved under recordStore.label and whose type is both known and enabled. The newest timestamp
 * seen is saved back to SdkGlobals.primary, so later calls skip these records. Each kept record is
 * combined with the device and app fields, a time zone, a name, a source and a type label.
 */
package com.alvotia.internal;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class RecordCollector {

    public final JsonStringLists settings;
    public final SnapshotFactory deviceInfoSource;
    public final PackageInspector sessionSource;
    public final ConfigHolder2 recordStore;

    public static final String enableType6Key = (String) StringResources.enableType6Name.getValue();
    public static final String enableType5Key = (String) StringResources.enableType5Name.getValue();
    public static final String enableType4Key = (String) StringResources.enableType4Name.getValue();
    public static final String enableType7Key = (String) StringResources.enableType7Name.getValue();

    public RecordCollector(JsonStringLists settings, SnapshotFactory deviceInfoSource, PackageInspector sessionSource, ClockTime clock, ConfigHolder2 recordStore, EmptyPlaceholder placeholderUtils) {
        this.settings = settings;
        this.deviceInfoSource = deviceInfoSource;
        this.sessionSource = sessionSource;
        this.recordStore = recordStore;
    }

    public final ArrayList<DeviceEventRecord> buildRecords() throws IOException {
        DeviceInfoRecord3 deviceInfo = deviceInfoSource.buildSnapshot();
        PackageDetails appInfo = sessionSource.getAppInfo();
        // Type codes enabled by the settings; a record is kept only if its sequence is in this
        // list.
        List<Integer> interestedIds = new ArrayList<>();

        // Record types enabled by the settings (all enabled by default)
        if (((JSONObject) settings.jsonRef.get()).optBoolean(enableType6Key, true)) {
            RunnableStatus typeSix = RunnableStatus.INSTANCE;
            // Codes are added in the order 6, 5, 4, 7. Only membership is checked later, so the
            // order has no effect.
            interestedIds.add(Integer.valueOf(6));
        }
        if (((JSONObject) settings.jsonRef.get()).optBoolean(enableType5Key, true)) {
            PriorityHigh typeFive = PriorityHigh.INSTANCE;
            interestedIds.add(Integer.valueOf(5));
        }
        if (((JSONObject) settings.jsonRef.get()).optBoolean(enableType4Key, true)) {
            DefaultPoolPolicy typeFour = DefaultPoolPolicy.INSTANCE;
            interestedIds.add(Integer.valueOf(4));
        }
        if (((JSONObject) settings.jsonRef.get()).optBoolean(enableType7Key, true)) {
            TypeSeven typeSeven = TypeSeven.INSTANCE;
            interestedIds.add(Integer.valueOf(7));
        }

        ArrayList<TrackingRecord> loaded = recordStore.collector.collectExitReasons();
        FileBackedKeyValueStore prefs = SdkGlobals.primary;
        // The same stored value is both the cutoff and the starting newest value. If nothing newer
        // arrives, it is rewritten unchanged. With no stored value, both start at 0.
        Long lastSeen = prefs.getLong(recordStore.label);
        long newest = 0L;
        long threshold = lastSeen != null ? lastSeen.longValue() : 0L;
        Long storedNewest = prefs.getLong(recordStore.label);
        if (storedNewest != null) {
            newest = storedNewest;
        }

        // Keep records newer than the last run whose type is known and enabled
        List<TrackingRecord> fresh;
        if (loaded != null) {
            ArrayList<TrackingRecord> matches = new ArrayList<>();
            fresh = matches;
            for (TrackingRecord record : loaded) {
                long timestamp = record.durationMillis;
                // newest tracks every loaded record, including records later dropped because of
                // their type, so those records are not reconsidered on the next run.
                if (timestamp > newest) {
                    newest = timestamp;
                }
                // The comparison is strict, so a record at exactly the saved timestamp is dropped.
                // Example: with 1000 saved, records at 1000 and 1500 keep only the 1500 record,
                // and 1500 is saved.
                if (timestamp > threshold) {
                    // The list of known codes is rebuilt for each record that passes the cutoff,
                    // from the index of each IndexedLazy.defaultCollectors entry.
                    List<IndexedLazy> types = (List<IndexedLazy>) IndexedLazy.defaultCollectors.getValue();
                    ArrayList<Integer> knownCodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
                    for (IndexedLazy recordType : types) {
                        knownCodes.add(Integer.valueOf(recordType.index));
                    }
                    // Example: with type 5 disabled in the settings, a new type-5 record is
                    // skipped but still advances newest.
                    if (knownCodes.contains(record.sequence) && interestedIds.contains(record.sequence)) {
                        matches.add(record);
                    }
                }
            }
        } else {
            fresh = null;
        }
        // Saved even when loaded is null. In that case the stored value is written back, or 0 if
        // none was stored.
        SdkGlobals.primary.put(recordStore.label, Long.valueOf(newest));
        if (fresh == null) {
            // A null load becomes an empty list, so the method returns an empty ArrayList rather
            // than null.
            fresh = CollectionsKt.emptyList();
        }

        ArrayList<DeviceEventRecord> payloads = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fresh, 10));
        for (TrackingRecord record : fresh) {
            long timestamp = record.durationMillis;

            // Zone from the offset suffix of the event date (sign inverted), else the record's zone, else the device's
            String timeZone = null;
            SignalSnapshot2 details = record.client;
            if (details != null) {
                try {
                    String dateText = details.getAppVersion();
                    // The last five characters are read as a sign and hours, such as "+0530": sign
                    // '+', hours "05" become 5, giving "-5". Minutes are ignored, and "-0800"
                    // gives "+8".
                    String suffix = dateText != null ? StringsKt.takeLast(dateText, 5) : null;
                    if (suffix == null) {
                        suffix = "";
                    }
                    if (suffix.length() >= 3) {
                        Integer hours = StringsKt.toIntOrNull(suffix.substring(1, 3));
                        // Hours above 14, non-numeric hours or a suffix shorter than three
                        // characters leave timeZone null, so the fallbacks below apply.
                        if (hours != null && hours.intValue() <= 14) {
                            timeZone = new StringBuilder("").append(suffix.charAt(0) == '-' ? "+" : "-").append(hours)
                                    .toString();
                        }
                    }
                } catch (Throwable e) {
                    timeZone = null;
                }
            }
            if (timeZone == null) {
                DeviceInfoSnapshot zoneInfo = record.device;
                timeZone = zoneInfo != null ? zoneInfo.getTimezone() : null;
                if (timeZone == null) {
                    timeZone = TimeZone.getDefault().getID();
                }
            }

            SignalSnapshot2 nameDetails = record.client;
            String name;
            // The name falls back from the client locale to the record label, and then to a
            // default string.
            if (nameDetails == null || (name = nameDetails.getLocale()) == null) {
                name = record.label;
                if (name == null) {
                    name = (String) StringResources.defaultName.getValue();
                }
            }
            String source = record.category;
            if (source == null) {
                source = (String) StringResources.defaultSource.getValue();
            }
            TypeSeven typeSeven = TypeSeven.INSTANCE;
            // This flag is false for type-7 records and true for every other type.
            boolean notTypeSeven = record.sequence != 7;

            // These device fields come from the single snapshot taken at the start, so they are
            // the same for every record.
            String deviceModel = deviceInfo.manufacturer;
            String manufacturer = deviceInfo.appVersion;
            String osVersion = deviceInfo.brand;
            String deviceId = deviceInfo.osVersion;
            String locale = deviceInfo.buildFingerprint;
            String carrier = deviceInfo.locale;
            String apiLevel = String.valueOf(deviceInfo.apiLevel);
            // All three app fields are null when getAppInfo returned null.
            String versionName = appInfo != null ? appInfo.versionName : null;
            Long versionCode = appInfo != null ? Long.valueOf(appInfo.firstInstallTime) : null;
            String packageName = appInfo != null ? appInfo.installerPackage : null;

            int type = record.sequence;
            DefaultPoolPolicy typeFour = DefaultPoolPolicy.INSTANCE;
            String typeName;
            // Codes 4 to 7 map to their own labels; any other code gets the default label.
            if (type == 4) {
                typeName = (String) StringResources.typeFourName.getValue();
            } else {
                PriorityHigh typeFive = PriorityHigh.INSTANCE;
                if (type == 5) {
                    typeName = (String) StringResources.typeFiveName.getValue();
                } else {
                    RunnableStatus typeSix = RunnableStatus.INSTANCE;
                    if (type == 6) {
                        typeName = (String) StringResources.typeSixName.getValue();
                    } else if (type == 7) {
                        typeName = (String) StringResources.typeSevenName.getValue();
                    } else {
                        typeName = (String) StringResources.defaultTypeName.getValue();
                    }
                }
            }

            SignalSnapshot2 eventDetails = record.client;
            StateInfo detailsSnapshot;
            if (eventDetails == null) {
                detailsSnapshot = null;
            } else {
                Long parsedTime;
                try {
                    String dateText = eventDetails.getAppVersion();
                    if (dateText != null) {
                        // Any parse failure or null date leaves parsedTime null instead of failing
                        // the whole record.
                        Date date = new SimpleDateFormat("", Locale.US).parse(dateText);
                        parsedTime = date != null ? Long.valueOf(date.getTime()) : null;
                    } else {
                        parsedTime = null;
                    }
                } catch (Throwable e) {
                    parsedTime = null;
                }
                // detailsSnapshot stays null when the record has no client details.
                detailsSnapshot = new StateInfo(eventDetails.getFirstSeen(), eventDetails.getCarrier(), parsedTime, eventDetails.getSensors(),
                        eventDetails.getEventCount(), eventDetails.getLocation());
            }
            EventMeta snapshot = new EventMeta(record.startMillis, record.endMillis, record.sequence, record.attempts,
                    record.durationMillis, record.label, record.token, record.succeeded, record.device, detailsSnapshot);

            // One payload is added per kept record, in the order the records were loaded.
            payloads.add(new DeviceEventRecord(timestamp, timeZone, 70701, name, source, true, notTypeSeven, deviceModel,
                    manufacturer, osVersion, deviceId, locale, carrier, apiLevel, versionName, versionCode, packageName,
                    1765975456862L, typeName, snapshot));
        }
        return payloads;
    }
}
