// Stand-in for the AWS Kinesis recorder (com.amazonaws.mobileconnectors.kinesis.kinesisrecorder, from
// aws-android-sdk-kinesis, which no registry serves; aws-android-sdk-core is served and used).
// Records are saved on the device in the recorder's directory, up to the configured storage size.
// Submitting them needs the Kinesis service, which is not there: submitAllRecords throws
// AmazonClientException and the records stay stored.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import com.amazonaws.AmazonClientException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class AbstractKinesisRecorder {

    private final File directory;
    private final KinesisRecorderConfig config;

    protected AbstractKinesisRecorder(File directory, KinesisRecorderConfig config) {
        this.directory = directory;
        this.config = config;
    }

    public synchronized void saveRecord(String streamName, byte[] data) {
        File file = new File(directory, streamName);
        if (file.length() + data.length > config.getMaxStorageSize()) {
            throw new AmazonClientException("Record storage is full");
        }
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(data);
        } catch (IOException e) {
            throw new AmazonClientException("Could not save the record", e);
        }
    }

    public synchronized void submitAllRecords() {
        throw new AmazonClientException("No Kinesis service is reachable; records stay stored");
    }
}
