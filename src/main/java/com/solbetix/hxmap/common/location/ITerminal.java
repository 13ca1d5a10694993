/*
 * Read-only terminal data that GPSReportCenter copies into Location rows and queued location
 * entries.
 */
package com.solbetix.hxmap.common.location;

public interface ITerminal {

	public String getDeptId();
	
	public String getStaffId();
	
	public String getId();
	
	public String getGroup_id();
	
	public String getHolder();
	
	public String getLocationNum();
	
	public String getLocationImsi();
	
	public String getType();
	
	public String getRailingsId();
	
	public String getRailings();
	
	public String getManagerNum();
	
}
