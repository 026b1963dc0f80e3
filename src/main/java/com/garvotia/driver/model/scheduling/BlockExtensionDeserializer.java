/*
 * Builds the Gson instances that turn JSON into BlockExtension objects with their end time already
 * parsed. Snake_case JSON keys map onto the camelCase fields, so ends_at fills endsAt and
 * extension_id fills extensionId. The registered adapter hands field binding to a second Gson that
 * has no adapter, then calls initialize on the result.
 */
package com.garvotia.driver.model.scheduling;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.reflect.Type;

@Instrumented
public class BlockExtensionDeserializer implements JsonDeserializer<BlockExtension>
{

    /**
     * Has no adapter registered, so deserialize can bind fields with it without re-entering
     * itself; using sBlockExtensionsGson there would recurse without end.
     */
    public static Gson sGson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create();

    public static Gson sBlockExtensionsGson = new GsonBuilder()
            .registerTypeAdapter(BlockExtension.class, new BlockExtensionDeserializer())
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create();

    public static Gson blockExtensionsGson()
    {
        return sBlockExtensionsGson;
    }

    @Override
    public BlockExtension deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {
        // getAsJsonObject throws IllegalStateException when the element is not a JSON object, such
        // as a bare string inside the array.
        final BlockExtension blockExtension = GsonInstrumentation.fromJson(sGson, json.getAsJsonObject(), BlockExtension.class);

        // A malformed ends_at value throws here during parsing rather than later at display time.
        blockExtension.initialize();

        return blockExtension;
    }

}
