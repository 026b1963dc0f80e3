/*
 * Defines the GET request for block extensions and turns the raw response bytes into a
 * BlockExtension array.
 */
package com.garvotia.driver.tasks.network;

import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;
import com.garvotia.driver.R;
import com.garvotia.driver.model.scheduling.BlockExtension;
import com.garvotia.driver.network.GetRequestCreator;
import com.garvotia.driver.network.ServiceCall;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;

@ServiceCall(urlResource = R.string.url_block_extension)
public class BlockExtensionFetchRequest extends GetRequestCreator<BlockExtension[]> {

    public BlockExtensionFetchRequest() {
        super("");
    }

    @Override
    public BlockExtension[] parseResponse(NetworkResponse response)
            throws UnsupportedEncodingException, JSONException {
        // Decodes the body with the charset taken from the response headers. An unsupported
        // charset name raises UnsupportedEncodingException, and JSON errors from
        // arrayFromJsonString propagate as the declared JSONException.
        String responseV2JsonObject = new String(
                response.data,
                HttpHeaderParser.parseCharset(response.headers));
        return BlockExtension.arrayFromJsonString(responseV2JsonObject);
    }
}
