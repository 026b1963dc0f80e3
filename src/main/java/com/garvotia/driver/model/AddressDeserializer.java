/*
 * Gson deserializer for Address that parses the object with a separate default Gson and then calls
 * initialize() on the result before returning it.
 */
package com.garvotia.driver.model;

import com.garvotia.api.courier.models.request.Address;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Deserializes JSON into an {@link Address} and initializes it.
 */
public class AddressDeserializer implements JsonDeserializer<Address> {
    @Override
    public Address deserialize(JsonElement json, Type typeofT, JsonDeserializationContext ctx) throws JsonParseException {
        Type type = new TypeToken<Address>(){}.getType();

        // A fresh default Gson has no adapter for Address, so this call cannot re-enter this
        // deserializer, which passing the JSON back through ctx could do; it also ignores any
        // naming policy or adapters set on the outer Gson.
        Gson gson = new GsonBuilder().create();

        // getAsJsonObject throws IllegalStateException when the element is not a JSON object, such
        // as an array or null.
        Address address = gson.fromJson(json.getAsJsonObject(), type);

        address.initialize(); //perform things during object creation
        return address;
    }
}
