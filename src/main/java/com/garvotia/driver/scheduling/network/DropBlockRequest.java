/*
 * Builds the POST request that asks the scheduling service to drop one of the driver's assigned
 * blocks, and parses the reply into the updated block list. The block id becomes the payload, and
 * getParameterValues returns it first, where SchedulingCache.CachedRequest reads it as the
 * assigned block id and looks up that block's open id. Parsing reads only the "blocks" array with
 * Gson, using BlockDeserializer and snake_case field mapping, and yields null if the array cannot
 * be read.
 */
package com.garvotia.driver.scheduling.network;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.garvotia.driver.R;
import com.garvotia.driver.model.Identifiable;
import com.garvotia.driver.model.scheduling.Block;
import com.garvotia.driver.model.scheduling.BlockDeserializer;
import com.garvotia.driver.model.scheduling.BlockList;
import com.garvotia.driver.network.PostRequestCreator;
import com.garvotia.driver.network.ServiceCall;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@ServiceCall(urlResource = R.string.url_drop_schedule_block)
public class DropBlockRequest extends PostRequestCreator<DropBlockRequest.BlockIdObject, BlockList> {

    public DropBlockRequest(String blockId) {
        super(new BlockIdObject(blockId));
    }

    @Override
    public Object[] getParameterValues() {
        // Index 0 must hold the assigned block id, since the cache uses it to find the cached
        // block being dropped.
        return new Object[] {
                payload.getId()
        };
    }

    @Override
    public BlockList parseResponse(Map<String, String> headers, JSONObject response) {
        try {
            GsonBuilder builder = new GsonBuilder();
            // BlockDeserializer builds each Block, and the naming policy maps snake_case JSON keys
            // onto camelCase fields.
            builder.registerTypeAdapter(Block.class, new BlockDeserializer());
            builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
            Gson gson = builder.create();
            // Only the "blocks" array is deserialized; a missing key raises JSONException, which
            // is handled below.
            return gson.fromJson(response.getJSONArray("blocks").toString(),
                    new TypeToken<BlockList>() {}.getType());
        } catch (JSONException e) {
            e.printStackTrace();
            // A null result tells the caller the reply could not be parsed.
            return null;
        }
    }


    /***************************************************************
     *                      Data
     **************************************************************/

    public static class BlockIdObject implements Identifiable<String> {

        private final String id;

        public BlockIdObject(String id) {
            this.id = id;
        }
        @Override
        public String getId() {
            return id;
        }
    }
}
