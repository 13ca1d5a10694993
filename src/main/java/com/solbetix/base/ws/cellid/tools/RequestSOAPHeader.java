package com.solbetix.base.ws.cellid.tools;

import com.solbetix.base.ws.tools.BaselineSOAPHeaderInfo;

/**
 * The CTCC RequestSOAPHeader (namespace http://www.chinatelecom.com.cn/schema/ctcc/common/v2_1) as
 * the cell-id services read it; the fields are those of {@link BaselineSOAPHeaderInfo}.
 */
public class RequestSOAPHeader extends BaselineSOAPHeaderInfo {
}
