/*
 * Holds every value the chat screen shows as one value object. The constructor checks and stores
 * the values, and the static copy derives a changed instance from an existing one field by field,
 * using two bit masks. equals, hashCode and toString each walk the fields in declaration order. So
 * the field list, the constructor's argument order, copy's bit positions and these three methods
 * all have to change together. Collections are held as raw List, Set and Map, so nothing here
 * checks their element types.
 */
package app.assistant;

import app.chat.store.ChatModel;
import app.chat.store.Conversation;
import app.chat.store.GeneratedImage;
import app.chat.store.ImageModel;
import app.chat.store.SttConfig;
import app.chat.store.WebSearchMode;
import hashing.Hashes;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Immutable snapshot of the chat screen. The constructor keeps the references it is given for
 * every list, set and map without copying them, so later changes to a passed collection show
 * through in this state and in its equals and hashCode.
 */
public final class UiState {
    /**
     * Null when no conversation is held. equals and hashCode treat null as a real value, so a
     * state with null here never equals one with a conversation.
     */
    public final Conversation conversation;
    /**
     * A raw List. Its element type is not enforced, and its equality and hash come from whatever
     * List implementation the caller passed.
     */
    public final List conversations;
    public final ChatModel selectedModel;
    /**
     * Non-null. copy takes this argument as an ArrayList, while the constructor accepts any List.
     */
    public final List availableModels;
    public final String input;
    /**
     * The five booleans from isStreaming to isGeneratingImage are independent, and nothing here
     * stops several of them being true at once.
     */
    public final boolean isStreaming;
    public final boolean isRecording;
    public final boolean isTranscribing;
    public final boolean isImprovingPrompt;
    public final boolean isGeneratingImage;
    public final float micAmplitude;
    public final int recordSeconds;
    /**
     * status and error are both nullable and independent. Setting one never clears the other, and
     * copy keeps or replaces each by its own bit, 4096 and 8192.
     */
    public final String status;
    public final String error;
    /**
     * The four show flags are likewise independent, and the class allows any combination of them.
     */
    public final boolean showSettings;
    public final boolean showHistory;
    public final boolean showImage;
    public final boolean showGallery;
    /**
     * Unlike status and error, imagePrompt may not be null, so code that clears it must pass a
     * string rather than null.
     */
    public final String imagePrompt;
    public final ImageModel imageModel;
    public final List galleryImages;
    public final List viewerImages;
    /**
     * A plain int with no link to viewerImages in this class. Copying in a new viewerImages list
     * while keeping bit 4194304 set leaves the old index in place.
     */
    public final int viewerIndex;
    /**
     * Nullable. A null value hashes as 0 and prints as "null" in toString.
     */
    public final GeneratedImage lastGenerated;
    public final String toast;
    public final SttConfig sttMode;
    public final boolean autoSendVoice;
    public final boolean scannableAnswers;
    public final boolean autoImprovePrompt;
    /**
     * saveFolderName must be non-null, while saveTreeUri and keysTreeUri, which follow it, may be
     * null.
     */
    public final String saveFolderName;
    public final String saveTreeUri;
    public final String keysTreeUri;
    public final String keysImportStatus;
    public final boolean autoSaveImages;
    public final WebSearchMode webSearchMode;
    public final boolean isSearchingWeb;
    /**
     * The list of sources is checked non-null, and the note after it may be null.
     */
    public final List searchSources;
    public final String searchNote;
    /**
     * The seven draft strings must be non-null. Nothing in this class relates them to the has
     * flags that follow.
     */
    public final String draftGroq;
    public final String draftCerebras;
    public final String draftCfToken;
    public final String draftCfAccount;
    public final String draftOpenRouter;
    public final String draftGemini;
    public final String draftTavily;
    /**
     * The has flags are set independently of the drafts. A flag can be true while its draft is
     * empty, or the reverse, and nothing here keeps them in step.
     */
    public final boolean hasGroq;
    public final boolean hasCerebras;
    public final boolean hasCf;
    public final boolean hasOpenRouter;
    public final boolean hasGemini;
    public final boolean hasTavily;
    /**
     * disabledModelIds, draftNicknames and customModels are non-null raw collections. Their
     * contents take part in equals and hashCode through their own implementations.
     */
    public final Set disabledModelIds;
    public final Map draftNicknames;
    public final List customModels;

