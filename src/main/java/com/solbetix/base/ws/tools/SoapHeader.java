/*
 * Contract for types that attach their authentication header to an Axis Call.
 */
package com.solbetix.base.ws.tools;

import org.apache.axis.client.Call;

public interface SoapHeader 
{ 
	public void setDownSoapHeader(Call c);
}
