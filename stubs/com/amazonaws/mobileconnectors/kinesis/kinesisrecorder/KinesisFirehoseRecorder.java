// Stand-in for the AWS Kinesis Firehose recorder (aws-android-sdk-kinesis, not served by any
// registry); see AbstractKinesisRecorder: saves records on the device, cannot submit them.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.regions.Regions;
import java.io.File;

public class KinesisFirehoseRecorder extends AbstractKinesisRecorder {

    public KinesisFirehoseRecorder(File directory, Regions region, AWSCredentialsProvider credentialsProvider,
                                   KinesisRecorderConfig config) {
        super(directory, config);
    }
}
