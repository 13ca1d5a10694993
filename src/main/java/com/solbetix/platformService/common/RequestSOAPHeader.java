/*
 * Plain holder for the four values DecodeSoapHeader copies out of one request's RequestSOAPHeader
 * element; it has no logic and validates nothing.
 */
package com.solbetix.platformService.common;

/**
 * @category SOAP 请求头: the platform's SpId and SpPassword (checked by VerifyUtil), TimeStamp and
 * StreamNo (logged)
 */
public class RequestSOAPHeader
{
    /**
     * Left null when the header has no SpId element, because DecodeSoapHeader stores the map
     * lookup as it is.
     */
    private String spId;

    private String spPassword;

    private String timeStamp;

    private String streamNo;

    public String getSpId()
    {
        return spId;
    }

    public void setSpId(String spId)
    {
        this.spId = spId;
    }

    public String getSpPassword()
    {
        return spPassword;
    }

    public void setSpPassword(String spPassword)
    {
        this.spPassword = spPassword;
    }

    public String getTimeStamp()
    {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp)
    {
        this.timeStamp = timeStamp;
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
