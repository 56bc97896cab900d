/*
 * Records microphone audio to a cache file between start and stop. It holds the live MediaRecorder
 * and its output file as a pair, set together on a successful start and cleared together by stop.
 * stop hands the file over only after a successful start, and afterwards the recorder is empty
 * again.
 */
package app.speech

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import java.io.File

/** Records the microphone with [MediaRecorder] into an m4a file in the cache directory. */
class AudioRecorder(private val context: Context) {
    var mediaRecorder: MediaRecorder? = null
        private set
    private var outputFile: File? = null

    fun start() {
        // The millisecond timestamp in the file name keeps successive recordings apart.
        val file = File(context.cacheDir, "voice_${System.currentTimeMillis()}.m4a")
        @Suppress("DEPRECATION")
        val recorder = if (Build.VERSION.SDK_INT >= 31) MediaRecorder(context) else MediaRecorder()
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.setAudioSamplingRate(16000)
            recorder.setAudioEncodingBitRate(64000)
            recorder.setOutputFile(file.absolutePath)
            recorder.prepare()
            recorder.start()
        } catch (e: Exception) {
            // If any setup step fails, the recorder is released and the partly written file
            // deleted before rethrowing. The fields stay unchanged, so a later stop returns null.
            recorder.release()
            file.delete()
            throw e
        }
        mediaRecorder = recorder
        outputFile = file
    }

    /** Stops recording and returns the recorded file, or null when nothing usable was recorded. */
    fun stop(): File? {
        val recorder = mediaRecorder ?: return null
        val file = outputFile
        // The fields are cleared before stopping, so a second stop call returns null.
        mediaRecorder = null
        outputFile = null
        return try {
            recorder.stop()
            file
        } catch (e: RuntimeException) {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, for
            // instance when stop comes right after start. That file is deleted and null returned,
            // and release still runs in the finally block.
            file?.delete()
            null
        } finally {
            recorder.release()
        }
    }
}
