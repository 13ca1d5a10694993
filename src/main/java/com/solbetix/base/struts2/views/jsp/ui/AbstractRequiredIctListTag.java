/*
 * After the parent populates parameters, sets throwExceptionOnNullValueAttribute on the component,
 * which must be an IctListUIBean or the cast fails.
 */
package com.solbetix.base.struts2.views.jsp.ui;

import com.solbetix.base.struts2.components.IctListUIBean;

public abstract class AbstractRequiredIctListTag extends AbstractIctListTag {

    private static final long serialVersionUID = 3069263891555980935L;

    protected void populateParams() {
        super.populateParams();

        IctListUIBean listUIBean = (IctListUIBean) component;
        listUIBean.setThrowExceptionOnNullValueAttribute(true);
    }
}
