/*
 * Converts a form's single fields and tables to and from the XML text of a declaration's ozel
 * part. Writing builds indented strings by hand and escapes &, < and >. Reading looks up elements
 * under a given parent and sets widget text or table cells. On reading, table rows are matched by
 * their key columns, not by position.
 */
package az.com.cybernet.avis.ebyn.bdp;

import com.cs.uid.renderer.java.components.ComponentWrapper;
import com.cs.uid.renderer.java.components.LookupList;
import com.cs.uid.renderer.java.components.TableWrapper;
import com.cs.util.XMLUtils;

import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A form's fields and tables in a declaration's ozel part: a field is one element, a table is
 * &lt;entity&gt;&lt;row&gt;&lt;name&gt;value&lt;/name&gt;...&lt;/row&gt;...&lt;/entity&gt; with a column
 * for each name; a lookup cell is written as its key.
 */
public class XmlUtil {

	public static String escape(Object value) {
		// The ampersand is replaced first so the entities added for < and > are not escaped again;
		// quotes are left as they are.
		return value == null ? "" : value.toString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static String element(String indent, String name, Object value) {
		return indent + "<" + name + ">" + escape(value) + "</" + name + ">\n";
	}

	private static Object cell(Object value) {
		// A lookup entry becomes its key, so cells are written and compared by key rather than by
		// shown text.
		return value instanceof LookupList.Entry ? ((LookupList.Entry) value).getKey() : value;
	}

	public static String f2xml(String indent, ComponentWrapper field, String name) {
		return element(indent, name, field.getProperty("text"));
	}

	public static void xml2f(Element parent, ComponentWrapper field, String name) {
		Element e = XMLUtils.getElementByTagName(parent, name);
		if (e != null)
			field.setProperty("text", e.getTextContent());
	}

	public static String t2xml(String indent, TableWrapper table, Object unused, String[] names, String entity,
			String row, String[] keys) {
		StringBuilder x = new StringBuilder(indent + "<" + entity + ">\n");
		// Only the first min(names, table columns) columns are written: with 3 names and 5
		// columns, columns 3 and 4 are left out.
		int columns = Math.min(names.length, table.getColumnCount());
		for (int r = 0; r < table.getRowCount(); r++) {
			x.append(indent).append("\t<").append(row).append(">\n");
			for (int c = 0; c < columns; c++)
				x.append(element(indent + "\t\t", names[c], cell(table.getData(r, c))));
			x.append(indent).append("\t</").append(row).append(">\n");
		}
		return x.append(indent).append("</").append(entity).append(">\n").toString();
	}

	/** Each row element goes to the table row whose key columns hold the same keys. */
	public static void xml2t(Element parent, TableWrapper table, Object unused, String[] names, String entity,
			String row, String[] keys) {
		Element e = XMLUtils.getElementByTagName(parent, entity);
		if (e == null)
			return;
		List<String> nameList = Arrays.asList(names);
		int columns = Math.min(names.length, table.getColumnCount());
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (!(n instanceof Element) || !n.getNodeName().equals(row))
				continue;
			// No rows are created: when findRow gives -1, the loop condition skips that row
			// element.
			int r = findRow((Element) n, table, nameList, keys);
			for (int c = 0; r >= 0 && c < columns; c++) {
				Element v = XMLUtils.getElementByTagName((Element) n, names[c]);
				// Key columns are not written, since they already matched.
				if (v != null && !Arrays.asList(keys).contains(names[c]))
					table.setData(r, c, v.getTextContent());
			}
		}
	}

	private static int findRow(Element rowElement, TableWrapper table, List<String> names, String[] keys) {
		rows: for (int r = 0; r < table.getRowCount(); r++) {
			for (String key : keys) {
				Element k = XMLUtils.getElementByTagName(rowElement, key);
				// Each key must be one of names, because its index picks the column; a null cell
				// compares as the text "null".
				if (k == null || !k.getTextContent().equals(String.valueOf(cell(table.getData(r, names.indexOf(key))))))
					continue rows;
			}
			// With an empty keys array, the first table row matches.
			return r;
		}
		return -1;
	}
}
