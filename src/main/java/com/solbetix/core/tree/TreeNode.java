/*
 * Node subclass that XStream aliases as "tree"; both constructors delegate to Node.
 */
package com.solbetix.core.tree;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("tree")
public class TreeNode extends Node {

	public TreeNode() {super();}

	public TreeNode(String id) {
		super(id);
	}
}
