package com.solbetix.core.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * 树节点
 */
public class Node {

	private String id;
	private String text;
	private List<Node> children = new ArrayList<Node>();

	public Node() {
	}

	public Node(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public List<Node> getChildren() {
		return children;
	}

	public void setChildren(List<Node> children) {
		this.children = children;
	}
}
