package com.solbetix.base.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * 順序が維持されるMap。
 * SequenceMap<String, String> data = new SequenceMap<String, String>();
 *				data.put("AAA", "aaa");
 *				data.put("BBB", "bbb");
 *				data.put("CCC", "ccc");
 *				data.put("DDD", "ddd");
 *				data.put("EEE", "eee");
 *				data.put("FFF", "fff");
 *				data.put("GGG", "ggg");
 *				data.put("HHH", "hhh");
 *				data.remove("HHH");
 *				data.put("OK", "OK");
 *=================================
 *	JSPでの表示の一例：(JSTLのForEach Tag)
 *	<c:forEach items="${data}" var="x">
 *		<tr>
 *			<td>
 *				<c:out value="${x.key}" />
 *			</td>
 *			<td>
 *				<c:out value="${x.value}" />
 *			</td>
 *		</tr>
 *	</c:forEach>
 *
 *
 * @param <K>
 * @param <V>
 */

@Deprecated
public class SequenceMap<K,V> implements Map<K, V>,Serializable{

	private static final long serialVersionUID = -6096231884692622566L;
	
	/** The keys, in order*/ 
	ListSet<K> keyList = new ListSet<K>();
	
    /** The values */
    ListSet<V> valueList = new ListSet<V>();
    

    public void clear() {
    	keyList.clear();
    	valueList.clear();
    }

    public boolean containsKey(Object key) {
        return keyList.contains(key);
    }

    public boolean containsValue(Object value) {
        return valueList.contains(value);
    }

    public Set<Map.Entry<K, V>> entrySet() {
    	// Entries are built fresh on each call, so setValue on one does not change this map.
    	ListSet<Map.Entry<K, V>> entrySet = new ListSet<Map.Entry<K,V>>();
    	for(int i = 0;i<keyList.size();i++){
			entrySet.add(new Entry(keyList.get(i),valueList.get(i)));
        }
        return entrySet;
    }

    public V get(Object key) {
		if (key != null) {
			// Finds the first matching key. A null key always returns null.
			int n = keyList.indexOf(key);
			if (n < 0) {
				return null;
			} else
				return valueList.get(n);
		}
		return null;
    }

    public boolean isEmpty() {
        return keyList.isEmpty();
    }

    public Set<K> keySet() {
        return keyList;
    }

    public V put(K key, V value) {
		// Replaces the value of an existing key in place; new keys are appended, so insertion
		// order is the iteration order.
		int n = keyList.indexOf(key);
		if (n >= 0) {
			valueList.set(n, value);
			return value;
		}
		keyList.add(key);
		valueList.add(value);
		return value;
    }

    public void putAll(Map<? extends K, ? extends V> t) {
		// Relies on t's keySet and values iterating in the same order to keep pairs aligned.
		keyList.addAll(t.keySet());
		valueList.addAll(t.values());
    }

    public V remove(Object key) {
		int n = keyList.indexOf(key);
		if (n >= 0) {
			V value = valueList.get(n);
			// Both removals must use the same index, or later keys would pair with the wrong
			// values.
			keyList.remove(n);
			valueList.remove(n);
			return value;
		} else
			return null;
    }

    public int size() {
	return keyList.size();
    }

    public Collection<V> values() {
        return valueList;
    }
    
    /**
     * An ArrayList exposed as a Set, so iteration order is preserved. Add does not reject
     * duplicates.
     */
    private static class ListSet<E> extends ArrayList<E> implements Set<E>{
    }
    private static class Entry<K, V> implements Map.Entry<K, V> {
        final K key;
        V value;

    
        Entry(K k, V v) {
            this.value = v;
            this.key = k;
        }
        
        public K getKey(){ return key; }
        public V getValue() { return  value; }

        public V setValue(V newValue) {
              V oldValue = this.value;
              this.value = newValue ;
              return oldValue;
        }

        public String toString() { return "("+key +","+value+")" ; }
    }
}
