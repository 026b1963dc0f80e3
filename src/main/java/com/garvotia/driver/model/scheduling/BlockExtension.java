/*
 * Holds one block extension read from JSON: its id, duration and end time as text, plus a parsed
 * end time. Parsing through the deserializer-backed Gson makes initialize run on each element, and
 * getEndsAtTimeDisplay relies on that parse having happened.
 */
package com.garvotia.driver.model.scheduling;

import com.google.gson.Gson;
import com.garvotia.driver.helpers.TimeHelper;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

@Instrumented
public class BlockExtension
{

    public String extensionId;

    public String duration;

    public String endsAt;

    /**
     * Transient, so Gson neither reads nor writes it; only initialize fills it, and it stays null
     * until then.
     */
    public transient DateTime endsAtTime;

    public static BlockExtension[] arrayFromJsonString(String json)
    {
        Gson gson = BlockExtensionDeserializer.blockExtensionsGson();

        return GsonInstrumentation.fromJson(gson, json, BlockExtension[].class);
    }

    public String getDuration()
    {
        return duration;
    }

    public String getEndsAtTimeDisplay(DateTimeZone timeZone)
    {
        // Throws NullPointerException if initialize has not run, because endsAtTime is still null.
        return TimeHelper.formatDateTime(endsAtTime.withZone(timeZone));
    }

    public String getExtensionId()
    {
        return extensionId;
    }

    public void initialize()
    {
        endsAtTime = DateTime.parse(endsAt);
    }

    /**
     * Changes only the text; endsAtTime keeps its old value until initialize is called again.
     */
    public void setEndsAt(String endsAt)
    {
        this.endsAt = endsAt;
    }

}
