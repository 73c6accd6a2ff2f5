/*
 * Part of the stand-in for the UID designer runtime's widgets, written for this project over Swing:
 * TabPanel, whose TabPage children are its tabs; its selectedIndex applies once that page exists, and
 * a change of tab fires selChanged.
 */
package com.cs.uid.renderer.java.components;

import com.cs.uid.renderer.java.components.event.UIEvent;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class TabPanelWrapper extends ComponentWrapper {

	private int pending = -1;

	TabPanelWrapper() {
		super(new JTabbedPane());
		tabs().addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				fire("selChanged", new UIEvent(TabPanelWrapper.this));
			}
		});
	}

	private JTabbedPane tabs() {
		return (JTabbedPane) component;
	}

	public void setPropertyAsText(String property, String value) {
		super.setPropertyAsText(property, value);
		if (property.equals("selectedIndex"))
			setSelectedIndex(Integer.parseInt(value));
	}

	public void addChild(ComponentWrapper page) {
		page.parent = this;
		Object header = page.getProperty("header");
		tabs().addTab(header == null ? "" : lines(header.toString()), page.component);
		if (pending >= 0)
			setSelectedIndex(pending);
	}

	public int getSelectedIndex() {
		return tabs().getSelectedIndex();
	}

	public void setSelectedIndex(int index) {
		pending = index < tabs().getTabCount() ? -1 : index;
		if (pending < 0)
			tabs().setSelectedIndex(index);
	}
}