    /**
     * Only conversation, status, error, lastGenerated, toast, saveTreeUri, keysTreeUri,
     * keysImportStatus and searchNote may be null. Every other reference argument is checked below
     * before any field is assigned, so a failed check leaves no partly built object.
     */
    public UiState(Conversation conversation, List conversations, ChatModel selectedModel, List availableModels, String input, boolean isStreaming, boolean isRecording, boolean isTranscribing, boolean isImprovingPrompt, boolean isGeneratingImage, float micAmplitude, int recordSeconds, String status, String error, boolean showSettings, boolean showHistory, boolean showImage, boolean showGallery, String imagePrompt, ImageModel imageModel, List galleryImages, List viewerImages, int viewerIndex, GeneratedImage lastGenerated, String toast, SttConfig sttMode, boolean autoSendVoice, boolean scannableAnswers, boolean autoImprovePrompt, String saveFolderName, String saveTreeUri, String keysTreeUri, String keysImportStatus, boolean autoSaveImages, WebSearchMode webSearchMode, boolean isSearchingWeb, List searchSources, String searchNote, String draftGroq, String draftCerebras, String draftCfToken, String draftCfAccount, String draftOpenRouter, String draftGemini, String draftTavily, boolean hasGroq, boolean hasCerebras, boolean hasCf, boolean hasOpenRouter, boolean hasGemini, boolean hasTavily, Set disabledModelIds, Map draftNicknames, List customModels) {
        // Nothing here checks viewerIndex against viewerImages, recordSeconds for sign, or the
        // range of micAmplitude. Any such limits are up to the caller.
        Intrinsics.checkNotNull(conversations, "conversations");
        // Each check throws NullPointerException with the name it is given as the message, so a
        // null selectedModel fails with "selectedModel". Of the 54 arguments, 22 references are
        // checked, 9 references may be null and 23 are primitives.
        Intrinsics.checkNotNull(selectedModel, "selectedModel");
        Intrinsics.checkNotNull(availableModels, "availableModels");
        Intrinsics.checkNotNull(input, "input");
        Intrinsics.checkNotNull(imagePrompt, "imagePrompt");
        Intrinsics.checkNotNull(imageModel, "imageModel");
        Intrinsics.checkNotNull(galleryImages, "galleryImages");
        Intrinsics.checkNotNull(viewerImages, "viewerImages");
        Intrinsics.checkNotNull(sttMode, "sttMode");
        Intrinsics.checkNotNull(saveFolderName, "saveFolderName");
        Intrinsics.checkNotNull(webSearchMode, "webSearchMode");
        Intrinsics.checkNotNull(searchSources, "searchSources");
        Intrinsics.checkNotNull(draftGroq, "draftGroq");
        Intrinsics.checkNotNull(draftCerebras, "draftCerebras");
        Intrinsics.checkNotNull(draftCfToken, "draftCfToken");
        Intrinsics.checkNotNull(draftCfAccount, "draftCfAccount");
        Intrinsics.checkNotNull(draftOpenRouter, "draftOpenRouter");
        Intrinsics.checkNotNull(draftGemini, "draftGemini");
        Intrinsics.checkNotNull(draftTavily, "draftTavily");
        Intrinsics.checkNotNull(disabledModelIds, "disabledModelIds");
        Intrinsics.checkNotNull(draftNicknames, "draftNicknames");
        Intrinsics.checkNotNull(customModels, "customModels");
        this.conversation = conversation;
        this.conversations = conversations;
        this.selectedModel = selectedModel;
        this.availableModels = availableModels;
        this.input = input;
        // Primitive arguments cannot be null, so they need no check. false, 0 and 0.0f are stored
        // as given.
        this.isStreaming = isStreaming;
        this.isRecording = isRecording;
        this.isTranscribing = isTranscribing;
        this.isImprovingPrompt = isImprovingPrompt;
        this.isGeneratingImage = isGeneratingImage;
        this.micAmplitude = micAmplitude;
        this.recordSeconds = recordSeconds;
        this.status = status;
        this.error = error;
        this.showSettings = showSettings;
        this.showHistory = showHistory;
        this.showImage = showImage;
        this.showGallery = showGallery;
        this.imagePrompt = imagePrompt;
        this.imageModel = imageModel;
        this.galleryImages = galleryImages;
        this.viewerImages = viewerImages;
        this.viewerIndex = viewerIndex;
        this.lastGenerated = lastGenerated;
        this.toast = toast;
        this.sttMode = sttMode;
        this.autoSendVoice = autoSendVoice;
        this.scannableAnswers = scannableAnswers;
        this.autoImprovePrompt = autoImprovePrompt;
        this.saveFolderName = saveFolderName;
        this.saveTreeUri = saveTreeUri;
        this.keysTreeUri = keysTreeUri;
        this.keysImportStatus = keysImportStatus;
        this.autoSaveImages = autoSaveImages;
        this.webSearchMode = webSearchMode;
        this.isSearchingWeb = isSearchingWeb;
        this.searchSources = searchSources;
        this.searchNote = searchNote;
        this.draftGroq = draftGroq;
        this.draftCerebras = draftCerebras;
        this.draftCfToken = draftCfToken;
        this.draftCfAccount = draftCfAccount;
        this.draftOpenRouter = draftOpenRouter;
        this.draftGemini = draftGemini;
        this.draftTavily = draftTavily;
        this.hasGroq = hasGroq;
        this.hasCerebras = hasCerebras;
        this.hasCf = hasCf;
        this.hasOpenRouter = hasOpenRouter;
        this.hasGemini = hasGemini;
        this.hasTavily = hasTavily;
        this.disabledModelIds = disabledModelIds;
        this.draftNicknames = draftNicknames;
        this.customModels = customModels;
    }

