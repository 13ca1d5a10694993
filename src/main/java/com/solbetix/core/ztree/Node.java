/*
 * Plain bean for one zTree JSON node. name, title and iconSkin are stored as given, and childs
 * nests further Nodes, so one root holds a whole tree. childs stays null until it is set.
 */
package com.solbetix.core.ztree;

import java.util.List;

/**
 * zTree 的 JSON 节点
 */
public class Node {

	private String name;
	private String title;
	private String iconSkin;
	private List<Node> childs;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getIconSkin() {
		return iconSkin;
	}

	public void setIconSkin(String iconSkin) {
		this.iconSkin = iconSkin;
	}

	public List getChilds() {
		return childs;
	}

	public void setChilds(List<Node> childs) {
		this.childs = childs;
	}
}
