package cn.com.jshx.smgp.bean;

/**
 * Stands in for the SMGP client library's result (cn.com.jshx.smgp): the outcome of a Login or
 * Submit; ErrorCode 0 is success, else the gateway's Status or -1 for a local failure.
 */
public class Result {
	public int ErrorCode;
	public String ErrorDescription;

	public Result(int errorCode, String errorDescription) {
		ErrorCode = errorCode;
		ErrorDescription = errorDescription;
	}
}