    // Builds a new state; a set bit in mask/mask2 keeps the matching value of state instead of the argument.
    public static UiState copy(UiState state, Conversation conversation, List conversations, ChatModel selectedModel, ArrayList availableModels, String input, boolean isStreaming, boolean isRecording, boolean isTranscribing, boolean isImprovingPrompt, boolean isGeneratingImage, float micAmp, int recSecs, String status, String error, boolean showSettings, boolean showHistory, boolean showImage, boolean showGallery, String imagePrompt, ImageModel imgModel, List galleryImages, List viewerImages, int viewerIndex, GeneratedImage lastGenerated, String toast, SttConfig sttConfig, boolean autoSendVoice, boolean scannableAnswers, boolean autoImprovePrompt, String saveFolderName, String saveTreeUri, String keysTreeUri, String keysImportStatus, boolean autoSaveImages, WebSearchMode webSearchMode, boolean searchingWeb, List searchSources, String searchNote, String draftGroq, String draftCerebras, String draftCfToken, String draftCfAccount, String draftOpenRouter, String draftGemini, String draftTavily, boolean hasGroq, boolean hasCerebras, boolean hasCf, boolean hasOpenRouter, boolean hasGemini, boolean hasTavily, Set disabledModelIds, Map draftNicknames, List customModels, int mask, int mask2) {
        // The mask bit for each argument is its position in the constructor's argument list.
        // Arguments 0 to 31 use bit 0 to 31 of mask, and arguments 32 to 53 use bit 0 to 21 of
        // mask2. Changing the order of the arguments or fields silently changes which value every
        // existing caller keeps.
        Conversation conversation2;
        // The first four values use if/else into these locals, and the rest use ternaries. Both
        // forms choose the same way: state's value when the bit is set.
        List conversations2;
        ChatModel chatModel;
        List availableModels2;
        // To change only error (argument 13), pass mask = ~8192 = -8193 and mask2 = 4194303 (bits
        // 0 to 21 set). Every other value then comes from state, and the arguments in those places
        // are ignored, so they may be null or dummies.
        if ((mask & 1) != 0) {
            // With bit 1 set, state.conversation is kept even when a non-null conversation is
            // passed. To clear it, leave the bit clear and pass null, which is allowed here.
            conversation2 = state.conversation;
        } else {
            conversation2 = conversation;
        }
        // Bit 2 is argument 1, conversations.
        if ((mask & 2) != 0) {
            conversations2 = state.conversations;
        } else {
            conversations2 = conversations;
        }
        // Bit 4 is argument 2, selectedModel.
        if ((mask & 4) != 0) {
            chatModel = state.selectedModel;
        } else {
            chatModel = selectedModel;
        }
        if ((mask & 8) != 0) {
            // With bit 8 clear, the caller's ArrayList itself becomes the new state's
            // availableModels, with no copy.
            availableModels2 = state.availableModels;
        } else {
            availableModels2 = availableModels;
        }
        // From here the bit is 1 shifted left by the argument index. For example, input is
        // argument 4, so 16, and saveFolderName is argument 29, so 536870912.
        String input3 = (mask & 16) != 0 ? state.input : input;
        // isStreaming is argument 5, so its bit is 32. The booleans that follow step through 64,
        // 128, 256 and 512.
        boolean isStreaming3 = (mask & 32) != 0 ? state.isStreaming : isStreaming;
        boolean isRecording3 = (mask & 64) != 0 ? state.isRecording : isRecording;
        boolean isTranscribing3 = (mask & 128) != 0 ? state.isTranscribing : isTranscribing;
        boolean isImprovingPrompt3 = (mask & 256) != 0 ? state.isImprovingPrompt : isImprovingPrompt;
        boolean isGeneratingImage3 = (mask & 512) != 0 ? state.isGeneratingImage : isGeneratingImage;
        // micAmplitude is argument 10 and recordSeconds is argument 11, so their bits are 1024 and
        // 2048.
        float micAmp3 = (mask & 1024) != 0 ? state.micAmplitude : micAmp;
        int recSecs3 = (mask & 2048) != 0 ? state.recordSeconds : recSecs;
        String status3 = (mask & 4096) != 0 ? state.status : status;
        // In the error-only example, mask -8193 has bit 13 clear, so error3 is the argument. Bit
        // 12 is set, so status3 stays state.status.
        String error3 = (mask & 8192) != 0 ? state.error : error;
        boolean showSettings3 = (mask & 16384) != 0 ? state.showSettings : showSettings;
        // The constant is written first here and below, and & gives the same result in either
        // order.
        boolean showHistory3 = (32768 & mask) != 0 ? state.showHistory : showHistory;
        boolean showImage3 = (65536 & mask) != 0 ? state.showImage : showImage;
        boolean showGallery3 = (131072 & mask) != 0 ? state.showGallery : showGallery;
        // imagePrompt is argument 18, so 262144, and imageModel is argument 19, so 524288.
        String imagePrompt3 = (262144 & mask) != 0 ? state.imagePrompt : imagePrompt;
        ImageModel imgModel3 = (524288 & mask) != 0 ? state.imageModel : imgModel;
        List galleryImages3 = (1048576 & mask) != 0 ? state.galleryImages : galleryImages;
        List viewerImages2 = (2097152 & mask) != 0 ? state.viewerImages : viewerImages;
        // viewerIndex is argument 22, so 4194304. It is kept or replaced independently of
        // viewerImages on the line above.
        int viewerIndex3 = (4194304 & mask) != 0 ? state.viewerIndex : viewerIndex;
        GeneratedImage lastGenerated2 = (8388608 & mask) != 0 ? state.lastGenerated : lastGenerated;
        String toast3 = (16777216 & mask) != 0 ? state.toast : toast;
        // The argument is named sttConfig, but it fills the sttMode field at bit 33554432,
        // argument 25.
        SttConfig sttMode3 = (33554432 & mask) != 0 ? state.sttMode : sttConfig;
        boolean autoSendVoice3 = (67108864 & mask) != 0 ? state.autoSendVoice : autoSendVoice;
        boolean scannableAnswers3 = (134217728 & mask) != 0 ? state.scannableAnswers : scannableAnswers;
        boolean autoImprovePrompt3 = (268435456 & mask) != 0 ? state.autoImprovePrompt : autoImprovePrompt;
        String saveFolderName3 = (536870912 & mask) != 0 ? state.saveFolderName : saveFolderName;
        // saveTreeUri is argument 30, so 1073741824, the largest positive single bit of an int.
        String saveTreeUri3 = (mask & 1073741824) != 0 ? state.saveTreeUri : saveTreeUri;
        // Bit 31 of an int is the sign bit, so it is tested with Integer.MIN_VALUE (1 << 31 is
        // also negative). The last value that fits in mask is keysTreeUri.
        String keysTreeUri3 = (mask & Integer.MIN_VALUE) != 0 ? state.keysTreeUri : keysTreeUri;
        // mask2 starts again at bit 0 with keysImportStatus. Only bits 0 to 21 are read. A new
        // field would take bit 22, and bits above 21 are currently ignored.
        String keysImportStatus3 = (mask2 & 1) != 0 ? state.keysImportStatus : keysImportStatus;
        // A mask2 bit is 1 shifted left by the argument index minus 32. For example,
        // autoSaveImages is argument 33, so its bit is 2.
        boolean autoSaveImages3 = (mask2 & 2) != 0 ? state.autoSaveImages : autoSaveImages;
        WebSearchMode webSearchMode3 = (mask2 & 4) != 0 ? state.webSearchMode : webSearchMode;
        // The argument searchingWeb fills the isSearchingWeb field.
        boolean searchingWeb3 = (mask2 & 8) != 0 ? state.isSearchingWeb : searchingWeb;
        List searchSources3 = (mask2 & 16) != 0 ? state.searchSources : searchSources;
        String searchNote3 = (mask2 & 32) != 0 ? state.searchNote : searchNote;
        // The drafts run from argument 38 to 44, which is bits 64 to 4096 of mask2. The has flags
        // that follow take 8192 to 262144.
        String draftGroq3 = (mask2 & 64) != 0 ? state.draftGroq : draftGroq;
        String draftCerebras3 = (mask2 & 128) != 0 ? state.draftCerebras : draftCerebras;
        String draftCfToken3 = (mask2 & 256) != 0 ? state.draftCfToken : draftCfToken;
        String draftCfAccount3 = (mask2 & 512) != 0 ? state.draftCfAccount : draftCfAccount;
        String draftOpenRouter3 = (mask2 & 1024) != 0 ? state.draftOpenRouter : draftOpenRouter;
        String draftGemini3 = (mask2 & 2048) != 0 ? state.draftGemini : draftGemini;
        String draftTavily3 = (mask2 & 4096) != 0 ? state.draftTavily : draftTavily;
        boolean hasGroq3 = (mask2 & 8192) != 0 ? state.hasGroq : hasGroq;
        boolean hasCerebras3 = (mask2 & 16384) != 0 ? state.hasCerebras : hasCerebras;
        boolean hasCf3 = (32768 & mask2) != 0 ? state.hasCf : hasCf;
        boolean hasOpenRouter3 = (65536 & mask2) != 0 ? state.hasOpenRouter : hasOpenRouter;
        boolean hasGemini3 = (131072 & mask2) != 0 ? state.hasGemini : hasGemini;
        boolean hasTavily3 = (262144 & mask2) != 0 ? state.hasTavily : hasTavily;
        Set disabledModelIds3 = (524288 & mask2) != 0 ? state.disabledModelIds : disabledModelIds;
        // draftNicknames is argument 52, so bit 20 of mask2, 1048576. customModels is argument 53
        // and bit 21, the highest bit read.
        Map draftNicknames3 = (mask2 & 1048576) != 0 ? state.draftNicknames : draftNicknames;
        // availableModels is typed ArrayList in this method, while the field is a List. A caller
        // must pass an ArrayList or null there, and null is only allowed when bit 8 of mask is
        // set.
        List customModels3 = (mask2 & 2097152) != 0 ? state.customModels : customModels;
        // The null checks run on the chosen values, not on the arguments. This is why an argument
        // whose bit is set may be null. The same checks run again in the constructor, so a null
        // that slips past here still fails there.
        Intrinsics.checkNotNull(conversations2, "conversations");
        // All 22 checks must pass before the constructor runs. The first null found throws with
        // its field name, in this order.
        Intrinsics.checkNotNull(chatModel, "selectedModel");
        Intrinsics.checkNotNull(availableModels2, "availableModels");
        Intrinsics.checkNotNull(input3, "input");
        Intrinsics.checkNotNull(imagePrompt3, "imagePrompt");
        Intrinsics.checkNotNull(imgModel3, "imageModel");
        Intrinsics.checkNotNull(galleryImages3, "galleryImages");
        Intrinsics.checkNotNull(viewerImages2, "viewerImages");
        Intrinsics.checkNotNull(sttMode3, "sttMode");
        Intrinsics.checkNotNull(saveFolderName3, "saveFolderName");
        Intrinsics.checkNotNull(webSearchMode3, "webSearchMode");
        Intrinsics.checkNotNull(searchSources3, "searchSources");
        Intrinsics.checkNotNull(draftGroq3, "draftGroq");
        Intrinsics.checkNotNull(draftCerebras3, "draftCerebras");
        Intrinsics.checkNotNull(draftCfToken3, "draftCfToken");
        Intrinsics.checkNotNull(draftCfAccount3, "draftCfAccount");
        Intrinsics.checkNotNull(draftOpenRouter3, "draftOpenRouter");
        Intrinsics.checkNotNull(draftGemini3, "draftGemini");
        Intrinsics.checkNotNull(draftTavily3, "draftTavily");
        Intrinsics.checkNotNull(disabledModelIds3, "disabledModelIds");
        Intrinsics.checkNotNull(draftNicknames3, "draftNicknames");
        Intrinsics.checkNotNull(customModels3, "customModels");
        // Always returns a new instance. With mask -1 and mask2 4194303, every value comes from
        // state, and the result equals state but is a different object.
        return new UiState(conversation2, conversations2, chatModel, availableModels2, input3, isStreaming3, isRecording3, isTranscribing3, isImprovingPrompt3, isGeneratingImage3, micAmp3, recSecs3, status3, error3, showSettings3, showHistory3, showImage3, showGallery3, imagePrompt3, imgModel3, galleryImages3, viewerImages2, viewerIndex3, lastGenerated2, toast3, sttMode3, autoSendVoice3, scannableAnswers3, autoImprovePrompt3, saveFolderName3, saveTreeUri3, keysTreeUri3, keysImportStatus3, autoSaveImages3, webSearchMode3, searchingWeb3, searchSources3, searchNote3, draftGroq3, draftCerebras3, draftCfToken3, draftCfAccount3, draftOpenRouter3, draftGemini3, draftTavily3, hasGroq3, hasCerebras3, hasCf3, hasOpenRouter3, hasGemini3, hasTavily3, disabledModelIds3, draftNicknames3, customModels3);
    }

