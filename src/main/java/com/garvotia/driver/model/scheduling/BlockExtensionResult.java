/*
 * Pairs a block extension with a SUCCESS or FAILURE outcome so callers get both from one value;
 * neither constructor argument is checked for null.
 */
package com.garvotia.driver.model.scheduling;

public class BlockExtensionResult
{

    public BlockExtension mBlockExtension;

    public Result mResult;

    public BlockExtensionResult(final BlockExtension blockExtension, final Result result)
    {
        mBlockExtension = blockExtension;

        mResult = result;
    }

    public BlockExtension getBlockExtension()
    {
        return mBlockExtension;
    }

    public Result getResult()
    {
        return mResult;
    }

    public enum Result
    {

        SUCCESS,

        FAILURE

    }

}
