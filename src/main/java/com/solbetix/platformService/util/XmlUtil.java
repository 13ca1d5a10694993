package com.solbetix.platformService.util;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The queue and visited list are instance fields, so one instance must not serialize from two
 * threads at once.
 */
public class XmlUtil {

	private static final Log logger = LogFactory.getLog(XmlUtil.class);
	private Queue<Class<?>> classType = new LinkedList<Class<?>>();
	private List<Class<?>> searchedList = new ArrayList<Class<?>>();
	
	/**
	 * scan the obj annotation for @XStreamAlias
	 * then add into the xstream the class type and field with alias
	 * parse xstream to xml then return
	 * this method will parse the inheriting field
	 * @param obj
	 * @return 
	 */
	public String objToXML(Object obj) {
		// A new XStream is built per call, so aliases registered here never leak into another
		// call.
		XStream sm = new XStream(new DomDriver());
		sm.autodetectAnnotations(true);
		// The root class is queued so that setAlias starts its walk from it.
		classType.add(obj.getClass());
		setAlias(sm);
		String str = sm.toXML(obj);
		return str;
	}

	
	/**
	 * register aliases for the queued class and every field type reachable from it
	 * 1 transient fields are not skipped
	 * 2 List fields become implicit collections
	 * 3 fields with and without the annotation can be mixed
	 * @param xstream
	 */
	@SuppressWarnings("unchecked")
	private void setAlias(XStream xstream) {
		// Cleared because classes visited in an earlier call must be walked again for this new
		// XStream.
		searchedList.clear();
		if(!classType.isEmpty()){
			// The root element takes the root class's @XStreamAlias, else "Package". peek, not
			// poll, so the loop still walks the root's fields.
			Class classes = classType.peek();
			XStreamAlias alias = (XStreamAlias) classes.getAnnotation(XStreamAlias.class);
			if(alias != null)
				xstream.alias(alias.value(), classes);
			else
				xstream.alias("Package", classes);
		}

		while (!classType.isEmpty()) {
			Class classes = classType.poll();
			// Skipping visited classes stops field types that refer to each other from looping
			// forever.
			if (searchedList.contains(classes))
					continue;
			searchedList.add(classes);
			List<Field> list = new ArrayList<Field>();
			//add to handle inheriting
			Class superClass = classes.getSuperclass();
			// A null class loader marks a bootstrap class, so inherited fields are collected up to
			// the first JDK superclass, such as Object.
			while(superClass != null && superClass.getClassLoader() != null){
				Field[] fields = superClass.getDeclaredFields();
				for(int i = 0; i < fields.length; i++)
					if(!Modifier.isStatic(fields[i].getModifiers()))
						list.add(fields[i]);
				superClass = superClass.getSuperclass();
			}
			
			Field[] fields = classes.getDeclaredFields();
			for (int i = 0; i < fields.length; i++) {
				if(!Modifier.isStatic(fields[i].getModifiers()))
					list.add(fields[i]);
			}

			for(Field field : list){
				Class fieldClass = field.getType();
				// toString gives "package java.util", and substring(8) drops "package ", leaving
				// "java.util". Only java* packages, primitives and arrays count as JDK types; other
				// field types are queued for their own aliases.
				if (fieldClass != null && (fieldClass.isPrimitive() || fieldClass.isArray()
						|| (fieldClass.getPackage() != null
						&& fieldClass.getPackage().toString().substring(8).startsWith("java")))) {
					// This is true for List and its supertypes such as Collection, but not for
					// ArrayList.
					if (fieldClass.isAssignableFrom(List.class)) {
						Type fc = field.getGenericType(); // 关键的地方，如果是List类型，得到其Generic的类型
						if (fc == null)
							continue;
						// 如果是泛型参数的类型
						if (fc instanceof ParameterizedType) {
							ParameterizedType pt = (ParameterizedType) fc;
							// For List<Item> this is Item. Each element is written under the
							// capitalised field name, e.g. field "items" gives <Items>.
							Class genericClass = (Class) pt.getActualTypeArguments()[0];
							
							classType.offer(genericClass);
							xstream.addImplicitCollection(classes, field.getName());
							xstream.alias(toUpper(field.getName()), genericClass);
							// An implicit collection has no wrapper element, so there is no field
							// alias to register.
							continue;
						}
					}
				}else 
					classType.offer(fieldClass);
					
					
				XStreamAlias aliasField = (XStreamAlias) field.getAnnotation(XStreamAlias.class);
				if(aliasField != null)
					xstream.aliasField(aliasField.value(), classes, field.getName());
				else
					xstream.aliasField(toUpper(field.getName()), classes, field.getName());
			}
		}
	}

	/**
	 * upper the first letter
	 */
	private String toUpper(String name) {
		// Only the first character is upper-cased, e.g. "spId" gives "SpId". An empty name throws.
		StringBuffer sb = new StringBuffer(name);
		sb.setCharAt(0, name.toUpperCase().charAt(0));
		return sb.toString();
	}
	
}
