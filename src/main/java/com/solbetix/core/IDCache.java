/*
 * Holds a block of table IDs, handing them out in increasing order.
 */
package com.solbetix.core;

/**
 * <p>描述: ID缓存类,存放表的一段ID</p>
 */

public class IDCache {
	private Integer currentID;
	private Integer maxID;
	
	public IDCache(Integer currentID, Integer maxID){
		this.currentID = currentID;
		this.maxID = maxID;
	}

   /**
    * 取下个可用ID
    */
	public Integer getNextID() {
		return ++currentID;
	}
	
   /**
    * 是否存在可用ID
    */
	public boolean haveNextID() {
		// With currentID 10 and maxID 12, getNextID gives 11 then 12, after which this returns
		// false.
		return !currentID.equals(maxID);
	}	

}
