/*
 * Lists the text-to-image models, each with the request model id, the label shown, whether a size
 * may be sent, the name of its step-count field with a default count, and an optional guidance
 * value.
 */
package app.chat.store;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Cloudflare Workers AI text-to-image models, with the request fields each one takes.
 */
public enum ImageModel {
    FLUX_SCHNELL("@cf/black-forest-labs/flux-1-schnell", "FLUX.1 schnell", false, "steps", 4, null),
    /**
     * The step field's name differs by model: FLUX_SCHNELL sends "steps" and the SDXL and
     * DreamShaper entries send "num_steps".
     */
    SDXL_LIGHTNING("@cf/bytedance/stable-diffusion-xl-lightning", "SDXL Lightning", true, "num_steps", 8, 0),
    SDXL_BASE("@cf/stabilityai/stable-diffusion-xl-base-1.0", "SDXL", true, "num_steps", 20, 7.5),
    DREAMSHAPER("@cf/lykon/dreamshaper-8-lcm", "DreamShaper 8", true, "num_steps", 8, null);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String id;
    public final String displayName;
    public final boolean supportsSize;
    public final String stepsParam;
    public final int steps;
    /**
     * Null for FLUX_SCHNELL and DREAMSHAPER; the others hold a number.
     */
    public final Number guidance;

    ImageModel(String id, String displayName, boolean supportsSize, String stepsParam, int steps, Number guidance) {
        this.id = id;
        this.displayName = displayName;
        this.supportsSize = supportsSize;
        this.stepsParam = stepsParam;
        this.steps = steps;
        this.guidance = guidance;
    }
}
