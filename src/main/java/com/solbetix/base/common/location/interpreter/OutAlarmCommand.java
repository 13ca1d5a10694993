/*
 * Supplies alarm type "1", the type IctmapBeyondCommand records when a point falls outside a type
 * "1" fence.
 */
package com.solbetix.base.common.location.interpreter;

/**
 * 越界警戒
 *
 * 
 */
public class OutAlarmCommand extends AbstractAlarmCommand{
	
	public OutAlarmCommand(){
		super();
	}

	/**
	 * 报警类型
	 */
	@Override
	public String getAlarmType() {
		return "1";
	}
}
