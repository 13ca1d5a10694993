/*
 * Builds two sample Node trees and prints them as one JSON array, serialised through
 * JsonUtils.configJson with an IgnoreNullFieldPropertyFilter.
 */
package com.solbetix.core;

import com.solbetix.core.json.IgnoreNullFieldPropertyFilter;
import com.solbetix.core.json.JsonUtils;
import com.solbetix.core.ztree.Node;

import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSON;
import net.sf.json.JSONSerializer;
import net.sf.json.util.PropertyFilter;

public class TestNode {

    public static void main(String[] args) {

        List<Node> list = new ArrayList<Node>();
        Node node = new Node();
        node.setName("人员定位平台");
        node.setTitle("人员定位平台");
        node.setChilds(creatChild(3));
        list.add(node);

        node = new Node();
        node.setName("人员定位平台2");
        node.setTitle("人员定位平台2");
        node.setChilds(creatChild(4));
        // The second root gets 20 children, and its first child gets 10 of its own.
        Node node2 = (Node) node.getChilds().get(0);
        node2.setChilds(creatChild(2));
        list.add(node);
        System.out.println(returnJsonString(list, null));
    }

    public static List<Node> creatChild(Integer n) {
        List<Node> list = new ArrayList<Node>();
        // Creates n * 5 nodes, e.g. 15 for n = 3.
        for (int i = 0; i < n * 5; i++) {
            Node node = new Node();
            node.setName("节点" + i);
            node.setTitle("Title" + i);
            // % binds tighter than +, so n = 3 gives diy01 and n = 4 gives diy00.
            node.setIconSkin("diy0" + n % 2);
            list.add(node);
        }
        return list;
    }

    public static String returnJsonString(Object obj, String[] excludes) {
        List<PropertyFilter> filters = new ArrayList<PropertyFilter>();
        // The excludes array, null when called from main, is passed to JsonUtils.configJson
        // unchanged.
        filters.add(new IgnoreNullFieldPropertyFilter());

        JSON json = JSONSerializer.toJSON(obj, JsonUtils.configJson(excludes, filters));
        json.toString();
        return json.toString();
    }
}
