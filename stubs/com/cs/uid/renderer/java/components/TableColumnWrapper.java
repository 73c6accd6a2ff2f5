/*
 * Part of the stand-in for the UID designer runtime's widgets, written for this project: a Table's
 * column, with its header, width, read-only flag and type; a COMBO or LOOKUPEDIT column holds entries
 * of its lookup list and shows their display attribute. Its editor is the column itself.
 */
package com.cs.uid.renderer.java.components;

public class TableColumnWrapper extends ComponentWrapper {

	String header = "";
	String display;
	int width = 75;
	private boolean readOnly;
	private LookupList lookupList;

	public void setPropertyAsText(String property, String value) {
		super.setPropertyAsText(property, value);
		try {
			if (property.equals("headerText"))
				header = lines(value);
			else if (property.equals("width"))
				width = Integer.parseInt(value);
			else if (property.equals("readOnly"))
				readOnly = Boolean.parseBoolean(value);
			else if (property.equals("type") && LookupList.fromType(value) != null) {
				String[] t = value.split(",");
				display = t[t.length - 2];
				lookupList = LookupList.fromType(value);
			}
		} catch (Exception e) {
			throw new IllegalArgumentException(value, e);
		}
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public TableColumnWrapper getEditor() {
		return this;
	}

	public LookupList getLookupList() {
		return lookupList;
	}

	public void setLookupList(LookupList list) {
		lookupList = list;
		if (parent != null)
			((TableWrapper) parent).columnsChanged();
	}
}
