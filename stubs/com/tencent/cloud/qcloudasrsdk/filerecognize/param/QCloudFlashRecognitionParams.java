// Stand-in for Tencent Cloud ASR SDK (qcloudasrsdk): request parameters of the flash recognizer.
package com.tencent.cloud.qcloudasrsdk.filerecognize.param;

/** The request fields; defaults as the SDK's: 16k_zh engine, wav, nothing filtered. */
public class QCloudFlashRecognitionParams {
    private byte[] data;
    private String voiceFormat = "wav";
    private String engineModelType = "16k_zh";
    private int filterDirty;
    private int filterModal;
    private int filterPunc;
    private int convertNumMode = 1;
    private int speakerDiarization;
    private int firstChannelOnly = 1;
    private int wordInfo;
    private String customizationId = "";
    private String hotwordId = "";

    public static Object defaultRequestParams() {
        return new QCloudFlashRecognitionParams();
    }

    public byte[] getData() { return data; }
    public void setData(byte[] data) { this.data = data; }
    public String getVoiceFormat() { return voiceFormat; }
    public void setVoiceFormat(String voiceFormat) { this.voiceFormat = voiceFormat; }
    /**
     * Only the data and the voice format are read, by the recognizer's checks. The other settings
     * are stored and nothing reads them, whereas the SDK sends them with the request.
     */
    public void setEngineModelType(String engineModelType) { this.engineModelType = engineModelType; }
    public void setFilterDirty(int filterDirty) { this.filterDirty = filterDirty; }
    public void setFilterModal(int filterModal) { this.filterModal = filterModal; }
    public void setFilterPunc(int filterPunc) { this.filterPunc = filterPunc; }
    public void setConvertNumMode(int convertNumMode) { this.convertNumMode = convertNumMode; }
    public void setSpeakerDiarization(int speakerDiarization) { this.speakerDiarization = speakerDiarization; }
    public void setFirstChannelOnly(int firstChannelOnly) { this.firstChannelOnly = firstChannelOnly; }
    public void setWordInfo(int wordInfo) { this.wordInfo = wordInfo; }
    public void setCustomizationID(String customizationId) { this.customizationId = customizationId; }
    public void setHotwordID(String hotwordId) { this.hotwordId = hotwordId; }
}
