/*
 * Holds one short-message template as four strings behind plain get/set pairs; nothing is
 * validated or trimmed.
 */
package com.solbetix.platformService.model;

/**
 * 短信模板信息 (Package/SMInfo). The accessors are named getsmID/setsmID so that the bean property is "smID", the name SMTemplateData sets.
 */
public class SMTemplateInfo {
    private String smID;
    private String name;
    /**
     * Stored as given, with no length limit applied here.
     */
    private String content;
    /**
     * Kept as text, with no allowed values defined or checked in this class.
     */
    private String shareFlag;

    public String getsmID() {
        return smID;
    }

    public void setsmID(String smID) {
        this.smID = smID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShareFlag() {
        return shareFlag;
    }

    public void setShareFlag(String shareFlag) {
        this.shareFlag = shareFlag;
    }
}
