/*
 * Part of the stand-in for the UID designer runtime's widgets, written for this project over Swing:
 * CheckBox, whose selected state fires stateChanged.
 */
package com.cs.uid.renderer.java.components;

import com.cs.uid.renderer.java.components.event.UIEvent;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;

public class CheckBoxWrapper extends TextWrapper {

	CheckBoxWrapper() {
		super(new JCheckBox());
		((JCheckBox) component).setOpaque(false);
		((JCheckBox) component).addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				fire("stateChanged", new UIEvent(CheckBoxWrapper.this));
			}
		});
	}

	public boolean isSelected() {
		return ((JCheckBox) component).isSelected();
	}

	public void setSelected(boolean selected) {
		((JCheckBox) component).setSelected(selected);
	}
}
