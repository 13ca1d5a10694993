/*
 * Holds one pushed voiceprint check result after NotifyChecksResultData.xmlToObj parses the
 * incoming XML. VoiceNotificationImpl.notifyChecksResult validates it and then passes every field,
 * voicePath included, to NotifyVoice.voiceCheck. All values stay strings, so the dates and the
 * result code are passed on unparsed.
 */
package com.solbetix.base.ws.voice.model;

/**
 * 手机号码声纹校验数据请求信息
 *
 */
public class NotifyChecksResultRequest {

    /**
     * 同校验请求中流水号
     */
    private String StreamNo;

    /**
     * 同校验请求中手机号码
     */
    private String Msdn;

    /**
     * 声纹采样开始时间，格式为yyyy-mm-dd hh:mi:ss
     */
    private String StartDate;

    /**
     * 声纹采样结束时间,格式为yyyy-mm-dd hh:mi:ss
     */
    private String EndDate;

    /**
     * 校验结果数据。 0，表示校验成功；其它表示失败
     */
    private String ResultCode;

    /**
     * 结果码信息说明
     */
    private String Summary;

    /**
     * 声纹文件路径
     */
    private String voicePath;

    public String getStreamNo() {
        return StreamNo;
    }

    public void setStreamNo(String streamNo) {
        // No this. prefix is needed because the field name is capitalised and the parameter is
        // not, so the two names differ.
        StreamNo = streamNo;
    }

    public String getMsdn() {
        return Msdn;
    }

    public void setMsdn(String msdn) {
        Msdn = msdn;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getResultCode() {
        return ResultCode;
    }

    public void setResultCode(String resultCode) {
        ResultCode = resultCode;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public String getVoicePath() {
        return voicePath;
    }

    public void setVoicePath(String voicePath) {
        // Unlike the capitalised fields, voicePath has the same name as the parameter, hence the
        // this. qualifier.
        this.voicePath = voicePath;
    }

}
