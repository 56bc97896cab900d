/*
 * An IOException subtype that only carries a message, so a catch block can single out these
 * rejections.
 */
package ai;

import java.io.IOException;

/** An HTTP 400 from Cloudflare Workers AI, told apart so that a caller can retry with a simpler request. */
public final class ApiException extends IOException {
    public ApiException(String message) {
        super(message);
    }
}
