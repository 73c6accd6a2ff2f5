/*
 * Part of the stand-in for the UID designer runtime's widgets, written for this project over Swing:
 * Combo and LookupEdit, a drop-down of items or of lookup entries, firing selChanged when the
 * selection changes.
 */
package com.cs.uid.renderer.java.components;

import com.cs.uid.renderer.java.components.event.UIEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class ComboWrapper extends ComponentWrapper {

	private LookupList lookupList;
	private int lastIndex = -1;
	private Object lastItem;

	ComboWrapper() {
		super(new JComboBox<Object>());
		combo().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				selCheck();
			}
		});
	}

	@SuppressWarnings("unchecked")
	private JComboBox<Object> combo() {
		return (JComboBox<Object>) component;
	}

	private void selCheck() {
		if (combo().getSelectedIndex() == lastIndex && combo().getSelectedItem() == lastItem)
			return;
		lastIndex = combo().getSelectedIndex();
		lastItem = combo().getSelectedItem();
		fire("selChanged", new UIEvent(this));
	}

	public void setPropertyAsText(String property, String value) {
		super.setPropertyAsText(property, value);
		try {
			if (property.equals("type") && LookupList.fromType(value) != null)
				setLookupList(LookupList.fromType(value));
		} catch (Exception e) {
			throw new IllegalArgumentException(value, e);
		}
	}

	public Object getProperty(String property) {
		return property.equals("text") ? (getSelectedItem() == null ? "" : getSelectedItem().toString())
				: super.getProperty(property);
	}

	public void add(Object item) {
		combo().addItem(item);
		selCheck();
	}

	public void remove(int index) {
		combo().removeItemAt(index);
		selCheck();
	}

	public Object item(int index) {
		return combo().getItemAt(index);
	}

	public int getCount() {
		return combo().getItemCount();
	}

	public int getSelectedIndex() {
		return combo().getSelectedIndex();
	}

	public void setSelectedIndex(int index) {
		combo().setSelectedIndex(index < combo().getItemCount() ? index : -1);
		selCheck();
	}

	public Object getSelectedItem() {
		return combo().getSelectedItem();
	}

	public void setSelectedItem(Object item) {
		combo().setSelectedItem(item);
		selCheck();
	}

	/** The selected lookup entry, or null. */
	public Object getSelected() {
		return getSelectedItem();
	}

	public void setSelected(Object entry) {
		if (entry == null)
			setSelectedIndex(-1);
		else
			setSelectedItem(entry);
	}

	public LookupList getLookupList() {
		return lookupList;
	}

	public void setLookupList(LookupList list) {
		lookupList = list;
		combo().removeAllItems();
		for (LookupList.Entry e : list.entries())
			combo().addItem(e);
		setSelectedIndex(-1);
	}
}
