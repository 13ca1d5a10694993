package com.solbetix.core.tree;

/**
 * 树节点
 */
public class Node {

	private String id;

	public Node() {
	}

	public Node(String id) {
		this.id = id;
	}
}
