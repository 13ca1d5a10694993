package com.solbetix.base.common.location;

/**
 * 定位终端接口
 */
public interface ITerminal {
	/**
	 * The department ID is copied onto both the location row and the queued entry.
	 */
	public Integer getDeptId();

	public Integer getStaffId();

	// 终端ID
	public Integer getId();

	// 终端组ID
	public Integer getGroup_id();

	// 责任警员
	public String getHolder();

	// 绑定手机号
	public String getLocationNum();

	// 绑定IMSI
	public String getLocationImsi();

	// 终端类型 0:手持,1:车载(sd_s4 车载台)
	public String getType();

	// 项目
	public Integer getRailingsId();

	/**
	 * Copied onto queued entries next to getRailingsId.
	 */
	public String getRailings();

	// 警务号
	public String getManagerNum();
}
