/*
 * Robolectric tests of image generation, saving and sharing. generate() sets the prompt and model
 * on the UI state, fires the image panel's trigger and settles until generation ends with an image
 * or an error. The save test drives the real activity by tapping labelled controls, and checks
 * both the default Pictures location through MediaStore and a folder picked through a tree URI.
 * The share test checks the chooser Intent that shareImage starts.
 */
package app.images

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.EditText
import app.assistant.ChatViewModel
import app.assistant.UiActionTask
import app.assistant.copy
import app.chat.store.ChatMessage
import app.chat.store.ImageModel
import com.quickknow.app.MainActivity
import java.io.File
import kotlinx.coroutines.flow.update
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.Console
import standin.Device
import standin.Folders
import standin.ServerRule
import standin.settle
import standin.startApp
import standin.tap

@RunWith(RobolectricTestRunner::class)
class ImageTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val server = ServerRule()
    /**
     * The first four bytes every generated file is expected to start with.
     */
    private val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())

    @Before
    fun start() {
        Device.install()
    }


    /**
     * Account id and token are both set, because the test without them expects generation to stop
     * with the credentials error.
     */
    private fun withCloudflare() = app.getSharedPreferences("quickknow_prefs", 0).edit()
        .putString("cf_account_id", "acc1").putString("cf_api_token", "t".repeat(40)).commit()

    /** Generates through the image panel's trigger (UiActionTask kind 6). */
    private fun ChatViewModel.generate(prompt: String, model: ImageModel) {
        // update swaps in a copy of the state that changes only the prompt and the model.
        uiState.update { it.copy(imagePrompt = prompt, imageModel = model) }
        UiActionTask(uiState.value, 6, this).invoke()
        // The wait ends once generation is no longer running and either an image or an error is on
        // the state.
        settle { !uiState.value.isGeneratingImage && (uiState.value.lastGenerated != null || uiState.value.error != null) }
    }

    @Test
    fun promptBecomesPngGalleryEntryAndChatImage() {
        withCloudflare()
        val vm = ChatViewModel(app).also { settle { true } }
        vm.generate("a red fox in snow", ImageModel.FLUX_SCHNELL)
        val image = vm.uiState.value.lastGenerated!!
        // Only the first four bytes are compared, so the rest of the file can be anything.
        assertArrayEquals(png, File(image.path).readBytes().copyOf(4))
        assertEquals("a red fox in snow", image.prompt)
        // The new image is first in the gallery and is also attached to the conversation's last
        // message.
        assertEquals(image, vm.uiState.value.galleryImages.first())
        assertEquals(image.path, (vm.uiState.value.conversation!!.messages.last() as ChatMessage).imagePath)
        // SDXL Lightning refuses the guidance field: the full body gets a 400 and the prompt alone is retried
        vm.generate("a lighthouse at dusk", ImageModel.SDXL_LIGHTNING)
        // No error means the retry with the prompt alone succeeded.
        assertNull(vm.uiState.value.error)
        assertEquals("a lighthouse at dusk", vm.uiState.value.lastGenerated!!.prompt)
    }

    @Test
    fun withoutCredentialsOnlyTheErrorIsShown() {
        val vm = ChatViewModel(app).also { settle { true } }
        vm.generate("a red fox", ImageModel.FLUX_SCHNELL)
        // Without credentials the state gets the error text and no image.
        assertEquals("Cloudflare Account ID + token required for images", vm.uiState.value.error)
        assertNull(vm.uiState.value.lastGenerated)
    }

    @Test
    fun savingGoesToThePickedFolderOrToPicturesAndIsConfirmed() {
        withCloudflare()
        val activity = startApp()
        // tap returns the activity, so taps can be chained.
        activity.tap("Image")
        (Console.find(activity.window.decorView, "Describe the image") as EditText).setText("a red fox")
        activity.tap("Generate an image").tap("Save")
        settle { ShadowToast.shownToastCount() > 0 }
        // shown once, as a toast
        Console.settle(activity)
        assertEquals(1, ShadowToast.shownToastCount())
        // The default save goes to a folder under Pictures, with a file name the save generates.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Saved to Pictures/QuickKnow/quickknow_"))
        // MediaStore holds a row whose relative path is that folder.
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("Pictures/QuickKnow/", it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.RELATIVE_PATH)))
        }

        // This is the activity's own view model, read through its lazy, so the test changes the
        // same state the screen shows.
        val vm = (activity as MainActivity).viewModel.value as ChatViewModel
        // The picked folder's URI is stored as a string, and it sends the next save to that
        // folder.
        vm.setImageSaveTreeUri(Folders.pick("Art").toString())
        activity.tap("Save")
        // Either the confirmation or an error ends the wait.
        settle { ShadowToast.getTextOfLatestToast().startsWith("Saved to Art/") || vm.uiState.value.error != null }
        assertNull(vm.uiState.value.error)
        // single() holds only if exactly one file was written into the picked folder.
        val saved = Folders.file("Art").listFiles()!!.single()
        // The saved copy is byte for byte the generated image.
        assertArrayEquals(File(vm.uiState.value.lastGenerated!!.path).readBytes(), saved.readBytes())
    }

    @Test
    fun sharingStartsAChooserWithTheFileProviderUri() {
        // The file sits at images/img_1.png under filesDir, and the expected URI below repeats
        // that path under the provider's authority.
        val file = File(app.filesDir, "images/img_1.png").apply { parentFile!!.mkdirs(); writeBytes(png) }
        kotlinx.coroutines.runBlocking { ImageExporter.shareImage(app, file) }
        // Robolectric records started activities instead of launching them, so the next one
        // recorded is the chooser.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Uri.parse("content://com.quickknow.app.fileprovider/images/img_1.png"), send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        // The wrapped send Intent grants the receiving app read access to the URI.
        assertTrue(send.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
