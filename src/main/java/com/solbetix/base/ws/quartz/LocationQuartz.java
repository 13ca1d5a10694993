package com.solbetix.base.ws.quartz;

/**
 * Non-remote form; the service package has a same-named Remote interface that LocationQuartzImpl
 * implements.
 */
public interface LocationQuartz {
	
	/**增加任务
	 * @param jobId
	 */
	public String addJob(int jobId);
	
	/**停用或启用
	 * @param jobId
	 * @param isEnable
	 */
	public String enableJob(int jobId,boolean isEnable);
	
	/**删除
	 * @param jobId
	 */
	public String deleteJob(int jobId);
	
	/**删除后重新添加
	 * @param jobId
	 */
	public String deleteAndReloadJob(int jobId);

}
