/*
 * Builds the POST request that accepts a block extension. It targets the URL resource named in
 * ServiceCall, the same one the fetch request uses.
 */
package com.garvotia.driver.tasks.network;

import com.garvotia.driver.R;
import com.garvotia.driver.model.scheduling.BlockExtension;
import com.garvotia.driver.network.PostRequestCreator;
import com.garvotia.driver.network.ServiceCall;

import org.json.JSONObject;

@ServiceCall(urlResource = R.string.url_block_extension)
public class BlockExtensionAcceptPostRequest
    extends PostRequestCreator<BlockExtensionAcceptPostRequest.BlockExtensionAccept, JSONObject> {

    public BlockExtensionAcceptPostRequest(BlockExtension extension) {
        super(new BlockExtensionAccept(extension));
    }

    /**
     * Request body whose two fields are copied from the extension when the request is built, so
     * later changes to that extension do not alter a request already created.
     */
    public static class BlockExtensionAccept {
        public final String extension_id;
        public final String duration;

        public BlockExtensionAccept(BlockExtension extension) {
            this.extension_id = extension.getExtensionId();
            this.duration = extension.getDuration();
        }
    }
}
