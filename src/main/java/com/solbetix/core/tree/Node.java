/*
 * Node type with no fields or behaviour of its own.
 */
package com.solbetix.core.tree;

/**
 * 树节点
 */
public class Node {

	public Node() {
	}

	public Node(String id) {
	}
}
