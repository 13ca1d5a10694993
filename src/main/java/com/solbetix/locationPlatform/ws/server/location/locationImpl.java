/*
 * Receives a pushed location result, turns it into a LocationEntry and passes it to
 * LocationEntryCache on a separate thread. It then answers at once with a small XML document
 * holding a timestamp, a result code and an empty description. The reply only shows whether the
 * entry was accepted for caching, not whether the cache write succeeded.
 */
package com.solbetix.locationPlatform.ws.server.location;

import com.solbetix.base.common.location.LocationEntry;
import com.solbetix.base.util.LocationEntryCache;
import com.solbetix.util.DateUtil;

import java.util.Date;

import org.apache.log4j.Logger;

@SuppressWarnings("unused")
public class locationImpl implements LocRes
{

	private static Logger logger = Logger.getLogger(locationImpl.class);

	public locationImpl()
	{

	}

	/**
	 * Worker that writes one entry into LocationEntryCache; each accepted request starts a new
	 * instance.
	 */
	class ReceiveExecuteThead extends Thread
	{

		private LocationEntry locBean;

		public ReceiveExecuteThead(LocationEntry locBean)
		{
			this.locBean = locBean;
		}

		/**
		 * 处理第三方定位结果 放进Cache
		 */

		public void run()
		{
			// Loops until the put completes without an exception and logs each failed attempt;
			// there is no attempt limit and no pause between tries.
			while (true)
			{
				try
				{
					LocationEntryCache.putLocationInfo(locBean);
					locBean = null;
					break;
				}
				catch (Exception exception)
				{
					logger.error("ReceiveExecuteThead error:"
							+ exception.getMessage(), exception);
					exception.printStackTrace();
				}
			}
		}

	}

	public java.lang.String locationResponse(
			LocationResponseRequest locationResponseRequest)
			throws java.rmi.RemoteException
	{
		logger.info("receiveLocationResponse==>start............");
		logger.info("receiveLocationResponse==>LocPort:"
				+ locationResponseRequest.getLocPort() + " ,LocPushIP:"
				+ locationResponseRequest.getLocPushIP() + ",oriReqTime:"
				+ locationResponseRequest.getOriReqTime() + ",ouLocType:"
				+ locationResponseRequest.getOutLocType() + ",owner:"
				+ locationResponseRequest.getOwner() + ",owner:"
				+ locationResponseRequest.getOwner() + ",remoteAddr:"
				+ locationResponseRequest.getRemoteAddr() + ",statusCode:"
				+ locationResponseRequest.getStatusCode() + ",statusDesp:"
				+ locationResponseRequest.getStatusDesc() + ",systemTime:"
				+ locationResponseRequest.getSystemTime());

		String resultStr = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><results>";
		// Starts as success and is changed to 02000 when the entry is not cached; desc is never
		// filled, so the reply always carries an empty desc element.
		String code = "00000";
		String desc = "";
		
		LocationEntry locationEntry = new LocationEntry();
		
		locationEntry.setOwner(locationResponseRequest.getOwner());
		locationEntry.setResponseTime(DateUtil
				.getFTime(locationResponseRequest.getResTime()));
		// isDisposed mapping: outLocType "5" gives 3, any other non-null value gives 0, and null
		// reads remoteAddr as an integer. A non-numeric remoteAddr leaves isDisposed unset and
		// replies 02000.
		if(locationResponseRequest.getOutLocType() != null
				&& locationResponseRequest.getOutLocType().equals("5"))
		{
			locationEntry.setIsDisposed(3);
		}else if(locationResponseRequest.getOutLocType() != null) 
		{
			locationEntry.setIsDisposed(0);
		}
		else
		{
			try
			{
				locationEntry
				.setIsDisposed(new Integer(locationResponseRequest
						.getRemoteAddr()));
			}
			catch (NumberFormatException numberFormatException)
			{
				code = "02000";
				logger.error("locationResponse remoteAddr error:"
						+ numberFormatException.getMessage(), numberFormatException);
			}
		}
			
		locationEntry.setResponseNumber("");

		if (locationEntry == null)
		{
			code = "01000";
		}

		try
		{
			// Only entries whose isDisposed is not 0 are cached. Example: outLocType "5" gives 3,
			// so the entry is cached; outLocType "1" gives 0, so nothing is cached and the reply
			// is 02000.
			if (locationEntry != null
					&& !locationEntry
							.getIsDisposed().equals(new Integer(0)))
			{
				String locationResponseStatus = locationResponseRequest.getStatusCode();
				// A status beginning with 00, such as 00123, is stored as 00000, and any other
				// status is stored as 06000; the reply code stays 00000 either way. A null status
				// throws here and ends up as 02000 with no caching.
				if (locationResponseStatus.startsWith("00"))// 定位成功
				{
					locationEntry.setResponseStatus("00000");

				}
				else
				{
					locationEntry.setResponseStatus("06000");
				}
				logger.info("ReceiveExecuteThead() "
						+ locationEntry.toString());
				// The reply does not wait for this thread, so a later cache failure cannot change
				// the code already sent.
				new ReceiveExecuteThead(locationEntry)
						.start();

			}

			else
			{
				code = "02000";
			}
		}
		catch (Exception ictexception)
		{
			code = "02000";
			ictexception.printStackTrace();
		}
		// Timestamp is the server's current time in epoch milliseconds, not a value from the
		// request.
		resultStr +=
				"<timeStamp>"
						+ Long.toString(System.currentTimeMillis())
						+ "</timeStamp>"
						+ "<code>"
						+ code
						+ "</code><desc>"
						+ desc
						+ "</desc>";
		resultStr += "</results>";
		logger.info(resultStr);
		return resultStr;
	}
}
