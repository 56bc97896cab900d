// Stand-in for Cloudflare Workers AI text-to-image: each model takes the fields of its schema and
// refuses others with HTTP 400; the image is a PNG drawn from the prompt (its colours come from the
// prompt's words). FLUX answers JSON with the image in base64, the Stable Diffusion models the PNG bytes.
package standin;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import org.json.JSONObject;

final class ImageServices {
    private static final Set<String> DIFFUSION = Set.of("prompt", "negative_prompt", "width", "height", "num_steps", "guidance", "seed");
    /** Each model's fields, and the most steps it takes. */
    private static final Map<String, Set<String>> FIELDS = Map.of(
            "@cf/black-forest-labs/flux-1-schnell", Set.of("prompt", "steps", "seed"),
            "@cf/bytedance/stable-diffusion-xl-lightning", Set.of("prompt", "negative_prompt", "width", "height", "num_steps", "seed"),
            "@cf/stabilityai/stable-diffusion-xl-base-1.0", DIFFUSION,
            "@cf/lykon/dreamshaper-8-lcm", DIFFUSION);

    private final StandInServer server;

    ImageServices(StandInServer server) {
        this.server = server;
        server.route("api.cloudflare.com", "/client/v4/accounts/[^/]+/ai/run/.+", this::generate);
    }

    private boolean generate(StandInServer.Call call) throws Exception {
        String model = call.path.substring(call.path.indexOf("/ai/run/") + "/ai/run/".length());
        Set<String> fields = FIELDS.get(model);
        if (fields == null) {
            return false;
        }
        String token = call.bearer();
        if (!token.matches("[A-Za-z0-9_-]{40}")) {
            return VoiceServices.cloudflareError(call, 401, 10000, "Authentication error");
        }
        JSONObject request = call.json();
        for (Iterator<String> keys = request.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!fields.contains(key)) {
                return VoiceServices.cloudflareError(call, 400, 5006, "Error: additional property '" + key + "' not allowed");
            }
        }
        String prompt = request.optString("prompt").trim();
        int steps = request.optInt(fields.contains("steps") ? "steps" : "num_steps", 4);
        if (prompt.isEmpty() || steps > (fields.contains("steps") ? 8 : 20)) {
            return VoiceServices.cloudflareError(call, 400, 5006, prompt.isEmpty() ? "Error: required properties at '/' are 'prompt'" : "Error: too many steps");
        }
        if (!server.allow(token + " " + model, ChatServices.PER_MINUTE)) {
            return VoiceServices.cloudflareError(call, 429, 3040, "Capacity temporarily exceeded, please try again.");
        }
        byte[] png = draw(prompt, request.optInt("width", 256), request.optInt("height", 256));
        if (fields.contains("steps")) {
            call.json(200, new JSONObject().put("success", true).put("result", new JSONObject().put("image", Base64.getEncoder().encodeToString(png))));
        } else {
            call.exchange.getResponseHeaders().set("Content-Type", "image/png");
            call.exchange.sendResponseHeaders(200, png.length);
            call.exchange.getResponseBody().write(png);
        }
        return true;
    }

    /** One band per word of the prompt, each in a colour taken from the word. */
    static byte[] draw(String prompt, int width, int height) throws Exception {
        String[] words = prompt.split("\\s+");
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            Color color = new Color(words[y * words.length / height].hashCode() & 0xFFFFFF);
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
