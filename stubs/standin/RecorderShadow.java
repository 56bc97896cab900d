// Stand-in for the device's audio recording: a Robolectric shadow of MediaRecorder that writes
// what was said into the output file when recording stops, and meters its loudness.
package standin;

import android.media.MediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

@Implements(MediaRecorder.class)
public class RecorderShadow extends ShadowMediaRecorder {
    @Implementation
    protected int getMaxAmplitude() {
        return Microphone.level();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write(Microphone.encode(Microphone.take()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
