/*
 * GET request that fetches the driver's schedule and parses the whole response body into a
 * BlockList. The body bytes are decoded with the charset named in the response headers, then
 * deserialized with Gson, using BlockDeserializer for each block and snake_case field mapping.
 */
package com.garvotia.driver.scheduling.network;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.garvotia.driver.R;
import com.garvotia.driver.model.scheduling.Block;
import com.garvotia.driver.model.scheduling.BlockDeserializer;
import com.garvotia.driver.model.scheduling.BlockList;
import com.garvotia.driver.network.GetRequestCreator;
import com.garvotia.driver.network.ServiceCall;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

@ServiceCall(urlResource = R.string.url_fetch_my_schedule)
public class ScheduleFetchRequest extends GetRequestCreator<BlockList> {

    public ScheduleFetchRequest(String driverId) {
        super(driverId);
    }

    @Override
    public BlockList parseResponse(NetworkResponse response) throws UnsupportedEncodingException, JSONException {
        // parseCharset takes the charset from the Content-Type header and falls back to Volley's
        // default when none is given.
        String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Block.class, new BlockDeserializer());
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        Gson gson = builder.create();
        // The whole body is parsed as the list itself, not read from a "blocks" key as in the add
        // and drop replies.
        return gson.fromJson(jsonString, new TypeToken<BlockList>() {}.getType());
    }
}
