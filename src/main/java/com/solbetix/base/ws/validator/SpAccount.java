/*
 * Serializable record of one SP account, returned by SpAccountService and read by the validators:
 * credentials, allowed IPs and the capability and check flags.
 */
package com.solbetix.base.ws.validator;

import java.io.Serializable;

/**
 * SP相关信息
 * 
 */
public class SpAccount implements Serializable {
    private String spid;
    private String sppassword;
    private String ip;
    /**
     * Bit flags: 0x01 enables the password digest check and 0x02 the IP check, so 3 enables both
     * and 0 neither.
     */
    private int validateType;
    private int cellidAble;
    /**
     * IsagValidator rejects the account when this is 0.
     */
    private int isagAble;

    public String getSpid() {
        return spid;
    }

    public void setSpid(String spid) {
        this.spid = spid;
    }

    public String getSppassword() {
        return sppassword;
    }

    public void setSppassword(String sppassword) {
        this.sppassword = sppassword;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public int getValidateType() {
        return validateType;
    }

    public void setValidateType(int validateType) {
        this.validateType = validateType;
    }

    public int getCellidAble() {
        return cellidAble;
    }

    public void setCellidAble(int cellidAble) {
        this.cellidAble = cellidAble;
    }

    public int getIsagAble() {
        return isagAble;
    }

    public void setIsagAble(int isagAble) {
        this.isagAble = isagAble;
    }
}
