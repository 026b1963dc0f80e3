// Stand-in for the AWS Kinesis recorder's configuration (aws-android-sdk-kinesis, not served by any
// registry): the most bytes of records kept on the device.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

public class KinesisRecorderConfig {

    private long maxStorageSize = 5L * 1024 * 1024;

    public long getMaxStorageSize() {
        return maxStorageSize;
    }

    public void setMaxStorageSize(long maxStorageSize) {
        this.maxStorageSize = maxStorageSize;
    }
}
