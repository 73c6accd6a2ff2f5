/*
 * Part of the stand-in for the UID designer runtime's widgets, written for this project over Swing:
 * Table, whose TableColumn children are its columns. Cells keep the Java objects put in them; a cell
 * whose value changes, typed or set by a script, fires dataChanged, and a change of the selected row
 * fires selChanged.
 */
package com.cs.uid.renderer.java.components;

import com.cs.uid.renderer.java.components.event.UIEvent;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class TableWrapper extends ComponentWrapper {

	private final List<TableColumnWrapper> columns = new ArrayList<TableColumnWrapper>();
	private final List<Object[]> rows = new ArrayList<Object[]>();
	private final Model model = new Model();
	private int lastSelected = -1;

	private class Model extends AbstractTableModel {
		public int getRowCount() {
			return rows.size();
		}

		public int getColumnCount() {
			return columns.size();
		}

		public String getColumnName(int column) {
			return columns.get(column).header;
		}

		public Object getValueAt(int row, int column) {
			return rows.get(row)[column];
		}

		public boolean isCellEditable(int row, int column) {
			return !columns.get(column).isReadOnly();
		}

		public void setValueAt(Object value, int row, int column) {
			setData(row, column, value);
		}
	}

	TableWrapper() {
		super(new JTable());
		table().setModel(model);
		table().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		table().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table().getTableHeader().setReorderingAllowed(false);
		table().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				if (!e.getValueIsAdjusting())
					selCheck();
			}
		});
		table().setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
			public Component getTableCellRendererComponent(JTable t, Object value, boolean selected, boolean focus,
					int row, int column) {
				String display = columns.get(column).display;
				if (value instanceof LookupList.Entry && display != null)
					value = ((LookupList.Entry) value).get(display);
				return super.getTableCellRendererComponent(t, value, selected, focus, row, column);
			}
		});
	}

	private JTable table() {
		return (JTable) component;
	}

	private void selCheck() {
		if (getSelectedRow() != lastSelected) {
			lastSelected = getSelectedRow();
			fire("selChanged", new UIEvent(this));
		}
	}

	public void addChild(ComponentWrapper column) {
		column.parent = this;
		columns.add((TableColumnWrapper) column);
		for (int i = 0; i < rows.size(); i++)
			rows.set(i, java.util.Arrays.copyOf(rows.get(i), columns.size()));
		columnsChanged();
	}

	void columnsChanged() {
		model.fireTableStructureChanged();
		for (int i = 0; i < columns.size(); i++) {
			TableColumnWrapper c = columns.get(i);
			TableColumn tc = table().getColumnModel().getColumn(i);
			tc.setPreferredWidth(c.width);
		}
		int lines = 1;
		for (TableColumnWrapper c : columns)
			lines = Math.max(lines, c.header.split("<br>").length);
		table().getTableHeader().setPreferredSize(new java.awt.Dimension(0, 18 * lines + 4));
	}

	public int getRowCount() {
		return rows.size();
	}

	public int getColumnCount() {
		return columns.size();
	}

	public void addRow() {
		Object[] r = new Object[columns.size()];
		java.util.Arrays.fill(r, "");
		rows.add(r);
		model.fireTableRowsInserted(rows.size() - 1, rows.size() - 1);
	}

	public void deleteRow(int row) {
		if (table().isEditing())
			table().getCellEditor().cancelCellEditing();
		rows.remove(row);
		model.fireTableRowsDeleted(row, row);
		selCheck();
	}

	public void clear() {
		if (table().isEditing())
			table().getCellEditor().cancelCellEditing();
		rows.clear();
		model.fireTableDataChanged();
		selCheck();
	}

	/** The cell's value; "" outside the table. */
	public Object getData(int row, int column) {
		if (row < 0 || row >= rows.size() || column < 0 || column >= columns.size())
			return "";
		return rows.get(row)[column];
	}

	public void setData(int row, int column, Object value) {
		if (row < 0 || row >= rows.size() || column < 0 || column >= columns.size())
			return;
		Object old = rows.get(row)[column];
		if (value == null ? old == null || "".equals(old) : old != null && value.toString().equals(old.toString()))
			return;
		rows.get(row)[column] = value;
		model.fireTableCellUpdated(row, column);
		UIEvent e = new UIEvent(this);
		e.type = e.UPDATE;
		e.row = row;
		e.column = column;
		fire("dataChanged", e);
	}

	public int getSelectedRow() {
		return table().getSelectedRow();
	}

	public void setSelectedRow(int row) {
		if (row >= 0 && row < rows.size())
			table().setRowSelectionInterval(row, row);
		else
			table().clearSelection();
		selCheck();
	}
}
