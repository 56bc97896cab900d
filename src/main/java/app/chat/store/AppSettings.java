/*
 * Stores app settings in SharedPreferences: the constructor opens an encrypted store and falls
 * back to a plain one, and every getter and setter goes through that single prefs field. Key
 * getters trim values and return "" when unset. The JSON-backed custom model list and nickname map
 * are parsed leniently, and any parse failure becomes an empty collection. saveCustomModels writes
 * the same five fields that getCustomModels reads back, and isProviderConfigured uses the key
 * getters to decide which providers have usable credentials.
 */
package app.chat.store;

import androidx.security.crypto.MasterKey;

import kotlin.enums.EnumEntries;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.security.crypto.EncryptedSharedPreferences;

public final class AppSettings {
    public final Context appContext;
    public final SharedPreferences prefs;

    public AppSettings(Context context) {
        SharedPreferences sharedPreferences;
        Intrinsics.checkNotNullParameter(context, "context");
        // The application context is kept instead of the passed context, and the encrypted and
        // fallback stores are both opened from it.
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        try {
            MasterKey.Builder masterKeyBuilder = new MasterKey.Builder(this.appContext);
            // Any exception in this block, such as build() failing without a key store, lands in the
            // catch, which switches to plain "quickknow_prefs".
            masterKeyBuilder.setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
            // The encrypted and plain stores use different file names, so values written while one
            // is in use are not visible through the other.
            sharedPreferences = EncryptedSharedPreferences.create(this.appContext, "quickknow_secure_prefs",
                    masterKeyBuilder.build(), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (Exception e) {
            // fall back to plain preferences when the encrypted store can't be opened
            sharedPreferences = applicationContext.getSharedPreferences("quickknow_prefs", Context.MODE_PRIVATE);
        }
        // prefs is final and set once here, whichever branch succeeded; all reads and writes in
        // this class use it.
        this.prefs = sharedPreferences;
    }

    /**
     * Returns the stored value after StringsKt.trim, or "" when unset. The other key getters follow the
     * same pattern, so callers never see null.
     */
    public final String getCerebrasApiKey() {
        String stored = this.prefs.getString("cerebras_api_key", null);
        // Example: a stored "  abc " is returned as "abc", and a whitespace-only value comes back
        // as "", so the isBlank checks elsewhere treat it as unset.
        String trimmed = stored != null ? StringsKt.trim(stored).toString() : null;
        return trimmed == null ? "" : trimmed;
    }

    public final String getCloudflareAccountId() {
        String stored = this.prefs.getString("cf_account_id", null);
        String trimmed = stored != null ? StringsKt.trim(stored).toString() : null;
        return trimmed == null ? "" : trimmed;
    }

    public final String getCloudflareApiToken() {
        String stored = this.prefs.getString("cf_api_token", null);
        String trimmed = stored != null ? StringsKt.trim(stored).toString() : null;
        return trimmed == null ? "" : trimmed;
    }

    /**
     * Rebuilds the custom model list from the JSON array under "custom_models" that
     * saveCustomModels writes. An entry that is not an object, names an unknown provider, or lacks
     * an id or apiModel after trimming is skipped without failing the rest of the list. The
     * nickname is always null here.
     */
    public final List getCustomModels() {
        Object result;
        String stored = this.prefs.getString("custom_models", null);
        List emptyList = CollectionsKt.emptyList();
        // An unset key returns early without any parsing.
        if (stored == null) {
            return emptyList;
        }
        try {
            JSONArray array = new JSONArray(stored);
            List builder = CollectionsKt.createListBuilder();
            int length = array.length();
            for (int i = 0; i < length; i++) {
                // optJSONObject gives null for elements that are not objects, such as strings or
                // numbers, so those elements are skipped.
                JSONObject entry = array.optJSONObject(i);
                if (entry != null) {
                    // optString gives "" for a missing field, so an absent field trims to "" and
                    // is then either rejected or defaulted by the checks below.
                    String rawId = entry.optString("id");
                    Intrinsics.checkNotNullExpressionValue(rawId, "optString(...)");
                    String id = StringsKt.trim(rawId).toString();
                    String rawLabel = entry.optString("label");
                    Intrinsics.checkNotNullExpressionValue(rawLabel, "optString(...)");
                    String label = StringsKt.trim(rawLabel).toString();
                    String rawProvider = entry.optString("provider");
                    Intrinsics.checkNotNullExpressionValue(rawProvider, "optString(...)");
                    String providerName = StringsKt.trim(rawProvider).toString();
                    // Linear search of the enum entries for one whose name() equals the trimmed
                    // provider string exactly, so the match is case-sensitive. match stays null
                    // when no entry matches, and the entry is then dropped.
                    EnumEntries entries = ModelProvider.entries;
                    Iterator providers = entries.iterator();
                    Object match;
                    do {
                        if (!providers.hasNext()) {
                            match = null;
                            break;
                        }
                        match = providers.next();
                    } while (!Intrinsics.areEqual(((ModelProvider) match).name(), providerName));
                    ModelProvider modelProvider = (ModelProvider) match;
                    if (modelProvider != null) {
                        String rawApiModel = entry.optString("apiModel");
                        Intrinsics.checkNotNullExpressionValue(rawApiModel, "optString(...)");
                        String apiModel = StringsKt.trim(rawApiModel).toString();
                        String rawDescription = entry.optString("description");
                        Intrinsics.checkNotNullExpressionValue(rawDescription, "optString(...)");
                        String description = StringsKt.trim(rawDescription).toString();
                        // Example: {"id":" a ","provider":P,"apiModel":"m"} with a valid provider
                        // name P yields id "a", label "" replaced by "a", apiModel "m" and
                        // description "". An entry whose apiModel is "  " is dropped.
                        if (id.length() > 0 && apiModel.length() > 0) {
                            // When StringsKt.isBlank holds for the label, the id is shown in its place.
                            if (StringsKt.isBlank(label)) {
                                label = id;
                            }
                            builder.add(new ChatModel(id, label, modelProvider, apiModel, description, null));
                        }
                    }
                }
            }
            // build finalizes the builder into the list that is returned.
            result = CollectionsKt.build(builder);
        } catch (Throwable th) {
            // Any throwable, including a JSONException from malformed text, is captured here as a
            // failure value instead of propagating.
            result = ResultKt.createFailure(th);
        }
        // A Result.Failure, as produced by the catch branch, becomes the empty list.
        if (result instanceof Result.Failure) {
            result = emptyList;
        }
        return (List) result;
    }

    public final String getGeminiApiKey() {
        String stored = this.prefs.getString("gemini_api_key", null);
        String trimmed = stored != null ? StringsKt.trim(stored).toString() : null;
        return trimmed == null ? "" : trimmed;
    }

    public final String getGroqApiKey() {
        String stored = this.prefs.getString("groq_api_key", null);
        String trimmed = stored != null ? StringsKt.trim(stored).toString() : null;
        return trimmed == null ? "" : trimmed;
    }

    /**
     * An unset folder, or one for which StringsKt.isBlank holds, falls back to "QuickKnow".
     */
    public final String getImageSaveFolder() {
        String stored = this.prefs.getString("image_save_folder", null);
        String trimmed = stored != null ? StringsKt.trim(stored).toString() : null;
        // A stored "  " trims to "", is treated as unset, and the default folder is returned.
        if (trimmed != null && StringsKt.isBlank(trimmed)) {
            trimmed = null;
        }
        return trimmed == null ? "QuickKnow" : trimmed;
    }

    /**
     * Unlike the key getters, this returns null rather than "" and does not pass the value through
     * StringsKt.trim.
     */
    public final String getKeysTreeUri() {
        String stored = this.prefs.getString("keys_tree_uri", null);
        if (stored == null || StringsKt.isBlank(stored)) {
            return null;
        }
        return stored;
    }

    /**
     * Keys are kept as stored. Values go through StringsKt.trim, and those for which StringsKt.isBlank holds are
     * dropped. An unset key or a parse failure gives the empty map.
     */
    public final Map getModelNicknames() {
        Object result;
        String stored = this.prefs.getString("model_nicknames", null);
        Map emptyMap = MapsKt.emptyMap();
        if (stored == null) {
            return emptyMap;
        }
        try {
            JSONObject json = new JSONObject(stored);
            Map mapBuilder = MapsKt.createMapBuilder();
            // Every key of the stored object is visited. Example: {"m1":"  Buddy ","m2":" "} gives
            // {m1=Buddy}.
            Iterator<String> keys = json.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
            while (keys.hasNext()) {
                String key = keys.next();
                String raw = json.optString(key);
                Intrinsics.checkNotNullExpressionValue(raw, "optString(...)");
                String nickname = StringsKt.trim(raw).toString();
                if (!StringsKt.isBlank(nickname)) {
                    mapBuilder.put(key, nickname);
                }
            }
            result = MapsKt.build(mapBuilder);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (result instanceof Result.Failure) {
            result = emptyMap;
        }
        return (Map) result;
    }

    public final String getOpenRouterApiKey() {
        String stored = this.prefs.getString("openrouter_api_key", null);
        String trimmed = stored != null ? StringsKt.trim(stored).toString() : null;
        return trimmed == null ? "" : trimmed;
    }

    /**
     * Returns the SttConfig whose key equals the stored "stt_mode" string, scanning the entries in
     * order. An unset value, where equals(null) is false, or a value that matches no entry gives
     * SttConfig.AUTO.
     */
    public final SttConfig getSttMode() {
        String stored = this.prefs.getString("stt_mode", null);
        Object match = null;
        Iterator it = SttConfig.entries.iterator();
        while (it.hasNext()) {
            Object candidate = it.next();
            if (((SttConfig) candidate).key.equals(stored)) {
                match = candidate;
                break;
            }
        }
        SttConfig sttConfig = (SttConfig) match;
        return sttConfig == null ? SttConfig.AUTO : sttConfig;
    }

    public final String getTavilyApiKey() {
        String stored = this.prefs.getString("tavily_api_key", null);
        String trimmed = stored != null ? StringsKt.trim(stored).toString() : null;
        return trimmed == null ? "" : trimmed;
    }

    /**
     * True only when getCloudflareApiToken and getCloudflareAccountId are both non-blank; if
     * either is missing, the result is false.
     */
    public final boolean hasCloudflareCredentials() {
        return (StringsKt.isBlank(getCloudflareApiToken()) || StringsKt.isBlank(getCloudflareAccountId())) ? false : true;
    }

    /**
     * Maps the provider's ordinal to a credential check. Ordinals 0, 1, 3 and 4 each test one API
     * key getter for a non-blank value, and ordinal 2 requires both values checked by
     * hasCloudflareCredentials. Reordering or adding enum constants changes which check runs, and
     * any ordinal above 4 throws NoWhenBranchMatchedException.
     */
    public final boolean isProviderConfigured(ModelProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        int ordinal = provider.ordinal();
        if (ordinal == 0) {
            return !StringsKt.isBlank(getGroqApiKey());
        }
        if (ordinal == 1) {
            return !StringsKt.isBlank(getCerebrasApiKey());
        }
        if (ordinal == 2) {
            return hasCloudflareCredentials();
        }
        if (ordinal == 3) {
            return !StringsKt.isBlank(getOpenRouterApiKey());
        }
        if (ordinal == 4) {
            return !StringsKt.isBlank(getGeminiApiKey());
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Serializes each model to an object with id, label, provider name, apiModel and description,
     * and replaces the whole stored list. The nickname is not written, so getCustomModels reads
     * models back with a null nickname.
     */
    public final void saveCustomModels(ArrayList models) {
        try {
            JSONArray array = new JSONArray();
            Iterator it = models.iterator();
            while (it.hasNext()) {
                ChatModel chatModel = (ChatModel) it.next();
                JSONObject json = new JSONObject();
                json.put("id", chatModel.id);
                json.put("label", chatModel.label);
                // The enum name() written here is what getCustomModels matches exactly when
                // reading back.
                json.put("provider", chatModel.provider.name());
                json.put("apiModel", chatModel.apiModel);
                json.put("description", chatModel.description);
                array.put(json);
            }
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so no write result or error reaches the caller.
            this.prefs.edit().putString("custom_models", array.toString()).apply();
        } catch (Throwable th) {
            // Any failure before this point, including a cast error for an element that is not a
            // ChatModel, propagates and nothing is saved.
            throw sneakyThrow(th);
        }
    }

    public final void setActiveConversationId(String id) {
        this.prefs.edit().putString("active_conversation_id", id).apply();
    }

    // rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
