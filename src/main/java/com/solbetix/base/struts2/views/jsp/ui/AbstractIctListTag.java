/*
 * Adds only a fixed serialization version to AbstractListTag; each concrete subclass creates its
 * own component.
 */
package com.solbetix.base.struts2.views.jsp.ui;

import org.apache.struts2.views.jsp.ui.AbstractListTag;

/**
 * Base of the tags whose component is an IctListUIBean; populateParams hands list, listKey and
 * listValue to it as Struts' AbstractListTag does.
 */
public abstract class AbstractIctListTag extends AbstractListTag {

    private static final long serialVersionUID = 1L;
}
