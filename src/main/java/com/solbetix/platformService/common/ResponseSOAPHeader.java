/*
 * Plain holder for four strings sent with a SOAP response: spRevId, spRevPassword, spId and
 * streamNo. Each field has a getter and a setter, none of which checks its value, so any field
 * stays null until it is set.
 */
package com.solbetix.platformService.common;

/**
 * @category SOAP 认证信息模型
 */
public class ResponseSOAPHeader
{
    private String spRevId;

    private String spRevPassword;

    private String spId;

    private String streamNo;

    public String getSpRevId()
    {
        return spRevId;
    }

    public void setSpRevId(String spRevId)
    {
        this.spRevId = spRevId;
    }

    public String getSpRevPassword()
    {
        return spRevPassword;
    }

    public void setSpRevPassword(String spRevPassword)
    {
        this.spRevPassword = spRevPassword;
    }

    public String getSpId()
    {
        return spId;
    }

    public void setSpId(String spId)
    {
        this.spId = spId;
    }

    public String getStreamNo()
    {
        return streamNo;
    }

    public void setStreamNo(String streamNo)
    {
        this.streamNo = streamNo;
    }
}
