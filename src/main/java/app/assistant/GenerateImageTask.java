/*
 * Builds a JSON request from the prompt and the image model. It calls the image API through a
 * client made from the stored account id and token, then writes the returned bytes to a new PNG
 * file in the conversation store's images directory. A failed request is retried once with only
 * the prompt. invokeSuspend never suspends, so the request and the file write both finish inside
 * the invoke call, which returns the File.
 */
package app.assistant;

import ai.ApiException;
import app.ai.CloudflareClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

import app.chat.store.ImageModel;
import kotlin.jvm.internal.Ref;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

/**
 * Generates an image for the prompt and saves it as a PNG file.
 */
public final class GenerateImageTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChatViewModel viewModel;
    public final ImageModel model;
    /**
     * Read when the task runs, not when it is built, so the prompt is whatever the holder contains
     * at that moment.
     */
    public final Ref.ObjectRef promptRef;

    public GenerateImageTask(
                             ChatViewModel chatViewModel, ImageModel imageModel, Ref.ObjectRef promptRef, Continuation continuation) {
        this.viewModel = chatViewModel;
        this.model = imageModel;
        this.promptRef = promptRef;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GenerateImageTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ImageModel imageModel = this.model;
        Ref.ObjectRef promptRef = this.promptRef;
        return new GenerateImageTask(this.viewModel, imageModel, promptRef, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed previous result is thrown here, before any network call.
            ResultKt.throwOnFailure(result);

            CloudflareClient client = new CloudflareClient(this.viewModel.getSettings().getCloudflareAccountId(), this.viewModel.getSettings().getCloudflareApiToken());
            String promptText = (String) this.promptRef.element;
            ImageModel imageModel = this.model;
            String modelId = imageModel.id;

            JSONObject body = new JSONObject();
            body.put("prompt", promptText);

            byte[] bytes;
            // The size keys go in only when the model declares supportsSize, and both are fixed at
            // 512.
            if(imageModel.supportsSize) {
                body.put("width", 512);
                body.put("height", 512);
            }

            // The key name comes from the model, so different models put the step count under
            // different keys.
            body.put(imageModel.stepsParam, imageModel.steps);
            Number guidance = imageModel.guidance;
            // A null guidance leaves the key out of the body.
            if(guidance != null) {
                body.put("guidance", guidance.doubleValue());
            }

            try {
                bytes = client.generateImage(modelId, body);
            } catch(ApiException error) {

                // Retry with only the prompt
                try {
                    JSONObject fallbackBody = (new JSONObject()).put("prompt", promptText);
                    bytes = client.generateImage(modelId, fallbackBody);
                } catch(Exception retryError) {
                    // If the retry also fails, the IOException carries the first error's message
                    // and the retry error is dropped.
                    throw new IOException(error.getMessage());
                }
            }

            // Save the image
            File file = new File(this.viewModel.getConversationStore().imagesDir, "img_" + System.currentTimeMillis() + ".png");
            FileOutputStream stream = new FileOutputStream(file);

            try {
                // On a write failure, closeFinally closes the stream and attaches any close error
                // to the original error, which is then rethrown.
                stream.write(bytes);
            } catch(Throwable writeError) {
                try {
                    throw writeError;
                } finally {
                    CloseableKt.closeFinally(stream, writeError);
                }
            }

            CloseableKt.closeFinally(stream, null);
            return file;
        } catch(Throwable thrown) {
            // Checked exceptions such as IOException pass through unwrapped, because rethrow
            // throws them without a declared throws clause.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