    /**
     * The field is public as well, so this getter and a direct read of isRecording give the same
     * value. No other field has a getter here.
     */
    public final boolean isRecording() {
        return this.isRecording;
    }

    /**
     * Equality compares every field. The nullable ones match when both are null.
     */
    @Override
    public final boolean equals(Object other) {
        // The same reference means equal, and the field-by-field walk is skipped.
        if (this == other) {
            return true;
        }
        // null fails instanceof, so equals(null) returns false. The class is final, so no subclass
        // can be passed in.
        if (!(other instanceof UiState)) {
            return false;
        }
        // The && chain stops at the first field that differs, in declaration order.
        // Intrinsics.areEqual returns true when both sides are null and otherwise calls equals on
        // this side's value.
        UiState chatUiState = (UiState) other;
        // imageModel, sttMode and webSearchMode are compared by reference with ==. All other
        // object fields go through Intrinsics.areEqual, and lists, sets and maps are compared by
        // content. micAmplitude uses Float.compare. This treats NaN as equal to NaN and 0.0f as
        // different from -0.0f, where == would do the opposite.
        return Intrinsics.areEqual(this.conversation, chatUiState.conversation) && Intrinsics.areEqual(this.conversations, chatUiState.conversations) && Intrinsics.areEqual(this.selectedModel, chatUiState.selectedModel) && Intrinsics.areEqual(this.availableModels, chatUiState.availableModels) && Intrinsics.areEqual(this.input, chatUiState.input) && this.isStreaming == chatUiState.isStreaming && this.isRecording == chatUiState.isRecording && this.isTranscribing == chatUiState.isTranscribing && this.isImprovingPrompt == chatUiState.isImprovingPrompt && this.isGeneratingImage == chatUiState.isGeneratingImage && Float.compare(this.micAmplitude, chatUiState.micAmplitude) == 0 && this.recordSeconds == chatUiState.recordSeconds && Intrinsics.areEqual(this.status, chatUiState.status) && Intrinsics.areEqual(this.error, chatUiState.error) && this.showSettings == chatUiState.showSettings && this.showHistory == chatUiState.showHistory && this.showImage == chatUiState.showImage && this.showGallery == chatUiState.showGallery && Intrinsics.areEqual(this.imagePrompt, chatUiState.imagePrompt) && this.imageModel == chatUiState.imageModel && Intrinsics.areEqual(this.galleryImages, chatUiState.galleryImages) && Intrinsics.areEqual(this.viewerImages, chatUiState.viewerImages) && this.viewerIndex == chatUiState.viewerIndex && Intrinsics.areEqual(this.lastGenerated, chatUiState.lastGenerated) && Intrinsics.areEqual(this.toast, chatUiState.toast) && this.sttMode == chatUiState.sttMode && this.autoSendVoice == chatUiState.autoSendVoice && this.scannableAnswers == chatUiState.scannableAnswers && this.autoImprovePrompt == chatUiState.autoImprovePrompt && Intrinsics.areEqual(this.saveFolderName, chatUiState.saveFolderName) && Intrinsics.areEqual(this.saveTreeUri, chatUiState.saveTreeUri) && Intrinsics.areEqual(this.keysTreeUri, chatUiState.keysTreeUri) && Intrinsics.areEqual(this.keysImportStatus, chatUiState.keysImportStatus) && this.autoSaveImages == chatUiState.autoSaveImages && this.webSearchMode == chatUiState.webSearchMode && this.isSearchingWeb == chatUiState.isSearchingWeb && Intrinsics.areEqual(this.searchSources, chatUiState.searchSources) && Intrinsics.areEqual(this.searchNote, chatUiState.searchNote) && Intrinsics.areEqual(this.draftGroq, chatUiState.draftGroq) && Intrinsics.areEqual(this.draftCerebras, chatUiState.draftCerebras) && Intrinsics.areEqual(this.draftCfToken, chatUiState.draftCfToken) && Intrinsics.areEqual(this.draftCfAccount, chatUiState.draftCfAccount) && Intrinsics.areEqual(this.draftOpenRouter, chatUiState.draftOpenRouter) && Intrinsics.areEqual(this.draftGemini, chatUiState.draftGemini) && Intrinsics.areEqual(this.draftTavily, chatUiState.draftTavily) && this.hasGroq == chatUiState.hasGroq && this.hasCerebras == chatUiState.hasCerebras && this.hasCf == chatUiState.hasCf && this.hasOpenRouter == chatUiState.hasOpenRouter && this.hasGemini == chatUiState.hasGemini && this.hasTavily == chatUiState.hasTavily && Intrinsics.areEqual(this.disabledModelIds, chatUiState.disabledModelIds) && Intrinsics.areEqual(this.draftNicknames, chatUiState.draftNicknames) && Intrinsics.areEqual(this.customModels, chatUiState.customModels);
    }

