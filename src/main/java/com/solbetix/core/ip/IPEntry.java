/*
 * Holds one IP range and its location strings; the constructor sets every field to an empty
 * string, so a new entry has no null fields.
 */
package com.solbetix.core.ip;

public class IPEntry {

  public String country;
  /** 地区 */
  public String area;

  public IPEntry() {
    country  = "";
    area     = "";
    this.endIp = "";
    beginIp = "";
  }

  /** 结束IP地址 */
  public String endIp;
  /** 开始IP地址 */
  public String beginIp;
}
