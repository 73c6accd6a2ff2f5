/*
 * Part of the stand-in for the UID designer runtime, written for this project: a lookup list, the
 * elements of one tag in an XML resource on the classpath, each an entry of attributes found by its
 * key attribute.
 */
package com.cs.uid.renderer.java.components;

import com.cs.util.XMLUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

public class LookupList {

	/** One element of the list; shows its display attribute. */
	public static class Entry {
		private final Map<String, String> attributes = new HashMap<String, String>();
		private final LookupList list;

		Entry(LookupList list) {
			this.list = list;
		}

		public String get(String attribute) {
			String v = attributes.get(attribute);
			return v == null ? "" : v;
		}

		public String getKey() {
			return get(list.key);
		}

		public String toString() {
			return get(list.display == null ? list.key : list.display);
		}
	}

	private final List<Entry> entries = new ArrayList<Entry>();
	private final String key;
	private final String display;

	public LookupList(String file, String tag, String key, String display) throws Exception {
		this.key = key;
		this.display = display;
		InputStream in = LookupList.class.getClassLoader().getResourceAsStream(file);
		if (in == null)
			throw new IllegalArgumentException("No lookup resource " + file);
		try {
			NodeList nodes = XMLUtils.readDocument(in).getElementsByTagName(tag);
			for (int i = 0; i < nodes.getLength(); i++) {
				Entry e = new Entry(this);
				NamedNodeMap a = ((Element) nodes.item(i)).getAttributes();
				for (int j = 0; j < a.getLength(); j++)
					e.attributes.put(a.item(j).getNodeName(), a.item(j).getNodeValue());
				entries.add(e);
			}
		} finally {
			in.close();
		}
	}

	/** The list named by a column or edit type: its last four parts are file, tag, display and key. */
	static LookupList fromType(String type) throws Exception {
		String[] t = type.split(",");
		if (t.length < 5 || !(t[0].equals("COMBO") || t[0].equals("LOOKUPEDIT")))
			return null;
		int n = t.length;
		return new LookupList(t[n - 4], t[n - 3], t[n - 1], t[n - 2]);
	}

	public int getCount() {
		return entries.size();
	}

	public Entry get(int index) {
		return entries.get(index);
	}

	public Entry get(String keyValue) {
		for (Entry e : entries)
			if (e.getKey().equals(keyValue))
				return e;
		return null;
	}

	List<Entry> entries() {
		return entries;
	}
}
