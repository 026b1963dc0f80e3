/*
 * Builds the POST request that asks the scheduling service to add a block by its id, and turns the
 * service's reply into the driver's updated block list. The constructor wraps the id in a
 * BlockIdObject payload, and getParameterValues exposes that id as the first parameter value,
 * which SchedulingCache.CachedRequest reads back as the block id. parseResponse deserializes only
 * the reply's "blocks" array and returns null when that array cannot be read.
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

@ServiceCall(urlResource = R.string.url_add_schedule_block)
public class AddBlockRequest extends PostRequestCreator<AddBlockRequest.BlockIdObject, BlockList>  {

    public AddBlockRequest(String id) {
        super(new BlockIdObject(id));
    }

    @Override
    public Object[] getParameterValues() {
        // The id must stay at index 0 because SchedulingCache.CachedRequest casts element 0 to
        // String and treats it as the open block id of an add request.
        return new Object[] {
                payload.getId()
        };
    }

    @Override
    public BlockList parseResponse(Map<String, String> headers, JSONObject response) {
        try {
            // A new Gson is configured on each call, with BlockDeserializer handling each Block
            // element and snake_case mapping so a JSON key like some_field binds to a field
            // someField.
            GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(Block.class, new BlockDeserializer());
            builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
            Gson gson = builder.create();
            // Keys other than "blocks" are ignored; a missing or non-array "blocks" value makes
            // getJSONArray throw JSONException.
            return gson.fromJson(response.getJSONArray("blocks").toString(),
                    new TypeToken<BlockList>() {}.getType());
        } catch (JSONException e) {
            e.printStackTrace();
            // Callers receive null, not an empty list, when the reply has no readable "blocks"
            // array.
            return null;
        }
    }


    /***************************************************************
     *                      Data
     **************************************************************/

    public static class BlockIdObject implements Identifiable<String> {

        public final String id;

        public BlockIdObject(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }
    }

}
