/*
 * Turns a JSON object with snake_case keys into a Block, then calls initialize so the parsed dates
 * and state exist.
 */
package com.garvotia.driver.model.scheduling;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class BlockDeserializer implements JsonDeserializer<Block> {
    @Override
    public Block deserialize(final JsonElement element,
                             final Type type,
                             final JsonDeserializationContext context)
                                throws JsonParseException {
        // A fresh Gson without this deserializer is used, so fromJson does not call back into it.
        // Keys map as drop_grace_period_end to dropGracePeriodEnd and couriers_needed to
        // couriersNeeded.
        final Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create();
        // Throws if the element is not a JSON object.
        final JsonObject jsonObject = element.getAsJsonObject();
        Block block  = gson.fromJson(jsonObject, Block.class);
        // Required because Gson leaves transient fields unset.
        block.initialize();
        return block;
    }
}