    /**
     * This must stay in step with equals: every field compared there is folded in here, in
     * declaration order. After each field the running value is multiplied by 31. A field added to
     * equals but left out here would not break correctness, but it would make more states collide.
     */
    @Override
    public final int hashCode() {
        // Each field is added to the running value, and the sum is multiplied by 31 before the
        // next field, so the result depends on field order.
        Conversation conversation = this.conversation;
        // Nullable fields add 0 when null. The checked ones call hashCode directly, which depends
        // on the constructor's null checks having held.
        int conversationHash = (conversation == null ? 0 : conversation.hashCode()) * 31;
        // A worked start: with conversation null, conversationHash is 0, and an empty
        // conversations list (List hashCode 1) gives conversationsHash 31. The next step is then
        // (selectedModel.hashCode() + 31) * 31. int overflow wraps and throws nothing.
        int conversationsHash = (this.conversations.hashCode() + conversationHash) * 31;
        int selectedModelHash = (this.selectedModel.hashCode() + conversationsHash) * 31;
        // Starting from the availableModels step, several fields are folded in through
        // Hashes.mixString, Hashes.mixBoolean, Hashes.mixFloat and Hashes.mixInt. Each takes
        // the running value and the multiplier 31. The order of these nested calls decides the
        // result, so a field moved here must also move in equals and the declaration.
        int flagsHash = Hashes.mixBoolean(Hashes.mixBoolean(Hashes.mixBoolean(Hashes.mixBoolean(Hashes.mixBoolean(Hashes.mixString((this.availableModels.hashCode() + selectedModelHash) * 31, 31, this.input), 31, this.isStreaming), 31, this.isRecording), 31, this.isTranscribing), 31, this.isImprovingPrompt), 31, this.isGeneratingImage);
        // mixFloat and mixInt take the field value first and the running value second. mixString
        // and mixBoolean take the running value first. Swapping these arguments changes the hash.
        int amplitudeHash = Hashes.mixFloat(this.micAmplitude, flagsHash, 31);
        int secondsHash = Hashes.mixInt(this.recordSeconds, amplitudeHash, 31);
        // Each nullable field is read into a local, so the null test and the hashCode call use the
        // same read.
        String status = this.status;
        // A null status adds 0, the same as a status whose hashCode is 0. Those two states can
        // collide while equals still tells them apart.
        int statusHash = (secondsHash + (status == null ? 0 : status.hashCode())) * 31;
        String error = this.error;
        // error is added inside the innermost argument. The four show flags and imagePrompt are
        // then mixed in that order.
        int panelsHash = Hashes.mixString(Hashes.mixBoolean(Hashes.mixBoolean(Hashes.mixBoolean(Hashes.mixBoolean((statusHash + (error == null ? 0 : error.hashCode())) * 31, 31, this.showSettings), 31, this.showHistory), 31, this.showImage), 31, this.showGallery), 31, this.imagePrompt);
        // equals compares imageModel by reference, and equal references give the same hashCode, so
        // the two stay consistent.
        int imageModelHash = (this.imageModel.hashCode() + panelsHash) * 31;
        int galleryHash = (this.galleryImages.hashCode() + imageModelHash) * 31;
        int viewerHash = (this.viewerImages.hashCode() + galleryHash) * 31;
        // viewerIndex is mixed after both viewer lists, matching its place between viewerImages
        // and lastGenerated.
        int viewerIndexHash = Hashes.mixInt(this.viewerIndex, viewerHash, 31);
        GeneratedImage lastGenerated = this.lastGenerated;
        int lastGeneratedHash = (viewerIndexHash + (lastGenerated == null ? 0 : lastGenerated.hashCode())) * 31;
        String toast = this.toast;
        int toastHash = (lastGeneratedHash + (toast == null ? 0 : toast.hashCode())) * 31;
        // sttMode is added first, then autoSendVoice, scannableAnswers, autoImprovePrompt and
        // saveFolderName are mixed in.
        int saveFolderHash = Hashes.mixString(Hashes.mixBoolean(Hashes.mixBoolean(Hashes.mixBoolean((this.sttMode.hashCode() + toastHash) * 31, 31, this.autoSendVoice), 31, this.scannableAnswers), 31, this.autoImprovePrompt), 31, this.saveFolderName);
        String saveTreeUri = this.saveTreeUri;
        int saveTreeUriHash = (saveFolderHash + (saveTreeUri == null ? 0 : saveTreeUri.hashCode())) * 31;
        String keysTreeUri = this.keysTreeUri;
        int keysTreeUriHash = (saveTreeUriHash + (keysTreeUri == null ? 0 : keysTreeUri.hashCode())) * 31;
        String keysImportStatus = this.keysImportStatus;
        // keysImportStatus is added and multiplied before autoSaveImages is mixed in.
        int autoSaveHash = Hashes.mixBoolean((keysTreeUriHash + (keysImportStatus == null ? 0 : keysImportStatus.hashCode())) * 31, 31, this.autoSaveImages);
        // webSearchMode is added first, then isSearchingWeb is mixed in.
        int searchingHash = Hashes.mixBoolean((this.webSearchMode.hashCode() + autoSaveHash) * 31, 31, this.isSearchingWeb);
        // searchSources hashes as a List, so both its elements and their order affect the value.
        int sourcesHash = (this.searchSources.hashCode() + searchingHash) * 31;
        String searchNote = this.searchNote;
        // The seven draft strings are folded first, then the six has flags, in the same order as
        // the fields.
        int keysHash = Hashes.mixBoolean(Hashes.mixBoolean(Hashes.mixBoolean(Hashes.mixBoolean(Hashes.mixBoolean(Hashes.mixBoolean(Hashes.mixString(Hashes.mixString(Hashes.mixString(Hashes.mixString(Hashes.mixString(Hashes.mixString(Hashes.mixString((sourcesHash + (searchNote != null ? searchNote.hashCode() : 0)) * 31, 31, this.draftGroq), 31, this.draftCerebras), 31, this.draftCfToken), 31, this.draftCfAccount), 31, this.draftOpenRouter), 31, this.draftGemini), 31, this.draftTavily), 31, this.hasGroq), 31, this.hasCerebras), 31, this.hasCf), 31, this.hasOpenRouter), 31, this.hasGemini), 31, this.hasTavily);
        // For standard Set implementations, the hash of disabledModelIds does not depend on
        // iteration order.
        int disabledHash = (this.disabledModelIds.hashCode() + keysHash) * 31;
        // For standard Map implementations, draftNicknames hashes as the sum of its entries, so
        // the same pairs give the same value whatever the insertion order.
        int nicknamesHash = (this.draftNicknames.hashCode() + disabledHash) * 31;
        // The last field is added without a trailing multiply by 31. This matches the usual
        // pattern, where each multiply happens before the next field is added.
        return this.customModels.hashCode() + nicknamesHash;
    }

