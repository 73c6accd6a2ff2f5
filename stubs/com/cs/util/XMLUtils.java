/*
 * Stand-in for the UID designer runtime's XML helpers (com.cs.util.XMLUtils), written for this project
 * over the JDK's DOM parser.
 */
package com.cs.util;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLUtils {

	public static Document readDocument(InputStream in) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
	}

	/** The attribute's value, "" when absent. */
	public static String getAttributeValue(Element element, String name) {
		return element.getAttribute(name);
	}

	/** The first descendant with that tag, or null. */
	public static Element getElementByTagName(Element element, String tag) {
		NodeList list = element.getElementsByTagName(tag);
		return list.getLength() == 0 ? null : (Element) list.item(0);
	}

	/** The text of the first descendant with that tag, "" when there is none. */
	public static String getChildNodeValue(Element element, String tag) {
		Element child = getElementByTagName(element, tag);
		return child == null ? "" : child.getTextContent();
	}

	public static String getNodeValue(Node node) {
		return node.getTextContent();
	}
}
