/*
 * After the parent populates parameters, sets throwExceptionOnNullValueAttribute on the component,
 * which must be a DictListUIBean or the cast fails.
 */
package com.solbetix.base.struts2.views.jsp.ui;

import com.solbetix.base.struts2.components.DictListUIBean;

public abstract class AbstractRequiredListTag extends AbstractDictListTag {

    private static final long serialVersionUID = -8510734495035026232L;

    protected void populateParams() {
        super.populateParams();

        DictListUIBean listUIBean = (DictListUIBean) component;
        listUIBean.setThrowExceptionOnNullValueAttribute(true);
    }

}