    /**
     * The text starts with "UiState(" rather than the class name. It lists every field in
     * declaration order, including each draft string exactly as it is held.
     */
    @Override
    public final String toString() {
        // Concatenation prints null fields as "null" and calls toString on the rest. So a raw
        // collection prints in its own format, and micAmplitude prints as a float such as 0.0.
        return "UiState(conversation=" + this.conversation + ", conversations=" + this.conversations + ", selectedModel=" + this.selectedModel + ", availableModels=" + this.availableModels + ", input=" + this.input + ", isStreaming=" + this.isStreaming + ", isRecording=" + this.isRecording + ", isTranscribing=" + this.isTranscribing + ", isImprovingPrompt=" + this.isImprovingPrompt + ", isGeneratingImage=" + this.isGeneratingImage + ", micAmplitude=" + this.micAmplitude + ", recordSeconds=" + this.recordSeconds + ", status=" + this.status + ", error=" + this.error + ", showSettings=" + this.showSettings + ", showHistory=" + this.showHistory + ", showImage=" + this.showImage + ", showGallery=" + this.showGallery + ", imagePrompt=" + this.imagePrompt + ", imageModel=" + this.imageModel + ", galleryImages=" + this.galleryImages + ", viewerImages=" + this.viewerImages + ", viewerIndex=" + this.viewerIndex + ", lastGenerated=" + this.lastGenerated + ", toast=" + this.toast + ", sttMode=" + this.sttMode + ", autoSendVoice=" + this.autoSendVoice + ", scannableAnswers=" + this.scannableAnswers + ", autoImprovePrompt=" + this.autoImprovePrompt + ", saveFolderName=" + this.saveFolderName + ", saveTreeUri=" + this.saveTreeUri + ", keysTreeUri=" + this.keysTreeUri + ", keysImportStatus=" + this.keysImportStatus + ", autoSaveImages=" + this.autoSaveImages + ", webSearchMode=" + this.webSearchMode + ", isSearchingWeb=" + this.isSearchingWeb + ", searchSources=" + this.searchSources + ", searchNote=" + this.searchNote + ", draftGroq=" + this.draftGroq + ", draftCerebras=" + this.draftCerebras + ", draftCfToken=" + this.draftCfToken + ", draftCfAccount=" + this.draftCfAccount + ", draftOpenRouter=" + this.draftOpenRouter + ", draftGemini=" + this.draftGemini + ", draftTavily=" + this.draftTavily + ", hasGroq=" + this.hasGroq + ", hasCerebras=" + this.hasCerebras + ", hasCf=" + this.hasCf + ", hasOpenRouter=" + this.hasOpenRouter + ", hasGemini=" + this.hasGemini + ", hasTavily=" + this.hasTavily + ", disabledModelIds=" + this.disabledModelIds + ", draftNicknames=" + this.draftNicknames + ", customModels=" + this.customModels + ")";
    }
}
